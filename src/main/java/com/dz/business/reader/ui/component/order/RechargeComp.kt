/*
 * RechargeComp hosts a pay view that RechargeService creates on the first non-null bind, and it
 * passes that view's events on to one RechargeEventListener. bindData sends data to setViewData,
 * which creates the view once, adds it at full width, wires its callback and binds the data into
 * it. Later binds still update this component's own data, but they do not reach the pay view.
 * Until the view exists, setPayParam and statPay do nothing and getCouponContentInfo returns null.
 * statPay gets the request params from the view, pays through RechargeService and reports success
 * as onRechargeConfirm.
 */
package com.dz.business.reader.ui.component.order

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.recharge.component.RechargePageApi
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.databinding.ReaderRechargeCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIComponent
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import app.facade.RechargeService
import app.callback.RechargePayCallback

/**
 * @Description: 支付相关
 */

class RechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderRechargeCompBinding, RechargeDataBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<RechargeComp.RechargeCompActionListener> {

    /**
     * Stays null before the first non-null bind and when createPayView returns null; a non-null
     * value makes setViewData return early.
     */
    private var rechargeModule: RechargePageApi? = null
    /**
     * There is only one listener slot, and events that arrive before setRechargeCallback is called
     * are dropped.
     */
    private var rechargeCallback: RechargeEventListener? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    private fun setViewData(rechargeModuleData: RechargeDataBean) {
        if (rechargeModule != null) {
            // 已存在，则不需要初始化了
            return
        }
        rechargeModule =
            RechargeService.service.createPayView(context)
        if (rechargeModule != null) {
            rechargeModule?.let {
                // The cast throws if the created pay view is not a View; it takes the full parent
                // width and its own height.
                val layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(it as View, layoutParams)
            }
        }

        // The callback maps onPayError to onMoneyChanged and onRechargeClose to onRechargeConfirm;
        // every other event passes through under the same name.
        rechargeModule?.setRechargeModuleCallback(object : RechargePageApi.RechargePageCallback {

            //支付返回处理
            override fun onPayError(money: String) {
                rechargeCallback?.onMoneyChanged(money)
            }

            //优惠券选中
            override fun onCouponSelected(couponItemData: RechargeCouponItemBean?) {
                rechargeCallback?.onCouponSelected(couponItemData)
            }

            //支付方式选中
            override fun onPayWaySelected(payWayItemData: RechargePayWayBean?) {
                rechargeCallback?.onPayWaySelected(payWayItemData)
            }

            //关闭
            override fun onRechargeClose() {
                // This is the same listener method that statPay calls after a successful payment.
                rechargeCallback?.onRechargeConfirm()
            }

            //金额选中
            override fun onMoneySelected(bean: RechargeMoneyBean) {
                rechargeCallback?.onMoneySelected(bean)
            }

            //刷新金额
            override fun onRechargeRequest() {
                // 刷新一次接口
                rechargeCallback?.onRefreshPayParam()
            }
        })
        (rechargeModule as? UIComponent<*, RechargeDataBean>)?.bindData(rechargeModuleData)
    }

    /**
     * A null pageNode becomes a new SourceNode and null params become an empty map before they
     * reach the pay view.
     */
    fun setPayParam(
        pageNode: SourceNode? = null, params: Map<String, Any>? = null, sourceInfo: String = "",
        skuType: Int = 0
    ) {
        rechargeModule?.setRechargePageRequestData(pageNode ?: SourceNode(), params ?: emptyMap(), sourceInfo, skuType)
    }

    /**
     * Returns null until the pay view has been created.
     */
    fun getCouponContentInfo(): String? {
        return rechargeModule?.getCouponShowText()
    }

    fun setRechargeCallback(rechargeCallback: RechargeEventListener) {
        this.rechargeCallback = rechargeCallback
    }

    /**
     * Returns silently if the pay view is missing or has no request params; the toast shows the
     * result message for both success and failure, after any confirm callback.
     */
    fun statPay(){
        val payParam = rechargeModule?.getPayRequestParam()?:return
        RechargeService.service.pay(context, payParam, object : RechargePayCallback {
            override fun onRechargeResult(result: RechargePayResultBean) {
                if (result.isPaySucceed()) {
                    // 订单完成关闭界面
                    rechargeCallback?.onRechargeConfirm()
                }
                ToastUtil.show(result.message)
            }
        })
    }

    /**
     * super.bindData runs first so the base class holds the data; a null bind leaves the pay view
     * as it was.
     */
    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }

    /**
     * This and every exposure override below delegate to RecyclerExposeHelper with this component.
     */
    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition() =
        RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, layout: View,
    ) = RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, layout)

    override fun getNestRecyclerView(visibleView: View) =
        RecyclerExposeHelper.getNestRecyclerView(this, visibleView)

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun onExpose(isExposing: Boolean) = RecyclerExposeHelper.onExpose(this, isExposing)

    override fun nestExpose(nestRecyclerView: DzRecyclerView) =
        RecyclerExposeHelper.nestExpose(this, nestRecyclerView)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override var mActionListener: RechargeCompActionListener? = null

    interface RechargeCompActionListener : ActionListener2
}
