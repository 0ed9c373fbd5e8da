/*
 * Builds a horizontal row of login-option items from a list of login modes, clearing and
 * rebuilding the row on every bindData call. Each mode number picks the item's title and icon. A
 * tap reports the chosen mode to mActionListener. For mode 1 the tap also starts a WeChat login
 * request, which can be held back by the listener's checkBeforeLogin. The same listener serves as
 * the WeChat login callback.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import com.dz.business.base.data.bean.LoginModeBean
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginWayPanelBinding
import com.dz.business.personal.databinding.PersonalOperaLoginPanelItemBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.login.wechat.WxLoginRequester

/**
 * DESC ： 登录方式面板
 */
class OperaLoginPanelComp @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    def: Int = 0,
) : UIConstraintComponent<PersonalLoginWayPanelBinding, List<LoginModeBean>?>(
    context,
    set,
    def
), ActionListenerOwner<OperaLoginPanelComp.OperaLoginActionListener> {

    override var mActionListener: OperaLoginActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {

    }

    override fun bindData(data: List<LoginModeBean>?) {
        super.bindData(data)
        // Removes the items from an earlier bind, so binding again does not stack duplicates.
        mViewBinding.layoutPanel.removeAllViews()
        data?.forEachIndexed { i, that ->
            val itemView = PersonalOperaLoginPanelItemBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )

            val loginMode = that.loginMode
            // Modes other than 1, 4 and 5 keep the item layout's default title and icon, but they
            // are still added and made clickable.
            if (loginMode == 1) {
                itemView.tvTitle.text = "微信登录"
                itemView.ivImg.setImageResource(R.drawable.personal_login_wx)
            } else if (loginMode == 5) {
                itemView.tvTitle.text = "其他手机号登录"
                itemView.ivImg.setImageResource(R.drawable.personal_login_phone)
            } else if (loginMode == 4) {
                //一键登录
                itemView.tvTitle.text = "手机号一键登录"
                itemView.ivImg.setImageResource(R.drawable.personal_login_icon_onekey)
            }

            registerClickAction(itemView.root, 2000L) {
                // Wrapped in a lambda so the listener can receive it in checkBeforeLogin and run
                // it later.
                val action: () -> Unit = {
                    mActionListener?.onLoginTypeSelected(1)
                    WxLoginRequester.requestLogin(mActionListener)
                }
                when (that.loginMode) {
                    1 -> {
                        // With no listener, the action runs at once and passes null as the login
                        // callback. Otherwise it runs here only when checkBeforeLogin returns
                        // true; on false, the listener holds the action.
                        if (mActionListener == null || mActionListener?.checkBeforeLogin(action) == true) {
                            action.invoke()
                        }
                    }

                    else -> {
                        // A null loginMode reports nothing.
                        that.loginMode?.let { mActionListener?.onLoginTypeSelected(it) }
                    }
                }
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // With three items, the first has no start margin and the second and third each get 34
            // dp converted to pixels.
            if (i > 0) {
                layoutParams.marginStart = DimensionUtils.dipToPxInt(34)
            }
            mViewBinding.layoutPanel.addView(itemView.root, layoutParams)
        }
    }

    interface OperaLoginActionListener : ActionListener, WxLoginRequester.LoginCallback {
        /**
         * @param loginType 登录方式：1 微信，4 手机号一键登录，5 其他手机号
         */
        fun onLoginTypeSelected(loginType: Int)

        /**
         * @return true:立即执行 action
         */
        fun checkBeforeLogin(action: () -> Unit): Boolean
    }
}
