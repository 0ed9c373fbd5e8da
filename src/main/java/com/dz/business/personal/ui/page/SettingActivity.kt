/*
 * Runs the settings screen. Most item taps open another page through PersonalMR or TeenagerMR. The
 * personalization switch and the push tip go to the view model. initData decides once whether the
 * subscriber row is shown, from the route intent's cancelText. onResume refreshes the account
 * buttons and the push switch on every return to the screen, so changes made elsewhere, such as
 * logging in or changing notification permission, are shown. subscribeEvent closes the activity
 * when the bottom bar service reports true for a new tab.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.bottombar.BottomBarService
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.personal.databinding.PersonalSettingActivityBinding
import com.dz.business.personal.ui.component.PersonalSettingItemComp
import com.dz.business.personal.vm.SettingActivityVM
import kv.BaseKv

class SettingActivity : BaseActivity<PersonalSettingActivityBinding, SettingActivityVM>() {

    override fun initData() {
        // A null route intent or a null or empty cancelText makes the whole expression differ from
        // false, which hides the row; only a non-empty cancelText shows it.
        mViewBinding.itemSubscriber.visibility = if (mViewModel.getRouteIntent()?.cancelText?.isNullOrEmpty() != false) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun initListener() {
        mViewBinding.run {
            setClickListener(itemAccount) {
                PersonalMR.get().accountSecurity().start()
            }
            setClickListener(itemTeenager) {
                TeenagerMR.get().enterTeenager().start()
            }
            // The switch starts on only when personalizeDefault is exactly "1"; each toggle passes
            // the requested state and the result callback to the view model.
            itemIndividuation.initSwitchStatus(
                BaseKv.personalizeDefault == "1",
                object : PersonalSettingItemComp.SwitchActionListener{
                override fun onSwitch(
                    isOpen: Boolean,
                    result: PersonalSettingItemComp.SwitchCallback
                ) {
                    mViewModel.doPersonalizedRecommendation(isOpen, result)
                }
            })
            setClickListener(itemSubscriber) {
                PersonalMR.get().renewal().start()
            }
            setClickListener(itemPush) {
                mViewModel.showPushSettingsTip()
            }
            setClickListener(itemPrivacy) {
                PersonalMR.get().privacySetting().start()
            }
            setClickListener(btnChangeAccount) {
                PersonalMR.get().login().start()
            }
            setClickListener(btnExitAccount) {
                PersonalMR.get().exitAccount().start()
            }
        }
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        updateAccountButtons()
        // The push switch is set on each resume with a null listener, so it shows the current
        // notification state, while a tap on the row only shows the tip.
        mViewBinding.itemPush.initSwitchStatus(mViewModel.isNotificationEnabled(), null, false)
    }

    fun updateAccountButtons() {
        // Both account buttons are shown or hidden together, depending on whether a session token
        // is present.
        if (AppInfoUtils.hasSessionToken()) {
            mViewBinding.btnChangeAccount.visibility = View.VISIBLE
            mViewBinding.btnExitAccount.visibility = View.VISIBLE
        } else {
            mViewBinding.btnChangeAccount.visibility = View.GONE
            mViewBinding.btnExitAccount.visibility = View.GONE
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The observer is registered forever under uiId rather than tied to lifecycleOwner, and a
        // true value finishes this screen.
        BottomBarService.getService().observeNewTab().observeForeverNamed(uiId) {
            if (it) {
                finish()
            }
        }
    }
}
