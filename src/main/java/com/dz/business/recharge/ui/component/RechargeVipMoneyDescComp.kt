/*
 * Shows a description text that starts collapsed to two lines with a toggle to expand it, and
 * hides itself when it gets no text. bindData lifts the line cap and sets the text first. It then
 * posts refreshExpandVisibility, so the line count is read after layout; that step decides whether
 * the toggle and cover view appear and resets the text to collapsed. The expanded field is the one
 * piece of state shared by the click handlers and setExpandStatus. Exposure and recycler calls all
 * pass through to RecyclerExposeHelper.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyDescCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 充值币介绍
 */
class RechargeVipMoneyDescComp : UIConstraintComponent<RechargeVipMoneyDescCompBinding, String> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * False means collapsed to two lines. It is written only in setExpandStatus and read by both
     * click handlers to flip the state.
     */
    private var expanded = false // 收起、展开状态

    /**
     * 设置收起、展开状态
     */
    private fun setExpandStatus(expanded: Boolean) {
        this.expanded = expanded
        // Expanded removes the line cap and shows the up arrow. Collapsed caps the text at two
        // lines, the same threshold refreshExpandVisibility uses, and shows the down arrow. The
        // arrow always goes in the end (right) drawable slot.
        if (expanded) {
            mViewBinding.tvMoneyDes.maxLines = Int.MAX_VALUE
            mViewBinding.tvExpand.text = "收起"
            mViewBinding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.recharge_money_desc_arrow_up),
                null
            )
        } else {
            mViewBinding.tvMoneyDes.maxLines = 2
            mViewBinding.tvExpand.text = "展开"
            mViewBinding.tvExpand.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.recharge_money_desc_arrow_down),
                null
            )
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        // The toggle label flips the state directly.
        registerClickAction(mViewBinding.tvExpand, 50) {
            setExpandStatus(!expanded)
        }
        registerClickAction(mViewBinding.tvMoneyDes, 50) {
            // Tapping the text toggles only while the toggle is shown, so text of two lines or
            // fewer never changes state on tap.
            if (mViewBinding.tvExpand.isVisible) {
                setExpandStatus(!expanded)
            }
        }
    }

    private fun refreshExpandVisibility(){
        // lineCount is meaningful here only because bindData removed the cap before posting this
        // call. For example, a 5-line text shows the toggle and cover, while a 2-line text hides
        // both.
        if(mViewBinding.tvMoneyDes.lineCount > 2){
            mViewBinding.tvExpand.isVisible = true
            mViewBinding.vCover.isVisible = true
        }else{
            mViewBinding.tvExpand.isVisible = false
            mViewBinding.vCover.isVisible = false
        }
        // Every new text starts collapsed, whatever state the previous text was left in.
        setExpandStatus(false)
        // Visibility is restored here because an earlier empty bind may have hidden the component.
        isVisible = true
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        if(data.isNullOrEmpty()){
            // Null or empty text hides the whole component and leaves the expand state untouched.
            isVisible = false
        }else{
            // The cap is lifted before the text is set, so the later lineCount reflects the full
            // text rather than a two-line cap left from before.
            mViewBinding.tvMoneyDes.maxLines = Int.MAX_VALUE
            mViewBinding.tvMoneyDes.text = data
            // Posting runs the check on a later turn of the UI thread, after the new text has had
            // a chance to be laid out; reading lineCount immediately could give a stale value.
            mViewBinding.tvMoneyDes.post {
                refreshExpandVisibility()
            }
        }
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun nestExpose(dzRv: DzRecyclerView) = RecyclerExposeHelper.nestExpose(this, dzRv)

    override fun onExpose(expose: Boolean) = RecyclerExposeHelper.onExpose(this, expose)

    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun getNestRecyclerView(nestViewHost: View) = RecyclerExposeHelper.getNestRecyclerView(this, nestViewHost)

    override fun onCreateRecyclerViewItem(dzRecyclerView: DzRecyclerView, itemHost: View) = RecyclerExposeHelper.onCreateRecyclerViewItem(this, dzRecyclerView, itemHost)
}
