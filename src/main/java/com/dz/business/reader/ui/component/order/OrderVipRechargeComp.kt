/*
 * Embeds the recharge view supplied by RechargeService in this component and lets the order page's
 * VIP flow drive it. The first non-null bindData creates that view, adds it at full width, wires
 * its events to a RechargeCallback and binds the data. setPayParam, statPay and
 * getCouponContentInfo act on that view, so they do nothing or return null until it exists.
 * statPay asks the view for its pay request and hands it to RechargeService.pay, turning a
 * successful result into onRechargeConfirm. The RechargeCallback is read at each event, so it may
 * be set before or after binding.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import app.callback.RechargePayCallback
import app.facade.RechargeService
import com.dz.business.base.recharge.component.RechargePageApi
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.databinding.ReaderRechargeCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIComponent
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

/**
 * 下单页面vip用户的充值组件
 */
class OrderVipRechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderRechargeCompBinding, RechargeDataBean?>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<OrderVipRechargeComp.OrderVipRechargeListener> {

    private var actionListener: OrderVipRechargeListener? = null
    private var rechargeComponent: RechargePageApi? = null
    /**
     * Receives the relayed recharge events; while it is null they are dropped.
     */
    private var rechargeCallback : RechargeCallback? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * 设置充值参数
     */
    fun setPayParam(
        sourceNode: SourceNode? = null,
        extMap: Map<String, Any>? = null,
        sourceInfo: String = "",
        subType: Int = 0,
    ) {
        // A null source node is replaced with a fresh SourceNode and a null map with an empty one,
        // so the recharge view always gets non-null values.
        rechargeComponent?.setRechargePageRequestData(sourceNode ?: SourceNode(), extMap ?: emptyMap(), sourceInfo, subType)
    }

    /**
     * Runs its body once: after the recharge view exists, later calls return at once, so the first
     * bean stays bound. If the service returns null, nothing is added and the null-safe calls
     * below skip the wiring. The bean reaches the view only if it is a UIComponent.
     */
    private fun setViewData(data: RechargeDataBean) {
        if (rechargeComponent != null)return
        rechargeComponent = RechargeService.service.createRechargeView(context)
        if (rechargeComponent != null) {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // The cast assumes the service's RechargePageApi is also a View; otherwise it throws
            // here.
            addView(rechargeComponent as View,layoutParams)
        }
        // Events are renamed on the way: a request for data becomes onRefreshPayParam, closing the
        // recharge view is treated as onRechargeConfirm, and a pay error is passed on as
        // onMoneyChanged with its money string.
        rechargeComponent?.setRechargeModuleCallback(object :
            RechargePageApi.RechargePageCallback {

            override fun onRechargeRequest() {
                rechargeCallback?.onRefreshPayParam()
            }

            override fun onRechargeClose() {
                rechargeCallback?.onRechargeConfirm()
            }

            override fun onMoneySelected(value: RechargeMoneyBean) {
                rechargeCallback?.onMoneySelected(value)
            }

            override fun onCouponSelected(value: RechargeCouponItemBean?) {
                rechargeCallback?.onCouponSelected(value)
            }

            override fun onPayWaySelected(value: RechargePayWayBean?) {
                rechargeCallback?.onPayWaySelected(value)
            }

            override fun onPayError(money: String) {
                rechargeCallback?.onMoneyChanged(money)
            }

        })
        (rechargeComponent as? UIComponent<*, RechargeDataBean>)?.bindData(data)
    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        if (data != null) {
            setViewData(data)
        }
    }

    /**
     * 发起支付
     */
    fun statPay() {
        // If the view is missing or returns no request parameters, no payment starts. The result
        // toast is shown for success and failure alike, and only success calls onRechargeConfirm.
        rechargeComponent?.getPayRequestParam()?.let {
            RechargeService.service.pay(context,it,object : RechargePayCallback {
                override fun onRechargeResult(payResultState: RechargePayResultBean) {
                    if (payResultState.isPaySucceed()){
                        rechargeCallback?.onRechargeConfirm()
                    }
                    ToastUtil.show(payResultState.message)
                }
            })
        }
    }

    /**
     * Null before the recharge view has been created.
     */
    fun getCouponContentInfo(): String? {
        return rechargeComponent?.getCouponShowText()
    }

    fun setRechargeCallback(rechargeCallback: RechargeCallback){
        this.rechargeCallback = rechargeCallback
    }

    override var mActionListener: OrderVipRechargeListener?
        get() = actionListener
        set(listener) {
            this.actionListener = listener
        }


    //--------------------以下代码用于处理列表嵌套曝光-----------------------------------------------
    override fun getRecyclerView(): DzRecyclerView? {
        // Every exposure hook below forwards to RecyclerExposeHelper with this component, so
        // exposure tracking works when the component is nested inside another list's cell.
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun onExpose(isViewExpose: Boolean) {
        return RecyclerExposeHelper.onExpose(this, isViewExpose)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parent, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }
    //----------------------以上代码用于处理列表嵌套曝光--------------------------------------

    interface OrderVipRechargeListener : ActionListener2{

    }
}
