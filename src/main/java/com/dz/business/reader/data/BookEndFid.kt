/*
 * Turns a book end page into a fid string and back: toString puts PREFIX before the JSON of the
 * four ids, and parseFid strips the prefix and parses the rest.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.utils.JsonUtil

/**
 * 书籍尾页配置
 *
 */
class BookEndFid : BaseBean() {
    var bookId: String = ""
    var preChapterId: String = ""
    var recommendBookId: String = ""
    var recommendChapterId: String = ""

    companion object {
        const val PREFIX = "end_"

        /**
         * Only the prefix is checked; the remainder is not checked as JSON here.
         */
        fun isEndFid(fid: String): Boolean = fid.startsWith(PREFIX)

        // 去掉前缀后按 JSON 解析，解析失败返回 null
        fun parseFid(bookEndFid: String): BookEndFid? {
            return bookEndFid.replace(PREFIX, "").let {
                JsonUtil.parseJson<BookEndFid>(it, BookEndFid::class.java)
            }
        }
    }

    override fun toString(): String {
        return "$PREFIX${toJson()}"
    }
}
