/*
 * Shows a selectable list of feedback problem types above a free-text description box with a live
 * character counter. bindData picks one of two type lists from the view model by its Int argument,
 * rebuilds the cells and resets the text, the counter and the title. Each cell's listener mirrors
 * its selection into the view model through addSelected and removeSelected, and the text watcher
 * stores the trimmed text as remark. problemTypeData and problemDec read those values back, and
 * the recycler and expose hooks are all passed on to RecyclerExposeHelper.
 */
package com.dz.business.personal.ui.component

import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalFbkProblemTypeCompBinding
import com.dz.business.personal.vm.ProblemTypeCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.model.ProblemTypeItemBean
import viewmodel.binding.getOrCreateViewModel

/**
 * 反馈的问题类型组件
 */
class ProblemTypeComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<PersonalFbkProblemTypeCompBinding, Int?>(context, attrs, defStyleAttr),
  ActionListenerOwner<ProblemTypeComp.ActionListener2> {

  /**
   * Assigned in initAttrs; every later use goes through a safe call, so selection changes and
   * remark updates are dropped while it is null.
   */
  var viewModel: ProblemTypeCompVM? = null
  override var mActionListener: ActionListener2? = null

  override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    viewModel = getOrCreateViewModel(ProblemTypeCompVM::class.java)
  }

  override fun getActionListener(): ActionListener2? {
    return super<ActionListenerOwner>.getActionListener()
  }

  override fun initData() {
  }

  /**
   * Every cell starts unselected and gets a listener that forwards the item's state to the view
   * model; a null item is ignored. Example: the first click on "X" calls addSelected("X") and a
   * second click calls removeSelected("X").
   */
  fun createProblemTypeCell(problemType: String): RecyclerCell<ProblemTypeItemBean> {
    val problemTypeItemCell = RecyclerCell<ProblemTypeItemBean>()
    problemTypeItemCell.viewClass = ProblemTypeItemComp::class.java
    problemTypeItemCell.viewData = ProblemTypeItemBean(problemType, false)
    problemTypeItemCell.setActionListener(object : ProblemTypeItemComp.ItemActionListener {
      override fun onSelectionChanged(item: ProblemTypeItemBean?) {
        if (item != null) {
          if (item.isSelected) {
            viewModel?.addSelected(item.text)
          } else {
            viewModel?.removeSelected(item.text)
          }
        }
      }
    })
    return problemTypeItemCell
  }

  override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

  override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

  /**
   * Holds the trimmed description last written by the text watcher; it is null when there is no
   * view model.
   */
  val problemDec get() = viewModel?.remark

  /**
   * Exposes the view model's selectedTypes; the only writes to selection shown here are the cells'
   * addSelected and removeSelected calls.
   */
  val problemTypeData get() = viewModel?.selectedTypes

  override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

  override fun getRecyclerView(): DzRecyclerView? {
    return RecyclerExposeHelper.getRecyclerView(this)
  }

  override fun getRecyclerViewItemPosition(): Int {
    return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
  }

  override fun initListener() {
    mViewBinding.etProblemDec
      .addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // The text is trimmed before it is stored and counted, so typing "  ab " stores "ab" and
        // the counter shows 2 through the personal_quantity format. The remark is rewritten on
        // every edit.
        override fun afterTextChanged(p0: Editable?) {
          val remakeStr = mViewBinding.etProblemDec.text.toString().trim()
          viewModel?.remark = remakeStr
          mViewBinding.tvQuantity.text = String.format(
            context.getString(R.string.personal_quantity),
            remakeStr.length
          )
        }
      })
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
   * Builds one cell per string in the input order; an empty list gives no cells.
   */
  fun createCells(data: List<String>): List<RecyclerCell<ProblemTypeItemBean>> {
    val temp: MutableList<RecyclerCell<ProblemTypeItemBean>> = ArrayList()
    data.forEach {
      temp.add(createProblemTypeCell(it))
    }
    return temp
  }

  override fun setActionListener(actionListener: ActionListener2?) {
    super<ActionListenerOwner>.setActionListener(actionListener)
  }

  /**
   * A value of 0 selects the performance problems and the problem-type title; any other value,
   * null included, selects the content problems and the complaint title. The old cells are removed
   * first so the list does not grow across rebinds. The description and the counter are then reset
   * to an empty state.
   */
  override fun bindData(data: Int?) {
    super.bindData(data)
    mViewBinding.rvProblemType.removeAllCells()
    val problems = if (data == 0)
      viewModel?.performanceProblems
    else
      viewModel?.contentProblems
    mViewBinding.rvProblemType.addCells(createCells(problems!!))
    mViewBinding.etProblemDec.text = null
    mViewBinding.etProblemDec.hint =
      context.getString(R.string.personal_briefly_explain_your_problem)
    mViewBinding.tvQuantity.text = String.format(
      context.getString(R.string.personal_quantity),
      0
    )
    val title =
      if (data == 0) R.string.personal_problem_type else R.string.personal_problem_complaint_type
    // Only the first "*" in the title is coloured, using a one-character span from start to start
    // + 1.
    val ss = SpannableString(context.getString(title))
    val start = ss.indexOf("*")
    val end = start + 1
    ss.setSpan(
      ForegroundColorSpan(getColor(R.color.common_FFE55749)),
      start,
      end,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    mViewBinding.tvTitle.text = ss
  }


  /**
   * Declares no members of its own; it only ties this component's listener type to the shared
   * ActionListener.
   */
  interface ActionListener2 : ActionListener
}
