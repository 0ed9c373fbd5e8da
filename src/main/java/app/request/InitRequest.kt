package app.request

import app.auth.AuthService
import kv.BaseKv
import app.params.RequestParams
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.OaidCache
import strings.BaseRequest

class InitRequest : BaseRequest<HttpResponseModel<InitBean>>() {

    /**
     * Holds ovUserId only for an OV update not yet synced; otherwise an empty string is still
     * sent.
     */
    val upgradeUserId: String
        get() = with(BaseKv) {
            if (instance.isOvUpdate && instance.hasSyncOvUserId.not()) {
                instance.ovUserId
            } else ""
        }

    /**
     * Null optional values are left out rather than sent empty; the key strings go out exactly as
     * written.
     */
    fun withParams(): InitRequest {
        RequestParams.putString(this, "oaid", OaidCache.instance.oaid)
        RequestParams.putString(this, "userAgent", AppInfoUtils.instance.getUserAgent())
        RequestParams.putString(this, "upgradeUserId", upgradeUserId)
        OCPCManager.resolveUserId()?.let { RequestParams.putString(this, "bookId", it) }
        OCPCManager.getFallbackId()?.let { RequestParams.putString(this, "chapterId", it) }
        RequestParams.putInt(this, "requestType", 1)
        RequestParams.putInt(this, "ocpcSeconds", 0)
        // An empty value is skipped here, unlike the other optional fields.
        OCPCManager.getUserId()?.takeIf { it.isNotEmpty() }?.let { RequestParams.putString(this, "deeplink", it) }
        RequestParams.putString(this, "lastLeftPage", BaseKv.instance.lastLeavePage2)
        // Zero or negative times count as unset and are omitted.
        BaseKv.instance.lastLeaveTime2.takeIf { it > 0 }?.let { RequestParams.putLong(this, "leftTimeStamp", it) }
        // Skipped when there is no current AuthService or its label is null.
        AuthService.current()?.label?.let { RequestParams.putString(this, "anid", it) }
        return this
    }
}
