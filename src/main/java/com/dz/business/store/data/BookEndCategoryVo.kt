/*
 * Holds separate female and male sub-category lists, either of which may be null.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class BookEndCategoryVo(
    val femaleSubCategoryVoList: List<SubCategoryVo>?,
    val maleSubCategoryVoList: List<SubCategoryVo>?
) : BaseBean()
