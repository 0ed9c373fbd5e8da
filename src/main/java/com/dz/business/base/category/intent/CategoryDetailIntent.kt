package com.dz.business.base.category.intent

import com.dz.foundation.router.RouteIntent

/**
 * 分类
 */
class CategoryDetailIntent: RouteIntent() {
    /**
     * 分类Id
     */
    var categoryId : String? = null

    /**
     * 分类名
     */
    var categoryName : String? = null

    /**
     * 二级分类名
     */
    var twoCategoryName : String? = null
}
