/*
 * Fills one order-record row from an OrderRecordVo. bindData copies the title, the time and the
 * asset text straight into their views. The description line and the month header appear only when
 * their data calls for them. The recycler and expose hooks are passed on to RecyclerExposeHelper,
 * as in the other list items.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 记录列表item
 */
class RecordItemComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalRecordsItemCompBinding, OrderRecordVo>(context, attrs, defStyleAttr) {

  /**
   * Like the other recycler and expose overrides here, this only hands `this` to
   * RecyclerExposeHelper.
   */
  override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

  override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

  override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

  override fun getRecyclerView(): DzRecyclerView? {
    return RecyclerExposeHelper.getRecyclerView(this)
  }

  override fun getRecyclerViewItemPosition(): Int {
    return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
  }

  override fun initData() {
  }

  override fun initListener() {
  }

  override fun initView() {
  }

  override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

  override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

  override fun onExpose(isVisibleToUser: Boolean) {
    RecyclerExposeHelper.onExpose(this, isVisibleToUser)
  }

  /**
   * With null data nothing is written, so a recycled row keeps whatever its previous binding left
   * on screen.
   */
  override fun bindData(data: OrderRecordVo?) {
    super.bindData(data)
    data?.apply {
      mViewBinding.tvTitle.text = title
      mViewBinding.tvRechargeDate.text = ctime
      mViewBinding.tvAssets.text = asset
      // Shown only when the description is neither null nor empty. Otherwise the view is set to
      // GONE, so the row collapses instead of leaving a blank line. Both branches set the
      // visibility, so a recycled row never keeps a stale state.
      if (!description.isNullOrEmpty() && description!!.isNotEmpty()) {
        mViewBinding.tvDesc.visibility = VISIBLE
        mViewBinding.tvDesc.text = description
      } else {
        mViewBinding.tvDesc.visibility = GONE
      }
      // Only an explicit true shows the month header; false or null hides it with GONE, and the
      // month text is left unchanged in that case.
      if (showMonth == true) {
        mViewBinding.tvMonth.text = month
        mViewBinding.tvMonth.visibility = VISIBLE
      } else {
        mViewBinding.tvMonth.visibility = GONE
      }
    }
  }

}
