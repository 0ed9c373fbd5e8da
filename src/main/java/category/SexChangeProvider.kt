package category

import androidx.fragment.app.Fragment
import app.marker2.BaseService
import registry.ModuleRegistry

/**
 * 分类页切换男女频: asks the category page shown in the given fragment to switch to the given sex
 * channel. Registered in ModuleRegistry by the module that has the category page.
 */
interface SexChangeProvider : BaseService {
    fun changeSex(fragment: Fragment?, sex: String)

    companion object {
        fun get(): SexChangeProvider? = ModuleRegistry.get(SexChangeProvider::class.java)
    }
}
