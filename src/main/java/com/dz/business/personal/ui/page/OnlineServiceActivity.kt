/*
 * Hosts the online service web page in a WebViewComp, with the title bar following the page title
 * and a JsBridge attached for page-to-app calls. File chooser requests from the page go to the
 * view model, which emits an Intent on intentEvent. The activity launches that Intent through its
 * result launcher and hands the outcome back to the view model. webViewComp must be built in
 * initData before initView adds it to the layout. onlineUtil is created in initView and used on
 * later window-focus changes, and permission results are forwarded to PermissionHelper.
 */
package com.dz.business.personal.ui.page

import android.content.Intent
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.JsBridge
import com.dz.business.personal.databinding.PersonalOnlineServiceActivityBinding
import com.dz.business.personal.util.SoftKeyboardResizer
import com.dz.business.personal.vm.OnlineServiceActivityVM
import com.dz.foundation.base.utils.CacheDirUtils
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.PermissionHelper
import com.dz.platform.common.R
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 在线客服页面（JS 桥接）
 */
@NBSInstrumented
class OnlineServiceActivity :
    BaseActivity<PersonalOnlineServiceActivityBinding, OnlineServiceActivityVM>() {

    /**
     * Set in initView; onWindowFocusChanged depends on it already being initialized.
     */
    private lateinit var onlineUtil: SoftKeyboardResizer
    /**
     * Registered as a field initializer, so registration happens at construction; each result's
     * code and data are passed to the view model together with this activity.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result -> mViewModel.onActivityResult(this, result.resultCode, result.data) }


    private lateinit var webViewComp: WebViewComp

    override fun initData() {
        /** 初始化webView */
        webViewComp = WebViewComp(this)
        webViewComp.setWebTitleListener{ title ->
            mViewBinding.titleBar.setTitle(title)
        }
        webViewComp.addJsBridgeInterface(JsBridge(this))
        // A null params request is ignored; only the first accept type and the chooser mode, cache
        // directory and intent are handed on, and the callback is asserted non-null.
        webViewComp.onShowFileChooser = fileChooser@{ callback, params ->
                if (params == null) return@fileChooser
                val uploadPathDirPath = CacheDirUtils.cacheDir()
                val mode = params.mode
                val acceptType = params.acceptTypes[0]
                val intent = params.createIntent()
                mViewModel.onShowFileChooser(this, uploadPathDirPath, mode, acceptType, intent, callback!!)
            }
    }


    override fun initListener() {
    }

    override fun initView() {
        onlineUtil = SoftKeyboardResizer(this)

        /** 初始化addWebView */
        mViewBinding.contentRoot.addView(webViewComp, FrameLayout.LayoutParams(-1, -1))

        /** 绑定webViewComp数据 */
        webViewComp.bindData(mViewModel.buildServiceUrl())
        webViewComp.setBackgroundColor(getColorCompat(android.R.color.transparent))
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)

        /** 文件选择时启动对应的 Intent */
        mViewModel.intentEvent.observe(lifecycleOwner) { intent ->
            intent?.let { resultLauncher.launch(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The result is forwarded to PermissionHelper before the superclass handles it.
        PermissionHelper.onPermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Layout is re-adjusted for the soft keyboard each time the window regains focus.
        if (hasFocus) { onlineUtil.adjustForKeyboard(this) }
    }

    /**
     * 重写父类initImmersionBar方法，设置状态栏和导航栏属性
     */
    override fun initImmersionBar() {
        // Both bars are white, with dark icons and font unless the device is in dark mode, and
        // content fits inside the system windows.
        getImmersionBar()
            .statusBarColor(R.color.common_FFFFFFFF)
            .navigationBarColor(R.color.common_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }
}
