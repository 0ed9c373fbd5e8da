/*
 * Models the startup init response; its companion keeps one process-wide LandingConfig, stored
 * apart from any instance's landingConfInfoVo.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.UserInfo

data class InitBean(
    val advert: Advert? = null,
    val blackUtdid: Int? = null,
    val configVo: ConfigInfo? = null,
    val ocpcInfoVo: OCPCInfo? = null,
    val privacyVersion: String? = null, //隐私政策版本号
    val showGuide: Int? = null,
    val userId: String? = null,
    val userInfoVo: UserInfo? = null,
    val landingConfInfoVo: LandingConfig? = null,
    val showBottomBarList: List<String>? = null  //需要显示的bottom bar
) : BaseBean() {
    companion object {
        /**
         * Null until setLandingConfig runs; nothing here copies landingConfInfoVo into it.
         */
        private var landingConfig: LandingConfig? = null

        fun getLandingConfig(): LandingConfig? {
            return landingConfig
        }

        /**
         * Takes only a non-null value, so once set it cannot be cleared back to null through this
         * method.
         */
        fun setLandingConfig(landingConfig: LandingConfig) {
            this.landingConfig = landingConfig
        }
    }
}
