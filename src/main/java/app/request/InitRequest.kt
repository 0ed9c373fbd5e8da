/*
 * Builds the init request. Parameters come from BaseKv, OCPCManager, OaidCache, AppInfoUtils and
 * AuthService.
 */
package app.request

import app.auth.AuthService
import app.params.putInt
import app.params.putLong
import app.params.putString
import kv.BaseKv
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.OaidCache
import network.BaseRequest

class InitRequest : BaseRequest<HttpResponseModel<InitBean>>() {

    val upgradeUserId: String
        get() = with(BaseKv) {
            if (isOVUpdate && hasSyncOVUserId.not()) {
                OVUserId
            } else ""
        }

    fun withParams(): InitRequest {
        putString("oaid", OaidCache.getOaid())
        putString("userAgent", AppInfoUtils.getUserAgent())
        putString("upgradeUserId", upgradeUserId)
        // Optional values are added only when they are non-null, so a missing source leaves the
        // key out of the request.
        OCPCManager.resolveUserId()?.let { putString("bookId", it) }
        OCPCManager.getFallbackId()?.let { putString("chapterId", it) }
        // requestType and ocpcSeconds are always sent with fixed values.
        putInt("requestType", 1)
        putInt("ocpcSeconds", 0)
        // Null or empty values skip the "deeplink" key.
        OCPCManager.getUserId()?.takeIf { it.isNotEmpty() }?.let { putString("deeplink", it) }
        putString("lastLeftPage", BaseKv.lastLeavePage)
        // Zero or negative times leave out "leftTimeStamp".
        BaseKv.lastLeaveTime.takeIf { it > 0 }?.let { putLong("leftTimeStamp", it) }
        AuthService.getService().getLabel()?.let { putString("anid", it) }
        return this
    }
}
