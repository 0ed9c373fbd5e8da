/*
 * Holds one chapter-load response: book metadata, chapter info, order page, read-end and
 * short-book data, plus an integer status. Callers classify the status through predicate methods,
 * and each predicate is a plain equality check, so a null or unlisted status makes every predicate
 * false.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseChapterInfo

/**
 * 章节内容接口返回实体
 */
data class LoadOneChapterBean(
    //bookId
    var bookId: String? = "",
    //书名
    var bookName: String? = "",
    //书本的状态
    var bookStatus: Int? = 0,
    //章节老的版本状态
    var chapterReback: Int? = null,
    //章节信息
    var chapterInfo: BaseChapterInfo? = null,
    //封面
    var coverWap: String? = "",
    //当前章节信息
    var currentChapterInfo: BaseChapterInfo? = null,
    //消息
    var msg: String? = "",
    //订单对象
    var orderPageVo: OrderPageVo? = null,
    //书结束返回
    var readEndResponse: ReadEndResponse? = null,
    //短书信息
    val shortBookInfo: ShortBookInfo? = null,
    //获取状态，取值见 STATUS1..STATUS12
    var status: Int? = 0,
    var shortTag: Int? = null
) : BaseBean() {

    /**
     * These are the status codes the predicates below compare against; none of the predicates
     * matches STATUS7, STATUS8 or STATUS12.
     */
    companion object {
        //获取状态 1正常获取章节内容
        const val STATUS1 = 1

        const val STATUS2 = 2

        const val STATUS3 = 3

        const val STATUS4 = 4

        const val STATUS5 = 5

        //6 书完结
        const val STATUS6 = 6

        const val STATUS7 = 7

        const val STATUS8 = 8

        //9:下架
        const val STATUS9 = 9

        //10:未发布
        const val STATUS10 = 10

        const val STATUS11 = 11

        const val STATUS12 = 12
    }

    /**
     * Declared in the class body, so copy, equals, hashCode and toString ignore it.
     */
    var source: String? = null

    //是否完结
    fun bookEnd(): Boolean {
        return status == STATUS6
    }

    //是否取消 下线
    fun removed(): Boolean {
        return status == STATUS9
    }

    //书籍未发布
    fun unshelve(): Boolean {
        return status == STATUS10
    }

    //是否能够加载内容
    fun loadContentSuccess(): Boolean {
        // Statuses 1, 2, 3 and 11 count as loadable; for example, status 4 fails here but passes
        // needShowOrder.
        return status == STATUS1 || status == STATUS2 || status == STATUS3 || status == STATUS11
    }

    //需要展示购买
    fun needShowOrder(): Boolean {
        return status == STATUS4 || status == STATUS5
    }
}
