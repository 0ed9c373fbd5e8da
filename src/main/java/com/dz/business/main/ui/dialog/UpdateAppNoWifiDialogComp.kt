/*
 * Shows the update prompt used when the user is not on wifi, reading the same kind of route intent
 * as the main update prompt. initView labels confirm as install-now or continue-downloading by
 * checking the APK directory, and hides the dismiss controls for forced updates. Confirm starts
 * the download with no further network check, cancel exits the app on a forced update, and
 * subscribeEvent switches the label to install-now when BottomTabs' isEnabled emits true.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.R
import com.dz.business.main.databinding.MainUpdateAppNoWifiDialogBinding
import com.dz.business.main.vm.UpdateAppNoWifiDialogVM
import app.landing.DownloadHelper
import app.ui.BottomTabs

/**
 * 非wifi网络下的应用更新弹窗
 */
class UpdateAppNoWifiDialogComp @JvmOverloads constructor(
    context: Context
) :
    BaseDialogComp<MainUpdateAppNoWifiDialogBinding, UpdateAppNoWifiDialogVM>(
        context
    ) {

    override fun initData() {

    }

    override fun initListener() {
        // With no route intent the tap does nothing; on a forced update cancel quits the whole app
        // instead of only closing the prompt.
        registerClickAction(mViewBinding.tvCancel) {
            (mViewModel.getRouteIntent() as UpdateAppDialogIntent?)?.let {
                if (it.isForceUpdate == 1) {
                    exitApp()
                } else {
                    dismiss()
                }
            }
        }

        // Close always dismisses; initView hides it for forced updates.
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }

        // Unlike the main prompt, no wifi or connectivity check runs here; a null address makes
        // the tap a no-op.
        registerClickAction(mViewBinding.tvDetermine) {
            mViewModel.getRouteIntent()?.let {
                it.address?.let { url ->
                    DownloadHelper.startDownload(
                        mViewModel.getApkDir(),
                        mViewModel.buildApkName(context, "${it.version}"), context as ComponentActivity, url
                    )
                }
            }
        }
    }

    override fun initView() {
        ThemeResourceProvider.getNormalColor()?.let {
            mViewBinding.ivHead.setImageResource(it)
        }
        ThemeResourceProvider.getStateDrawable()?.let {
            mViewBinding.tvDetermine.background = it
        }
        mViewModel.getRouteIntent()?.let {
            if (DownloadHelper.isDownloaded(
                    mViewModel.getApkDir(),
                    mViewModel.buildApkName(context, it.version ?: "")
                )
            ) {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_install_now)
            } else {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_continue_downloading)
            }

            // There is no else branch, so a non-forced update keeps the layout's default
            // visibility for cancel and close.
            if (it.isForceUpdate == 1) {
                dialogSetting.setCancelable(false)
                mViewBinding.tvCancel.visibility = View.GONE
                mViewBinding.ivClose.visibility = View.GONE
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 安装包就绪后按钮切换为“立即安装”
        BottomTabs.instance().isEnabled.observe(lifecycleOwner) {
            // Only a true emission relabels the button; false leaves it as it is.
            if (it) {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_install_now)
            }
        }
    }

    /**
     * 退出整个应用
     */
    fun exitApp() {
        // Called from cancel only when the update is forced.
        AppManager.exitApp()
    }
}
