/*
 * Declares the ad module's route names and the router built from them; only AD_UNLOCK has a
 * method, which returns the unlock dialog's intent.
 */
package com.dz.business.base.ad

import com.dz.foundation.router.Route
import com.dz.business.base.ad.intent.AdUnlockIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router

/**
 * 广告模块路由
 */
interface AdMR: IModuleRouter {

    companion object {
        ///////////// 目的地 /////////////////
        /**广告视频*/
        const val AD_VIDEO = "ad_video"

        /**广告解锁*/
        const val AD_UNLOCK = "ad_unlock"

        /**
         * Built as soon as the companion loads, not lazily as in BBaseMR.
         */
        val instance: AdMR = Router.getInstance().newModuleRouter(AdMR::class.java)
    }

    /**
     * 打开广告解锁弹窗
     */
    @Route(AD_UNLOCK)
    fun adUnlock(): AdUnlockIntent

}
