/*
 * Shelf book model that converts to and from the BookEntity database record and builds the
 * reader's progress text. fromBookEntity copies a stored row into this object, and toBookEntity
 * writes it back at a given shelf position. Marketing corner tips travel both ways as a JSON
 * marketing_ext string. The companion's limitChapterNum is shared by all instances and decides
 * whether the progress text shows chapter counts or chapters remaining.
 */
package com.dz.business.base.shelf.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.utils.JsonUtil
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.repository.bean.MarketingExtBean
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.trace.SourceNode

/**
 * @Description: 书架书籍信息bean
 */
class ShelfBookInfo : BaseBookInfo() {

    /**
     *书籍ID
     */
    var id: String? = null
    /**
     *编辑态是否选用此书刊
     */
    var isSelected = false

    /**
     * 营销标签信息对象
     */
    var cornerTips: CornerTipBean? = null

    /**
     * 是否为编辑链接的书籍
     */
    var isEditBook = false
    /**
     *已读到章节索引
     */
    var chapterIndex: Int? = null

    /**
     *用户是否已读完
     */
    var readToEnd = false

    /**
     *最新章节 id
     */
    var lastChapterId: String? = null

    /**
     * 用户策略信息对象
     */
    var userTacticInfo: UserTacticInfoBean? = null
    var sourceNode : SourceNode? = null

    /**
     * 是否为营销书籍
     */
    fun isMarketingBook(): Boolean {
        // Returns the tips' own verdict when cornerTips is present, and false when it is null.
        cornerTips?.run {
            return isMarketingBook()
        }
        return false
    }

    /**
     * 是否短篇
     */
    fun isShortBook(): Boolean {
        return shortTag == 1
    }

    companion object {

        /**
         * 限制章节数量
         */
        private var limitChapterNum: Int = 200
        /**
         * Companion state, so a new limit affects the progress text of every instance.
         */
        fun setLimitChapterNum(num: Int) {
            limitChapterNum = num
        }

    }

    /**
     * Fills this object in place and returns it so calls can chain.
     */
    fun fromBookEntity(num: Int, bookEntity: BookEntity): ShelfBookInfo {
        bookId = bookEntity.bid
        bookName = bookEntity.book_name
        coverWap = bookEntity.coverurl
        bookEntity.run {
            // The read position is copied only when cur_cid is non-empty; otherwise chapterId and
            // chapterIndex keep their prior values, null on a fresh object, which reads as unread.
            if (!cur_cid.isNullOrEmpty()) {
                chapterId = cur_cid
                chapterIndex = cur_index
            }
            readToEnd = read_to_end == 1
            roleName = role_name
            cornerTips = getCornerTips(marketing_ext)
            lastChapterId = last_cid
            source = bookEntity.source
            shortTag = bookEntity.short_tag
            totalChapterNum = bookEntity.total_chapter_num
            add_to_shelf = bookEntity.add_to_shelf
            readPercent = bookEntity.read_progress
        }

        return this
    }

    fun toBookEntity(num: Int): BookEntity {
        val book = BookEntity(bookId?:"")
        book.apply {
            marketing_ext = getMarketingExt()
            shelf_index = num
            role_name = roleName
            // The read chapter goes to server_cid, while fromBookEntity reads cur_cid, so this
            // field does not round-trip.
            server_cid = chapterId
            book_name = bookName
            coverurl = coverWap
            author = this@ShelfBookInfo.author
            introduction = this@ShelfBookInfo.introduction
            unit = this@ShelfBookInfo.unit
            need_upload_record = 0
            last_cid = lastChapterId
            total_chapter_num = totalChapterNum
            short_tag = shortTag
            // Marketing books are stored with add_to_shelf 0 and all others with 1, whatever value
            // was read in.
            add_to_shelf = if (isMarketingBook()) 0 else 1
            val source = this@ShelfBookInfo.source
            if (!source.isNullOrEmpty()) {
                book.source = source
            }
        }
        return book
    }

    /**
     * 阅读器上展示的阅读进度描述
     */
    val readerChapterProgressDes: String
        get() {
            if (isMarketingBook()) return ""
            // When the book is read to the end and status is 1, the finished label is returned;
            // other statuses fall through to the branches below.
            if (readEnd()) {
                if (status == 1) {
                    return if (status != 1) "已读到最新章" else "已读完"
                }
            }
            if (chapterId.isNullOrEmpty() || chapterIndex == null) {//未读
                return "未读过"
            } else {
                if (isShortBook()) {
                    return "已读$readPercent%"
                } else {
                    // chapterIndex is zero-based. With chapterIndex 9, a limit of 200 and 300
                    // chapters, the text is "10章/300章". With chapterIndex 249, index is 250, so
                    // the text is "剩余50章未读".
                    val index = (chapterIndex ?: 0) + 1
                    return if (index < limitChapterNum) {
                        "${index}章/${totalChapterNum}章"
                    } else {
                        "剩余${(totalChapterNum ?: 0) - index}章未读"
                    }
                }
            }
        }

    /**
     * 获取营销标签信息
     */
    private fun getCornerTips(marketing_ext: String?): CornerTipBean? {
        if (marketing_ext.isNullOrEmpty()) return null
        val bean: MarketingExtBean? = JsonUtil.parseJson(marketing_ext, MarketingExtBean::class.java)
        return bean?.cornerTips
    }

    private fun getMarketingExt(): String {
        cornerTips?.let {
            val bean = MarketingExtBean()
            bean.cornerTips = cornerTips
            return bean.toJson()
        }
        return ""
    }

    /**
     * 是否已读完
     */
    private fun readEnd(): Boolean {
        // Compares the 1-based read index with the total. For example, chapterIndex 99 of 100
        // gives true. A null total counts as 0, which makes any book finished.
        val readIndex = (chapterIndex ?: 0) + 1
        return readIndex >= (totalChapterNum ?: 0)
    }

    /**
     * 获取埋点书籍类型
     * @return [String]
     */
    fun getTrackContentExt(): String {
        // Tracking label: recommended for marketing books, shelf book otherwise.
        return if (isMarketingBook()) {
            "推荐书籍"
        } else {
            "书架书籍"
        }
    }
}
