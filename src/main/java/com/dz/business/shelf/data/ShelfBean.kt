/*
 * One shelf page: banners, books and paging state.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.data.ShelfBookInfo

/**
 * limitNum defaults to 27 only when omitted; an explicit null stays null.
 */
data class ShelfBean(
    var hasMore: Int,
    var pageFlag: String,
    var bannerList: List<Banner>? = null,
    var bookshelfBooks: MutableList<ShelfBookInfo>? = null,
    var limitChapterNum: Int? = null,
    var replaceType: Int? = null,
    var limitNum: Int? = 27
) : BaseBean()
