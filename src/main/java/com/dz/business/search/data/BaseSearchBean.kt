/*
 * Base bean for search list rows. itemType holds one of the TYPE_ constants so that rows can be
 * told apart, and it defaults to TYPE_EMPTY (0) until it is set.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description 搜索基础类
 */
open class BaseSearchBean:BaseBean() {

    companion object {
        /**
         * 列表为空
         */
        const val TYPE_EMPTY = 0
        /**
         * 热词类型
         */
        const val TYPE_HOTKEY = 1
        /**
         * 历史搜索类型
         */
        const val TYPE_HISTOR = 2

        /**
         * 推荐书籍
         */
        const val TYPE_REC_BOOK = 3

        /**
         * 搜索结果类型
         */
        const val TYPE_RESULT = 4
    }

    /**item类型**/
    var itemType:Int = TYPE_EMPTY
}
