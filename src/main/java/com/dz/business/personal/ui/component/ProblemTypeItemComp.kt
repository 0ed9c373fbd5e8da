/*
 * Shows one toggleable problem-type chip in the list built by ProblemTypeComp. A click flips the
 * text view's selected flag, copies it into the bound bean, reports the bean to the listener and
 * then repaints the chip. bindData restores the text, the flag and the colours from the bean, so a
 * recycled view matches its data. setTextViewBg picks one of two colour sets, and applyColors
 * turns them into a text colour and a rounded, stroked background. The recycler and expose hooks
 * are passed on to RecyclerExposeHelper.
 */
package com.dz.business.personal.ui.component

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFbkProblemTypeItemCompBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.model.ProblemTypeItemBean

class ProblemTypeItemComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalFbkProblemTypeItemCompBinding, ProblemTypeItemBean>(context, attrs, defStyleAttr),
  ActionListenerOwner<ProblemTypeItemComp.ItemActionListener> {

  /**
   * Told about every toggle; while it is null a click still flips and repaints the chip, but no
   * one is notified.
   */
  override var mActionListener: ItemActionListener? = null

  /**
   * Selected chips get green text and a green stroke on a pale fill. Unselected chips get grey
   * text, with the stroke the same colour as the fill, so no border shows.
   */
  private fun setTextViewBg(isSelected: Boolean) {
    if (isSelected) {
      applyColors(
        textColorRes = R.color.common_FF00C990,
        strokeColorRes = R.color.common_FF00C990,
        fillColorRes = R.color.common_FFF7FDFC
      )
    } else {
      applyColors(
        textColorRes = R.color.common_FF646464,
        strokeColorRes = R.color.common_FFF8F8F8,
        fillColorRes = R.color.common_FFF8F8F8
      )
    }
  }


  /**
   * Like the other recycler and expose overrides below, this hands `this` to RecyclerExposeHelper
   * and returns its result.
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

  override fun getActionListener(): ItemActionListener? {
    return super<ActionListenerOwner>.getActionListener()
  }

  override fun initData() {
  }

  override fun initListener() {
    mViewBinding.apply {
      // The order matters: the bean is updated before the listener runs, so the listener sees the
      // new state, and the repaint reads that same updated value.
      registerClickAction(this@ProblemTypeItemComp) {
        tvType.isSelected = !mViewBinding.tvType.isSelected
        mData?.isSelected = tvType.isSelected
        mActionListener?.onSelectionChanged(mData)
        setTextViewBg(mData?.isSelected!!)
      }
    }
  }


  @SuppressLint("ResourceType")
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
   * Each colour resource is read as a string and parsed with Color.parseColor, which is why the
   * ResourceType lint check is suppressed. The stroke is 0.5dp, converted to pixels.
   */
  @SuppressLint("ResourceType")
  fun applyColors(textColorRes: Int, strokeColorRes: Int, fillColorRes: Int) {
    mViewBinding.tvType.setTextColor(Color.parseColor(context.resources.getString(textColorRes)))
    mViewBinding.tvType.setShapeBackground(
      Color.parseColor(context.resources.getString(fillColorRes)),
      DimensionUtils.dipToPx(4f),
      strokeWidth = DimensionUtils.dipToPx(0.5f),
      strokeColor = Color.parseColor(context.resources.getString(strokeColorRes))
    )
  }

  override fun bindData(data: ProblemTypeItemBean?) {
    super.bindData(data)
    mViewBinding.tvType.text = mData?.text
    // Rebinding a recycled view restores its colours and its selected flag from the bean, so the
    // next click toggles from the bean's selection.
    mViewBinding.tvType.isSelected = mData?.isSelected == true
    setTextViewBg(mData?.isSelected!!)
  }

  override fun setActionListener(actionListener: ItemActionListener?) {
    super<ActionListenerOwner>.setActionListener(actionListener)
  }

  /**
   * onSelectionChanged receives the bound bean after its isSelected has been set to the new state;
   * it is null when nothing has been bound.
   */
  interface ItemActionListener : ActionListener {
    fun onSelectionChanged(item: ProblemTypeItemBean?)
  }
}
