/*
 * Shows one operation entry either as a tappable image or as a preloaded web component, picked by
 * the bean's isWebDialog flag. initData reads the bean from the route intent and sets the
 * backdrop, and initView then draws whichever of the two the bean asks for. A web component that
 * is not yet ready keeps the dialog invisible until its load callback fires or a 3-second task
 * dismisses the dialog. The load callback, the dismiss listener and the back handler all work on
 * the same webComp and timeoutTask fields.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.trace.SourceTraceManager
import app.ui.ReportService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.WebDialogHost
import com.dz.business.base.ui.web.jsinterface.JsNotifier
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonMarketingDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.platform.common.router.SchemeRouter
import util.ActivityHelper

/**
 * Act/その他OPに用いるDialog
 */
class OperationDialog(context: Context) :
  BaseDialogComp<BcommonMarketingDialogBinding, OperationDialogVM>(context), WebDialogHost {
  /**
   * Filled in initData from the route intent; if it stays null, initView shows nothing.
   */
  var mOperationBean: BaseOperationBean? = null

  /**
   * Set only on the web path, so a non-null value is what sends back presses to the page.
   */
  private var webComp: WebViewComp? = null

  /**
   * Pending 3 s timeout; cancelled on load or on dismissal so a stale task cannot dismiss the
   * dialog later.
   */
  private var timeoutTask: TaskHandle? = null

  override fun onBackPress(): Boolean {
    // A ready web component gets an "onBackPress" notification and the press is consumed (the
    // dialog stays open); an unready one returns false; image dialogs use the base handling.
    val comp = webComp
    return if (comp != null) {
      if (comp.hasReadyToShow()) {
        JsNotifier.callNotify(comp.getWebView(), "Common", "onBackPress", "")
        true
      } else false
    } else super.onBackPress()
  }

  override fun invokeDismissListener() {
    timeoutTask?.cancel()
    super.invokeDismissListener()
  }

  /**
   * WebDialogHost callback, registered through setWebDialog(this) in showWebView.
   */
  override fun dismissWebDialog() {
    dismiss()
  }

  override fun initData() {
    // A missing route intent keeps whatever bean was already assigned to the public field.
    mViewModel.getRouteIntent()?.let { mOperationBean = it.operationBean }
    mOperationBean?.let {
      if (it.isWebDialog) {
        dialogSetting.backgroundColor = getColor(R.color.common_transparent)
      } else {
        // Image dialogs ignore outside taps and get a dimmed backdrop, while web dialogs stay
        // transparent and let the page draw its own.
        dialogSetting.cancelOnTouchOutside = false
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
      }
    }
  }

  override fun initListener() {
    registerClickAction(mViewBinding.ivClose) {
      mViewModel.getRouteIntent()?.onClose()
      dismiss()
    }
    // onJump and dismiss run on every tap, but reporting (flag 0), click tracking (type 2), source
    // recording and routing happen only when the bean has a non-empty action.
    registerClickAction(mViewBinding.ivImage) {
      mViewModel.getRouteIntent()?.onJump()
      mOperationBean?.let { bean ->
        if (!bean.action.isNullOrEmpty()) {
          ReportService.proxy.report(bean.id, bean.activityId, 0)
          trackOperation(bean, 2)
          mViewModel.getRouteIntent()?.sourceNode?.let {
            SourceTraceManager.record(it)
          }
          SchemeRouter.routeUrl(bean.action)
        }
      }
      dismiss()
    }
  }

  override fun initView() {
    mOperationBean?.let { bean ->
      if (bean.isWebDialog) {
        showWebView(bean)
      } else {
        showImage(bean)
      }
    }
  }

  private fun showImage(bean: BaseOperationBean) {
    mViewBinding.ivImage.visibility = View.VISIBLE
    mViewBinding.ivClose.visibility = View.VISIBLE
    mViewBinding.ivImage.loadImageFromObject(
      bean.image,
      DimensionUtils.dipToPxInt(8),
      R.drawable.bbase_default_cover_round,
      R.drawable.bbase_default_cover_round
    )
    // Type 1 here and report flag 1 mark the image being shown, as opposed to type 2 and flag 0 on
    // a click.
    trackOperation(bean, 1)
    ReportService.proxy.report(bean.id, bean.activityId, 1)
  }

  private fun showWebView(bean: BaseOperationBean) {
    mViewBinding.ivImage.visibility = View.GONE
    mViewBinding.ivClose.visibility = View.GONE
    Logger2.info("OperationDialog", "doWebInitView")
    webComp = MarketingDialogManager.getWebViewComp(context, bean)
    webComp?.let {
      it.getWebManager().setWebDialog(this)
      it.getWebView().setBackgroundColor(Color.TRANSPARENT)
      if (it.hasReadyToShow()) {
        showWebComp(it)
      } else {
        //先将Dialog内容隐藏
        setVisibility(View.INVISIBLE)
        //等待组件渲染好以后再show，超时时长设为3秒
        timeoutTask = TaskManager.delayTask(3000) {
          Logger2.info("OperationDialog", "showTimeOut")
          dismiss()
        }
        // Once the page loads, the content becomes visible, the timeout is cancelled and the
        // component is attached.
        it.setWebLoadCallback(object : WebViewComp.WebLoadCallback {
          override fun onLoaded() {
            setVisibility(View.VISIBLE)
            timeoutTask?.cancel()
            showWebComp(it)
          }

        })
      }
    }
  }

  private fun showWebComp(it: WebViewComp) {
    val activity = ActivityHelper.getActivity(this)
    // Skips attaching to a dying activity; a null activity still proceeds.
    if (activity != null && (activity.isDestroyed || activity.isFinishing)) return
    Logger2.info("OperationDialog", "doWebShow")
    // Clears the container so a component is never added twice.
    mViewBinding.container.removeAllViews()
    // -1 is MATCH_PARENT, and the four constraints pin the component to every parent edge.
    val lp = ConstraintLayout.LayoutParams(-1, -1)
    lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    mViewBinding.container.addView(it, lp)
    JsNotifier.callNotify(it.getWebView(), "Common", "onDialogShow", "")
  }

  private fun trackOperation(bean: BaseOperationBean, type: Int) {
    MarketingDialogManager.trackDialogEvent(bean, type)
  }

  override fun getSource(): String {
    // Returns an empty string when there is no route intent or source node.
    return mViewModel.getRouteIntent()?.sourceNode?.toJson() ?: ""
  }
}
