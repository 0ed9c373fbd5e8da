/*
 * Shows a book introduction that collapses to three lines when it is longer, plus an optional row
 * of tags in a nested recycler list. setData stores the text and lets the text view lay out at
 * full height. A posted task then reads the line count to decide whether to clamp the text and
 * show the expand arrow. Taps on the text or on the right arrow area both go to
 * toggleIntroduction, which switches between three and unlimited lines and rotates the arrow. Tag
 * cells are built by the view model obtained in initData, so before initData runs buildTagItems is
 * not called and addCells receives null.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailBriefIntroductionBinding
import com.dz.business.bookdetail.vm.BookDetailBriefIntroductionVM
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.track.applyTrackProperties
import viewmodel.binding.getOrCreateViewModel

/**
 * 详情页简介组件
 */
class BookDetailBriefIntroductionComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailBriefIntroductionBinding, Any>(context, attrs, defStyleAttr) {

    /**
     * Created in initData and stays null until then.
     */
    private var viewModel: BookDetailBriefIntroductionVM? = null
    /**
     * The last text passed to setData; toggleIntroduction applies it again on every tap.
     */
    private var introduction: String = ""

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
        viewModel = getOrCreateViewModel(BookDetailBriefIntroductionVM::class.java)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvBriefIntroduction) { v ->
            toggleIntroduction(v)
        }
        registerClickAction(mViewBinding.vArrowBgRight) { v ->
            toggleIntroduction(v)
        }
    }

    override fun initView() {
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        setShapeBackground(solidColor = getColor(R.color.common_card_FFFFFFFF), cornerRadius = 8.dp.toFloat())
    }

    override fun nestExpose(exposableView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, exposableView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, exposed)
    }

    fun setData(introduction: String, list: List<String>?) {
        this.introduction = introduction
        with(mViewBinding) {
            // The limit is lifted before measuring so that lineCount reflects the full text rather
            // than a clamp left from an earlier call.
            tvBriefIntroduction.maxLines = Int.MAX_VALUE
            tvBriefIntroduction.text = introduction
            // lineCount is only valid after layout, so the check is posted to run once the new
            // text has been measured.
            tvBriefIntroduction.post {
                val visibility: Int
                // For example, a five-line introduction shows both arrow backgrounds and the arrow
                // icon and is clamped to three lines, while a two-line one hides them and stays
                // unclamped.
                if (tvBriefIntroduction.lineCount > 3) {
                    visibility = View.VISIBLE
                    tvBriefIntroduction.maxLines = 3
                } else {
                    visibility = View.GONE
                }
                vArrowBgLeft.visibility = visibility
                vArrowBgRight.visibility = visibility
                ivBriefIntroductionArrow.visibility = visibility
            }
            if (!list.isNullOrEmpty()) {
                val tagItemBeans = viewModel?.buildTagItems(list)
                // Old tag cells are removed first so that repeated setData calls do not stack
                // tags.
                rvTag.removeAllCells()
                rvTag.addCells(tagItemBeans)
                rvTag.visibility = View.VISIBLE
            } else {
                rvTag.visibility = View.GONE
            }
        }
    }

    private fun toggleIntroduction(v: View) {
        // The collapsed state is read from maxLines itself: three means collapsed, and any other
        // value means expanded.
        if (mViewBinding.tvBriefIntroduction.maxLines == 3) {
            mViewBinding.tvBriefIntroduction.maxLines = Int.MAX_VALUE
            mViewBinding.ivBriefIntroductionArrow.animate().rotation(180F)
            // Both branches report under the same element id; only the content text differs
            // between expanding and collapsing.
            v.applyTrackProperties(elementId = "v_arrow_bg_right", elementContent = "展开简介")
        } else {
            mViewBinding.tvBriefIntroduction.maxLines = 3
            mViewBinding.ivBriefIntroductionArrow.animate().rotation(0F)
            v.applyTrackProperties(elementId = "v_arrow_bg_right", elementContent = "收起简介")
        }
        mViewBinding.tvBriefIntroduction.text = introduction
    }
}
