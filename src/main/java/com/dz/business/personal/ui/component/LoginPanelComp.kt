/*
 * Builds a horizontal row of login buttons, one per LoginModeBean, by clearing the panel and
 * adding a DzLoginItem for each mode. Mode 1 becomes a WeChat button and mode 5 a phone-number
 * button. A WeChat tap runs through the listener's interceptAction before it disables the button
 * and starts the WeChat request. A phone tap opens the login main page and then notifies the
 * listener. wechatBtn keeps the WeChat button so the owner can re-enable it later through
 * wechatClickEnable.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.action.ActionListenerOwner
import com.dz.business.base.data.bean.LoginModeBean
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginWayPanelBinding
import com.dz.business.personal.ui.widget.DzLoginItem
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.router.Router
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.login.wechat.WxLoginRequester

/**
 * Description: 登录方式
 **/
class LoginPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginWayPanelBinding, MutableList<LoginModeBean>>(context, attrs, defStyleAttr),
    ActionListenerOwner<LoginPanelComp.ActionListener2> {

    /**
     * Extends the WeChat LoginCallback, so the same listener object passed to requestLogin also
     * receives the login result.
     */
    interface ActionListener2 : app.action.ActionListener2, WxLoginRequester.LoginCallback {
        /**
         * 拦截方法，返回 false 时不直接执行 nextAction
         */
        fun interceptAction(nextAction: () -> Unit): Boolean

        /**
         * 登录入口打开后回调
         */
        fun onLoginMainLaunched()

        /**
         * 微信登录开始时回调
         */
        fun onWechatLoginStarted()
    }

    /**
     * When this is null, a tap proceeds without interception and all callbacks are skipped.
     */
    override var mActionListener: ActionListener2? = null

    /**
     * 微信登录按钮
     */
    var wechatBtn: View? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Removing every child first means binding twice never duplicates buttons. Null data leaves
     * the panel empty.
     */
    override fun bindData(data: MutableList<LoginModeBean>?) {
        super.bindData(data)
        mViewBinding.layoutPanel.removeAllViews()
        data?.onEachIndexed { index, mode ->
            val btn = DzLoginItem(context)
            // Any other mode still adds an item, with no label or icon, and its tap does nothing.
            when (mode.loginMode) {
                1 -> {
                    btn.button("微信登录")
                    btn.icon(R.drawable.personal_login_wx)
                    // If the list holds several mode-1 entries, only the last button is kept here.
                    wechatBtn = btn
                }

                5 -> {
                    btn.button("其他手机号登录")
                    btn.icon(R.drawable.personal_login_phone)
                }

                else -> {}
            }
            registerClickAction(btn, 2000) {
                when (mode.loginMode) {
                    1 -> {
                        // Wrapped in a lambda so interceptAction can defer it or run it itself.
                        // Inside, the order is: notify start, disable the button against repeat
                        // taps, then request login.
                        val action: () -> Unit = {
                            mActionListener?.onWechatLoginStarted()
                            wechatClickEnable(false)
                            WxLoginRequester.requestLogin(mActionListener)
                        }
                        // A return of true, or a null listener, runs the action now. A return of
                        // false leaves running nextAction to the listener.
                        if (mActionListener?.interceptAction(action) != false) {
                            action.invoke()
                        }
                    }

                    5 -> {
                        PersonalMR.get()
                            .loginMain()
                            .apply {
                                title = "登录"
                                // Passes the same mode 5 on to the login page it opens.
                                mainLoginMode = 5
                            }
                            .start()
                        // Called only after start() has launched the page.
                        mActionListener?.onLoginMainLaunched()
                    }
                }
            }
            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // The first button gets no margin and every later one gets 34dp. For three
                    // buttons that gives offsets of 0, 34 and 34 dp.
                    if (index > 0) {
                        marginStart = DimensionUtils.dipToPxInt(34)
                    }
                }
            mViewBinding.layoutPanel.addView(btn, params)
        }
    }

    /**
     * The qualified super selects the ActionListenerOwner implementation for both accessors.
     */
    override fun setActionListener(param: ActionListener2?): Unit = super<ActionListenerOwner>.setActionListener(param)

    override fun getActionListener(): ActionListener2? = super<ActionListenerOwner>.getActionListener()


    /**
     * 微信登录按钮点击状态控制
     * @param enable true 可点击；false 不可点击
     */
    fun wechatClickEnable(enable: Boolean) {
        Logger2.log("login_wechat", "微信按钮enable：$enable")
        // Has no effect until a mode-1 item has been bound.
        wechatBtn?.isEnabled = enable
    }
}
