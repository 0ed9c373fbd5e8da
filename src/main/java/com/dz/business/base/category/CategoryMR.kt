/*
 * Maps the category detail page to a route key; callers build its intent through the shared router
 * instance and fill the category fields.
 */
package com.dz.business.base.category

import com.dz.foundation.router.Route
import com.dz.business.base.category.intent.CategoryDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

/**
 * @Description 该类主要功能描述 分类跳转
 */
interface CategoryMR : IModuleRouter {
    companion object {
        const val CATEGORY_DETAIL = "book_category_list"

        /**
         * Created once on first access by Router, then shared by every caller.
         */
        val instance: CategoryMR by lazy { Router.getInstance().newModuleRouter(CategoryMR::class.java) }
    }

    @Route(CATEGORY_DETAIL)
    fun categoryDetail(): CategoryDetailIntent

}
