/*
 * Bottom-sliding dialog that renders the view model's orderData as a VIP recharge offer.
 * setViewData installs a RechargeCallback on the recharge component, so money, coupon, pay-way and
 * confirm events drive the button text, the agreement view, the popup tracking and the route
 * result. Paying goes through toPay, which checks the agreement before it refreshes the pay
 * parameters and starts payment. When the dialog is dismissed, an exit-retain marketing dialog,
 * preloaded during binding, is shown at most once, unless the close came from a user update, a
 * refresh event or a confirmed recharge.
 */
package com.dz.business.reader.ui.component.order

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import app.track.applyTrackProperties
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ServerPingHelper
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBinding
import com.dz.business.reader.vm.VipOrderVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.toast.ToastUtil
import util.ActivityHelper
import app.login2.AccountRepository

class VipOrderDialogComp(context: Context) :
    BaseDialogComp<ReaderVipOrderDialogCompBinding, VipOrderVM>(context) {

    /**
     * Shared by every instance: the uiId of the dialog shown most recently and whether that dialog
     * is still open.
     */
    companion object {
        var currentDialogId: String? = null
        var isShowing: Boolean? = null
    }

    /**
     * The first three flags block the exit-retain dialog in tryShowExitRetain; each is set just
     * before the dismiss it explains.
     */
    private var userInfoUpdated = false
    private var closedByEvent = false
    private var routeTriggered = false
    /**
     * Limits trackPopupShow to one event per dialog instance.
     */
    private var trackShown = false

    /**
     * Last gear from onMoneySelected; null until the first pick, and its gearLx feeds
     * buildAgreementBean.
     */
    private var selectedMoney: RechargeMoneyBean? = null

    private fun setOrderInfo(orderPageVo: OrderPageVo) {
        mViewBinding.tvTitle.text = orderPageVo.title
    }

    /**
     * 2. 绑定数据
     */
    private fun setViewData(orderData: LoadOneChapterBean) {

        //1.1 首先初始化充值组件
        mViewBinding.compRecharge.setRechargeCallback(object : RechargeCallback {
            override fun onMoneyChanged(money: String) {
                // Button text is recomputed on every money change, so it always shows the current
                // amount.
                updateActionText(orderData.orderPageVo?.buttonText, money)
            }

            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                // Popup tracking first fires on a coupon selection; later calls are no-ops because
                // of trackShown.
                trackPopupShow(orderData)
            }

            override fun onPayWaySelected(bean: RechargePayWayBean?) {
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(orderData))
            }

            override fun onRechargeConfirm() {
                // Set before dismiss so the dismiss listener's exit-retain check returns false;
                // the route callback then gets a null result.
                routeTriggered = true
                dismiss()
                (mViewModel.getRouteIntent()?.getRouteCallback() as VipOrderIntent.VipOrderCallback?)?.onResult(
                    null
                )
            }

            override fun onMoneySelected(bean: RechargeMoneyBean) {
                // Must be assigned before buildAgreementBean, which reads selectedMoney for
                // gearLx.
                selectedMoney = bean
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(orderData))
            }

            override fun onRefreshPayParam() {
                refreshPayParam()
            }
        })
        //1.1 订单标题
        orderData.orderPageVo?.let {
            setOrderInfo(it)
        }
        //1.2 充值组件显示
        orderData.orderPageVo?.cgeInfo?.let {
            // Copies page-level equity and iap text into the shared cgeInfo object so that the
            // recharge component receives them with bindData.
            it.equityInfo = orderData.orderPageVo?.equityInfo
            it.iapText = orderData.orderPageVo?.iapText
            mViewBinding.compRecharge.bindData(it)
            refreshPayParam()
            // Shown only when showAgreement is 1; toPay enforces the agreement under the same
            // condition.
            mViewBinding.compAgreementRoot.visibility =
                if (it.showAgreement == 1) View.VISIBLE else View.GONE

        }

        // The height listener and the retain preload run even when cgeInfo is null.
        setupHeightListener()
        showExitRetainMarketing()

    }

    @SuppressLint("SetTextI18n")
    fun updateActionText(buttonText: String?, money: String) {
        // A null or empty template falls back to a fixed label; otherwise every "Q" becomes the
        // amount, so "Pay Q" with "30" gives "Pay 30".
        if (buttonText.isNullOrEmpty()) {
            mViewBinding.btnAction.text = "立即充值：${money}元"
        } else {
            mViewBinding.btnAction.text = buttonText.replace("Q", money)
        }
    }

    fun refreshPayParam() {
        val orderData = mViewModel.orderData
        // Missing values become empty strings, so the map never holds null.
        val aPageMap: MutableMap<String, String> = HashMap()
        aPageMap["bookId"] = orderData?.bookId ?: ""
        aPageMap["bookName"] = orderData?.bookName ?: ""
        aPageMap["chapterId"] = orderData?.orderPageVo?.chapterId ?: ""

        mViewBinding.compRecharge.setPayParam(
            SourceNode.parse(orderData?.source),
            aPageMap,
            orderData?.bookId ?: "",
            12
        )

    }

    fun toPay() {
        val orderData = mViewModel.orderData

        val checkAgreement = orderData?.orderPageVo?.cgeInfo?.showAgreement == 1
        // Blocks payment while the agreement is shown but unticked: pop == 1 opens policy tips,
        // otherwise only a toast appears, and either way the method returns without paying.
        if (checkAgreement && !mViewBinding.compAgreementRoot.getAgreementSelect()) {
            val pop = mViewModel.orderData?.orderPageVo?.cgeInfo?.pop
            if (pop == 1) {
                BCommonMR.get().policyTips().apply {
                    needAnimation = false
                    pType = mViewModel.getRouteIntent()?.action
                    policyType = 7

                    gearLx = mViewBinding.compAgreementRoot.getGearLx()
                    // Confirming ticks the agreement and calls toPay again, which now passes the
                    // check.
                    sureListener = {
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        toPay()
                    }
                }.start()
            } else {
                ToastUtil.show(mViewBinding.compAgreementRoot.getAgreementText())
            }
            return
        }
        // Parameters are rebuilt right before statPay so the payment uses the current orderData.
        refreshPayParam()
        mViewBinding.compRecharge.statPay()
    }

    fun trackPopupShow(orderData: LoadOneChapterBean) {
        if (trackShown) return
        trackShown = true

        val orderInfo = orderData.orderPageVo
        // Missing tracking strings become empty, so the event never carries null content.
        val orderContent = orderInfo?.cgeInfo?.trackGearInfo.orEmpty()
        val orderWayContent = orderInfo?.cgeInfo?.trackPayWayInfo.orEmpty()
        val orderCouponContent = mViewBinding.compRecharge.getCouponContentInfo().orEmpty()

        DzTrackEvents.instance.popupShowEvent().title("会员页弹窗")
            .bookId(orderData.bookId.orEmpty())
            .bookName(orderData.bookName.orEmpty())
            .payContent(orderContent)
            .payWayContent(orderWayContent)
            .payCouponContent(orderCouponContent)
            .track()
    }

    override fun invokeDismissListener() {
        // Runs before the base dismiss listener; the retain dialog is decided while this dialog is
        // closing.
        tryShowExitRetain()
        super.invokeDismissListener()

        // Cleared only if this dialog is still the latest shown, so closing an older instance
        // cannot mark a newer one as hidden.
        if (TextUtils.equals(currentDialogId, uiId)) {
            isShowing = false
        }
    }

    override fun invokeShowListener() {
        super.invokeShowListener()
        currentDialogId = uiId
        isShowing = true
    }

    fun tryShowExitRetain(): Boolean {
        // Returns true only when the retain dialog was actually shown.
        if (userInfoUpdated) return false
        if (closedByEvent) return false
        if (routeTriggered) return false

        val exitRetainOperate =
            mViewModel.orderData?.orderPageVo?.cgeInfo?.exitRetainOperate ?: return false
        if (exitRetainOperate.hasUsed) return false

        MarketingDialogManager.showMarketingDialog(
            ActivityHelper.getActivity(this),
            exitRetainOperate.toMarketingBean(),
            mViewModel.createExitRetainNode(exitRetainOperate)
        )
        // Marked after showing, so the same exitRetainOperate object triggers the retain dialog at
        // most once.
        exitRetainOperate.hasUsed = true
        return true
    }

    fun buildAgreementBean(orderData: LoadOneChapterBean): RechargeAgreementBean {
        val orderPageVo = orderData.orderPageVo
        val checkAgreement = orderPageVo?.cgeInfo?.checkAgreement
        // Both values may be null: checkAgreement when cgeInfo is missing, gearLx before any money
        // pick.
        return RechargeAgreementBean(checkAgreement, selectedMoney?.gearLx)
    }

    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        AccountRepository.getInstance().user.observeNamedNewValues(
            lifecycleOwner,
            lifecycleTag
        ) {
            // Each observer sets its flag before dismiss, so the dismiss path skips the
            // exit-retain dialog.
            userInfoUpdated = true
            dismiss()
        }
        ReaderInsideEvents.instance.refreshEvent().observeNamedNewValues(
            lifecycleOwner,
            lifecycleTag
        ) {
            closedByEvent = true
            dismiss()
        }
    }

    fun setupHeightListener() {
        //组装完成后设置高度
        val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = mViewBinding.nsRecharge.height
                    Logger2.d("rechargeHeight", "rechargeHeight:$height : ${DimensionUtils.dipToPxInt(441)}")
                    // Zero heights leave the listener attached for the next layout pass; the first
                    // positive height is capped at 441dp, so a measured 1500px becomes 1323px on a
                    // screen where 441dp is 1323px.
                    if (height > 0) {
                        val maxHeight = DimensionUtils.dipToPxInt(441)
                        if (height > maxHeight) {
                            setRechargeHeight(maxHeight)
                        } else {
                            setRechargeHeight(height)
                        }
                        // Removed after the first positive height, so the height is set only once.
                        mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun showExitRetainMarketing() {
        // Preloads only when an exit-retain operation exists and an activity can be resolved.
        val exitRetainOperate =
            mViewModel.orderData?.orderPageVo?.cgeInfo?.exitRetainOperate ?: return
        ActivityHelper.getActivity(this)?.let { activity ->
            MarketingDialogManager.preloadMarketing(activity, exitRetainOperate.toMarketingBean())
        }
    }

    fun setRechargeHeight(height: Int) {
        val view = mViewBinding.nsRecharge
        val layoutParams = mViewBinding.nsRecharge.layoutParams
        layoutParams.height = height
        // Assigning the params back, rather than only mutating them, makes the view pick up the
        // new height.
        view.layoutParams = layoutParams
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

    override fun initData() {
        dialogSetting.setCancelable(true)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // Closing here sets no flag, so this path can show the exit-retain dialog.
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            // Tags the click with the current button text, which includes the amount.
            it.applyTrackProperties(elementContent = mViewBinding.btnAction.text.toString())
            toPay()
        }
    }

    override fun initView() {
        // Without orderData nothing is bound and no server ping is sent.
        mViewModel.orderData?.let {
            setViewData(it)
            ServerPingHelper.requestPing()
        }
    }

    /**
     * 是否不收集数据
     */
    override fun isTrackDisabled(): Boolean {
        // Always reports tracking as disabled for this dialog.
        return true
    }

}
