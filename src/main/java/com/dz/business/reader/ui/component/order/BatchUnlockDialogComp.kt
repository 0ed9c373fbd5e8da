/*
 * Shows a bottom-sheet dialog for unlocking a batch of chapters at once. initView reads the unlock
 * data from the view model, fills the title, the highlighted subtitle and the recharge component,
 * records exposure, and caps the recharge area's height after layout. The recharge component
 * reports the chosen gear and pay way through rechargeListener into currentGear and
 * selectedPayWay, and the action button's submitPay needs both before toPay checks the agreement
 * and starts payment through RechargeService. The flags paySucceed and userChanged decide in
 * invokeDismissListener whether the route callback gets onCancel.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBinding
import com.dz.business.reader.vm.BatchUnlockVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.PositionActionTE
import device.DeviceInfo
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.toast.ToastUtil
import app.login2.AccountRepository
import app.callback.RechargePayCallback
import app.facade.RechargeService
import app.ui.ReportService
import app.track2.putParam
import callback.BatchUnlockCallback
import reader.xo.ext.dp2px

// 批量解锁弹窗
class BatchUnlockDialogComp(
    context: Context
) : BaseDialogComp<ReaderBatchUnlockDialogCompBinding, BatchUnlockVM>(context) {

    /**
     * Set only by rechargeListener.onGearSelected; while it is null, submitPay does nothing.
     */
    private var currentGear: BatchUnlockGear? = null
    /**
     * Set only by rechargeListener.onPayWaySelected; submitPay also requires it.
     */
    private var selectedPayWay: RechargePayWayBean? = null
    /**
     * Becomes true only in the pay result callback on success, before dismiss(), so the later
     * dismissal sends no onCancel.
     */
    private var paySucceed = false
    /**
     * Becomes true when the account observer fires, so that dismissal sends neither onCancel nor
     * onPaySuccess.
     */
    private var userChanged = false

    /**
     * Binds the account observer to the dialog lifecycle; each delivered user value marks
     * userChanged before dismiss(), which is what lets invokeDismissListener tell this dismissal
     * apart.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 账号变更时关闭弹窗
        AccountRepository.getInstance()
            .user
            .observeNamedNewValues(lifecycleOwner, lifecycleTag) {
                Logger2.log("onUserChanged", "BatchUnlockDialog dismiss")
                userChanged = true
                dismiss()
            }
    }

    /**
     * Runs for every dismissal: close button, outside touch, pay success or account change. The
     * base listener runs first, then onCancel goes to the route callback only when neither
     * userChanged nor paySucceed is set.
     */
    override fun invokeDismissListener() {
        super.invokeDismissListener()
        // 账号变更导致的关闭不回调取消
        if (userChanged) {
            return
        }
        if (!paySucceed) {
            (mViewModel.getRouteIntent()?.getRouteCallback() as BatchUnlockCallback?)?.onCancel()
        }
    }

    /**
     * Returns true to turn off the base tracking; exposure is recorded by trackExpose instead.
     */
    override fun isTrackDisabled(): Boolean {
        return true
    }

    override fun initView() {
        // When parseUnlockAct returns null the views stay empty, and neither the height listener
        // nor exposure tracking is set up.
        val unlockAct = mViewModel.parseUnlockAct() ?: return
        setViewData(unlockAct)
    }

    private fun setViewData(unlockAct: BatchUnlockAct) {
        mViewBinding.tvTitle.text = unlockAct.title
        // 拼接颜色高亮显示
        mViewBinding.tvStartChapter.text =
            (unlockAct.subtitle.orEmpty()).highlightKeyword(
                unlockAct.chapterIndex.orEmpty(),
                ContextCompat.getColor(context, R.color.common_FFE55749)
            )

        // The listener is attached before bindData, so any selection the component reports while
        // binding already reaches the dialog.
        mViewBinding.compRecharge.setActionListener(rechargeListener)
        mViewBinding.compRecharge.bindData(unlockAct)

        // Any forcGear value other than 1 hides the recharge component with INVISIBLE, which still
        // keeps its space in the layout.
        if (unlockAct.forcGear != 1) {
            mViewBinding.compRecharge.visibility = View.INVISIBLE
        }

        // 协议勾选
        mViewBinding.compAgreementRoot.isVisible = unlockAct.showAgreement == 1

        observeLayoutHeight()
        trackExpose(unlockAct)
    }

    /**
     * Finds the keyword with indexOf and spans [start, start + length); if the keyword is absent,
     * indexOf gives -1 and the text is returned without color.
     */
    fun String.highlightKeyword(keyword: String, color: Int): SpannableString {
        val start = this.indexOf(keyword)
        val length = keyword.length
        val colorSpan = ForegroundColorSpan(color)
        return SpannableString(this).apply {
            if (start >= 0) {
                setSpan(colorSpan, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // 支付档位选择事件
    private val rechargeListener = object : BatchUnlockRechargeComp.BatchUnlockRechargeListener {
        // Each selection updates the button label and rebinds the agreement view with a freshly
        // built bean.
        override fun onGearSelected(gear: BatchUnlockGear) {
            currentGear = gear
            mViewBinding.btnAction.text = gear.buttonText
            mViewBinding.compAgreementRoot.bindData(buildAgreementBean())
        }

        override fun onPayWaySelected(payWayBean: RechargePayWayBean) {
            selectedPayWay = payWayBean
            mViewBinding.compAgreementRoot.bindData(buildAgreementBean())
        }
    }

    override fun initData() {
        // An outside touch dismisses like the close button, so onCancel is sent unless payment
        // already succeeded.
        dialogSetting.cancelOnTouchOutside = true
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            submitPay()
        }
    }

    /**
     * Returns silently until both a gear and a pay way are chosen. It is also re-entered from the
     * policy dialog's confirm, so that pass goes through the same checks and records another
     * click.
     */
    fun submitPay() {
        val gear = currentGear ?: return
        val payWay = selectedPayWay ?: return
        toPay(gear, payWay)
        trackPayClick(gear, payWay)
    }

    /**
     * Payment is blocked while the agreement is shown and unchecked. With pop == 1 a policy dialog
     * opens, otherwise a toast shows the agreement text, and this call ends without paying.
     */
    fun toPay(gear: BatchUnlockGear, payWay: RechargePayWayBean) {
        // 未勾选协议时提示
        val needShowAgreementDialog =
            mViewModel.parseUnlockAct()?.showAgreement == 1 && !mViewBinding.compAgreementRoot.getAgreementSelect()
        if (needShowAgreementDialog) {
            if (mViewModel.parseUnlockAct()?.pop == 1) {
                BCommonMR
                    .get()
                    .policyTips()
                    .apply {
                        needAnimation = false
                        pType = mViewModel.getRouteIntent()?.action
                        policyType = 6
                        gearLx = mViewBinding.compAgreementRoot.getGearLx()
                        // Confirming marks the agreement through the agreement view, then restarts
                        // from submitPay so that the agreement check runs again.
                        sureListener = {
                            mViewBinding.compAgreementRoot.setAgreementPolicy()
                            submitPay()
                        }
                    }
                    .start()
            } else {
                ToastUtil.show(mViewBinding.compAgreementRoot.getAgreementText())
            }
            return
        }

        // 发起支付
        val bid = mViewModel.parseUnlockAct()?.bookId.toString()
        val cid = mViewModel.parseUnlockAct()?.chapterId.toString()
        RechargeService
            .service
            .pay(context, RechargePayInfo().also {
                it.id = gear.id.toString()
                it.descId = payWay.descId
                it.verifyParam = gear.verifyParam.toString()
                it.sourceType = 7 // 批量解锁
                it.sourceExtend = mapOf(
                    "bookId" to bid,
                    "chapterId" to cid,
                    "bookName" to (mViewModel.parseUnlockAct()?.bookName.orEmpty())
                )
                it.source = mViewModel.parseUnlockAct()?.source.orEmpty()
                it.sourceInfo = bid
            }, object : RechargePayCallback {
                // The result message is toasted for every outcome. On failure the dialog stays
                // open with its selections, so the user can retry.
                override fun onRechargeResult(resultBean: RechargePayResultBean) {
                    if (resultBean.isPaySucceed()) {
                        paySucceed = true
                        (mViewModel?.getRouteIntent()?.getRouteCallback() as BatchUnlockCallback?)?.onPaySuccess()
                        dismiss()
                    }
                    ToastUtil.show(resultBean.message)
                }
            })
    }

    /**
     * Records the click with the gear's button text, the pay way title and the price, then reports
     * operateId with 0 as the last argument, where trackExpose passes 1.
     */
    fun trackPayClick(gear: BatchUnlockGear, payWay: RechargePayWayBean) {
        mViewModel.parseUnlockAct()?.let { unlockAct ->
            buildPositionTrack(unlockAct)
                .action(2)
                .eleContent(gear.buttonText)
                .eleParamType(payWay.title)
                .eleParamValue(gear.price)
                .track()

            // 回传数据
            ReportService.get().report(unlockAct.operateId.orEmpty(), "", 0)
        }
    }

    // 曝光打点
    fun trackExpose(unlockAct: BatchUnlockAct) {
        // The position event and the page-view event are both sent once per initView, because
        // setViewData is the only caller.
        buildPositionTrack(unlockAct).action(1).track()
        DzTrackEvents.instance.hivePvEvent()
            .withPageType("batch_unlock")
            .withSource(mViewModel.parseUnlockAct()?.source)
            .apply {
                putParam("bid", mViewModel.parseUnlockAct()?.bookId)
                putParam("cid", mViewModel.parseUnlockAct()?.chapterId)
                // cid_numb is added only when chapterIndex is non-null.
                mViewModel.parseUnlockAct()?.chapterIndex?.let { index ->
                    putParam("cid_numb", index)
                }
            }
            .track()

        // 回传数据
        ReportService.get().report(unlockAct.operateId.orEmpty(), "", 1)
    }

    /**
     * Shared by exposure and click tracking; callers add the action and any extra fields, then
     * call track().
     */
    fun buildPositionTrack(unlockAct: BatchUnlockAct): PositionActionTE {
        return DzTrackEvents.instance.positionActionEvent()
            .title(unlockAct.title)
            .bookId(unlockAct.bookId)
            .bookName(unlockAct.bookName)
            .otypeId(unlockAct.operateId)
            .tacticInfo(unlockAct.userTacticInfo)
    }

    /**
     * The listener stays registered through layouts in which nsRecharge still has zero height. It
     * removes itself after the first layout with a positive height, so the cap is applied at most
     * once.
     */
    fun observeLayoutHeight() {
        // 监听布局，限制充值内容高度
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val clTopHeight = mViewBinding.clTop.height
                val clBottomHeight = mViewBinding.clBottom.height
                val clRechargeHeight = mViewBinding.nsRecharge.height
                if (clRechargeHeight > 0) {
                    val screenHeight = DeviceInfo.getScreenHeight()
                    // 充值列表需要预留 10dp
                    val maxRechargeHeight =
                        screenHeight - clTopHeight - 128.dp2px() - 10.dp2px()
                    if (clRechargeHeight > maxRechargeHeight) {
                        // 限制充值内容高度
                        setRechargeHeight(maxRechargeHeight)
                    }
                    Logger2.log(
                        "listenResetHeight",
                        "screenHeight=$screenHeight clTop = $clTopHeight bottomHeight=$clBottomHeight " +
                                "rechargeHeight=$clRechargeHeight remainHeight=$maxRechargeHeight"
                    )
                    // 解除监听
                    mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Assigning layoutParams back is what makes the view re-lay out with the new height.
     */
    fun setRechargeHeight(height: Int) {
        val scrollView = mViewBinding.nsRecharge
        val params = scrollView.layoutParams
        params.height = height
        scrollView.layoutParams = params
    }

    fun buildAgreementBean(): RechargeAgreementBean {
        // The bean depends only on checkAgreement and the constant 1, never on the selected gear
        // or pay way.
        return RechargeAgreementBean(mViewModel.parseUnlockAct()?.checkAgreement, 1)
    }

    override fun getEnterAnim(): Int = R.anim.common_bottom_in

    override fun getExitAnim(): Int = R.anim.common_bottom_out

    /* 默认模板代码 */

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        item: View
    ): RecyclerView.LayoutParams {
        // Each exposure and recycler hook below forwards to RecyclerExposeHelper, with this dialog
        // passed as the target.
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parent, item)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, nestRecyclerView)
    }

    override fun getNestRecyclerView(nestView: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, nestView)
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun onExpose(isInit: Boolean) = RecyclerExposeHelper.onExpose(this, isInit)
}
