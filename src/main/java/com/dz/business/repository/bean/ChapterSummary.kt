/*
 * Holds a chapter's identifiers, book and chapter names, neighbouring chapter ids and key, without
 * the chapter text.
 */
package com.dz.business.repository.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * 章节概要信息（无内容）
 */
class ChapterSummary : BaseBean() {
    var rowid: Int = 0
    var bid: String = ""
    var cid: String = ""
    var book_name: String? = null
    var chapter_name: String? = null
    /**
     * Chapter number and etime default to -1 rather than to null or zero until they are filled in.
     */
    var chapter_num: Int? = -1
    var etime: Long = -1
    var pre_cid: String? = null
    var next_cid: String? = null
    var secret_key: String? = null
}
