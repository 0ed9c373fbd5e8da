/*
 * Bean wrapping a non-null list of Book entries.
 */
package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

data class ShelfBean(
    val bookList: List<Book>,
) : BaseBean()
