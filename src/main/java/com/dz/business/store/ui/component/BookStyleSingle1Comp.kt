/*
 * Fills a single-book row from a ColumnItem: cover, title, description, score, a status line, up
 * to three tags and an optional rank badge. bindData sets every field and also decides which
 * optional parts are visible and how many lines the description gets. Clicks and exposures are
 * reported through ColumnClickReporter using mData, the item from the last bind. The remaining
 * recycler hooks only forward this component to RecyclerExposeHelper.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.store.column.ColumnClickReporter
import rank.RankHintData
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.unboxOrZero
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBinding
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 一行单本书籍
 */
class BookStyleSingle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreBookStyleSingle1CompBinding, ColumnItem>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initView() {
    }

    override fun initData() {
        // 书籍背景
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))

    }

    @SuppressLint("SetTextI18n")
    override fun bindData(item: ColumnItem?) {
        super.bindData(item)
        item?.let {

            // 设置封面
            mViewBinding.ivBookCover.bindData(
                CoverData(
                    it.img,
                    ImageRule.Alternate,
                    it.bookCoverTag
                )
            )

            mViewBinding.tvBookName.text = it.title

            mViewBinding.tvBookDesc.text = it.desc

            // A null score shows as empty text, so the text from the previous bind does not stay
            // on screen.
            mViewBinding.tvScore.text = it.commentScore ?: ""

            // 拼接字数和阅读量文案
            var statusDesc = it.readUv ?: ""
            // The word count goes before the read count, separated by " · "; for example, "120k
            // words" and "30k reads" give "120k words · 30k reads". With both null or empty the
            // result is empty.
            if (!it.totalWordSize.isNullOrEmpty()) {
                statusDesc = "${it.totalWordSize} · $statusDesc"
            }

            mViewBinding.tvStatusDesc.text = statusDesc

            // The status row and the description share space: with no status text the row is
            // hidden and the description gets two lines, otherwise the description is kept to one
            // line.
            if (statusDesc.isEmpty()) {
                mViewBinding.tvBookDesc.setLines(2)
                mViewBinding.llStatus.visibility = GONE
            } else {
                mViewBinding.tvBookDesc.setLines(1)
                mViewBinding.llStatus.visibility = VISIBLE
            }

            // 最多展示 3 个标签
            val listTag = if ((it.bookMark?.size ?: 0) > 3) {
                // subList(0, 3) is a view of the first three marks, so a list of five marks shows
                // only the entries at indices 0 to 2.
                it.bookMark?.subList(0,3)
            } else {
                it.bookMark
            }

            if (listTag.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = GONE
            } else {
                mViewBinding.flTag.visibility = VISIBLE
                // The tag view is bound only when at least one tag exists. With no tags it is
                // hidden and keeps its old data.
                mViewBinding.flTag.bindData(listTag)
            }
            // The rank badge appears only when rankVo is present. Its nullable fields pass through
            // nullToEmpty and unboxOrZero before they go into RankHintData.
            if(it.rankVo != null){
                mViewBinding.tagRankView.visibility = VISIBLE
                mViewBinding.tagRankView.bindData(
                    RankHintData(
                        nullToEmpty(it.rankVo.tagName),
                        nullToEmpty(it.rankVo.rankName),
                        nullToEmpty(it.rankVo.index),
                        unboxOrZero(it.rankVo.tagSort))
                    )
            } else {
                mViewBinding.tagRankView.visibility = GONE
            }

        }
    }

    override fun initListener() {
        // The whole row is the click target, and the click reports the item held in mData when the
        // tap happens.
        registerClickAction(this) {
            ColumnClickReporter.reportClick(mData, this@BookStyleSingle1Comp)
        }
    }

    override fun onExpose(isViewExpose: Boolean) {
        // Exposure is reported only when the view becomes exposed. The log line also names the
        // item's source node content.
        if (isViewExpose) {
            Logger2.d("recyclerView曝光(上报)", "一行单本曝光：${mData?.sourceNode?.contentName}")
            ColumnClickReporter.reportExposure(mData)
        }
    }

    override fun decideExposeView() {
        // Deciding when this row counts as exposed is left to RecyclerExposeHelper.
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(cellView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, cellView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        cellView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, parent, cellView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }
}
