/*
 * A clickable catalog item for a short story book. It shows the title, the introduction with its
 * whitespace removed, an optional tag and tips, and the cover, styled by night mode and selection.
 * Binding data fills the views and then applies the theme. The theme is also applied in initView
 * and again whenever the reader posts its close event, so night or color changes made from the
 * menu reach items already on screen. A click notifies the owner's listener first and then records
 * tracking. Becoming exposed reports the item through the book tracking helper.
 */
package com.dz.business.reader.shortstory.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import app.track.applyTrackProperties
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderStoryCatalogItemBinding
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class StoryCatalogItemComp @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderStoryCatalogItemBinding, StoryBookItemBean>(
    mContext,
    attrs,
    defStyle
),
    ActionListenerOwner<StoryCatalogItemComp.ItemClickListener> {

    /**
     * Assigned by the owner. When it is null, a click still sends tracking but no listener is
     * told.
     */
    override var mActionListener: ItemClickListener? = null

    interface ItemClickListener : ActionListener {
        fun onItemClick(view: View, bookItemBean: StoryBookItemBean)
    }

    override fun initData() {}
    override fun initListener() {
        registerClickAction(this) {
            // Nothing happens on click until a bean has been bound.
            mData?.let {
                mActionListener?.onItemClick(this, it)
                it.sourceNode?.let { sourceNode ->
                    DzTrackEvents.instance.hiveExposureEvent().withClickSource(sourceNode).track()
                }
                it.sourceNode?.let { sourceNode ->
                    this.applyTrackProperties(
                        channelId = sourceNode.channelId,
                        channelName = sourceNode.channelName,
                        columnId = sourceNode.columnId,
                        columnName = sourceNode.columnName,
                        contentId = sourceNode.contentId,
                        contentName = sourceNode.contentName,
                        title = sourceNode.contentName
                    )
                }
            }
        }
    }


    override fun initView() {
        // If no bean is bound yet, the selected check sees null and the unselected style is used.
        refreshTheme()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The menu posts this event after night mode or color changes, so the item redraws in the
        // new theme.
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            refreshTheme()
        }
    }
    /**
     * 刷新选中态样式
     */
    fun refreshSelectedStyle() {
        // Text colors are reset first because this also serves as the day branch of refreshTheme,
        // undoing any dark colors applied earlier.
        mViewBinding.tvName.setTextColor(getColor(R.color.reader_FF2D2D2D))
        mViewBinding.tvDesc.setTextColor(getColor(R.color.reader_FF555555))

        if (mData?.selected == true) {
            // A selected item gets a light fill with a half-dip green stroke. The unselected
            // branch passes no stroke, leaving only the 8 dip rounded fill.
            mViewBinding.contentRoot.setShapeBackground(
                solidColor = getColor(R.color.reader_FFF7FDFC),
                cornerRadius = DimensionUtils.dipToPxFromInt(8),
                strokeWidth = DimensionUtils.dipToPxFloat(0.5f),
                strokeColor = getColor(R.color.reader_FF00C990)
            )
        } else {
            // 未选中状态，无边框
            mViewBinding.contentRoot.setShapeBackground(
                solidColor = getColor(R.color.reader_FFFFFFFF),
                cornerRadius = DimensionUtils.dipToPxFromInt(8)
            )
        }
    }
    fun refreshTheme() {
        // Night mode takes priority: applyDarkTheme handles selection on its own, so
        // refreshSelectedStyle is reached only in day mode.
        if (ReaderConfigHelper.isNightMode()) {
            applyDarkTheme()
        } else {
            refreshSelectedStyle()
        }
    }

    /**
     * 应用深色主题
     */
    private fun applyDarkTheme() {
        mViewBinding.tvName.setTextColor(getColor(R.color.reader_FFD0D0D0))
        mViewBinding.tvDesc.setTextColor(getColor(R.color.reader_FF8A8A8A))

        // Mirrors the day branch with dark fills but keeps the same green stroke for a selected
        // item.
        if (mData?.selected == true) {
            mViewBinding.contentRoot.setShapeBackground(
                solidColor = getColor(R.color.reader_FF414141),
                cornerRadius = DimensionUtils.dipToPxFromInt(8),
                strokeWidth = DimensionUtils.dipToPxFloat(0.5f),
                strokeColor = getColor(R.color.reader_FF00C990)
            )
        } else {
            mViewBinding.contentRoot.setShapeBackground(
                solidColor = getColor(R.color.reader_FF2E2E2E),
                cornerRadius = DimensionUtils.dipToPxFromInt(8)
            )
        }
    }


    private fun setViewData(data: StoryBookItemBean) {
        // 项目名称
        if (data.showIndex){
            // The index is zero-based and a null index counts as 0, so index 2 shows section 3 and
            // a null index shows section 1.
            mViewBinding.tvName.text = "第${(data.index ?: 0) + 1}节 ${data.bookName}"
        }else{
            mViewBinding.tvName.text = data.bookName.toString()
        }

        // 简介 - 去除空白字符
        mViewBinding.tvDesc.text = data.introduction?.replace("\\s".toRegex(), "")
        // 标签与角标
        if (data.tips.isNullOrEmpty()) {
            // The corner tag is shown or hidden together with the tips, so a tag is displayed only
            // when the tips are non-empty.
            mViewBinding.tvTips.visibility = View.GONE
            mViewBinding.tvCorner.visibility = View.GONE
        } else {
            mViewBinding.tvTips.visibility = View.VISIBLE
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = data.tag
            mViewBinding.tvTips.text = data.tips

        }

        // 封面
        mViewBinding.ivBookCover.bindData(data.coverWap)
    }

    override fun onExpose(isExposure: Boolean) {
        super.onExpose(isExposure)
        // Tracking fires only when the item becomes exposed, not when it leaves view.
        if (isExposure) {
            mData?.let {
                BookItemUtil.trackClick(bookId = mData?.bookId, shortTag = mData?.shortTag, trackUtils = it.sourceNode)
            }
        }
    }

    override fun bindData(bean: StoryBookItemBean?) {
        super.bindData(bean)
        // Views are updated and the theme is reapplied only for a non-null bean; for a null bean
        // this method changes no views.
        bean?.let {
            setViewData(it)
            refreshTheme()
        }
    }
}
