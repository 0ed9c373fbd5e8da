/*
 * Serves as the login entry screen. It fetches the login modes and then either opens the ShanYan
 * one-key authorization page or sends the user to the main login page. Application-wide lifecycle
 * callbacks watch the SDK's two authorization activities: on start they inject a button loading
 * view, and on resume they reset loading, WeChat click and checkbox state. The authorization page
 * is built by buildShanYanUIConfig. It carries a panel of the other login modes, whose actions are
 * gated on the privacy checkbox. Login outcomes arrive through handleLoginResult, the status
 * observer and AccountRepository observers, and each one finishes this activity, shows a message
 * or opens the account-binding page.
 */
package com.dz.business.personal.ui.page

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.chuanglan.shanyan_sdk.view.CmccLoginAuthActivity
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.data.bean.LoginModeBean
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.component.status.StatusController
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.JsonUtil
import com.dz.business.base.web.WebMR
import com.dz.business.personal.R
import com.dz.business.personal.data.OperatorInfoBean
import com.dz.business.personal.data.ShanYanTokenBean
import com.dz.business.personal.databinding.PersonalLoginOnekeyBinding
import com.dz.business.personal.ui.component.LoginPanelComp
import com.dz.business.personal.util.DefaultUiStyleProvider
import com.dz.business.personal.vm.LoginEntranceVM
import com.dz.business.personal.vm.LoginMainVM
import com.dz.business.personal.vm.LoginModeVM
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.router.Router
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import protocol.ProtocolUrls
import tabbar.DimenUtils
import app.login2.AccountRepository
import app.login.OneKeyLoginHelper
import app.personal.request.LoginConfigRequest
import app.ui.model.PersonalKV

/**
 * 登录总入口：拉起一键登录，非一键登录方式或拉起失败时跳转主登录页。
 */
@NBSInstrumented
class LoginEntranceActivity :
  LoginBaseActivity<PersonalLoginOnekeyBinding, LoginEntranceVM>() {

  /**
   * Inflated hidden in buildShanYanUIConfig. It is shown when a login is attempted without
   * agreement and is hidden again once the checkbox reports checked (action 2, status 1).
   */
  private var privacyTipView: View? = null
  /**
   * Rebuilt on every buildShanYanUIConfig call. Its WeChat click is re-enabled whenever an
   * authorization page resumes.
   */
  var loginPanel: LoginPanelComp? = null
  /**
   * Inflated as GONE in buildShanYanUIConfig and attached to the authorization page's body layout
   * in onActivityStarted. updateBtnLoadingView(true) shows it and hideBtnLoading hides it.
   */
  var btnLoadingView: View? = null

  // 登录状态：0 初始，1 微信登录中，4 一键登录中
  private var loginState: Int = 0

  // checkbox是否选中
  var policyAgreed = false

  /**
   * These callbacks act only on ShanYanOneKeyActivity or CmccLoginAuthActivity, and every other
   * activity passes through untouched.
   */
  private val activityLifecycleLazy = lazy {
    object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
      override fun onActivityDestroyed(activity: Activity) {}
      override fun onActivityPaused(activity: Activity) {}
      override fun onActivityStarted(activity: Activity) {
        if (activity is ShanYanOneKeyActivity || activity is CmccLoginAuthActivity) {
          // Skips the work once the loading view already has a parent, so repeated starts of the
          // authorization page never add it twice.
          if (btnLoadingView?.parent == null) {
            // The lookup and insertion are deferred to a later main-thread message. That is why
            // the parent is checked again at the insertion point.
            Handler(Looper.getMainLooper()).post {
              oneKeyLoginButton = activity.findViewById(R.id.shanyan_view_bt_one_key_login)
              oneKeyLoginButton?.let { btn ->
                val lp = RelativeLayout.LayoutParams(
                  ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                // Places the spinner 93.5dp from the left and 13dp below the button's top. For
                // example, with btn.top at 200 px and density 3, the top margin is about 200 + 39
                // px.
                lp.setMargins(
                  DimenUtils.dpToPx(activity, 93.5), btn.top + DimenUtils.dpToPx(activity, 13.0), 0, 0
                )
                btnLoadingView?.let { loading ->
                  loading.layoutParams = lp
                  val content: RelativeLayout = activity.findViewById(R.id.shanyan_view_login_boby)
                  // Re-checked because a second posted block may have run after the outer check.
                  if (loading.parent == null) {
                    content.addView(loading)
                  }
                }
              }
            }
          }
        }
      }

      override fun onActivityStopped(activity: Activity) {}

      override fun onActivityResumed(activity: Activity) {
        if (activity is ShanYanOneKeyActivity || activity is CmccLoginAuthActivity) {
          // After a successful WeChat code, canOpenAuthPage is false, so this resume keeps the
          // loading visible while the login request runs and resets the flag. Later resumes hide
          // the loading as usual.
          if (canOpenAuthPage) {
            hideBtnLoading(0)
          } else {
            canOpenAuthPage = true
          }
          loginPanel?.wechatClickEnable(true)
          // A panel action that went ahead with the checkbox forced on leaves it pending.
          // Returning to the page unchecks the box again.
          if (checkBoxPending) {
            checkBoxPending = false
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
          }
        }
      }

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
  }

  // 抽成延迟属性，保证 register/unregister 对象同一
  fun getActivityLifecycleCallbacks() = activityLifecycleLazy.value

  // 授权页恢复时是否隐藏按钮 loading
  var canOpenAuthPage = true

  private var loginModeRequest: LoginConfigRequest? = null

  var openLoginAuthSuccess = false
  var oneKeyLoginButton: Button? = null

  // 已开始登录流程，回到前台时关闭页面
  var mainLoginJumped = false

  override fun initData() {
    setPageTitle("登录总入口")
    // With the time limit set, the callback runs startLoginFlow, which itself copes with an empty
    // mode list.
    loginModeRequest = LoginModeVM.getLoginModes(hasLimitTime = true) {
      startLoginFlow()
    }
    // Paired with the unregister in onDestroy. Both use the single lazy instance.
    application.registerActivityLifecycleCallbacks(getActivityLifecycleCallbacks())
  }

  override fun initView() {
    // Once the authorization page is open, state 3 shows the loading and state 4 hides it, and
    // other states are ignored. In state 3 with loginState 4 the button spinner appears; otherwise
    // the SDK's own loading is shown. Before the page opens, every status goes to the status
    // component.
    mViewModel.statusController.observe(this) { status ->
      if (openLoginAuthSuccess) {
        if (status.getState() == 3) {
          updateBtnLoadingView(loginState == 4)
        } else if (status.getState() == 4) {
          hideBtnLoading(0)
        }
      } else {
        statusComponent?.bindData(status)
      }
    }
  }

  override fun initListener() {}

  private fun startLoginFlow() {
    // Guards against the mode callback arriving after this activity was destroyed.
    if (isDestroyed) return
    if (LoginMainVM.loginModes.isEmpty()) {
      Logger2.info("login", "登录方式获取失败，添加默认登录")
      // Adds mode 5 to the shared LoginMainVM list, so the check below falls through to the main
      // login page.
      LoginMainVM.loginModes.add(LoginModeBean(5, ""))
    }
    // 首个登录方式为 4 时走一键登录
    if (LoginMainVM.loginModes[0].loginMode == 4) {
      startOneKeyLogin()
    } else {
      PersonalMR.get().loginMain().apply {
        isGuide = mViewModel.getRouteIntent()?.isGuide
      }.start()
    }
    // Set on both paths, so the next onResume finishes this activity.
    mainLoginJumped = true
  }

  /**
   * Registers the listener before opening the page. The page configuration, and with it the
   * privacy tip, panel and loading views, is rebuilt on each call.
   */
  private fun startOneKeyLogin() {
    OneKeyLoginHelper.setActionListener3(object : OneKeyLoginHelper.LoginActionListener {
      override fun getOpenLoginAuthStatus(code: Int, msg: String?) {
        // Any code other than 1000 counts as a failed launch: the user goes to the main login page
        // and the helper is released. Code 1000 switches the status observer into
        // authorization-page mode.
        if (code != 1000) {
          Logger2.info("login", "一键登录拉起失败，跳转主登录")
          PersonalMR.get().loginMain().apply {
            isGuide = mViewModel.getRouteIntent()?.isGuide
          }.start()
          OneKeyLoginHelper.release()
        } else {
          openLoginAuthSuccess = true
        }
      }

      override fun getOneKeyLoginStatus(code: Int, msg: String?) {
        when (code) {
          1000 -> {
            // On code 1000 the message is parsed as JSON into a token. A null message, a failed
            // parse or a null token sends no login request.
            if (msg != null) {
              val holder = JsonUtil.parseJson<ShanYanTokenBean>(msg, ShanYanTokenBean::class.java)
              val token = holder?.token
              if (token != null) {
                mViewModel.tryToLoginByOneKey(token, "全屏登录页")
              }
            }
          }

          // Code 1011 resets the state and finishes through the overridden finish.
          1011 -> {
            loginState = 0
            finish()
          }

          else -> {
            hideBtnLoading(2)
            Logger2.error("login", "一键登录失败：$msg")
            ToastUtil.show("登录失败，请使用其他登录方式")
          }
        }
      }

      override fun ActionListner(action: Int, status: Int, msg: String?) {
        Logger2.info("Login", "一键登录，type:$action, code:$status, msg:$msg")
        when (action) {
          // Action 1 covers protocol clicks. Status 0 opens the operator protocol read from
          // getOperatorInfo JSON, or shows a toast when its URL is empty; status 1 opens the user
          // agreement and status 2 the privacy policy.
          1 -> when (status) {
            0 -> {
              val array = OneKeyLoginManager.getInstance().getOperatorInfo(applicationContext)
              val info = JsonUtil.parseJson<OperatorInfoBean>(array, OperatorInfoBean::class.java)
              if (!info?.protocolUrl.isNullOrEmpty()) {
                WebMR.get().webViewPage().apply {
                  url = info?.protocolUrl
                  title = info?.protocolName
                }.start()
              } else {
                ToastUtil.show("网络异常，请稍后重试")
              }
            }
            1 -> {
              WebMR.get().webViewPage().apply {
                url = ProtocolUrls.userAgreementUrl()
              }.start()
            }
            2 -> {
              WebMR.get().webViewPage().apply {
                url = ProtocolUrls.privacyPolicyUrl()
              }.start()
            }
          }

          2 -> {
            // Action 2 reports the checkbox. Only status 1 counts as agreed.
            policyAgreed = status == 1
            if (policyAgreed) {
              privacyTipView?.visibility = View.GONE
            }
          }

          // Action 3 is the login button. Status 0 is treated as the not-agreed case, and any
          // other status marks one-key login in progress by swapping the SDK loading for the
          // button spinner.
          3 -> if (status == 0) {
            if (PersonalKV.privacyPop == 1) {
              BCommonMR.get().policyTips().apply {
                mode = 1
                pType = mViewModel.getRouteIntent()?.action
                policyType = 2
                shanYanPolicy = OneKeyLoginManager.getInstance().getOperatorInfo(this@LoginEntranceActivity)
                // Confirming checks the box and re-clicks the one-key button captured in
                // onActivityStarted. If that button was never found, nothing is clicked.
                sureListener = {
                  OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                  oneKeyLoginButton?.callOnClick()
                }
              }.start()
            } else {
              privacyTipView?.visibility = View.VISIBLE
            }
          } else {
            loginState = 4
            OneKeyLoginHelper.setLoadingVisible(false)
            updateBtnLoadingView(true)
          }
        }
      }
    }).openLoginAuth2(buildShanYanUIConfig(this))
  }

  // 构建闪验授权页配置
  fun buildShanYanUIConfig(context: Context): ShanYanUIConfig {
    privacyTipView = LayoutInflater.from(context)
      .inflate(R.layout.personal_login_onekey_privacy_tip, null, false)
    val privacyTipLayoutParams =
      RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    privacyTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
    // Positions the tip 28dp from the left and 413.5dp from the top of the authorization page.
    privacyTipLayoutParams.setMargins(DimenUtils.dpToPx(this, 28.0), DimenUtils.dpToPx(this, 413.5), 0, 0)
    privacyTipView!!.layoutParams = privacyTipLayoutParams
    privacyTipView!!.visibility = View.GONE

    // The login-mode panel sits 54dp above the bottom edge.
    loginPanel = createLoginPanel(context, DimenUtils.dpToPx(this, 54.0))

    // 准备loading view
    val loadingView = LayoutInflater.from(context).inflate(
      R.layout.personal_login_loading, null, false
    )
    val loadingParam = RelativeLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    loadingParam.addRule(RelativeLayout.CENTER_IN_PARENT)
    loadingView.layoutParams = loadingParam
    btnLoadingView = LayoutInflater.from(context).inflate(R.layout.personal_login_btn_loading, null, false)
    btnLoadingView!!.visibility = View.GONE
    // The offsets below are plain ints, so float literals are truncated. For example,
    // 365.5f.toInt() gives 365.
    val builder = ShanYanUIConfig.Builder().apply {
      setLoadingView(loadingView)
      setTextSizeIsdp(true)
      setAuthBGImgPath(ContextCompat.getDrawable(context, R.drawable.personal_login_onekey_auth_bg))
      // 导航栏区域
      setNavReturnImgPath(
        if (mViewModel.getRouteIntent()?.isGuide == true) ContextCompat.getDrawable(
          context, R.drawable.personal_login_arrow_close
        ) else ContextCompat.getDrawable(
          context, R.drawable.personal_login_arrow_back
        )
      )
      setNavReturnBtnWidth(24)
      setNavReturnBtnHeight(24)
      setNavReturnBtnOffsetX(8)
      setNavText("")
      setNavTextSize(17)
      setNavTextBold(true)
      setNavTextColor(ContextCompat.getColor(context, R.color.common_FF222222_FF222222))

      // 基础信息展示区域
      setLogoOffsetY(80f.toInt())
      setLogoWidth(80)
      setLogoHeight(80)
      setLogoImgPath(
        ContextCompat.getDrawable(
          context, AppInfoUtils.getPushIcon()
        )
      )
      setNumFieldOffsetY(253f.toInt())
      setNumberSize(20)
      setNumberBold(true)
      setNumberColor(ContextCompat.getColor(context, R.color.common_FF222222))
      setSloganHidden(false)
      setSloganOffsetY(230f.toInt())
      setSloganTextSize(12)
      setSloganTextColor(Color.parseColor("#FFB2B2B2"))

      // 登录按钮区域
      setLogBtnTextSize(17)
      setLogBtnText("本机号码一键登录")
      setLogBtnTextBold(true)
      setLogBtnOffsetY(313f.toInt())
      setLogBtnHeight(44)
      setLogBtnWidth(303)
      setLogBtnTextColor(
        DefaultUiStyleProvider.themeColor() ?: -1
      )
      setLogBtnImgPath(
        ContextCompat.getDrawable(
          context, R.drawable.personal_login_onekey_login_btn_bkg
        )
      )
      // 自定义复选框和协议相关
      setCheckedImgPath(
        ContextCompat.getDrawable(
          context, R.drawable.personal_login_ic_cb_checked
        )
      )
      setUncheckedImgPath(
        ContextCompat.getDrawable(
          context, R.drawable.personal_login_ic_cb_uncheck
        )
      )
      setCheckBoxTipDisable(true)
      setCheckBoxWH(16, 16)
      setcheckBoxOffsetXY(0, 6)
      setCheckBoxMargin(0, 10, 0, 0)
      // The checkbox starts checked only when PersonalKV.checkPrivacy is 1.
      setPrivacyState(PersonalKV.checkPrivacy == 1)
      setPrivacyOffsetY(365.5f.toInt())
      setPrivacyOffsetX(51)
      setPrivacyTextSize(12)
      setPrivacyOffsetGravityLeft(true)
      setPrivacyTextLineSpacing(1f, 1f)
      setAppPrivacyColor(
        ContextCompat.getColor(context, R.color.common_FFB8B8B8),
        ContextCompat.getColor(context, R.color.common_FF609CE8)
      )
      setPrivacyNameUnderline(true)
      setAppPrivacyOne("用户协议", ProtocolUrls.userAgreementUrl())
      setAppPrivacyTwo("隐私政策", ProtocolUrls.privacyPolicyUrl())
      // Builds the agreement line from the prefix and joiners around the two app protocols. The
      // operator protocol is placed last by the next settings.
      setPrivacyText("我已阅读并同意", "和", "、", "", "")

      setPrivacySmhHidden(false)
      setOperatorPrivacyAtLast(true)
      setPrivacyActivityEnabled(false)
      // 自定义view展示
      addCustomView(privacyTipView, false, false, null)
      addCustomView(loginPanel, false, false, null)
    }
    return builder.build()
  }

  /**
   * Set when a panel action proceeds after agreement, and cleared in onActivityResumed, where the
   * SDK checkbox is unchecked.
   */
  var checkBoxPending = false
  private fun createLoginPanel(context: Context, botMargin: Int): LoginPanelComp {
    val loginPanel = LoginPanelComp(context).apply {
      mActionListener = object : LoginPanelComp.ActionListener2 {
        // Marks WeChat login in progress and shows the SDK's loading, not the button spinner.
        override fun onWechatLoginStarted() {
          loginState = 1
          updateBtnLoadingView(false)
        }

        override fun onResult(success: Boolean, code: String, msg: String) {
          // Failure re-enables clicks, hides all loading and shows the SDK message. Success keeps
          // the loading and exchanges the code for a login.
          wechatClickEnable(true)
          Logger2.info("login_wechat", "微信登录获取code完成，result:$success, code: $code, msg: $msg")
          if (!success) {
            hideBtnLoading(2)
            ToastUtil.show(msg)
            return
          }
          canOpenAuthPage = false
          mViewModel.tryToLoginByWechat(code, "全屏登录页")
        }

        override fun onLoginMainLaunched() {
        }

        // Returns whether the policy is agreed. When it is not, nextActionBlock runs here only
        // from the dialog's confirm, after the checkbox is forced on.
        override fun interceptAction(nextActionBlock: () -> Unit): Boolean {
          // 未勾选协议时弹出协议确认弹窗或展示勾选提示
          if (!policyAgreed) {
            if (PersonalKV.privacyPop == 1) {
              BCommonMR.get().policyTips().apply {
                mode = 1
                pType = mViewModel.getRouteIntent()?.action
                policyType = 2
                shanYanPolicy = OneKeyLoginManager.getInstance().getOperatorInfo(this@LoginEntranceActivity)
                sureListener = {
                  checkBoxPending = true
                  OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                  nextActionBlock()
                }
              }.start()
            } else {
              privacyTipView?.visibility = View.VISIBLE
            }
          } else {
            checkBoxPending = true
          }
          return policyAgreed
        }
      }
      layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        setMargins(0, 0, 0, botMargin)
        addRule(RelativeLayout.CENTER_HORIZONTAL)
        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
      }
    }
    // The panel lists every mode except 4 in its original order, because one-key login is the SDK
    // page itself.
    val modeList = mutableListOf<LoginModeBean>()
    for (loginMode in LoginMainVM.loginModes) {
      if (loginMode.loginMode != 4) {
        modeList.add(loginMode)
      }
    }
    loginPanel.bindData(modeList)
    return loginPanel
  }

  /**
   * The two branches show different loadings: true shows this activity's button spinner, while
   * false shows the SDK's own loading.
   */
  fun updateBtnLoadingView(isShow: Boolean) {
    if (isShow) {
      btnLoadingView?.visibility = View.VISIBLE
    } else {
      OneKeyLoginHelper.setLoadingVisible(true)
    }
  }

  /**
   * Hides both loadings and returns loginState to its initial 0.
   */
  fun hideBtnLoading(state: Int) {
    btnLoadingView?.visibility = View.GONE
    OneKeyLoginHelper.setLoadingVisible(false)
    loginState = 0
  }

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.subscribeEvent(lifecycleOwner, lifecycleTag)
    // Both observers are registered forever under this screen's UI id. A login result of 1
    // finishes the activity.
    AccountRepository.getInstance().loginResult.observeForeverNamed(getUiId()) {
      if (it == 1) {
        finish()
      }
    }

    AccountRepository.getInstance().notifyFlag
      .observeForeverNamed(getUiId()) {
        // Mirrors the flag onto the SDK checkbox. A null value unchecks it.
        OneKeyLoginManager.getInstance().setCheckBoxValue(it == true)
      }
  }

  override fun handleLoginResult(type: Int) {
    // Loading is always cleared first. Types other than 3, 2 and 6 do nothing further.
    hideBtnLoading(0)
    when (type) {
      // 登录成功
      3 -> {
        finish()
      }

      // 登录失败
      2 -> {
        val msg = mViewModel.getErrorMessage()
        ToastUtil.show(msg)
      }

      // 需要绑定账号
      6 -> {
        // A null response or an empty list yields false and stops with a data-error toast.
        val hasExchangeUserInfoVos = mViewModel.getLoginResponse()?.exchangeUserInfoVos.let {
          !it.isNullOrEmpty()
        }
        if (!hasExchangeUserInfoVos) {
          ToastUtil.show("接口数据异常")
          return
        }
        // Binding needs both a userId and non-empty confirmInfo. The bind page then opens with
        // login type 4, and the one-key helper is released.
        if (mViewModel.getLoginResponse()?.userId != null && mViewModel.getLoginResponse()?.confirmInfo?.isNotEmpty() == true) {
          PersonalMR.get().bindUid().apply {
            userId = mViewModel.getLoginResponse()?.userId!!
            confirmInfo = mViewModel.getLoginResponse()?.confirmInfo
            exchangeUserInfoVos = mViewModel.getLoginResponse()?.exchangeUserInfoVos
            logInType = 4
          }.start()
          OneKeyLoginHelper.release()
        } else {
          ToastUtil.show("接口数据异常")
        }
      }
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    NBSGestureInstrument.dispatchTouchEvent(ev)
    return super.dispatchTouchEvent(ev)
  }

  override fun finish() {
    // Every finish path, including success, code 1011 and the resume check, first posts false to
    // loginFlag.
    AccountRepository.getInstance().loginFlag.post(false)
    super.finish()
  }

  override fun overrideEnterAnimation(intent: Intent?) {
    // Entry and exit use no animation.
    overridePendingTransition(0, 0)
  }

  override fun overrideExitAnimation() {
    overridePendingTransition(0, 0)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode)
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Each lifecycle override brackets the super call with the matching instrumentation begin and
   * end calls.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    NBSAppInstrumentation.activityCreateBeginIns(this)
    super.onCreate(savedInstanceState)
    NBSAppInstrumentation.activityCreateEndIns()

  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSAppInstrumentation.activityStop(this)
    super.onStop()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this)
    super.onResume()
    // Once the flow has started, coming back to the foreground means the SDK page or the main
    // login page has closed, so this entry screen closes too.
    if (mainLoginJumped) {
      finish()
    }
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Aborts a pending mode request and releases the helper. It then unregisters the same callback
    // object that initData registered.
    loginModeRequest?.abort()
    OneKeyLoginHelper.release()
    loginState = 0
    application.unregisterActivityLifecycleCallbacks(getActivityLifecycleCallbacks())
  }
}
