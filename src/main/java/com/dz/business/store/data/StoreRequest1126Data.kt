/*
 * Holds a book list with display fields; fields defaulting to null may be omitted, while hasMore,
 * pageFlag and desc must be given.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class StoreRequest1126Data(
    val books: List<StoreBookListDetailItem?>? = null,
    val color: String? = null,
    val img: String? = null,
    val introduce: String? = null,
    val name: String? = null,
    val subTitle: String? = null,
    val hasMore: Int,
    val pageFlag: String,
    val desc: String
) : BaseBean()
