/*
 * Describes the end-of-book screen: recommendation flags and texts, user tactic info, and the
 * recommended books with their chapters.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

data class ReadEndResponse(
    var isPushMore: Int? = 0, //0为未推荐 1为已推荐
    var pushMoreNum: Int? = 0, //为推荐的数量
    var pushMoreText: String? = "",
    var recommendBookTitle: String? = "", //今日推荐
    var serialText: String? = "",
    var userTacticInfo: UserTacticInfoBean? = null,
    var operateId: String? = null,
    var titlePlaceHolder: String? = null ,
    val readEndBooks: List<ReadEndBooksBean>? = null,
) : BaseBean() {
    /**
     * These body fields are not constructor parameters, so equals, hashCode, copy and toString
     * ignore them.
     */
    var index: Int = 0
    var bookStatus: Int? = 0 //推荐bookstatus 1连载 0完结
    var bookId: String? = ""
    var bookName: String? = ""
}
