package category

import androidx.fragment.app.Fragment
import app.marker2.BaseService
import registry.ModuleRegistry

/**
 * 分类模块对外服务: the category tab's page. A module that has the category page registers its
 * implementation in ModuleRegistry; without one the main page gets no category fragment.
 */
interface CategoryContract : BaseService {
    fun getFragment(): Fragment

    companion object {
        fun getInstance(): CategoryContract? = ModuleRegistry.get(CategoryContract::class.java)
    }
}
