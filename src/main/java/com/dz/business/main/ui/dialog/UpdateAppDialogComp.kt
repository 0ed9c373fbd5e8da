/*
 * Shows an app-update prompt built from the view model's route intent: title, content, force flag,
 * version and download address. initView fills the views and labels the confirm button by checking
 * whether the APK for that version already sits in the view model's APK directory. On confirm,
 * initListener either starts the download directly or hands the same intent fields to the no-wifi
 * prompt and closes itself. subscribeEvent relabels the button to install-now whenever BottomTabs'
 * isEnabled emits true.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.main.R
import com.dz.business.main.databinding.MainUpdateAppDialogBinding
import com.dz.business.main.vm.UpdateAppDialogVM
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.toast.ToastUtil
import app.landing.DownloadHelper
import app.ui.BottomTabs

/**
 * 应用更新弹窗
 */
class UpdateAppDialogComp @JvmOverloads constructor(
    context: Context
) : BaseDialogComp<MainUpdateAppDialogBinding, UpdateAppDialogVM>(
    context
) {
    /**
     * Nothing to load up front; every displayed value is read from the route intent in initView.
     */
    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
        }

        // Confirm downloads directly only on wifi or when the APK for this version is already
        // present; any other connection is routed through the no-wifi prompt first.
        registerClickAction(mViewBinding.tvDetermine) {
            mViewModel.getRouteIntent()?.let {
                if (!NetworkUtils.isWifi(context) && !DownloadHelper.isDownloaded(
                        mViewModel.getApkDir(), mViewModel.buildApkName(context, it.version ?: "")
                    )
                ) {
                    //非wifi下执行
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Each route intent field is copied into the no-wifi dialog so it shows
                        // the same update and can start the same download; this prompt then
                        // dismisses itself.
                        MainMR.getInstance().updateAppNoWifiDialog().apply {
                            title = it.title
                            address = it.address
                            content = it.content
                            isForceUpdate = it.isForceUpdate
                            version = it.version
                        }.start()
                        dismiss()
                    } else {
                        // Reached when not on wifi and no network is available at all; the prompt
                        // stays open so the user can tap again.
                        ToastUtil.show("您的网络连接异常，请稍后重试！")
                    }
                    // Returning here keeps the non-wifi case from falling through to the direct
                    // download below.
                    return@registerClickAction
                }

                // A null address makes the tap do nothing; otherwise the file goes into the view
                // model's APK directory under a name built from the version.
                it.address?.let { url ->
                    DownloadHelper.startDownload(
                        mViewModel.getApkDir(),
                        mViewModel.buildApkName(context, "${it.version}"), context as ComponentActivity, url
                    )
                }
            }
        }

        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }

        // The mask is shown once the content text is taller than its scroll container, meaning
        // part of it is cut off; this listener only ever shows it, never hides it.
        mViewBinding.layoutContent.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (mViewBinding.tvContent.height > mViewBinding.layoutContent.height) {
                mViewBinding.viewMask.visibility = View.VISIBLE

            }
        }
        // scrollY equals the child's height minus the viewport height only at the very bottom,
        // e.g. 800 - 300 = 500, so the mask hides there; any upward scroll shows it again.
        mViewBinding.layoutContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                mViewBinding.viewMask.visibility = View.INVISIBLE
            }
            if (scrollY < oldScrollY) {
                mViewBinding.viewMask.visibility = View.VISIBLE
            }
        })
    }

    override fun initView() {
        ThemeResourceProvider.getNormalColor()?.let {
            mViewBinding.ivHead.setImageResource(it)
        }
        ThemeResourceProvider.getStateDrawable()?.let {
            mViewBinding.tvDetermine.background = it
        }
        mViewModel.getRouteIntent()?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvContent.text = it.content
            // A forced update (isForceUpdate == 1) removes both dismiss controls and blocks back
            // or outside cancel, leaving confirm as the only button.
            if (it.isForceUpdate == 1) {
                mViewBinding.ivClose.visibility = View.GONE
                mViewBinding.tvCancel.visibility = View.GONE
                dialogSetting.setCancelable(false)
            } else {
                mViewBinding.ivClose.visibility = View.VISIBLE
                mViewBinding.tvCancel.visibility = View.VISIBLE
            }

            // The label depends on whether the APK for this version is already in the APK
            // directory: install-now if it is, update-now if not.
            if (DownloadHelper.isDownloaded(
                    mViewModel.getApkDir(),
                    mViewModel.buildApkName(context, it.version ?: "")
                )
            ) {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_install_now)
            } else {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_update_now)
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 安装包就绪后按钮切换为“立即安装”
        BottomTabs.instance().isEnabled.observe(lifecycleOwner) {
            // Only a true emission relabels the button; false leaves the current label unchanged.
            if (it) {
                mViewBinding.tvDetermine.text = resources.getString(R.string.main_install_now)
            }
        }
    }
}
