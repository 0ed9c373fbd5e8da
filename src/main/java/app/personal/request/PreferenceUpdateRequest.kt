/*
 * Collects optional preference changes into one update request, writing a key only for values that
 * are set and returning the same instance for chaining.
 */
package app.personal.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UpdatePreferBean
import network.BaseRequest
import app.params.putInt
import app.params.putString

/**
 * 偏好信息更新
 */
class PreferenceUpdateRequest : BaseRequest<HttpResponseModel<UpdatePreferBean?>>() {
    /**
     *
     * @param personalize 可选,更新推荐内容
     * @param sex         可选,更改性别
     * @param adv         可选,更改广告开关
     */
    fun updatePreferences(
        personalize: String? = "",
        sex: Int? = 0,
        adv: String? = null
    ): PreferenceUpdateRequest {
        // An empty personalize, which is the default, leaves the key out.
        if (personalize!!.isNotEmpty()) {
            putString("personalize", personalize)
        }
        // A sex of 0, the default, or any negative value is not sent.
        if (sex!! > 0) {
            putInt("sex", sex)
        }
        if (adv != null) {
            val advOnOff = putString("advOnOff", adv)
        }
        return this
    }

    companion object
}
