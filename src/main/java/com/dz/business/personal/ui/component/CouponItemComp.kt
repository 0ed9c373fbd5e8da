/*
 * Renders one coupon row from a CouponVo. bindData first copies the text fields into the layout
 * and then styles the row by the coupon's type. An unused coupon gets a coloured amount panel, an
 * outlined description and a visible use button. Tapping that button records a trace source and
 * starts either a recharge flow or a VIP flow, each carrying the coupon id. Used and expired
 * coupons get grey styling, a stamp image and no button. All styling is written straight into the
 * views, with no state kept in the class.
 */
package com.dz.business.personal.ui.component

import com.dz.foundation.base.utils.DimensionUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.trace.SourceTraceManager
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.R
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.databinding.PersonalCouponItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CouponItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCouponItemBinding, CouponVo>(context, attrs, defStyleAttr) {

    /**
     * These are the only values of CouponVo.type that bindData matches. Any other value hits no
     * branch, so colours, stamp and button stay as an earlier bind left them.
     */
    companion object {
        const val COUPON_TYPE_NOT_USE = 1
        const val COUPON_TYPE_USED = 2
        const val COUPON_TYPE_EXPIRED = 3
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initView() {
    }

    /**
     * Null data only calls super and leaves every view unchanged.
     */
    override fun bindData(data: CouponVo?) {
        super.bindData(data)
        data?.run {
            mViewBinding.tvTitle.text = title
            // A null des hides the description. An empty but non-null des still shows it.
            des?.let {
                mViewBinding.tvDesc.text = it
                mViewBinding.tvDesc.visibility = View.VISIBLE
            } ?: run {
                mViewBinding.tvDesc.visibility = View.GONE
            }
            mViewBinding.tvExpireDate.text = expireTime
            mViewBinding.tvPrice.text = stuckPrice
            mViewBinding.tvUnit.text = stuckUnit
            mViewBinding.tvLimitPrice.text = limitPrice
            // Each branch sets the amount background, the text colours, the description outline,
            // the stamp and the use button visibility. Moving a view from one type to another
            // therefore overwrites all of them.
            when (type) {
                COUPON_TYPE_NOT_USE -> {
                    val backColor = getColor(R.color.common_FFFFF3EA)
                    mViewBinding.vAmountBg.setShapeBackground(
                        solidColor = backColor,
                        cornerRadius = DimensionUtils.dipToPx(4F)
                    )
                    mViewBinding.tvPrice.setTextColor(getColor(R.color.common_only_FFE55749))
                    mViewBinding.tvUnit.setTextColor(getColor(R.color.common_only_FFE55749))
                    mViewBinding.tvLimitPrice.setTextColor(getColor(R.color.common_only_FFE55749))
                    mViewBinding.tvDesc.setTextColor(getColor(R.color.common_FFE55749_FF8A8A8A))
                    // The description outline uses a 0.5 dip stroke and 2 dip corners, rounder
                    // than nothing but tighter than the 4 dip amount panel.
                    val strokeWidth = DimensionUtils.dipToPx(0.5F)
                    val radius = DimensionUtils.dipToPx(2F)
                    mViewBinding.tvDesc.setShapeBackground(
                        cornerRadius = radius,
                        strokeWidth = strokeWidth,
                        strokeColor = getColor(R.color.common_FFE55749_FF8A8A8A)
                    )
                    // Only used or expired coupons show a stamp, so here the stamp is hidden and
                    // the use button shown.
                    mViewBinding.ivStamp.visibility = View.GONE
                    mViewBinding.tvUse.visibility = View.VISIBLE
                    // The listener is registered on every bind of an unused coupon. The lambda
                    // reads jumpPosition and cId from the CouponVo bound at that time.
                    registerClickAction(mViewBinding.tvUse) {
                        // These source fields are shared by both jump targets; contentType is
                        // filled in for each target below.
                        val sourceNode = SourceNode().apply {
                            origin = "grzx"
                            channelId = "coupon"
                            channelName = "个人中心优惠券点击使用"
                        }
                        // A value of 0 goes to recharge and 1 to opening VIP. Any other value
                        // builds the node and starts nothing.
                        when (jumpPosition) {
                            0 -> {
                                sourceNode.contentType = "recharge"
                                // The node is recorded with contentType already set and before the
                                // recharge flow starts.
                                SourceTraceManager.record(sourceNode)
                                // The request is configured inside apply and only then started, so
                                // sourceType and couponId are in place before start runs.
                                RechargeMR.get().recharge().apply {
                                    sourceType = 2
                                    couponId = cId
                                }.start()
                            }

                            1 -> {
                                sourceNode.contentType = "open_vip"
                                RechargeMR.get().openVip().apply {
                                    sourceType = 4
                                    couponId = cId
                                }.start()
                            }
                        }
                    }
                }

                // Used and expired coupons share the same grey panel, text and outline colours.
                // They differ only in the stamp drawable.
                COUPON_TYPE_USED -> {
                    val backColor = getColor(R.color.common_FFD0D0D0_FF555555)
                    mViewBinding.vAmountBg.setShapeBackground(
                        solidColor = backColor,
                        cornerRadius = DimensionUtils.dipToPx(4F)
                    )
                    mViewBinding.tvPrice.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
                    mViewBinding.tvUnit.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
                    mViewBinding.tvLimitPrice.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
                    mViewBinding.tvDesc.setTextColor(getColor(R.color.common_FF9C9C9C))
                    val strokeWidth = DimensionUtils.dipToPx(0.5F)
                    val radius = DimensionUtils.dipToPx(2F)
                    mViewBinding.tvDesc.setShapeBackground(
                        cornerRadius = radius,
                        strokeWidth = strokeWidth,
                        strokeColor = getColor(R.color.common_FF9C9C9C)
                    )
                    // The image is set before the stamp is made visible; the expired branch uses
                    // its own drawable.
                    mViewBinding.ivStamp.setImageResource(R.drawable.personal_coupon_ic_stamp_used)
                    mViewBinding.ivStamp.visibility = View.VISIBLE
                    mViewBinding.tvUse.visibility = View.GONE
                }

                // Styling matches the used case; only the stamp image differs.
                COUPON_TYPE_EXPIRED -> {
                    val backColor = getColor(R.color.common_FFD0D0D0_FF555555)
                    mViewBinding.vAmountBg.setShapeBackground(
                        solidColor = backColor,
                        cornerRadius = DimensionUtils.dipToPx(4F)
                    )
                    mViewBinding.tvPrice.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
                    mViewBinding.tvUnit.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
                    mViewBinding.tvLimitPrice.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
                    mViewBinding.tvDesc.setTextColor(getColor(R.color.common_FF9C9C9C))
                    val strokeWidth = DimensionUtils.dipToPx(0.5F)
                    val radius = DimensionUtils.dipToPx(2F)
                    mViewBinding.tvDesc.setShapeBackground(
                        cornerRadius = radius,
                        strokeWidth = strokeWidth,
                        strokeColor = getColor(R.color.common_FF9C9C9C)
                    )
                    mViewBinding.ivStamp.setImageResource(R.drawable.personal_coupon_ic_stamp_expired)
                    mViewBinding.ivStamp.visibility = View.VISIBLE
                    mViewBinding.tvUse.visibility = View.GONE
                }
            }
        }

    }
}
