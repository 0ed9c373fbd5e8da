/*
 * A sub-category entry whose isCheck flag is a var, so it can change after construction.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class SubCategoryVo(
    val id: String?,
    val title: String?,
    var isCheck: Boolean?
) : BaseBean()
