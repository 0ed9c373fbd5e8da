/*
 * Shows a one-line coupon summary on the recharge screen and opens the coupon picker from it.
 * setBindData stores the mode, gear type, money and optimal coupon, then calls bindData, which
 * styles the text according to the mode and whether a coupon is given. In mode 1 a click, if the
 * network is available, starts the picker intent with the current coupon and these values. The
 * result returns through couponCallback, which restyles the text and passes the bean on to the
 * CouponSelectListener. Any other mode shows grey "暂无优惠券" and hides the arrow.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent.RechargeCouponCallback
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeCouponCompBinding
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class RechargeCouponComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponCompBinding, RechargeCouponItemBean?>(
    context, attrs, defStyleAttr
) {
    /**
     * Only the value 1 enables the picker and the arrow; null and every other value take the else
     * branch in bindData.
     */
    var couponMode: Int? = 0
    var gearType: Int? = 0
    var money: Double? = 0.0

    // 最优优惠券信息
    var optimalCoupon: RechargeCouponItemBean? = null
    /**
     * Also gates couponCallback, so the displayed text only follows a picker result once a
     * listener has been set.
     */
    private var selectCouponListener: CouponSelectListener? = null

    fun setSelectCouponListener(selectCouponListener: CouponSelectListener) {
        this.selectCouponListener = selectCouponListener
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // The network check runs before the mode check, so the toast appears on any click,
            // even when the mode does not open the picker.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtil.show("网络异常，请稍后重试")
                return@registerClickAction
            }
            // 优惠券模式才支持点击
            if (couponMode == 1) {
                val intent = RechargeMR.get().rechargeCoupon()
                intent.mOptimalCoupon = optimalCoupon
                // mData is the coupon last passed to bindData, which can be null when none is
                // currently shown.
                intent.selectCoupon = mData
                intent.gearType = gearType
                intent.money = money
                // The callback is registered under this component's uiId so that the picker's
                // result reaches couponCallback.
                intent.setCallback(uiId, couponCallback)
                intent.start()
            }
        }
    }

    override fun bindData(itemData: RechargeCouponItemBean?) {
        super.bindData(itemData)
        when (couponMode) {
            1 -> {
                // The arrow copies the component's own visibility at bind time; for example, a
                // VISIBLE component shows the arrow.
                mViewBinding.imgArrow.visibility = visibility
                itemData?.let {
                    // A coupon shows in red bold as "-" plus its monText; with no coupon the grey
                    // "暂无可用优惠券" text is shown instead.
                    applyCouponStyle(
                        3, "-${it.monText}"
                    )
                } ?: applyCouponStyle(
                    2, "暂无可用优惠券"
                )
            }

            else -> {
                applyCouponStyle(
                    1, "暂无优惠券"
                )
                mViewBinding.imgArrow.visibility = GONE
            }
        }
    }

    /**
     * 设置优惠券信息
     *
     * @param couponInfoMode   优惠券信息模式
     * @param couponData       优惠券信息数据
     */
    fun setBindData(
        couponInfoMode: Int?, gearType: Int?, money: Double?, couponData: RechargeCouponItemBean?, optimalCoupon: RechargeCouponItemBean?,
    ) {
        // The fields are stored before bindData runs because bindData reads couponMode and a later
        // click reads the others.
        this.couponMode = couponInfoMode
        this.gearType = gearType
        this.money = money
        this.optimalCoupon = optimalCoupon
        bindData(couponData)
    }

    /**
     * 优惠券信息回调接口
     */
    private val couponCallback = object : RechargeCouponCallback {
        override fun onCouponSelected(bean: RechargeCouponItemBean?) {
            // With no listener set, the result is ignored entirely, including the text update.
            selectCouponListener?.let {
                // Updates the amount text through applyCouponStyle, so colour and weight follow
                // the selection. A null bean shows the grey "no usable coupon" text.
                if (bean != null) applyCouponStyle(3, "-${bean.monText}") else applyCouponStyle(2, "暂无可用优惠券")
                it.onCouponSelected(bean)
            }
        }
    }

    /**
     * 优惠券信息回调接口
     */
    interface CouponSelectListener {
        fun onCouponSelected(couponData: RechargeCouponItemBean?)
    }

    /**
     * 设置优惠券文本样式
     *
     * @param state        3: 优惠券可使用，其他: 默认样式
     * @param tipsText     优惠券文本
     */
    private fun applyCouponStyle(state: Int, tipsText: String) {
        // Only state 3 gets the red bold style, and every other value gets grey regular text; both
        // use 13 as the size, which TextView.textSize treats as sp.
        if (state == 3) {
            mViewBinding.tvCouponMoney.setTextColor(getColor(R.color.common_E55749_B45244))
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT_BOLD
            mViewBinding.tvCouponMoney.textSize = 13f
        } else {
            mViewBinding.tvCouponMoney.setTextColor(getColor(R.color.common_FFB2B2B2))
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT
            mViewBinding.tvCouponMoney.textSize = 13f
        }
        mViewBinding.tvCouponMoney.text = tipsText
    }

    /**
     * 获取优惠券文本
     */
    fun getCouponText() = mViewBinding.tvCouponMoney.text.toString()
}
