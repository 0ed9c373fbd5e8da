/*
 * Draws one coupon card in the picker list and reports clicks on it. bindData fills in the title,
 * optional scene text, expiry, amount and limit text, then styles the card by couponType. Type 0
 * is the usable style, where the selected state of both root views follows isSelected. Any other
 * type greys the amount, forces both views unselected and sets the default right background. A
 * click is forwarded to mActionListener only for type 0, with recyclerViewItemPosition, and
 * RechargeCouponFragment implements that listener.
 */
package com.dz.business.recharge.ui.component

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeCouponDialogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponDialogItemCompBinding, RechargeCouponItemBean?>(context, attrs, defStyleAttr),
    ActionListenerOwner<RechargeCouponDialogItemComp.CouponItemActionListener> {
    /**
     * Set through ActionListenerOwner; while it is null, clicks are dropped.
     */
    override var mActionListener: CouponItemActionListener? = null

    override fun initView() {

    }

    override fun initData() {

    }

    override fun bindData(itemData: RechargeCouponItemBean?) {
        super.bindData(itemData)
        // super still stores null in mData, so the click handler then does nothing, while the
        // views keep whatever they showed before.
        if (itemData == null) return
        mViewBinding.tvTitle.text = itemData.name
        // An empty or null useScene hides the description line instead of leaving a blank line.
        if (!TextUtils.isEmpty(itemData.useScene)) {
            mViewBinding.tvDec.text = itemData.useScene
            mViewBinding.tvDec.visibility = View.VISIBLE
        } else {
            mViewBinding.tvDec.visibility = View.GONE
        }
        mViewBinding.tvTime.text = itemData.expireDaysDesc
        mViewBinding.tvMoney.text = itemData.monText
        mViewBinding.tvMoneyDes.text = itemData.limitDesc

        if (itemData.couponType == 0) {
            mViewBinding.tvMoney.setTextColor(getColor(R.color.common_FFFA3123_FFE55749))
            // setSelected switches any state-dependent drawables, so the highlight comes from
            // isSelected when the fragment calls updateCell.
            mViewBinding.tvCouponLeftRoot.setSelected(itemData.isSelected)
            mViewBinding.tvCouponRightRoot.setSelected(itemData.isSelected)

        } else {
            mViewBinding.tvCouponLeftRoot.setSelected(false)
            mViewBinding.tvCouponRightRoot.setSelected(false)
            mViewBinding.tvMoney.setTextColor(getColor(R.color.common_FFB2B2B2))
            mViewBinding.tvCouponRightRoot.setBackgroundResource(R.drawable.recharge_coupon_dialog_item_right_default_bg)
        }
    }

    override fun initListener() {
        registerClickAction(this) {
            // mData is read at click time, so the click uses the bean most recently bound to this
            // cell.
            mData?.let {
                // 优惠券可用才支持点击
                if (it.couponType == 0) {
                    mActionListener?.onCouponItemClick(recyclerViewItemPosition, it)
                }
            }
        }
    }


    // 定义一个子事件的接口
    interface CouponItemActionListener : ActionListener {
        fun onCouponItemClick(position: Int, couponBean: RechargeCouponItemBean)
    }
}
