/*
 * Renders one activity entry in a list as a clickable card and reports clicks and exposure to an
 * optional listener. bindData fills the title, the formatted end date and the image from an
 * Activity, and toggles between two status labels. Clicks on the whole component and visible
 * exposure events both go to mActionListener with the current mData, so nothing is sent until a
 * listener is set. The recycler positioning and exposure methods all hand off to
 * RecyclerExposeHelper.
 */
package com.dz.business.personal.ui.component

import com.dz.foundation.base.utils.DimensionUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import com.dz.business.personal.R
import com.dz.business.personal.data.Activity
import com.dz.business.personal.databinding.PersonalActivityCenterItemCompBinding
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ActivityCenterItemComp @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) :
    UIConstraintComponent<PersonalActivityCenterItemCompBinding, Activity>(context, attrs, defStyleAttr),
    ActionListenerOwner<ActivityCenterItemComp.ActionListener2> {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // The click target is the component itself, not a child view, so tapping anywhere on the
        // card reports the item.
        registerClickAction(this) {
            mActionListener?.onItemClick(mData)
        }
    }

    /**
     * Callbacks receive the bound Activity, which may be null if nothing has been bound yet.
     */
    interface ActionListener2: ActionListener {
        fun onItemClick(data: Activity?)
        fun onItemExpose(data: Activity?)
    }

    override fun bindData(data: Activity?) {
        super.bindData(data)
        // A null Activity changes no views, so a reused view keeps whatever it showed before.
        data?.let {
            // The localized template takes endDate as its single argument.
            mViewBinding.tvActivityTime.text = String.format(context.getString(R.string.personal_activity_time), data.endDate)
            mViewBinding.tvActivityTitle.text = data.title
            val activityImgPlaceHolder = R.drawable.personal_ic_activity_placeholder
            // The 8dp value is converted to pixels before the call, and the same placeholder
            // drawable is passed for both drawable slots.
            mViewBinding.ivHead.loadImageFromObject(data.img, DimensionUtils.dipToPxInt(8), activityImgPlaceHolder, activityImgPlaceHolder)

            // Only status 0 shows the expired label; every other value, including unknown codes,
            // shows the in-progress label, and exactly one of the two is visible.
            if (data.status == 0) {
                // 已结束
                mViewBinding.tvExpired.visibility = View.VISIBLE
                mViewBinding.tvHaveInHand.visibility = View.GONE
            } else {
                mViewBinding.tvExpired.visibility = View.GONE
                mViewBinding.tvHaveInHand.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * These recycler and exposure hooks add no logic of their own and pass this component to
     * RecyclerExposeHelper.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    /**
     * Only the exposed transition notifies the listener; isExpose false is ignored.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            mActionListener?.onItemExpose(mData)
        }
    }

    /**
     * Stays null until an owner assigns it, and every callback call is null-safe.
     */
    override var mActionListener: ActionListener2? = null
}
