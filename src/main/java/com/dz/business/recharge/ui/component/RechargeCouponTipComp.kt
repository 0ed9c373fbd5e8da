/*
 * Shows the tip at the end of the coupon list, choosing its text and padding from a single
 * integer. A positive value gives "no more coupons" with 20dp padding on every side. The value -1
 * gives "no usable coupons" with 64dp top padding only. Zero and any other negative value give "no
 * unusable coupons" with the same top padding, and null leaves the tip as it was.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.recharge.databinding.RechargeCouponTipCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 优惠券提示
 */
class RechargeCouponTipComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponTipCompBinding, Int?>(context, attrs, defStyleAttr) {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindData(remainCouponNum: Int?) {
        super.bindData(remainCouponNum)
        if (remainCouponNum == null) return
        // For example, 3 takes this branch, -1 takes the next one, and 0 or -2 fall to the last
        // one.
        if (remainCouponNum > 0) {
            mViewBinding.tvCouponTip.text = "～没有更多优惠券啦～"
            // dipToPx returns a float that is truncated to whole pixels before being passed to
            // setPadding.
            val padding = DimensionUtils.dipToPx(20f).toInt()
            mViewBinding.tvCouponTip.setPadding(padding, padding, padding, padding)
        } else if (remainCouponNum == -1) {
            mViewBinding.tvCouponTip.text = "～抱歉，您暂无可用优惠券～"
            val padding = DimensionUtils.dipToPx(64f).toInt()
            mViewBinding.tvCouponTip.setPadding(0, padding, 0, 0)
        } else {
            mViewBinding.tvCouponTip.text = "～抱歉，您暂无不可用优惠券～"
            val padding = DimensionUtils.dipToPx(64f).toInt()
            mViewBinding.tvCouponTip.setPadding(0, padding, 0, 0)
        }
    }

    override fun initListener() {

    }
}
