package com.dz.business.personal

import api.PersonalApi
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
import com.dz.foundation.router.RouteRegistry
import personal.PersonalModuleEntry
import service.ModuleRegistry

class PersonalModule : LibModule() {


    /**
     * Each route key from PersonalMR maps to the page or dialog class opened for it; a key left
     * unregistered here has no target to open.
     */
    override fun onCreate() {
        val personalMR = PersonalMR.instance()
        RouteRegistry.register(personalMR.feedback(), FeedbackActivity::class.java)
        RouteRegistry.register(personalMR.aboutUs(), AboutUsActivity::class.java)
        RouteRegistry.register(personalMR.activityCenter(), ActivityCenterActivity::class.java)
        RouteRegistry.register(personalMR.orderSetting(), OrderSettingActivity::class.java)
        RouteRegistry.register(personalMR.automaticPurchase(), AutomaticPurchaseActivity::class.java)
        RouteRegistry.register(personalMR.kdConsumeRecords(), KdConsumeRecordsActivity::class.java)
        RouteRegistry.register(personalMR.kdGrantRecords(), KdObtainRecordsActivity::class.java)
        RouteRegistry.register(personalMR.setting(), SettingActivity::class.java)
        RouteRegistry.register(personalMR.privacySetting(), PrivacySettingActivity::class.java)
        RouteRegistry.register(personalMR.login(), LoginEntranceActivity::class.java)
        RouteRegistry.register(personalMR.onlineService(), OnlineServiceActivity::class.java)
        RouteRegistry.register(personalMR.loginMain(), LoginMainActivity::class.java)
        RouteRegistry.register(personalMR.loginVerifyCode(), LoginPhoneCodeActivity::class.java)
        RouteRegistry.register(personalMR.bindUid(), LoginBindUidActivity::class.java)
        RouteRegistry.register(personalMR.accountSecurity(), AccountSecurityActivity::class.java)
        RouteRegistry.register(personalMR.logoutNotice(), LogoutNoticeActivity::class.java)
        // Dialogs and dialog components are registered through the same call as activities.
        RouteRegistry.register(personalMR.logoutConfirm(), LogoutConfirmDialog::class.java)
        RouteRegistry.register(personalMR.logoutSuccess(), LogoutSuccessActivity::class.java)
        RouteRegistry.register(personalMR.goToMyAccount(), MyAccountActivity::class.java)
        RouteRegistry.register(personalMR.kdRechargeRecords(), RechargeRecordsActivity::class.java)
        RouteRegistry.register(personalMR.coupon(), CouponActivity::class.java)
        RouteRegistry.register(personalMR.couponRole(), CouponRoleDialog::class.java)
        RouteRegistry.register(personalMR.commonTips(), CommonTipsDialog::class.java)
        RouteRegistry.register(personalMR.telephoneNumDialog(), TelephoneNumDialogComp::class.java)
        RouteRegistry.register(personalMR.commonConfirm(), CommonConfirmDialogComp::class.java)
        RouteRegistry.register(personalMR.exitAccount(), ExitAccountDialogComp::class.java)
        RouteRegistry.register(personalMR.permissionDialog(), PermissionGuideDialogComp::class.java)
        RouteRegistry.register(personalMR.renewal(), AutoRenewalActivity::class.java)
        RouteRegistry.register(personalMR.operaLoginDialog(), OperaLoginActivity::class.java)

        // Exposes PersonalApi through PersonalModuleEntry so other modules reach this one without
        // a direct dependency.
        ModuleRegistry.register(
            PersonalApi::class.java,
            PersonalModuleEntry::class.java,
        )
    }

    /**
     * Intentionally empty: this module does nothing on protocol agreement or app exit.
     */
    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun onAppExit() {
    }
}
