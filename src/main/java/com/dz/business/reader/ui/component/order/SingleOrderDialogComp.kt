/*
 * A bottom-sheet dialog that shows a single order's prices and recharge options, and lets the user
 * pay for it. initView takes the view model's orderData and passes it to setViewData. That call
 * wires the recharge component's callbacks, fills the title, price, auto-pay and agreement views,
 * sets the pay parameters, arranges a one-time height fit and preloads the exit-retain marketing
 * dialog. The pay button runs toPay, which checks the agreement first and then starts payment
 * through the recharge component. On dismiss, an exit-retain dialog is shown unless a user change,
 * a pay refresh or a recharge confirm came first. The companion fields are shared by all instances
 * and track which dialog is current.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.reader.intent.SingleOrderIntent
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
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBinding
import com.dz.business.reader.vm.SingleOrderVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import device.DeviceInfo
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.toast.ToastUtil
import app.login2.AccountRepository
import reader.xo.ext.dp2px
import util.ActivityHelper

class SingleOrderDialogComp(context: Context) :
    BaseDialogComp<ReaderSingleOrderDialogCompBinding, SingleOrderVM>(context) {

    /**
     * Set by the reader refresh event just before dismiss, so showExitRetainDialog returns false.
     */
    private var paySucceeded = false
    /**
     * Set by any new account user value just before dismiss, which also suppresses the exit-retain
     * dialog.
     */
    private var userInfoChanged = false
    /**
     * Recomputed by updateVipState on each money selection; it decides whether the auto-pay check
     * can be clicked.
     */
    private var isVipFreeBook = false
    /**
     * Guard so trackPopupShow reports exposure at most once per dialog instance.
     */
    private var trackSent = false
    /**
     * Set by onRechargeConfirm before its dismiss, so the retain dialog is not shown after a
     * confirmed recharge.
     */
    private var rechargeDismissed = false
    /**
     * Last tier picked in the recharge component; buildAgreementBean reads its gearLx.
     */
    private var selectedRechargeMoney: RechargeMoneyBean? = null

    /** Returns checked state only when the auto-pay check is visible, null otherwise */
    private fun getAutoPayChecked(): Boolean? {
        // A null result lets setRechargePayParam leave out auWatch and hands the route callback no
        // choice.
        return if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) {
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        } else {
            null
        }
    }

    override fun getEnterAnim(): Int = R.anim.common_bottom_in

    override fun getExitAnim(): Int = R.anim.common_bottom_out

    fun enableAnimation(): Boolean = true

    override fun initData() {
        dialogSetting.cancelOnTouchOutside = true
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            //关闭弹窗
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            //立即支付
            toPay()
        }
    }

    override fun initView() {
        // If orderData is null, nothing is bound and no ping is sent.
        mViewModel.orderData?.let {
            setViewData(it)
            ServerPingHelper.requestPing()
        }
    }

    /**
     * 关闭时尝试展示挽留弹框。
     */
    override fun invokeDismissListener() {
        // The retain check runs before the base listener; every flag that blocks it is set before
        // the matching dismiss call.
        showExitRetainDialog()
        super.invokeDismissListener()
        // Only the instance that is still current clears the shared flag, so a newer dialog shown
        // since then stays marked as showing.
        if (TextUtils.equals(currentDialogId, uiId)) {
            showing = false
        }
    }

    override fun invokeShowListener() {
        super.invokeShowListener()
        currentDialogId = uiId
        showing = true
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only new values trigger this, so the user value already held when subscribing does not
        // close the dialog.
        AccountRepository.getInstance().user
            .observeNamedNewValues(lifecycleOwner, lifecycleTag) {
                userInfoChanged = true
                dismiss()
            }
        ReaderInsideEvents.instance.refreshEvent()
            .observeNamedNewValues(lifecycleOwner, lifecycleTag) {
                paySucceeded = true
                dismiss()
            }
    }

    /**
     * 付费弹框曝光打点（PopupShowTE）。
     * 仅首次曝光时打点。
     */
    fun trackPopupShow(data: LoadOneChapterBean) {
        if (trackSent) return
        trackSent = true
        
        // Unlike getAutoPayChecked, a hidden checkbox is reported here as true rather than null.
        val autoPay = if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) {
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        } else true
        
        val payContent = data.orderPageVo?.cgeInfo?.trackGearInfo
        val payWayContent = data.orderPageVo?.cgeInfo?.trackPayWayInfo
        val couponContent = mViewBinding.compRecharge.getCouponContentInfo()
        
        DzTrackEvents.instance.popupShowEvent()
            .title("订购页弹窗")
            .bookId(data.bookId ?: "")
            .bookName(data.bookName ?: "")
            .payContent(payContent ?: "")
            .payWayContent(payWayContent ?: "")
            .payCouponContent(couponContent ?: "")
            .isAutoPay(autoPay)
            .track()
    }

    /** 绑定订购数据到弹窗视图 */
    private fun setViewData(data: LoadOneChapterBean) {
        mViewBinding.compRecharge.setRechargeCallback(object : RechargeEventListener {
            override fun onMoneySelected(money: RechargeMoneyBean) {
                //选中金额
                selectedRechargeMoney = money
                // Rebuilt after selectedRechargeMoney is updated, so the agreement gets the new
                // tier's gearLx.
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(data))
                //更新vip状态
                updateVipState(money)
            }

            override fun onMoneyChanged(money: String) {
                //修改金额
                setButtonText(money)
            }

            override fun onPayWaySelected(payWay: RechargePayWayBean?) {
                //选中支付方式
                mViewBinding.compAgreementRoot.bindData(buildAgreementBean(data))
            }

            // Exposure is tracked from coupon selection; because of trackSent, only the first
            // selection reports.
            override fun onCouponSelected(coupon: RechargeCouponItemBean?) {
                //选中优惠券
                trackPopupShow(data)
            }

            override fun onRefreshPayParam() {
                //重新刷新充值参数
                setRechargePayParam()
            }

            override fun onRechargeConfirm() {
                //点击充值
                rechargeDismissed = true
                dismiss()

                // The route callback gets the auto-pay state after the dialog is closed; a missing
                // callback is skipped.
                val routeCallback = mViewModel.getRouteIntent()
                    ?.getRouteCallback() as SingleOrderIntent.SingleOrderCallback?
                routeCallback?.onResult(getAutoPayChecked())
            }
        })
        //设置书名
        setBookName(data)
        //设置购买价格和总价
        val orderPageVo = data.orderPageVo
        // Without orderPageVo the title, prices and auto-pay views keep their layout defaults.
        if (orderPageVo != null) {
            setOrderInfo(orderPageVo)
            val showWatch = orderPageVo.showWatch == 1
            val checked = orderPageVo.selectWatch == 1
            // The auto-pay check is visible only when showWatch is 1, and is pre-checked only when
            // selectWatch is 1.
            setAutoPayState(showWatch, checked)
        }
        //设置充值参数
        val rechargeData = data.orderPageVo?.cgeInfo
        // Recharge data must be bound before setRechargePayParam, because the params go to the
        // same component.
        if (rechargeData != null) {
            mViewBinding.compRecharge.bindData(rechargeData)
            setRechargePayParam()
            // 根据 showAgreement 控制协议区域显隐
            mViewBinding.compAgreementRoot.visibility =
                if (rechargeData.showAgreement == 1) View.VISIBLE else View.GONE
        }
        // Height is fixed after layout, because the heights it needs are 0 until the views are
        // measured.
        adjustHeightOnLayout()
        showExitRetain()
    }

    private fun setBookName(data: LoadOneChapterBean) {
        // The book name is shown only when unit is 1.
        val showBookName = data.orderPageVo?.unit == 1
        if (showBookName) {
            mViewBinding.tvBookName.visibility = View.VISIBLE
            mViewBinding.tvBookName.text = "书籍名称：" + data.bookName
        } else {
            mViewBinding.tvBookName.visibility = View.GONE
        }
    }

    private fun setButtonText(money: String) {
        // For example, "6" becomes "立即充值：6元".
        mViewBinding.btnAction.text = "立即充值：" + money + "元"
    }

    private fun setOrderInfo(orderPageVo: OrderPageVo) {
        //设置弹窗标题
        mViewBinding.tvTitle.text = orderPageVo.title
        //设置购买价格
        mViewBinding.tvPriceTitle.text = orderPageVo.bookAmountTitle
        mViewBinding.tvPriceValue.text = orderPageVo.bookAmount.toString()
        // Falls back to the default unit text when the server sends none; the total unit below
        // does the same.
        mViewBinding.tvPriceUnit.text = orderPageVo.bookAmountUnit ?: "看点"
        //设置总价
        mViewBinding.tvAmountTitle.text = orderPageVo.totalAmountTitle
        mViewBinding.tvAmountValue.text = orderPageVo.totalAmount.toString()
        mViewBinding.tvAmountUnit.text = orderPageVo.totalAmountUnit ?: "看点"
    }

    fun setAutoPayState(visible: Boolean, checked: Boolean) {
        mViewBinding.compAutoPayCheck.visibility = if (visible) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.setContainerType("single_order")
        mViewBinding.compAutoPayCheck.bindData(checked)
    }

    fun setRechargePayParam() {
        val orderData = mViewModel.orderData
        // Missing order fields are sent as empty strings, not left out.
        val extParam = hashMapOf<String, Any>().apply {
            put("bookId", orderData?.bookId ?: "")
            put("bookName", orderData?.bookName ?: "")
            put("chapterId", orderData?.orderPageVo?.chapterId ?: "")
        }
        Logger2.log(
            "king_gearLx",
            "getAutoPayChecked " + getAutoPayChecked() + "  isVipOrVipFreeBook " + isVipFreeBook
        )
        // auWatch is added only while the checkbox is visible: 1 when checked, 0 when not.
        getAutoPayChecked()?.let {
            extParam["auWatch"] = if (it) 1 else 0
        }
        val trackNode = SourceNode.parse(orderData?.source)
        // The last argument is 8 when unit is 1 and 1 otherwise, the same unit test that shows the
        // book name.
        mViewBinding.compRecharge.setPayParam(
            trackNode,
            extParam,
            orderData?.bookId ?: "",
            if (orderData?.orderPageVo?.unit == 1) 8 else 1
        )
    }

    /**
     * 执行支付流程。
     * 需展示协议且协议未勾选时拦截：pop 为 1 时弹出协议弹框，否则 toast 提示。
     */
    fun toPay() {
        val orderData = mViewModel.orderData
        // Payment is blocked only when the agreement is meant to be shown and is still unticked.
        if (orderData?.orderPageVo?.cgeInfo?.showAgreement == 1 
            && !mViewBinding.compAgreementRoot.getAgreementSelect()) {
            if (mViewModel.orderData?.orderPageVo?.cgeInfo?.pop == 1) {
                val intent = BCommonMR.get().policyTips()
                intent.needAnimation = false
                intent.pType = mViewModel.getRouteIntent()?.action
                intent.policyType = 7
                intent.gearLx = mViewBinding.compAgreementRoot.getGearLx()
                // Confirming ticks the agreement and calls toPay again; the second pass gets past
                // this check and pays.
                intent.sureListener = {
                    mViewBinding.compAgreementRoot.setAgreementPolicy()
                    toPay()
                }
                
                intent.start()
            } else {
                ToastUtil.show(mViewBinding.compAgreementRoot.getAgreementText())
            }
            return
        }
        // Params are rebuilt right before paying, so auWatch matches the checkbox at the moment of
        // the tap.
        setRechargePayParam()
        mViewBinding.compRecharge.statPay()
    }

    fun showExitRetainDialog(): Boolean{
        // Each of these three flags means the dismiss was caused by a user change, a successful
        // pay or a confirmed recharge.
        if (userInfoChanged) return false
        if (paySucceeded) return false
        if (rechargeDismissed) return false
        return mViewModel.orderData
            ?.orderPageVo
            ?.cgeInfo
            ?.exitRetainOperate
            ?.let { data ->
                if (data.hasUsed) {
                    return@let false
                } else {
                    val activity = ActivityHelper.getActivity(this)
                    val marketingBean = data.toMarketingBean()
                    val pageParams =
                        mViewModel.createExitRetainNode(data)
                    MarketingDialogManager.showMarketingDialog(
                        activity,
                        marketingBean,
                        pageParams
                    )
                    // Marked only after the show call, so a dialog that was never requested can
                    // still be shown on a later dismiss.
                    data.hasUsed = true
                    return@let true
                }
            } ?: false
    }

    fun adjustHeightOnLayout() {
        // The listener stays registered until the recharge area has a non-zero height, then
        // removes itself.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val clTopHeight = mViewBinding.clTop.height
                val bottomHeight = mViewBinding.clBottom.height
                val rechargeContentHeight = mViewBinding.nsRecharge.height
                if (rechargeContentHeight > 0){
                    val screenHeight: Int = DeviceInfo.getScreenHeight()
                    val bottomMargin = 10.dp2px()
                    // Example: screen 2000px, clTop 300px, 128dp at density 3 is 384px and 10dp is
                    // 30px, so 2000-300-384-30 = 1286; content of 1500px is capped to 1286px,
                    // while 900px stays 900px.
                    val remainHeight = screenHeight - clTopHeight - 128.dp2px() - bottomMargin
                    val rechargeHeight = minOf(rechargeContentHeight, remainHeight)
                    setRechargeHeight(rechargeHeight)
                    Logger2.logInfo(
                        "listenResetHeight",
                        "screenHeight=${screenHeight} clTop = $clTopHeight bottomHeight=$bottomHeight rechargeHeight=${rechargeContentHeight} remainHeight=${remainHeight}"
                    )
                    mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }

        })
    }

    fun setRechargeHeight(height: Int) {
        // Writing layoutParams back triggers a relayout with the new height.
        val params = mViewBinding.nsRecharge.layoutParams
        params.height = height
        mViewBinding.nsRecharge.layoutParams = params
    }

    /**
     * 根据选中的充值档位更新自动购买勾选框是否可点击。
     *
     * @param money 当前选中的充值档位
     */
    fun updateVipState(money: RechargeMoneyBean) {
        // Skipped when the checkbox is hidden, so isVipFreeBook then keeps its last value, false
        // at first.
        if (mViewBinding.compAutoPayCheck.visibility == View.GONE) {
            return
        }
        val orderData = mViewModel.orderData
        if (orderData != null) {
            // True only when the tier's gearLx is not 1 and isSssVvvFreeBook is 1; the checkbox is
            // then made unclickable.
            isVipFreeBook =
                ((money.gearLx != 1) && (orderData.orderPageVo?.isSssVvvFreeBook == 1))
            Logger2.log(
                "king_gearLx",
                "gearLx " + money.gearLx + " orderPageVo?.isSssVvvFreeBook "
                        + orderData.orderPageVo?.isSssVvvFreeBook + " isVipOrVipFreeBook " + isVipFreeBook
            )
            mViewBinding.compAutoPayCheck.setAgreementClickable(!isVipFreeBook)
        }
    }

    /**
     * Preloads only; showExitRetainDialog does the actual showing later, on dismiss.
     */
    fun showExitRetain() {
        mViewModel.orderData
            ?.orderPageVo
            ?.cgeInfo
            ?.exitRetainOperate
            ?.let { data ->
                val activity = ActivityHelper.getActivity(this@SingleOrderDialogComp)
                // With no activity found, the preload is skipped.
                if (activity != null) {
                    val marketingBean = data.toMarketingBean()
                    MarketingDialogManager.preloadMarketing(activity, marketingBean)
                }
            }
    }

    /**
     * 构造协议组件所需的 [RechargeAgreementBean]。
     *
     * @param data 当前订单数据
     */
    fun buildAgreementBean(data: LoadOneChapterBean?): RechargeAgreementBean=
        RechargeAgreementBean(data?.orderPageVo?.cgeInfo?.checkAgreement, selectedRechargeMoney?.gearLx)

    /**
     * Static state, shared by every instance and readable by other code, to tell whether an order
     * dialog is on screen.
     */
    companion object {
        // 当前展示的弹窗id
        var currentDialogId: String? = null

        // 是否正在显示弹窗
        var showing: Boolean? = null
    }
}
