package api

import androidx.fragment.app.Fragment
import app.marker2.BaseService
import com.dz.business.base.data.bean.UserInfo
import registry.ModuleRegistry

/**
 * 个人中心模块对外入口 (PersonalModule registers PersonalModuleEntry for it): the personal page,
 * and keeping the signed-in user's info when another part learns it.
 */
interface PersonalModuleApi : BaseService {
    fun getPersonalFragment(): Fragment

    fun updateUserInfo(userInfo: UserInfo)

    companion object {
        val instance: PersonalModuleApi get() = ModuleRegistry.get(PersonalModuleApi::class.java)
    }
}
