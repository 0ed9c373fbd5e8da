/*
 * Maps route names to typed navigation intents for the personal module. The companion holds the
 * route name constants and one router, which Router.newModuleRouter creates from this interface's
 * class and which is cast to it. Each method's Route annotation names the page or dialog, and its
 * return type decides which intent type the caller gets back.
 */
package com.dz.business.base.personal

import com.dz.foundation.router.Route
import com.dz.business.base.personal.intent.CommonConfirmIntent
import com.dz.business.base.personal.intent.CouponRuleIntent
import com.dz.business.base.personal.intent.FeedbackIntent
import com.dz.business.base.personal.intent.LoginBindIntent
import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.base.personal.intent.LoginMainIntent
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.platform.common.router.DialogRouteIntent

/**
 * @Description:个人模块跳转router
 */
interface PersonalMR : IModuleRouter {

    companion object {
        const val READ_PREFER = "guide"
        const val PERSONAl = "personal"

        const val SETTING = "system_setting"

        const val LOGIN = "login"

        const val ABOUT_US = "about_us"
        //设置
        const val ACCOUNT = "account"
        const val ACCOUNT_SECURITY = "account_security"
        const val AUTOMATIC_PURCHASE = "automatic_purchase"
        const val ACTIVITY_CENTER = "activity_center"
        const val FEEDBACK = "feed_back"
        const val KD_AWARD_RECORDS = "kd_obtain_records"//快豆获取记录的跳转链接
        const val KD_CONSUME_RECORDS = "kd_consume_records" //快豆消费记录
        const val RECHARGE_RECORDS = "recharge_records" //充值记录
        const val ONLINE_SERVICE = "online_service"
        const val ORDER_SETTING = "order_setting"  //订阅设置
        const val PRIVACY_SETTING = "privacy_setting"  //隐私设置
        const val COUPON = "coupon"
        const val COUPON_ROLE = "coupon_role"
        const val EXIT_ACCOUNT = "exit_account"
        const val LOGIN_MAIN = "login_main"; //主login
        const val LOGIN_BIND_UID = "bind_uid"; //绑定已有账号
        const val LOGIN_VERIFY_CODE = "login_verify_code"; //校验验证码
        const val DIALOG_OPERA_LOGIN = "dialog_opera_login"; // 运营登录弹窗
        const val LOGOUT_CONFIRM = "logout_confirm"
        const val DELETE_ACCOUNT_SUCCESS = "delete_account_success"
        const val DELETE_ACCOUNT = "delete_account"

        const val PERMISSION_DIALOG = "permission_dialog"

        const val TELEPHONE_NUM_DIALOG = "telephone_num_dialog"

        // 通用确认弹窗
        const val COMMON_CONFIRM = "common_confirm"

        // 续约
        const val RENEWAL = "renewal"

        const val COMMON_TIPS = "common_tips"


        /**
         * Built once when the companion initializes and returned by both getInstance and get, so
         * the two accessors are interchangeable; the cast throws ClassCastException if
         * newModuleRouter returns an object that does not implement PersonalMR.
         */
        private val router = Router.getInstance().newModuleRouter(
            PersonalMR::class.java
        ) as PersonalMR

        fun getInstance(): PersonalMR {
            return router
        }

        fun get(): PersonalMR = router
    }

    /**
     * The permission, telephone number and common tips routes all return PersonalDialogIntent, so
     * only the Route name tells them apart.
     */
    @Route(PERMISSION_DIALOG)
    fun permissionDialog(): PersonalDialogIntent

    @Route(TELEPHONE_NUM_DIALOG)
    fun telephoneNumDialog(): PersonalDialogIntent

    /**
     *操作弹窗内登录章节
     */
    @Route(DIALOG_OPERA_LOGIN)
    fun operaLoginDialog(): LoginVerifyCodeIntent

    /**
     * Shares LoginVerifyCodeIntent with operaLoginDialog above, so the two differ only by route
     * name.
     */
    @Route(LOGIN_VERIFY_CODE)
    fun loginVerifyCode(): LoginVerifyCodeIntent

    @Route(LOGIN_BIND_UID)
    fun bindUid(): LoginBindIntent

    @Route(LOGIN_MAIN)
    fun loginMain(): LoginMainIntent

    @Route(LOGIN)
    fun login(): LoginIntent

    @Route(PERSONAl)
    fun personal(): RouteIntent

    @Route(SETTING)
    fun setting(): SettingIntent

    @Route(ABOUT_US)
    fun aboutUs(): RouteIntent

    /**
     * Bound to KD_AWARD_RECORDS, whose value is kd_obtain_records, so the method name, constant
     * name and route string each use a different word.
     */
    @Route(KD_AWARD_RECORDS)
    fun kdGrantRecords(): RouteIntent

    @Route(KD_CONSUME_RECORDS)
    fun kdConsumeRecords(): RouteIntent

    @Route(RECHARGE_RECORDS)
    fun kdRechargeRecords(): RouteIntent

    @Route(ACCOUNT)
    fun goToMyAccount(): RouteIntent

    @Route(ACCOUNT_SECURITY)
    fun accountSecurity(): RouteIntent

    @Route(FEEDBACK)
    fun feedback(): FeedbackIntent

    /**
     * Returns a WebViewIntent from the web package rather than a personal intent type.
     */
    @Route(ONLINE_SERVICE)
    fun onlineService(): WebViewIntent

    @Route(ACTIVITY_CENTER)
    fun activityCenter(): RouteIntent

    @Route(AUTOMATIC_PURCHASE)
    fun automaticPurchase(): RouteIntent

    @Route(COUPON)
    fun coupon(): RouteIntent

    @Route(COUPON_ROLE)
    fun couponRole(): CouponRuleIntent

    /**
     * Exit account returns the platform's DialogRouteIntent, while logout confirmation below has
     * its own LogoutConfirmIntent.
     */
    @Route(EXIT_ACCOUNT)
    fun exitAccount(): DialogRouteIntent

    @Route(LOGOUT_CONFIRM)
    fun logoutConfirm(): LogoutConfirmIntent

    /**
     * logoutSuccess and logoutNotice are bound to DELETE_ACCOUNT_SUCCESS and DELETE_ACCOUNT, so
     * the method names use a different term than their route constants.
     */
    @Route(DELETE_ACCOUNT_SUCCESS)
    fun logoutSuccess(): RouteIntent

    @Route(DELETE_ACCOUNT)
    fun logoutNotice(): RouteIntent

    @Route(ORDER_SETTING)
    fun orderSetting(): RouteIntent

    @Route(PRIVACY_SETTING)
    fun privacySetting(): RouteIntent

    @Route(COMMON_CONFIRM)
    fun commonConfirm(): CommonConfirmIntent


    @Route(COMMON_TIPS)
    fun commonTips(): PersonalDialogIntent

    @Route(RENEWAL)
    fun renewal(): RouteIntent
}
