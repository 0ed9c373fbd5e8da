/*
 * Screen where the user picks which account to bind after a login response carries exchange
 * accounts. initData loads the route parameters into LoginBindUidVM, and closes the page with a
 * toast if that fails; otherwise it passes the route's login type to the account selector.
 * initView adds one info item for each entry in the view model's exchangeUserInfoVos. initListener
 * forwards the selected account's type and the route's loginSource to bindAccount, and the
 * resulting status reaches handleLoginResult through the base class observer. The other overrides
 * wrap lifecycle, touch and key callbacks in instrumentation calls around the superclass calls.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.dz.business.personal.R
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.databinding.PersonalLoginBindUidActivityBinding
import com.dz.business.personal.ui.component.PersonalAccountSelector
import com.dz.business.personal.ui.component.PersonalLoginAccountInfoItemComp
import com.dz.business.personal.vm.LoginBindUidVM
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class LoginBindUidActivity : LoginBaseActivity<PersonalLoginBindUidActivityBinding, LoginBindUidVM>() {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture is recorded before normal dispatch, and the superclass result is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun initData() {
        // A false result means the route parameters could not be used. The return stops here, so
        // the selector is never bound on this path.
        if (!mViewModel.loadFromIntent()) {
            ToastUtil.show(R.string.personal_login_params_error)
            finish()
            return
        }
        mViewBinding.layoutAccountSelector.bindData(mViewModel.getRouteIntent()?.logInType)
    }

    override fun initListener() {
        mViewBinding.layoutAccountSelector.mActionListener = (object : PersonalAccountSelector.OnAccountSelectedListener {
            override fun onAccountSelected(account: AccountSelectorInfo) {
                val type = account.type
                // A selection whose type is null is ignored, so bindAccount only runs with a
                // concrete type.
                if (type != null) {
                    // A missing route or a null loginSource is passed as an empty string rather
                    // than null.
                    val nullToEmpty = (mViewModel.getRouteIntent()?.loginSource ?: "")
                    mViewModel.bindAccount(type.toInt(), loginSource = nullToEmpty)
                }
            }
        })
    }

    override fun initView() {
        // A null list adds nothing and leaves the content area empty. Otherwise each entry gets
        // its own item component, added in list order.
        mViewModel.exchangeUserInfoVos?.forEach {
            val item = PersonalLoginAccountInfoItemComp(this)
            item.bindData(it)
            mViewBinding.layoutContent.addView(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end calls bracket super.onCreate, so the instrumentation covers the whole
        // base creation, including the base class setup.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Unlike the other lifecycle hooks, stop is recorded with a single call placed before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
