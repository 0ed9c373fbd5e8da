/*
 * Declares a login view service, resolved once through ModuleRegistry and exposed as instance,
 * that shows user info and supplies its Fragment.
 */
package app.login2

import androidx.fragment.app.Fragment
import app.marker2.BaseService
import com.dz.business.base.data.bean.UserInfo
import registry.ModuleRegistry

interface LoginView:BaseService {
    companion object {
        private val VIEW_IMPL: LoginView =
            ModuleRegistry.get(LoginView::class.java)

        val instance: LoginView
            get() = VIEW_IMPL
    }


    fun showUserInfo(userInfo: UserInfo?)

    fun getFragment(): Fragment?
}
