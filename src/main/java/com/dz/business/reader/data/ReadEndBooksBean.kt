package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseChapterInfo

/**
 * <p/>
 * 阅读推荐书籍聚合bean
 * <p/>
 */
data class ReadEndBooksBean(
    var recommendBookInfo: RecommendBookInfoBean? = null,
    var chapterInfo: BaseChapterInfo? = null
) : BaseBean()
