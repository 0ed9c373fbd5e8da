package bridgeimpl

import app.login2.AccountRepository
import com.dz.business.base.api.BridgeMS
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.utils.AppInfoUtils
import com.dz.platform.common.router.SchemeRouter

/**
 * The bridge service BridgeModule registers for BridgeMS: pages open through the scheme router
 * (web addresses in the app's web view, app links on their native page), new user info goes out
 * on the account channel, and the login state is the stored session token.
 */
class BridgeMSImpl : BridgeMS {

    override fun openWebPage(url: String) {
        SchemeRouter.routeUrl(url)
    }

    override fun syncUserInfo(userInfo: UserInfo) {
        AccountRepository.getInstance().user.post(userInfo)
    }

    override fun isLoggedIn(): Boolean = AppInfoUtils.hasSessionToken()
}
