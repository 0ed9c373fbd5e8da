/*
 * A non-cancelable prompt built from the operation bean in the view model's route intent. Setup
 * fills the theme colours and the bean's texts and reports an exposure. initData picks between a
 * titled standalone look and an untitled look placed inside the supplied rootFrameLayout. Confirm
 * routes to the bean's action, reports and closes. Cancel reports and closes. A login result of 1
 * also closes it.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonGotoLoginDialogCompBinding
import com.dz.business.bcommon.vm.GotoLoginVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.router.SchemeRouter
import app.ui.ReportService
import app.login2.AccountRepository

/**
 * 跳转登录对话框
 */
class GotoLoginDialog(context: Context) :
    BaseDialogComp<BcommonGotoLoginDialogCompBinding, GotoLoginVM>(context) {

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // The subscription is keyed by this dialog's uiId. A login result of 1 (logged in) closes
        // the dialog; any other value is ignored.
        AccountRepository.getInstance().loginResult.observeForeverNamed(this.uiId){
            if (it == 1) dismiss()
        }
    }

    override fun initView() {
        // Each theme override applies only when the provider returns non-null, so otherwise the
        // layout's own button styling stays.
        ThemeResourceProvider.commonPositiveBtnDrawable()?.let { drawable ->
            mViewBinding.btnOk.background = drawable
        }
        ThemeResourceProvider.commonPositiveBtnTextColor()?.let { color ->
            mViewBinding.btnOk.setTextColor(color)
        }
        ThemeResourceProvider.commonNegativeBtnDrawable()?.let { drawable ->
            mViewBinding.btnCancel.background = drawable
        }
        ThemeResourceProvider.commonNegativeBtnTextColor()?.let { color ->
            mViewBinding.btnCancel.setTextColor(color)
        }

        // Without an operation bean, the content and confirm texts stay as laid out and no
        // exposure is reported.
        mViewModel.getRouteIntent()?.operationBean?.let { bean ->
            val operationBean: BaseOperationBean = bean
            mViewBinding.tvContent.text = operationBean.showText
            mViewBinding.btnOk.text = operationBean.buttonText
            reportOperation(operationBean = operationBean, action = 1)
        }
    }

    override fun initData() {
        dialogSetting.backgroundColor = getColor(R.color.common_50_000000_60_000000)
        // With cancel off, the dialog is closed only by the two buttons or the login observer in
        // this class.
        dialogSetting.setCancelable(false)
        // The route intent is read again at the !! below; it is reached only after this check
        // found a frame.
        if (mViewModel.getRouteIntent()?.rootFrameLayout == null) {
            mViewBinding.tvTitle.visibility = View.VISIBLE
            mViewBinding.tvContent.setTextColor(getColor(R.color.common_FF555555))
        } else {
            mViewBinding.tvTitle.visibility = View.GONE
            mViewBinding.tvContent.setTextColor(getColor(R.color.common_FF222222))
            setContentFrameLayout(mViewModel.getRouteIntent()?.rootFrameLayout!!)
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnOk) {
            // The route runs before reporting. The report is skipped if the operation bean is
            // missing.
            SchemeRouter.routeUrl(mViewModel.getRouteIntent()?.operationBean?.action)
            mViewModel.getRouteIntent()?.operationBean?.let { bean ->
                reportOperation(
                    operationBean = bean,
                    action = 2,
                    eleContent = mViewBinding.btnOk.text.toString()
                )
            }
            dismiss()
        }
        // Unlike confirm, cancel does not route anywhere.
        registerClickAction(mViewBinding.btnCancel) {
            mViewModel.getRouteIntent()?.operationBean?.let { bean ->
                reportOperation(
                    operationBean = bean,
                    action = 2,
                    eleContent = mViewBinding.btnCancel.text.toString()
                )
            }
            dismiss()
        }
    }


    /**
     * 上报
     */
    fun reportOperation(
        operationBean: BaseOperationBean,
        action: Int,
        eleContent: String? = null
    ) {
        // Action 2 (button click) sends 0 and any other action sends 1; the exposure call with
        // action 1 sends 1.
        ReportService.proxy.report(
            operationBean.id,
            operationBean.activityId,
            if (action == 2) 0 else 1
        )
        // The event is built before tracking so that eleContent is added only when a button text
        // is passed; the exposure call passes none.
        val event = DzTrackEvents.instance.positionActionEvent()
            .action(action)
            .activityId(operationBean.activityId)//上游接口带出行为活动id
            .otypeId(operationBean.id)//上游接口带出运营位内容id
            .title(operationBean.title)//上游接口带出运营位标题
            .tacticInfo(operationBean.userTacticInfo)//上游接口带出行为活动策略信息
            .handleScheme(operationBean.action)//后台配置跳转路由
            .ptype(operationBean.popupScene)//上游接口带出运营位出现场景类型
            .otypeType(operationBean.actTypeInfo)//上游接口带出运营位内容
            .contentName("${operationBean.showText}+${operationBean.buttonText}")//运营为名称
        eleContent?.let { event.eleContent(it) }
        event.track()
    }
}
