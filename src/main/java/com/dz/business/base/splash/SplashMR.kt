/*
 * Declares the splash module's routes: each method is tagged with a route name from the companion
 * and returns the intent for the splash page or one of three privacy-policy variants. The
 * companion creates the router from Router's module factory and exposes it.
 */
package com.dz.business.base.splash

import com.dz.foundation.router.Route
import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router

/**
 * 模块Router的主要作用是表明模块对外提供的能力，方便其他模块查询和使用
 */
interface SplashMR : IModuleRouter {
    companion object {
        const val SPLASH = "splash"
        const val PRIVACY_POLICY = "privacy_policy"
        const val PRIVACY_POLICY_BASIC = "privacy_policy_basic"
        const val PRIVACY_POLICY_HOLD = "privacy_policy_hold"

        /**
         * Created from the interface on first access and then shared, so getRouter and get both
         * return this same object.
         */
        val instance: SplashMR by lazy {
            Router.getInstance()
                .newModuleRouter(SplashMR::class.java)
        }

        fun getRouter(): SplashMR = instance

        fun get(): SplashMR = instance
    }

    /**
     * 启动页
     */
    @Route(SPLASH)
    fun splash(): RouteIntent

    /**
     * 隐私政策（冷启动）
     */
    @Route(PRIVACY_POLICY)
    fun privacyPolicy(): PrivacyPolicyIntent

    /**
     * 隐私政策（基础版）
     */
    @Route(PRIVACY_POLICY_BASIC)
    fun privacyPolicyBasic(): PrivacyPolicyIntent

    /**
     * 隐私政策（没有取消操作）
     */
    @Route(PRIVACY_POLICY_HOLD)
    fun privacyPolicyHold(): PrivacyPolicyIntent
}
