/*
 * Holds one filter result: options, books and an integer hasMore, with a page field that defaults
 * to 1.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class BookFilterData(
    val arithmeticBookEndVo: ArithmeticBookEndVo?,
    val bookList: List<FilterBookBean>?,
    val hasMore: Int?
) : BaseBean() {
    var page: Int = 1
}
