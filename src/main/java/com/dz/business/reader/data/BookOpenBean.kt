/*
 * Holds the settings for opening a book in the reader: nullable bookshelf, preload and TTS values,
 * voice-list config, operation slots, share info and next-book info, plus one mutable display
 * flag.
 */
package com.dz.business.reader.data

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.BaseOperationBean

/**
 * Only operating lacks a default, so callers must pass it; readerBottomOperaFirstShow sits in the
 * class body, so equals, hashCode, copy and toString ignore it.
 */
data class BookOpenBean(
    var addBookshelfChapterNum: Int? = null,
    var addBookshelfTime: Int? = null,
    var bookInfo: BaseBookInfo? = null,
    var ownTts: Int? = null,
    var preloadNum: Int? = null,
    var preloadPrevChapter: Int? = null,
    var ttsEnable: Int? = null,
    var voiceListConf: VoiceListConf? = null,
    var onTheShelf: Int? = null, // 是否在书架
    var bookIsFirst: Int? = null,
    var isFirstTimeRead:Int?=null,

    val operating: BaseOperationBean?,
    val shareInfos: ShareInfoBean? = null,
    val nextBookInfo: NextBookInfo? = null,
    val contentVo: StoryReadSessionConfig? = null,
    val readerBottomOpera: BaseOperationBean? = null,
    val enterReaderOperate: BaseOperationBean? = null,
) : BaseBean() {

    /**
     * 书籍底部悬浮图标是否展示过
     */
    var readerBottomOperaFirstShow: Boolean = false
}
