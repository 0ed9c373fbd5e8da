/*
 * Lays out a row of IconTextHComp entries from a TransformerBean, spaced by weighted empty views,
 * and routes each entry's click to its action URL. bindData rebuilds llContent from scratch on
 * each non-empty bind. It wires a click per entry that records the entry's sourceNode, routes, and
 * attaches tracking properties. onExpose sends one column-show event built from the first entry.
 * Recycler exposure hooks are delegated to RecyclerExposeHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.track.applyTrackProperties
import app.trace.SourceTraceManager
import bean.TransformerBean
import com.dz.business.store.databinding.StoreColumnRecommendBookCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class ColumnRecommendBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreColumnRecommendBookCompBinding, TransformerBean>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initData() {
    }

    override fun initListener() {

    }

    override fun initView() {
    }

    override fun bindData(data: TransformerBean?) {
        super.bindData(data)
        val dataSource = data ?: return
        // An empty list also skips removeAllViews, so the previous row stays on screen.
        if (dataSource.list.isNotEmpty()) {
            val size = dataSource.list.size
            mViewBinding.llContent.removeAllViews()
            dataSource.list.forEachIndexed { index, item ->
                if (size == 2) {
                    mViewBinding.llContent.addView(getGapView())
                }
                val compView = IconTextHComp(this@ColumnRecommendBookComp.context)
                compView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                compView.bindData(item)
                with(compView) {
                    // Inside with(compView), `this` is the entry view, so each entry gets its own
                    // click target, and item is captured per loop pass.
                    registerClickAction(this) { view ->
                        item.sourceNode?.let { source ->
                            SourceTraceManager.record(source)
                        }
                        // The trace record comes before routing, and tracking properties are
                        // attached to the clicked view afterwards. A missing sourceNode skips the
                        // record and sends null tracking fields.
                        SchemeRouter.routeUrl(item.action)
                        val trackSource = item.sourceNode
                        view.applyTrackProperties(
                            channelId = trackSource?.channelId,
                            channelName = trackSource?.channelName,
                            columnId = trackSource?.columnId,
                            columnName = trackSource?.columnName,
                        )
                    }
                }
                mViewBinding.llContent.addView(compView)
                if (size > 2) {
                    if (index < size - 1) {
                        mViewBinding.llContent.addView(getGapView())
                    }
                } else {
                    mViewBinding.llContent.addView(getGapView())
                }
            }
        }
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            // Only the first entry feeds the event; a null mData or empty list sends nothing.
            // Column id, name and tag come from the entry's outColumnId, outColumnName and
            // itemDataId, and the channel fields come from its sourceNode.
            val data = mData?.list?.getOrNull(0) ?: return
            DzTrackEvents.instance.columnShowEvent()
                .origin(data.sourceNode?.origin)
                .channelId(data.sourceNode?.channelId)
                .channelName(data.sourceNode?.channelName)
                .columnId(data.outColumnId).columnName(data.outColumnName)
                .columnTag(data.itemDataId).track()
        }
    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun nestExpose(recyclerView: DzRecyclerView) =
        RecyclerExposeHelper.nestExpose(this, recyclerView)

    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        parent: View
    ) = RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, parent)

    override fun getNestRecyclerView(recyclerView: View) =
        RecyclerExposeHelper.getNestRecyclerView(this, recyclerView)

    /**
     * Width 0 with weight 1 makes every gap take an equal share of llContent's leftover width. A
     * new view is made per call because a view can have only one parent.
     */
    private fun getGapView() = View(context).apply {
        this.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
    }
}
