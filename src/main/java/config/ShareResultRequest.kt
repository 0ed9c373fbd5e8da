/*
 * Builds a request that reports the outcome of a share and returns a ShareResultBean.
 */
package config

import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.network.HttpResponseModel
import app.params.putBoolean
import app.params.putInt
import app.params.putString
import network.BaseRequest

class ShareResultRequest : BaseRequest<HttpResponseModel<ShareResultBean>>() {
    /**
     * Copies each non-null field of the share item as a parameter, so a null id, link, position,
     * channel code, title or type is simply omitted. The success flag is always added, and this is
     * returned for chaining.
     */
    fun setShareItem(shareItemBean: ShareItemBean,success: Boolean): ShareResultRequest {
        shareItemBean.id?.let { putString("id", it) }
        shareItemBean.link?.let { putString("link", it) }
        shareItemBean.position?.let { putInt("position", it) }
        shareItemBean.shareChannelCode?.let { putString("shareChannelCode", it) }
        shareItemBean.shareTitle?.let { putString("shareTitle", it) }
        shareItemBean.shareType?.let { putInt("shareType", it) }
        putBoolean("success", success)
        return this
    }
}
