/*
 * Shows a bottom-sheet dialog for ordering a batch of chapters, filled from the view model's
 * BatchOrderBean. The recharge component reports the chosen gear and pay way through
 * rechargeListener, which stores them in selectedGear and payWay. The action button then runs pay,
 * then toPay: after the agreement check, it either confirms the order with the server when the
 * gear is payable from balance, or starts a recharge payment. Both success paths end in
 * onOrderSuccess, which hands the chapter to the route callback and dismisses. The recharge list
 * height is capped after layout, and an account change or a reader file event for another chapter
 * also closes the dialog.
 */
package com.dz.business.reader.ui.component.order

import app.login2.AccountRepository
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBinding
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.vm.BatchOrderVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.PositionActionTE
import device.DeviceInfo
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.toast.ToastUtil
import app.callback.RechargePayCallback
import app.facade.RechargeService
import reader.xo.ext.dp2px
import app.ui.ReportService
import app.track2.putParam

class BatchOrderDialogComp(context: Context) :
    BaseDialogComp<ReaderBatchOrderDialogCompBinding, BatchOrderVM>(context) {
    /**
     * Both fields start null and are set only by rechargeListener, so pay does nothing until the
     * component has reported a gear and a pay way.
     */
    private var selectedGear: BatchOrderGear? = null
    private var payWay: RechargePayWayBean? = null

    /**
     * Handed to compRecharge in setViewData. A gear change toggles the balance views, which alters
     * the layout heights, so the height listener is registered again before the views change.
     */
    private val rechargeListener = object : BatchPayCallback {
        override fun onBatchGearSelected(gear: BatchOrderGear) {
            listenLayoutHeight()
            selectedGear = gear
            mViewBinding.btnAction.text = gear.buttonText
            // The dialog treats isEnough == 1 as paying from balance: it shows the amount rows,
            // hides the agreement and uses doConfirmPay. Any other value shows the alert and goes
            // through rechargeDirect.
            if (gear.isEnough == 1) {
                mViewBinding.tvNotEnoughAlert.visibility = View.GONE
                mViewBinding.tvAmountTitle.visibility = View.VISIBLE
                mViewBinding.tvAmountValue.visibility = View.VISIBLE
            } else {
                mViewBinding.tvAmountTitle.visibility = View.GONE
                mViewBinding.tvAmountValue.visibility = View.GONE
                mViewBinding.tvNotEnoughAlert.visibility = View.VISIBLE
            }
            setAgreement(gear)
        }

        // The agreement row depends on the gear, so it is refreshed here only once a gear has been
        // chosen.
        override fun onPayWaySelected(bean: RechargePayWayBean) {
            payWay = bean
            selectedGear?.let {
                setAgreement(it)
            }
        }
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    /**
     * The agreement row is visible only when the bean's showAgreement is 1 and the gear is not
     * payable from balance. For example, showAgreement 1 with isEnough 0 gives VISIBLE, and with
     * isEnough 1 it gives GONE. Its data is rebound on every call with the bean's checkAgreement
     * and gearLx fixed at 1.
     */
    private fun setAgreement(gear: BatchOrderGear) {
        val showAgree = mViewModel.getBatchOrderBean().showAgreement == 1
        mViewBinding.compAgreementRoot.setVisibility(
            if (!showAgree || gear.isEnough == 1) GONE
            else VISIBLE
        )
        mViewBinding.compAgreementRoot.bindData(
            RechargeAgreementBean(
                checkAgreement = mViewModel.getBatchOrderBean().checkAgreement,
                gearLx = 1
            )
        )
    }

    override fun initData() {
        // Tapping outside the sheet dismisses it.
        dialogSetting.cancelOnTouchOutside = true
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { dismiss() }
        registerClickAction(mViewBinding.btnAction) {
            pay()
        }
    }

    override fun initView() {
        mViewModel.getBatchOrderBean()?.let {
            setViewData(it)
        }
    }

    /**
     * When explainTxt is empty, the alert is hidden but still given the default not-enough text,
     * so a later gear with isEnough other than 1 shows that text.
     */
    private fun setViewData(bean: BatchOrderBean) {
        mViewBinding.tvTitle.text = bean.title
        if (!bean.explainTxt.isNullOrEmpty()) {
            mViewBinding.tvNotEnoughAlert.visibility = View.VISIBLE
            mViewBinding.tvNotEnoughAlert.text = bean.explainTxt
        } else {
            mViewBinding.tvNotEnoughAlert.visibility = View.GONE
            mViewBinding.tvNotEnoughAlert.text = context.getString(R.string.reader_amount_not_enough)
        }
        if (!bean.buttonTxt.isNullOrEmpty()) {
            mViewBinding.btnAction.text = bean.buttonTxt
        }
        // Null subtitle or chapterIndex values become empty strings before highlighting, so
        // highlightText always receives non-null arguments.
        mViewBinding.tvStartChapter.text = highlightText(
            bean.subtitle ?: "",
            bean.chapterIndex ?: "",
            ContextCompat.getColor(context, R.color.common_FFE55749)
        )
        mViewBinding.tvAmountValue.text = highlightText(
            bean.remainAmountText ?: "",
            bean.remainAmount ?: "",
            ContextCompat.getColor(context, R.color.common_FFE55749)
        )

        // The listener is attached before bindData, so any selection the component reports while
        // binding reaches this dialog.
        mViewBinding.compRecharge.setActionListener(rechargeListener)
        mViewBinding.compRecharge.bindData(bean)
        // The empty-state text appears when the bean is not successful or carries no gears.
        mViewBinding.tvNoBatchOrder.setVisibility(
            if (bean.isSuccess() && !bean.batchOrderGearInfo.isNullOrEmpty()) GONE else VISIBLE
        )
        if (!bean.explainTxt.isNullOrEmpty()) {
            mViewBinding.tvNoBatchOrder.text = bean.buttonTxt
        }
        // With no gears the bottom bar is hidden. With gears that fail isValidBatchOrderGear it is
        // dimmed to 0.3 alpha, and pay returns early in that same case, so the dimmed button does
        // nothing.
        if (bean.batchOrderGearInfo.isNullOrEmpty()) {
            mViewBinding.clBottom.setVisibility(GONE)
        } else {
            if (!bean.isValidBatchOrderGear()) {
                mViewBinding.clBottom.alpha = 0.3f
            } else {
                mViewBinding.clBottom.alpha = 1f
            }
        }
        listenLayoutHeight()
        trackExpose(bean)
    }

    /**
     * Each call adds a new one-shot listener. Layout passes where nsRecharge still has zero height
     * are skipped and the listener stays registered. The first pass with a real height applies the
     * cap and then removes the listener.
     */
    fun listenLayoutHeight() {
        mViewBinding.nsRecharge.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val topHeight = mViewBinding.clTop.height
                val bottomHeight = mViewBinding.clBottom.height
                val rechargeHeight = mViewBinding.nsRecharge.height
                if (rechargeHeight > 0) {
                    val screenHeight = DeviceInfo.getScreenHeight()
                    val tempHeight = 10.dp2px()
                    // space left for the recharge list below the top area and a fixed bottom reserve
                    val remainHeight = screenHeight - topHeight - 128.dp2px() - tempHeight

                    adjustRechargeHeight(rechargeHeight, remainHeight)
                    Logger2.log(
                        "listenResetHeight",
                        "screenHeight=$screenHeight" +
                                " clTop = $topHeight" +
                                " bottomHeight=$bottomHeight" +
                                " rechargeHeight=$rechargeHeight" +
                                " remainHeight=$remainHeight"
                    )
                    mViewBinding.nsRecharge.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Clamps the scroll area to maxHeight when its content is taller, and otherwise lets it wrap.
     * Reassigning layoutParams requests a new layout. For example, a height of 1500 with a max of
     * 1326 sets 1326, while 900 sets WRAP_CONTENT.
     */
    fun adjustRechargeHeight(
        rechargeHeight: Int,
        maxHeight: Int
    ) {
        if (rechargeHeight > maxHeight) {
            mViewBinding.nsRecharge.layoutParams.let {
                it.height = maxHeight
                mViewBinding.nsRecharge.layoutParams = it
            }
        } else {
            mViewBinding.nsRecharge.layoutParams.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mViewBinding.nsRecharge.layoutParams = it
            }
        }
    }

    /**
     * Also re-entered from the policy dialog's confirm action, so every gate is checked again on
     * that second pass.
     */
    fun pay() {
        if (!mViewModel.getBatchOrderBean().isValidBatchOrderGear()) {
            return
        }
        selectedGear?.let { gear ->
            payWay?.let { payWay ->
                trackPayClick(gear, payWay)
                toPay(gear, payWay)
            }
        }
    }

    fun toPay(gear: BatchOrderGear, payWay: RechargePayWayBean) {
        // Blocks payment only when agreement is enabled, the row is visible and its box is
        // unchecked. When the bean's pop is 1, a policy dialog opens, and its confirm action ticks
        // the agreement and calls pay again, which now passes this check. Otherwise the agreement
        // text is shown as a toast.
        if (mViewModel.getBatchOrderBean()?.showAgreement == 1 && mViewBinding.compAgreementRoot.visibility == VISIBLE && !mViewBinding.compAgreementRoot.getAgreementSelect()) {
            if (mViewModel.getBatchOrderBean().pop == 1) {
                BCommonMR.get().policyTips().apply {
                    needAnimation = false
                    pType = mViewModel.getRouteIntent()?.action
                    policyType = 5
                    gearLx = mViewBinding.compAgreementRoot.getGearLx()
                    sureListener = {
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        pay()
                    }
                }.start()
                return
            }
            ToastUtil.show(
                mViewBinding.compAgreementRoot.getAgreementText()
            )
            return
        }
        val bookId = mViewModel.getBatchOrderBean().bookId ?: ""
        val chapterId = mViewModel.getBatchOrderBean().chapterId ?: ""
        val bookName = mViewModel.getBatchOrderBean().bookName ?: ""
        val source = mViewModel.getBatchOrderBean().source ?: ""
        // The gear's isEnough value chooses between the server confirm request and an external
        // recharge payment.
        if (gear.isEnough == 1) {
            doConfirmPay(bookId, chapterId, gear)
        } else {
            rechargeDirect(bookId, chapterId, gear, payWay, bookName, source)
        }
    }

    fun rechargeDirect(
        bookId: String,
        chapterId: String,
        gear: BatchOrderGear,
        payWay: RechargePayWayBean,
        bookName: String,
        source: String
    ) {
        // The gear id and verifyParam are sent as strings. sourceExtend carries the book and
        // chapter so the recharge side receives the order context.
        val info = RechargePayInfo()
        info.id = "${gear.id}"
        info.descId = payWay.descId
        info.verifyParam = "${gear.verifyParam}"
        info.sourceType = 6
        info.sourceExtend = mapOf(
            "bookId" to bookId,
            "chapterId" to chapterId,
            "bookName" to bookName
        )
        info.source = source
        info.sourceInfo = bookId
        RechargeService.service.pay(
            context,
            info,
            object : RechargePayCallback {
                // The result message is shown whether or not payment succeeded. On success,
                // onOrderSuccess also shows its own order toast.
                override fun onRechargeResult(result: RechargePayResultBean) {
                    if (result.isPaySucceed()) {
                        onOrderSuccess(chapterId)
                    }
                    ToastUtil.show(result.message)
                }
            }
        )
    }

    /**
     * The null-safe chain means a missing route intent or callback skips the chapter notification,
     * but the dialog still dismisses.
     */
    fun onOrderSuccess(chapterId: String) {
        mViewModel.getRouteIntent()?.getRouteCallback()?.onChapterSelected(chapterId)
        dismiss()
        ToastUtil.show("订购成功！")
    }

    fun doConfirmPay(
        bookId: String,
        chapterId: String,
        gear: BatchOrderGear
    ) {
        // The loading view is shown at start and dismissed on both success and error. Only
        // data.status == 1 counts as an order. Any other status shows the server's msg.
        ReaderNetwork.shared
            .getBookChapters()
            .setConfirmParams(
                bookId,
                chapterId,
                gear.id ?: "",
                gear.verifyParam ?: "",
                mViewModel.getBatchOrderBean().source ?: ""
            )
            .setOnStart {
                mViewBinding.loading.show(2)
            }
            .setOnSuccess {
                mViewBinding.loading.dismiss()
                if (it.data?.status == 1) {
                    onOrderSuccess(chapterId)
                } else {
                    ToastUtil.show(it.data?.msg)
                }
            }
            .setOnError {
                mViewBinding.loading.dismiss()
                ToastUtil.show(it.message)
            }.execute()
    }

    /**
     * Colors only the first occurrence of key. For example, text "Start at chapter 12" with key
     * "12" gives start 17 and end 19. When the key is not found, start is −1 and the text is
     * returned without a span.
     */
    fun highlightText(text: String, key: String, color: Int): SpannableString {
        val start = text.indexOf(key)
        val end = start + key.length
        val foregroundColorSpan = ForegroundColorSpan(color)
        val spannableString = SpannableString(text)
        if (start < 0) {
            return spannableString
        }
        spannableString.setSpan(
            foregroundColorSpan,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Any new account value closes the dialog. A reader file event closes it only when the event's
     * fid differs from the bean's chapterId.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        //用户信息变更
        AccountRepository.getInstance().user.observeNamedNewValues(
            lifecycleOwner,
            lifecycleTag
        ) {
            dismiss()
        }
        ReaderInsideEvents.instance.xoFileEvent().observeNamedNewValues(
            lifecycleOwner,
            lifecycleTag
        ) { xoFile ->
            if (!TextUtils.equals(
                    mViewModel.getBatchOrderBean()?.chapterId,
                    xoFile.fid
                )
            ) {
                dismiss()
            }
        }
    }

    /**
     * This dialog reports its own events through trackExpose and trackPayClick.
     */
    override fun isTrackDisabled(): Boolean {
        return true
    }

    /**
     * A click is tracked with action 2. The param type is a fixed balance label when the gear is
     * payable from balance, otherwise the pay way's title. The operate id is reported with 0.
     */
    fun trackPayClick(
        gear: BatchOrderGear,
        payWay: RechargePayWayBean
    ) {
        mViewModel.getBatchOrderBean()?.let { bean ->
            buildTrackEvent(bean).action(2).eleContent(gear.buttonText)
                .eleParamType(if (gear.isEnough == 1) "看点支付" else payWay.title)
                .eleParamValue(gear.price)
                .track()
            ReportService.get().report(
                bean.operateId ?: "",
                "",
                0
            )
        }
    }

    /**
     * Exposure is tracked with action 1, a batch_order page view carrying the book, chapter and
     * chapter index, and an operate report with 1. It runs once from setViewData.
     */
    fun trackExpose(bean: BatchOrderBean) {
        buildTrackEvent(bean).action(1).track()
        DzTrackEvents.instance.hivePvEvent().withPageType("batch_order")
            .withSource(mViewModel.getBatchOrderBean()?.source).apply {
                putParam("bid", mViewModel.getBatchOrderBean()?.bookId)
                putParam("cid", mViewModel.getBatchOrderBean()?.chapterId)
                putParam("cid_numb", mViewModel.getBatchOrderBean()?.chapterIndex)
            }.track()
        ReportService.get().report(
            bean.operateId ?: "",
            "",
            1
        )
    }

    /**
     * Shared by exposure and click tracking, so both carry the same title, book, operate id and
     * tactic fields.
     */
    fun buildTrackEvent(bean: BatchOrderBean): PositionActionTE {
        return DzTrackEvents.instance.positionActionEvent()
            .title(bean.title)
            .bookId(bean.bookId)
            .bookName(bean.bookName)
            .otypeId(bean.operateId)
            .tacticInfo(bean.userTacticInfo)
    }
}
