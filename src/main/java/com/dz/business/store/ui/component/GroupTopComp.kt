/*
 * Draws the header of a store group: a card with rounded top corners holding a title, an optional
 * second title and an optional action link. bindData shows or hides each part from a GroupTopBean.
 * When the action link shows, its click builds a SourceNode from the bean's groupSourceNode and
 * title, records it with SourceTraceManager, routes the action URL and attaches tracking
 * properties to the clicked view. Recycler exposure hooks are delegated to RecyclerExposeHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.trace.SourceTraceManager
import bean.GroupTopBean
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreGroupTopCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.track.applyTrackProperties

class GroupTopComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIConstraintComponent<StoreGroupTopCompBinding, GroupTopBean>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        // Only the two top corners are rounded, by 8dp converted to pixels; the bottom corners
        // stay square.
        setShapeBackground(
            getColor(R.color.common_FFFFFFFF_FF242424),
            topRightRadius =
                DimensionUtils.dipToPx(8f).toFloat(),
            topLeftRadius = DimensionUtils.dipToPx(8f).toFloat()
        )
    }

    private fun setTitleLeftIcon(drawable: Drawable?) {
        mViewBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    override fun bindData(data: GroupTopBean?) {
        super.bindData(data)
        data?.run {
            mViewBinding.tvTitle.text = title
            // A missing title also clears the title's left compound drawable; when a title is
            // present, whatever drawable is already set stays.
            if (title.isNullOrEmpty()) {
                setTitleLeftIcon(null)
            }

            // Empty and null are both turned into null, so an empty second title hides the view
            // rather than showing blank text.
            val secondTitle: String? = if (TextUtils.isEmpty(data.secondTitle)) null else data.secondTitle
            if (secondTitle != null) {
                mViewBinding.tvSecondTitle.visibility = View.VISIBLE
                mViewBinding.tvSecondTitle.text = secondTitle
            } else {
                mViewBinding.tvSecondTitle.visibility = View.GONE
            }

            // The action row shows only when actionName is non-empty and type equals the literal
            // "sj"; otherwise it is GONE and no click action is registered in this bind. The
            // listener reads title, action and groupSourceNode from the bean when the click
            // happens.
            mViewBinding.llAction.visibility =
                if (!actionName.isNullOrEmpty() && this.type == "sj") {
                    mViewBinding.tvAction.text = actionName
                    registerClickAction(mViewBinding.llAction) { view ->
                        val sourceNode = SourceNode().apply {
                            origin = "nsc"
                            // Each channel and column field falls back to an empty string when
                            // groupSourceNode is null or the field itself is null.
                            channelId = groupSourceNode?.channelId ?: ""
                            channelPos = groupSourceNode?.channelPos ?: ""
                            channelName = groupSourceNode?.channelName ?: ""
                            columnPos = groupSourceNode?.columnPos ?: ""
                            columnId = groupSourceNode?.columnId ?: ""
                            // columnName comes from the group's own title, not from
                            // groupSourceNode.
                            columnName = title ?: ""
                            // contentType is what getActionFromUrl returns for the action URL, or
                            // "column" when action is null or that call returns null.
                            contentType =
                                action?.let { SchemeRouter.getActionFromUrl(it) } ?: "column"
                        }
                        SourceTraceManager.record(sourceNode)
                        // A null action still records the trace node but routes nowhere, and the
                        // tracking properties are still applied.
                        action?.let { SchemeRouter.routeUrl(it) }
                        view.applyTrackProperties(
                            channelId = groupSourceNode?.channelId,
                            channelName = groupSourceNode?.channelName,
                            columnId =  groupSourceNode?.columnId,
                            columnName = title
                        )
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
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

    override fun onExpose(isExpose: Boolean) = RecyclerExposeHelper.onExpose(this, isExpose)

}
