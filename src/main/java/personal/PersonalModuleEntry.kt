/*
 * Lets the app module get the personal page fragment and save user info, falling back to a new
 * PersonalFragment when PersonalFragmentService has no fragment.
 */
package personal

import androidx.fragment.app.Fragment
import api.PersonalModuleApi
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.util.UserInfoUtil

/**
 * <pre>
 * page: app模块到另外模块入口封装类
 * </pre>
 */
internal class PersonalModuleEntry : PersonalModuleApi {
    override fun getPersonalFragment(): Fragment =
        PersonalFragmentService.getService()?.getFragment() ?: PersonalFragment()

    /**
     * Saving is handed straight to UserInfoUtil.
     */
    override fun updateUserInfo(userInfo: UserInfo) {
        UserInfoUtil.saveUserInfo(userInfo)
    }
}
