/*
 * Base class for login pages that react to login status codes from the view model.
 * subscribeObserver connects the view model's status LiveData to handleLoginResult. That method
 * closes the page, shows the view model's error message, or builds and starts the bind-account
 * route from the view model's login response. Subclasses may override handleLoginResult to change
 * how codes are handled. onDestroy posts false to the account repository's loginFlag each time a
 * page of this family is destroyed.
 */
package com.dz.business.personal.ui.page

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.vm.LoginBaseVM
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.platform.common.toast.ToastUtil
import app.login2.AccountRepository

abstract class LoginBaseActivity<VB : ViewDataBinding, VM : LoginBaseVM<*>> :
    BaseActivity<VB, VM>() {

    /**
     * 根据登录状态处理：2、4 提示错误信息，3 关闭页面，6 跳转绑定账号页面
     *
     * @param loginStatus 登录状态
     */
    open fun handleLoginResult(loginStatus: Int){
        // Codes not listed fall through to the no-op branch, so an unknown status leaves the page
        // as it is.
        when(loginStatus) {
            3 -> {
                finish()
            }
            2 -> {
                ToastUtil.show(mViewModel.getErrorMessage())
            }
            6 -> {
                // 跳转绑定账号页面
                val loginBean = mViewModel.getLoginResponse()
                val exchangeUserInfoVos = loginBean?.exchangeUserInfoVos
                // Both a response and a non-empty exchangeUserInfoVos list are required. Without
                // them, the same data-error toast as the inner else is shown and no route starts.
                if (loginBean != null && !exchangeUserInfoVos.isNullOrEmpty()) {
                    if (loginBean.userId != null && !loginBean.confirmInfo.isNullOrEmpty()) {
                        val intentRoute = PersonalMR.get().bindUid()
                        // The non-null assertion relies on the userId null check in the enclosing
                        // condition.
                        intentRoute.userId = loginBean.userId!!
                        intentRoute.confirmInfo = loginBean.confirmInfo
                        intentRoute.exchangeUserInfoVos = loginBean.exchangeUserInfoVos
                        intentRoute.logInType = mViewModel.getLoginType()
                        val intent = mViewModel.getRouteIntent()
                        // Only an OperationIntent has an operationBean. Any other route intent, or
                        // a null popupScene, makes loginSource the fixed full-screen login page
                        // label.
                        val operationIntent = if (intent is OperationIntent) intent else null
                        val popupScene = operationIntent?.operationBean?.popupScene ?: "全屏登录页"
                        intentRoute.loginSource = popupScene
                        intentRoute.start()
                    } else {
                        ToastUtil.show("接口数据异常")
                    }
                }  else {
                    ToastUtil.show("接口数据异常")
                }
            }
            4 -> {
                ToastUtil.show(mViewModel.getErrorMessage())
            }
            else -> {
                // no op
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, whether the page closed through status 3 or some other
        // way.
        AccountRepository.getInstance().loginFlag.post(false)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)

        // Registered with lifecycleOwner, so the observer is removed when this page is destroyed
        // and handleLoginResult only runs while the page is active.
        mViewModel.getLoginStatusLiveData().observe(lifecycleOwner) {
            handleLoginResult(it)
        }
    }
}
