/*
 * Registers the personal module with the app. onCreate binds each personal-area route key from
 * PersonalMR to the Activity, dialog or component class it opens, then publishes PersonalModuleApi
 * through the module registry. All route keys come from one PersonalMR instance, and a route has
 * no target here until its bind call has run. The protocol-agreement and app-exit hooks do
 * nothing.
 */
package com.dz.business.personal

import api.PersonalModuleApi
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.CommonConfirmDialogComp
import com.dz.business.personal.ui.component.ExitAccountDialogComp
import com.dz.business.personal.ui.component.PermissionGuideDialogComp
import com.dz.business.personal.ui.dialog.CommonTipsDialog
import com.dz.business.personal.ui.dialog.LogoutConfirmDialog
import com.dz.business.personal.ui.dialog.TelephoneNumDialogComp
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.AccountSecurityActivity
import com.dz.business.personal.ui.page.ActivityCenterActivity
import com.dz.business.personal.ui.page.AutoRenewalActivity
import com.dz.business.personal.ui.page.AutomaticPurchaseActivity
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponRoleDialog
import com.dz.business.personal.ui.page.FeedbackActivity
import com.dz.business.personal.ui.page.KdConsumeRecordsActivity
import com.dz.business.personal.ui.page.KdObtainRecordsActivity
import com.dz.business.personal.ui.page.LoginBindUidActivity
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.business.personal.ui.page.LogoutSuccessActivity
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.OnlineServiceActivity
import com.dz.business.personal.ui.page.OperaLoginActivity
import com.dz.business.personal.ui.page.OrderSettingActivity
import com.dz.business.personal.ui.page.PrivacySettingActivity
import com.dz.business.personal.ui.page.RechargeRecordsActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteBinder
import personal.PersonalModuleEntry
import registry.ModuleRegistry

class PersonalModule : LibModule() {


    /**
     * Each bind maps one route key to one target class. The targets include Activities, dialogs
     * and dialog components, so the router here is not limited to Activities.
     */
    override fun onCreate() {
        val personalMR = PersonalMR.get()
        RouteBinder.bind(personalMR.feedback(), FeedbackActivity::class.java)
        RouteBinder.bind(personalMR.aboutUs(), AboutUsActivity::class.java)
        RouteBinder.bind(personalMR.activityCenter(), ActivityCenterActivity::class.java)
        RouteBinder.bind(personalMR.orderSetting(), OrderSettingActivity::class.java)
        RouteBinder.bind(personalMR.automaticPurchase(), AutomaticPurchaseActivity::class.java)
        RouteBinder.bind(personalMR.kdConsumeRecords(), KdConsumeRecordsActivity::class.java)
        // The route and class names differ here: the kdGrantRecords route opens
        // KdObtainRecordsActivity. When changing a target, search by the route method, not the
        // class name.
        RouteBinder.bind(personalMR.kdGrantRecords(), KdObtainRecordsActivity::class.java)
        RouteBinder.bind(personalMR.setting(), SettingActivity::class.java)
        RouteBinder.bind(personalMR.privacySetting(), PrivacySettingActivity::class.java)
        // The plain login route goes to the entrance screen, while loginMain and loginVerifyCode
        // below lead to the main login screen and the phone-code screen.
        RouteBinder.bind(personalMR.login(), LoginEntranceActivity::class.java)
        RouteBinder.bind(personalMR.onlineService(), OnlineServiceActivity::class.java)
        RouteBinder.bind(personalMR.loginMain(), LoginMainActivity::class.java)
        RouteBinder.bind(personalMR.loginVerifyCode(), LoginPhoneCodeActivity::class.java)
        RouteBinder.bind(personalMR.bindUid(), LoginBindUidActivity::class.java)
        RouteBinder.bind(personalMR.accountSecurity(), AccountSecurityActivity::class.java)
        RouteBinder.bind(personalMR.logoutNotice(), LogoutNoticeActivity::class.java)
        // Unlike the notice and success steps around it, the logout confirm step is bound to a
        // dialog class.
        RouteBinder.bind(personalMR.logoutConfirm(), LogoutConfirmDialog::class.java)
        RouteBinder.bind(personalMR.logoutSuccess(), LogoutSuccessActivity::class.java)
        RouteBinder.bind(personalMR.goToMyAccount(), MyAccountActivity::class.java)
        RouteBinder.bind(personalMR.kdRechargeRecords(), RechargeRecordsActivity::class.java)
        RouteBinder.bind(personalMR.coupon(), CouponActivity::class.java)
        RouteBinder.bind(personalMR.couponRole(), CouponRoleDialog::class.java)
        RouteBinder.bind(personalMR.commonTips(), CommonTipsDialog::class.java)
        // The next four targets are dialog components; the renewal and operaLoginDialog routes
        // after them go to Activities.
        RouteBinder.bind(personalMR.telephoneNumDialog(), TelephoneNumDialogComp::class.java)
        RouteBinder.bind(personalMR.commonConfirm(), CommonConfirmDialogComp::class.java)
        RouteBinder.bind(personalMR.exitAccount(), ExitAccountDialogComp::class.java)
        RouteBinder.bind(personalMR.permissionDialog(), PermissionGuideDialogComp::class.java)
        RouteBinder.bind(personalMR.renewal(), AutoRenewalActivity::class.java)
        // The operaLoginDialog route is bound to an Activity class despite its name.
        RouteBinder.bind(personalMR.operaLoginDialog(), OperaLoginActivity::class.java)

        // Exposes PersonalModuleApi through PersonalModuleEntry so other modules reach this one without
        // a direct dependency.
        ModuleRegistry.register(
            PersonalModuleApi::class.java,
            PersonalModuleEntry::class.java,
        )
    }

    /**
     * Nothing here depends on whether the user agrees to the protocol; the routes are bound either
     * way.
     */
    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    /**
     * There is no cleanup on app exit; this module holds no fields to release.
     */
    override fun onAppExit() {
    }
}
