/*
 * A single WeChat login button. A tap builds an action that disables the component and requests
 * WeChat login, with the listener acting as the result callback. The action runs at once unless
 * the listener's interceptAction returns false, in which case the listener owns running it.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListenerOwner
import com.dz.business.personal.databinding.PersonalWechatLoginBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.login.wechat.WxLoginRequester

class LoginWechatComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalWechatLoginBinding, Int>(context, attrs, defStyleAttr), ActionListenerOwner<LoginWechatComp.ActionListener2> {

    interface ActionListener2 : app.action.ActionListener2, WxLoginRequester.LoginCallback {
        /**
         * 拦截方法，返回 false 时不直接执行 nextAction
         */
        fun interceptAction(nextAction: () -> Unit): Boolean
    }

    override var mActionListener: ActionListener2? = null

    override fun initView() {}
    override fun initData() {}
    override fun initListener() {
        // Registered in initListener, so the click is wired when the component initialises rather
        // than on each bind.
        registerClickAction(mViewBinding.btnWechatLogin) {
            val nextAction: () -> Unit = {
                setEnabled(false)
                WxLoginRequester.requestLogin(mActionListener)
            }
            // A null listener or true proceeds immediately. False leaves nextAction to the
            // listener.
            if (mActionListener?.interceptAction(nextAction) != false) {
                nextAction.invoke()
            }
        }
    }

    override fun setActionListener(param: ActionListener2?): Unit = super<ActionListenerOwner>.setActionListener(param)

    override fun getActionListener(): ActionListener2? = super<ActionListenerOwner>.getActionListener()
}
