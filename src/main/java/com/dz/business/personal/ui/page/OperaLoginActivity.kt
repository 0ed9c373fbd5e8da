/*
 * Runs a login screen that shows either the ShanYan carrier one-key login page or an in-page login
 * panel, depending on the first entry of the login mode list carried by the route intent. initData
 * reads that config and hands it to initLoginMode. initLoginMode either opens the one-key auth
 * page through OneKeyLoginHelper, with a UI config from buildShanYanConfig, or reveals
 * compLoginPhone. The loginModel field records which UI is active, and the policy check,
 * agreePolicy, showLoading and hideLoading all dispatch on it. One listener object serves both the
 * in-page panel and a second panel embedded in the one-key page. finish tears down the helper and
 * the panel's countdown before closing.
 */
package com.dz.business.personal.ui.page

import app.login2.AccountRepository
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.LoginConfigBean
import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.base.utils.JsonUtil
import com.dz.business.base.web.WebMR
import com.dz.business.personal.R
import com.dz.business.personal.data.OperatorInfoBean
import com.dz.business.personal.data.ShanYanTokenBean
import com.dz.business.personal.databinding.PersonalLoginOnekeyBinding
import com.dz.business.personal.ui.component.OperaLoginPanelComp
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ui.model.PersonalKV
import app.login.OneKeyLoginHelper
import protocol.ProtocolUrls

/**
 * 登录页：命中闪验时优先展示闪验一键登录，否则展示自己的登录面板
 */
@NBSInstrumented
class OperaLoginActivity : LoginBaseActivity<PersonalLoginOnekeyBinding, LoginPhoneCodeVM>() {
    /**
     * Login mode config taken from the route intent. It is null when the intent is not a
     * LoginVerifyCodeIntent or has no operationBean, and every later read tolerates that.
     */
    private var loginConfig: LoginConfigBean? = null
    /**
     * Names the UI that currently owns the privacy checkbox and the loading indicator. It starts
     * as SHAN_YAN and is changed only by switchToShanYan and showNormalLogin.
     */
    private var loginModel = OperaLoginModelEnum.SHAN_YAN
    /**
     * One-shot flag read by onStart. onResult sets it to false before starting WeChat login, so
     * the first onStart after returning keeps the loading indicator up; onStart then sets it back
     * to true.
     */
    private var skipNextStartRefresh = true

    override fun initData() {
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_BF000000))
        loginConfig = (mViewModel.getRouteIntent() as? LoginVerifyCodeIntent)?.operationBean?.loginModeRes
        val tempList = loginConfig?.loginModeList
        if (tempList.isNullOrEmpty()) {
            // 无需展示任何登录方式
            finish()
        }
        (mViewModel.getRouteIntent() as? LoginVerifyCodeIntent)?.operationBean?.let {
            // Reports an exposure for the operation bean whenever one is present, independent of
            // the mode list.
            MarketingDialogManager.trackAndReportExpose(it)
        }
        // Must run after loginConfig is assigned, because initLoginMode reads it to pick the first
        // UI.
        initLoginMode()
    }

    override fun initView() {
        // Wires the in-page panel to the shared listener and view model and binds the full config,
        // including any mode 4 entry.
        mViewBinding.compLoginPhone.apply {
            mActionListener = operaLoginPanelActionListener
            bindVM(mViewModel)
            bindData(loginConfig)
        }
    }

    override fun initListener() {
        // On every layout pass, the keyboard height is estimated as the root view height minus the
        // bottom of the visible window frame.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            mViewBinding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = mViewBinding.root.rootView.height
            val keypadHeight = screenHeight - rect.bottom

            // Example: on a 2000 px tall root whose visible frame ends at 1200 px, keypadHeight is
            // 800, which is above 300 (15%), so the content scrolls up. Otherwise it scrolls back
            // to 0.
            if (keypadHeight > screenHeight * 0.15) { // 键盘高度占屏幕15%以上视为键盘显示
                // A fixed 150 dp, converted to pixels, regardless of the actual keyboard height.
                val scrollDistance = DimensionUtils.dipToPxInt(150) // 适当调整滚动位置
                mViewBinding.root.scrollTo(0, scrollDistance)
            } else {
                mViewBinding.root.scrollTo(0, 0)
            }
        }
        // 点击空余区域，自动收起键盘
        setClickListener(mViewBinding.clRoot) {
            KeyboardUtils.hideKeyboard(this)
        }
    }

    override fun overrideEnterAnimation(intent: Intent?) {
        // Zero resource ids turn off the system transition when the page opens.
        overridePendingTransition(0, 0)
    }

    override fun overrideExitAnimation() {
        // Zero resource ids also turn off the transition when the page closes.
        overridePendingTransition(0, 0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Passes each touch to the NBS gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs the route intent's dismiss callback and releases the one-key helper before closing. It
     * is reached from initData's empty-list check, the 1011 status and the loginResult observer.
     */
    override fun finish() {
        (mViewModel.getRouteIntent() as? LoginVerifyCodeIntent)?.dismissCallbackBlock?.invoke()
        OneKeyLoginHelper.release()
        mViewBinding.compLoginPhone.countDownTimer?.cancel()
        // Clearing the field after cancel drops the panel's reference to the stopped timer.
        mViewBinding.compLoginPhone.countDownTimer = null
        super.finish()
    }

    /**
     * 初始化登录模式
     * 1、展示闪验页
     * 2、展示自己的登录页
     */
    private fun initLoginMode() {
        // Only the first list entry decides. A loginMode of 4, the same value the panel sends to
        // request switchToShanYan, selects the one-key page. A null config, an empty list or any
        // other mode selects the in-page panel.
        val isHitShanYan = loginConfig?.loginModeList?.getOrNull(0)?.loginMode == 4
        if (isHitShanYan) {
            // 展示闪验页
            loginByOneKey("personal_anim_login_translate_up", "")
        } else {
            // 展示自己的登录页
            showNormalLogin()
        }
    }

    /**
     * Shared by compLoginPhone and the panel embedded in the one-key page. Its callbacks therefore
     * act on whichever UI loginModel names, not on the view that raised them.
     */
    private val operaLoginPanelActionListener = object : OperaLoginPanelComp.OperaLoginActionListener {

        override fun onResult(success: Boolean, code: String, msg: String) {
            Logger2.d(tag = "WTCS", "onWechatCodeReceived: onWechatCodeReceived = $success")
            // Hides the loading indicator in both outcomes, before either the error toast or the
            // login request.
            hideLoading()
            if (!success) {
                // 获取微信 code 失败
                ToastUtil.show(msg)
            } else {
                // Keeps the loading indicator through the onStart that follows returning to this
                // activity while the WeChat login request runs.
                skipNextStartRefresh = false
                // Sends the WeChat code with the popup scene, or an empty scene when the intent or
                // bean is missing.
                mViewModel.tryToLoginByWechat(
                    code,
                    ((mViewModel.getRouteIntent() as? LoginVerifyCodeIntent)?.operationBean?.popupScene ?: ""),
                )
            }
        }

        override fun onLoginTypeSelected(model: Int) {
            Logger2.d(tag = "WTCS", "beforeLogin: model = $model")
            // Mode 1 only shows the loading indicator, while 4 and 5 swap between the one-key page
            // and the in-page panel. Any other value is ignored.
            when (model) {
                1 -> showLoading()
                4 -> switchToShanYan()
                5 -> showNormalLogin()
            }
        }

        override fun checkBeforeLogin(nextActionBlock: () -> Unit): Boolean {
            // Reads the agreement state from the active UI. For the one-key page a missing SDK
            // instance or checkbox counts as not agreed.
            val isAgree: Boolean = when (loginModel) {
                OperaLoginModelEnum.SHAN_YAN -> {
                    OneKeyLoginManager.getInstance()?.privacyCheckBox?.isChecked ?: false
                }
                OperaLoginModelEnum.NORMAL -> {
                    mViewBinding.compLoginPhone.checkPolicyAgree()
                }
            }
            // When the user has not agreed, the method returns false at once. nextActionBlock runs
            // only later, from the tip's confirm button, after agreePolicy ticks the active
            // checkbox.
            if (!isAgree) { //协议未同意
                BCommonMR.get().policyTips().apply {
                    if (loginModel == OperaLoginModelEnum.SHAN_YAN) {
                        mode = 1
                    }
                    pType = (mViewModel.getRouteIntent() as? LoginVerifyCodeIntent)?.action
                    policyType = 1
                    sureListener = {
                        agreePolicy()
                        nextActionBlock()
                    }
                    start()
                }
            }
            return isAgree
        }
    }

    /**
     * Registers the callback listener on OneKeyLoginHelper and then opens the auth page. The
     * animation names are passed through to setActivityTranslateAnim in the built config.
     */
    private fun loginByOneKey(enterAnim: String, exitAnim: String) {
        OneKeyLoginHelper
            .setActionListener3(object : OneKeyLoginHelper.LoginActionListener {
                /**
                 * 点击事件监听
                 * @param type 类型
                 * @param code 状态码
                 * @param message 附加信息
                 */
                override fun ActionListner(type: Int, code: Int, message: String?) {
                    Logger2.d(
                        tag = "WTCS",
                        "ActionListner: type = $type code = $code message = $message",
                    )
                    // Only types 1 and 3 are handled; other click types are only logged.
                    when (type) {
                        1 -> {
                            // 运营商协议、用户协议、隐私政策点击
                            when (code) {
                                0 -> {
                                    // Code 0 is the carrier's own protocol. Its URL and name are
                                    // parsed from the operator info JSON, and a missing or empty
                                    // URL shows a network error toast instead of opening the web
                                    // page.
                                    OneKeyLoginManager.getInstance().getOperatorInfo(this@OperaLoginActivity.applicationContext).let {
                                        JsonUtil.parseJson<OperatorInfoBean>(it, OperatorInfoBean::class.java).let { model ->
                                            if (model?.protocolUrl.isNullOrEmpty()) {
                                                ToastUtil.show("网络异常，请稍后重试")
                                            } else {
                                                WebMR.get().webViewPage().apply {
                                                    url = model?.protocolUrl
                                                    title = model?.protocolName
                                                    start()
                                                }
                                            }
                                        }
                                    }
                                }
                                1 -> {
                                    // Codes 1 and 2 open the app's own agreement pages in the
                                    // app's web page, because setPrivacyActivityEnabled(false)
                                    // turns off the SDK's protocol page.
                                    WebMR.get().webViewPage().apply {
                                        url = ProtocolUrls.userAgreementUrl()
                                        start()
                                    }
                                }
                                2 -> {
                                    WebMR.get().webViewPage().apply {
                                        url = ProtocolUrls.privacyPolicyUrl()
                                        start()
                                    }
                                }
                            }
                        }
                        3 -> {
                            if (code == 0) {
                                // 协议未勾选时点击一键登录
                                BCommonMR.get().policyTips().apply {
                                    mode = 1
                                    pType = (mViewModel.getRouteIntent() as? LoginVerifyCodeIntent)?.action
                                    policyType = 2
                                    shanYanPolicy = OneKeyLoginManager.getInstance().getOperatorInfo(this@OperaLoginActivity)
                                    sureListener = {
                                        OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                                        LocalActivityManager.findActivityByClassName(
                                            ShanYanOneKeyActivity::class.java.name,
                                        )?.apply {
                                            (findViewById<Button>(R.id.shanyan_view_bt_one_key_login))?.callOnClick()
                                        }
                                    }
                                    start()
                                }
                            }
                        }
                    }
                }

                /**
                 * 获取一键登录状态码
                 *
                 * @param code   1000 为成功，1011 时关闭页面
                 * @param result 成功时返回token 失败时为状态码
                 */
                override fun getOneKeyLoginStatus(code: Int, result: String?) {
                    Logger2.d(tag = "WTCS", "getOneKeyLoginStatus: code = $code result = $result")
                    when (code) {
                        1000 -> {
                            // 拿到 token
                            result?.let { JsonUtil.parseJson<ShanYanTokenBean>(it, ShanYanTokenBean::class.java) }?.token?.let {
                                mViewModel.tryToLoginByOneKey(
                                    it,
                                    ((mViewModel.getRouteIntent() as? LoginVerifyCodeIntent)?.operationBean?.popupScene ?: ""),
                                )
                            }
                        }
                        1011 -> {
                            finish()
                        }
                        else -> {
                            // 登录失败，提示使用其他登录方式
                            hideLoading()
                            ToastUtil.show("登录失败，请使用其他登录方式")
                        }
                    }
                }

                /**
                 * 授权页成功拉起或失败回调
                 *
                 * @param code   状态码 1000 为成功拉起，其余为失败
                 * @param result 成功/失败原因
                 */
                override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                    Logger2.d(tag = "WTCS", "getOpenLoginAuthStatus: code = $code result = $result")
                    // Any code other than 1000 removes the first mode 4 entry from loginConfig's
                    // list. The in-page panel was bound to that same config, so it is rebound only
                    // when something was actually removed; the page then falls back to the in-page
                    // panel.
                    if (code != 1000) {
                        // 失败，切换为自己的登录页面，并隐藏该选项
                        (loginConfig?.loginModeList?.firstOrNull {
                            it.loginMode == 4
                        })?.let {
                            if (loginConfig?.loginModeList?.remove(it) == true) {
                                mViewBinding.compLoginPhone.bindDataCompLoginPanelView()
                            }
                        }
                        showNormalLogin()
                    }
                }
            }).openLoginAuth2(buildShanYanConfig(this@OperaLoginActivity, enterAnim, exitAnim))
    }

    /**
     * 构建闪验页面配置
     */
    private fun buildShanYanConfig(context: Context, enterAnim: String, exitAnim: String): ShanYanUIConfig {
        // Builds a dialog-style auth page. Its width is the screen width in pixels passed through
        // DimensionUtils.pxToDip, and its height argument is 360.
        val uiConfig = ShanYanUIConfig.Builder()
            .setActivityTranslateAnim(enterAnim, exitAnim) // 设置进场出场动画
            // 设置弹窗模式宽高
            .setDialogTheme(
                true,
                DimensionUtils.pxToDip(context.resources.displayMetrics.widthPixels.toFloat()).toInt(),
                360,
                0,
                0,
                true,
            )
            .setLogoHidden(true) // 设置隐藏应用LOGO
            .setAuthBGImgPath(ContextCompat.getDrawable(context, R.drawable.personal_opera_login_bg)) // 设置授权页背景图
            .setNavText("") // 设置导航栏标题文本;
            .setNavReturnImgPath(ContextCompat.getDrawable(context, R.drawable.personal_opera_login_ic_close)) //设置导航栏返回按钮的图标
            .setNavReturnBtnOffsetRightX(4) // 设置导航栏内返回按钮右侧边缘相对于导航布局右侧边缘的X偏移量
            .setPrivacyNavReturnBtnOffsetY(4) // 设置协议页返回按钮Y偏移量
            .setNavReturnBtnWidth(25) // 设置导航栏返回按钮宽度
            .setNavReturnBtnHeight(25) // 设置导航栏返回按钮高度
            .addCustomView(
                // 自定义view
                TextView(context).apply {
                    // Title view centred horizontally, 20 dp below the top of the custom view
                    // area.
                    text = "登录壹篇，阅读记录不丢失"
                    setTextColor(ContextCompat.getColor(context, R.color.common_FF191919))
                    // The size is set in pixels converted from 16 dp, so it scales with density
                    // rather than with the user's font scale.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dipToPx(16f))
                    setTypeface(null, Typeface.BOLD)
                    // 设置文本居中对齐
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(0, DimensionUtils.dipToPxInt(20), 0, 0)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }, false, true, null,
            )
            .setSloganOffsetY(15) // 设置slogan相对于默认位置 Y 偏移量
            .setSloganTextSize(12) // 设置slogan字体大小
            .setSloganTextColor(ContextCompat.getColor(context, R.color.common_FF9E9E9E)) // 设置slogan字体颜色
            .setNumFieldOffsetY(38) // 设置号码栏Y轴位移量
            .setNumberBold(true) // 设置号码栏字体样式, true 粗体，false 常规
            .setNumberSize(20) // 设置号码字体大小,只接收sp单位整型
            .setNumberColor(ContextCompat.getColor(context, R.color.common_FF222222)) // 设置号码字体颜色
            .setLogBtnOffsetY(82) // 设置登录按钮相对于默认位置Y偏移量
            .setLogBtnWidth(295) // 设置登录按钮宽度
            .setLogBtnHeight(44) // 设置登录按钮高度
            .setLogBtnText("本机号码一键登录") // 设置登录按钮文字
            .setLogBtnTextSize(16) // 设置登录按钮文字字体大小
            .setLogBtnTextColor(ContextCompat.getColor(context, R.color.common_FFFFFFFF)) // 设置登录按钮文字颜色
            .setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.personal_opera_login_bt_bg)) // 设置登录按钮图片
            .addCustomView(
                // 自定义view
                buildLoginPanel(context).apply {
                    // Embedded panel placed 146 dp down and centred horizontally. buildLoginPanel
                    // gives it the other login modes and the shared listener.
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        setMargins(0, DimensionUtils.dipToPxInt(146), 0, 0)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }, false, false, null,
            )
            .setAppPrivacyOne("用户协议", ProtocolUrls.userAgreementUrl()) // 用户协议名称及链接
            .setAppPrivacyTwo("隐私政策", ProtocolUrls.privacyPolicyUrl()) // 隐私政策名称及链接
            .setPrivacySmhHidden(false) // 是否隐藏协议前的标识符
            .setPrivacyTextSize(12) // 协议文字大小
            .setAppPrivacyColor(
                ContextCompat.getColor(context, R.color.common_FFAAAAAA),
                ContextCompat.getColor(context, R.color.common_FF609CE8_FF4C8FE4),
            ) // 协议文字颜色、协议名称颜色
            .setPrivacyOffsetY(219) // 协议布局Y轴偏移量
            .setPrivacyOffsetX(40) // 协议文字布局左右边界间距
            .setPrivacyOffsetGravityLeft(true) //   协议文字对齐方式
            .setPrivacyState(PersonalKV.checkPrivacy == 1) //  协议选中状态
            .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.personal_login_ic_cb_checked)) // 设置隐私协议复选框选中时的图片
            .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.personal_login_ic_cb_uncheck)) // 设置隐私协议复选框未选中时的图片
            .setCheckBoxWH(15, 15) // 设置隐私协议复选框宽高
            .setcheckBoxOffsetXY(0, 6) // 以协议布局左顶点为起点，设置协议复选框的坐标x偏移、y偏移
            .setCheckBoxMargin(0, 10, 0, 0) // 设置协议复选框外边距
            .setCheckBoxTipDisable(true) // 是否关闭隐私协议复选框选中时的提示Toast
            .setPrivacyNameUnderline(true) // 是否给协议总称加下划线
            .setOperatorPrivacyAtLast(true) // 将运营商协议至于单独协议名称之后
            .setPrivacyActivityEnabled(false) // 不启用SDK的协议页
            .build()
        return uiConfig
    }

    /**
     * Creates a fresh panel on each call. filter builds a new list, so this panel never shows mode
     * 4, and removals from loginConfig's list do not reach it. A null config binds null.
     */
    private fun buildLoginPanel(context: Context): OperaLoginPanelComp {
        val comp = OperaLoginPanelComp(context)
        comp.mActionListener = operaLoginPanelActionListener
        comp.bindData(loginConfig?.loginModeList?.filter { it.loginMode != 4 }?.toMutableList())
        return comp
    }

    /**
     * 切换为闪验
     */
    private fun switchToShanYan() {
        // The mode is set before opening, so policy checks and the loading indicator target the
        // SDK page. This entry uses the alpha animation instead of the slide-up used on first
        // open.
        loginModel = OperaLoginModelEnum.SHAN_YAN
        loginByOneKey("personal_anim_login_alpha_enter", "")
    }

    /**
     * 切换为自己的登录页
     */
    private fun showNormalLogin() {
        // Reveals the in-page panel and releases the one-key helper. The panel keeps whatever
        // input and state it already had.
        loginModel = OperaLoginModelEnum.NORMAL
        mViewBinding.compLoginPhone.visibility = View.VISIBLE
        OneKeyLoginHelper.release()
    }

    private fun agreePolicy() {
        when (loginModel) {
            OperaLoginModelEnum.SHAN_YAN -> {
                // Safe calls make this a no-op when the SDK instance or its checkbox is null.
                OneKeyLoginManager.getInstance()?.privacyCheckBox?.isChecked = true
            }
            OperaLoginModelEnum.NORMAL -> {
                mViewBinding.compLoginPhone.setPolicyAgree(true)
            }
        }
    }

    private fun showLoading() {
        when (loginModel) {
            OperaLoginModelEnum.SHAN_YAN -> {
                // Shows the loading state on the one-key page through the helper.
                OneKeyLoginHelper.setLoadingVisible(true)
            }
            OperaLoginModelEnum.NORMAL -> {
                // Shows the panel's own loading dialog when the in-page panel is active.
                mViewBinding.compLoginPhone.showLoadingDialog()
            }
        }
    }

    private fun hideLoading() {
        when (loginModel) {
            OperaLoginModelEnum.SHAN_YAN -> {
                // Hides the loading state through the helper, matching showLoading.
                OneKeyLoginHelper.setLoadingVisible(false)
            }
            OperaLoginModelEnum.NORMAL -> {
                // Dismisses the panel's loading dialog, matching showLoading.
                mViewBinding.compLoginPhone.dismissLoadingDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // NBS begin and end hooks wrap each lifecycle call to super, here and in the callbacks
        // below.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key code to NBS before normal key handling.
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
        // A false flag means a WeChat login is in progress. The hide is skipped once and the flag
        // is re-armed, so later starts hide the loading indicator again.
        if (skipNextStartRefresh) {
            // 不是微信登录返回时，隐藏加载框
            hideLoading()
        } else {
            skipNextStartRefresh = true
        }
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Only a single stop hook is recorded here, before super.onStop.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun handleLoginResult(result: Int) {
        // After the base handling, the result is forwarded to the panel so it can update its own
        // state.
        super.handleLoginResult(result)
        mViewBinding.compLoginPhone.onLoginStatusChanged(result)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Observes loginResult forever, registered under this page's uiId. A value of 1 closes the
        // page and other values are ignored.
        AccountRepository.getInstance().loginResult.observeForeverNamed(uiId) {
            when (it) {
                1 -> {
                    finish()
                }
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // States 3 and 4 show and hide the panel's loading dialog no matter which UI loginModel
        // names. Other states are ignored.
        mViewModel.statusController.observe(this) {
            when (it.getState()) {
                3 -> {
                    mViewBinding.compLoginPhone.showLoadingDialog()
                }

                4 -> {
                    mViewBinding.compLoginPhone.dismissLoadingDialog()
                }
            }
        }
    }

    override fun initImmersionBar() {
        // Transparent status bar, full-screen layout and a white navigation bar.
        getImmersionBar()
            .transparentStatusBar()
            .fullScreen(true)
            .navigationBarColor(R.color.common_FFFFFFFF)
            .init()
    }

    /**
     * The two UIs that loginModel switches between.
     */
    enum class OperaLoginModelEnum {
        SHAN_YAN, NORMAL
    }
}
