/*
 * Shows one collapsed short story as a RecyclerView item: an intro block, a reader text view that
 * includes the title, a fading cover with an expand button, and a status overlay for loading and
 * error. bindData calls setViewData, which sets the title margins, fills the intro and the text,
 * and picks the status and cover visibility from dataStatus; refreshColorStyle then repaints for
 * day or night. Reader close and page-state events, and a reattach after the colour style has
 * changed, trigger a repaint and a text reload. Clicks and retries go to StoryItemActionListener;
 * clicks and exposures are also tracked.
 */
package com.dz.business.reader.shortstory.component

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2
import app.action.ActionListenerOwner
import introduce.StoryIntroduceData
import app.track.applyTrackProperties
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusController
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderStoryCollapseItemBinding
import com.dz.business.reader.shortstory.component.block.StoryIntroduceBlockView
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import kotlin.math.floor

/**
 * 全文折叠项组件
 */
class StoryCollapseItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : UIConstraintComponent<ReaderStoryCollapseItemBinding, StoryBookItemBean>(context, attrs,defStyle),
    ActionListenerOwner<StoryCollapseItemComp.StoryItemActionListener> {

    /**
     * Created in initData; each state it emits is pushed into compStatus, so every status change
     * goes through this controller.
     */
    var statusComponent: StatusController? = null

    /**
     * The style in use at the last refreshColorStyle; onAttachedToWindow compares its bgColor with
     * the current style to detect stale colours.
     */
    private var colorStyle: ColorStyle? = null

    /**
     * Null until initView runs, so later uses go through safe calls.
     */
    private var introduceBlock: StoryIntroduceBlockView? = null
    override fun initData() {
        statusComponent = StatusController()
        // Observation is set up only if a lifecycle owner exists; without one, status changes
        // never reach compStatus.
        getUILifecycleOwner()?.let { owner ->
            statusComponent?.observe(owner) {
                mViewBinding.compStatus.bindData(it)
            }
        }
    }

    override fun initListener() {
        // The listener is notified first. Exposure tracking and track properties follow only when
        // the item has a sourceNode.
        registerClickAction(this) {
            mData?.let {
                mActionListener?.onItemClick(this,it)
                it.sourceNode?.let { sourceNode ->
                    DzTrackEvents.instance.hiveExposureEvent()
                        .withClickSource(sourceNode)
                        .track()
                }
                if (null != it.sourceNode) {
                    val channelId = it.sourceNode?.channelId
                    val channelName = it.sourceNode?.channelName
                    val columnId = it.sourceNode?.columnId
                    val columnName = it.sourceNode?.columnName
                    val contentId = it.sourceNode?.contentId
                    val contentName = it.sourceNode?.contentName
                    // elementContent reuses contentName, so both properties carry the same value.
                    this@StoryCollapseItemComp.applyTrackProperties(
                        contentName = it.sourceNode?.contentName,
                        channelId = channelId,
                        channelName = channelName,
                        columnId = columnId,
                        columnName = columnName,
                        contentId = contentId,
                        elementContent = contentName
                    )
                }
            }
        }
    }

    override fun initView() {
        // The intro block is added once; the colours are applied right away so the item is styled
        // before any data arrives.
        introduceBlock = StoryIntroduceBlockView(context,1).also {
            mViewBinding.flStoryIntroduce.addView(it)
        }
        refreshColorStyle()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.apply {
            // A colour change only shows in the text after reload(), so both are done together.
            closeEvent().observeNamed(lifecycleOwner, lifecycleTag){
                refreshColorStyle()
                mViewBinding.readerTextView.reload()
            }
            // The page state can change the font or layout, so the title margins are measured
            // again before the reload.
            pageStateEvent().observeNamed(lifecycleOwner,lifecycleTag) {
                updateTitleLayout()
                mViewBinding.readerTextView.reload()
            }
        }
    }

    private fun setViewData(bean: StoryBookItemBean) {
        updateTitleLayout()
        // The intro is filled from shortStoryData, which reads mData rather than bean, so it
        // reflects mData as it stands after super.bindData.
        introduceBlock?.fakeBindData(shortStoryData)
        val content = bean.content ?: ""
        mViewBinding.apply {
            // 已有文本和新内容都为空时，不更新数据
            Logger2.log(uiTag, "readerTextview=${mViewBinding.readerTextView.hashCode()} setViewData bookId=${bean.bookId} content=$content")
            // Text is written unless the old and the new text are both empty; null content counts
            // as "". Example: the view shows text and content is null, so the text is cleared to
            // "".
            if (!readerTextView.text.isNullOrEmpty() || content.isNotEmpty()) {
                // containsTitle is set before the text is assigned, so the new text is treated as
                // having a title.
                if (!readerTextView.containsTitle) {
                    readerTextView.containsTitle = true
                }
                readerTextView.text = content
            }

            // 根据数据状态展示加载样式
            when (bean.dataStatus) {
                1 -> {
                    statusComponent?.showContent()?.dispatch()
                }
                2 -> {
                    val icon = if (ReaderConfigHelper.isShortNightMode()) {
                        R.drawable.reader_ic_catalog_card_item_status_night
                    } else R.drawable.reader_ic_catalog_card_item_status_day
                    statusComponent?.showError(Exception())
                        ?.setImageOverride(icon)
                        ?.setSubtitle("加载失败")
                        ?.setTitle("点击试试")
                        ?.setActionListener(object : StatusComponent.StatusActionListener {
                            override fun onPrimaryAction() {
                                // Only the adapter position is passed back; reloading is up to the
                                // listener.
                                mActionListener?.onRetry(recyclerViewItemPosition)
                            }
                        })
                        ?.dispatch()
                }

                else -> {
                    statusComponent?.showWithDelay()?.dispatch()
                }
            }
            // The cover and the expand button show only for loaded content (status 1) and are GONE
            // otherwise.
            when (bean.dataStatus) {
                1 -> {
                    vCover.visibility = View.VISIBLE
                    flCollapse.visibility = View.VISIBLE
                }

                else -> {
                    vCover.visibility = View.GONE
                    flCollapse.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Built anew on each read. When mData is null, every field is null.
     */
    private val shortStoryData: StoryIntroduceData get() {
        return mData?.let {
            StoryIntroduceData(it.bookName, it.bookTag, it.comScoreStr, it.readUvStr, null)
        } ?: StoryIntroduceData(null, null, null, null, null)
    }

    /**
     * Chooses a gradient start colour, a background colour and a button drawable from
     * savedFontSize(): values 1 to 4 have their own set, and any other value uses set 0. The
     * expand text and arrow stay dark in every set.
     */
    fun applyColorStyleResources(){
        val fontSize = ReaderConfigHelper.savedFontSize()
        val startColor: Int
        val bgColor: Int
        val expandBackground: Int
        when (fontSize) {
            1 -> {
                startColor = com.dz.business.reader.R.color.reader_short_config_color_style_gradient_start_1
                bgColor = com.dz.business.reader.R.color.reader_short_config_color_style_bg_1
                expandBackground = R.drawable.reader_shadow_btn_bg1
            }

            2 -> {
                startColor = com.dz.business.reader.R.color.reader_short_config_color_style_gradient_start_2
                bgColor = com.dz.business.reader.R.color.reader_short_config_color_style_bg_2
                expandBackground = R.drawable.reader_shadow_btn_bg2
            }

            3 -> {
                startColor = com.dz.business.reader.R.color.reader_short_config_color_style_gradient_start_3
                bgColor = com.dz.business.reader.R.color.reader_short_config_color_style_bg_3
                expandBackground = R.drawable.reader_shadow_btn_bg3
            }

            4 -> {
                startColor = com.dz.business.reader.R.color.reader_short_config_color_style_gradient_start_4
                bgColor = com.dz.business.reader.R.color.reader_short_config_color_style_bg_4
                expandBackground = R.drawable.reader_shadow_btn_bg4
            }

            else -> {
                startColor = com.dz.business.reader.R.color.reader_short_config_color_style_gradient_start_0
                bgColor = com.dz.business.reader.R.color.reader_short_config_color_style_bg_0
                expandBackground = R.drawable.reader_shadow_btn_bg0
            }
        }
        mViewBinding.vCover.let {
            it.setShapeBackground(
                gradientOrientation = 1,
                gradientStartColor = getColor(startColor),
                gradientEndColor = getColor(bgColor)
            )
        }

        mViewBinding.flCollapse.setBackgroundResource(expandBackground)
        mViewBinding.tvExpand.setTextColor(getColor(com.dz.business.reader.R.color.reader_color_CC000000))
        mViewBinding.ivExpand.setImageResource(com.dz.business.reader.R.drawable.reader_ic_expand_arrow)
    }

    fun applyDayTheme() {
        applyColorStyleResources()
    }

    fun applyNightTheme() {
        // Night mode uses one fixed set whatever savedFontSize() returns.
        val startColor = com.dz.business.reader.R.color.reader_config_color_style_gradient_start_night
        val endColor = com.dz.business.reader.R.color.reader_config_color_style_gradient_end_night
        mViewBinding.vCover.let {
            it.setShapeBackground(
                gradientOrientation = 1,
                gradientStartColor = getColor(startColor),
                gradientEndColor = getColor(endColor)
            )
        }
        val expandBackground = com.dz.business.reader.R.drawable.reader_shadow_btn_bg5_night
        mViewBinding.flCollapse.setBackgroundResource(expandBackground)
        mViewBinding.tvExpand.setTextColor(getColor(com.dz.business.reader.R.color.reader_color_CCFFFFFF))
        mViewBinding.ivExpand.setImageResource(com.dz.business.reader.R.drawable.reader_ic_expand_arrow_night)
    }

    /**
     * 按标题行高重新设置正文的上下边距
     */
    fun updateTitleLayout() {

        // The shared paint is reconfigured on every call with the reader font size, fake bold and
        // typeface, so the metrics match the bold title.
        textPaint.apply {
            this.textSize = ReaderConfigs.fontSize.toFloat()
            this.isFakeBoldText = true
            this.typeface = ReaderConfigs.fontType
        }

        val fontMetrics = textPaint.fontMetrics
        // Title line height = (descent − ascent) × titleLineSpacingRate. Example: ascent −40,
        // descent 10, rate 1.2 gives 60, so extra = 120.
        val lineSpacingShort =
            (fontMetrics.descent - fontMetrics.ascent) * ReaderConfigs.layoutStyle.titleLineSpacingRate
        val rlText = mViewBinding.readerTextView
        val lp = rlText.layoutParams as ViewGroup.MarginLayoutParams

        val extra = lineSpacingShort * 2

        // 上边距为两倍标题行高减去 1dp
        val paddingExtra = 1.dp
        // floor(extra) is treated as a dp count and converted, minus 1dp. Example: extra 120.6
        // gives 120.dp − 1.dp, which is 119dp in pixels.
        val paddingTopExtra = floor(extra).toInt().dp - paddingExtra


        lp.topMargin = paddingTopExtra
        lp.bottomMargin = 16.dp
        // Reassigning the params applies the new margins.
        rlText.layoutParams = lp
    }

    /**
     * Shared by updateTitleLayout calls and reused for measuring only.
     */
    private val textPaint = Paint()

    /**
     * With null data nothing is redrawn, and the old content stays on screen.
     */
    override fun bindData(data: StoryBookItemBean?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
            refreshColorStyle()
        }
    }

    /**
     * Only the transition to exposed is tracked, and only when data is bound.
     */
    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
        if (isExpose) {
            mData?.let {
                BookItemUtil.trackClick(mData?.bookId, it.bookType, mData?.shortTag, trackUtils = it.sourceNode)
            }
        }
    }

    fun refreshColorStyle() {
        val config = ReaderConfigHelper
        (config.getShortColorStyle()).also {
            this.colorStyle = it
        }

        if (config.isShortNightMode()) {
            applyNightTheme()
        } else {
            applyDayTheme()
        }

        // The intro block and the status view are restyled only when a style exists.
        colorStyle?.let {
            introduceBlock?.setColorStyle(it)
            mViewBinding.compStatus.setColorStyle()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs only if a style was applied earlier and its background colour no longer matches; a
        // first attach with no style skips this.
        val styleSaveByFontSize = colorStyle
        if (styleSaveByFontSize != null && styleSaveByFontSize.bgColor != ReaderConfigHelper.getShortColorStyle().bgColor) {
            refreshColorStyle()
            mViewBinding.readerTextView.reload()
        }
    }
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View,
    ): RecyclerView.LayoutParams {
        // The item is 68% of the RecyclerView height. Example: 1000px gives 680px. If the
        // RecyclerView has no height yet, this is 0.
        val height = (recyclerView?.height?.toFloat() ?: 0F) * 0.68F
        val itemViewHeight = itemView?.height
        Logger2.log(
            uiTag,
            "onCreateRecyclerViewItem recyclerView height=${recyclerView?.height} itemHeight=${height.toInt()} itemViewHeight=$itemViewHeight"
        )
        // A zero height still returns 0 for this item; requestLayout only asks for another layout
        // pass.
        if (height.toInt() <= 0) {
            requestLayout()
        }
        Logger2.log(uiTag, "onCreateRecyclerViewItem recyclerView height result=${height.toInt()}")
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height.toInt()
        )
    }

    override var mActionListener: StoryItemActionListener? = null

    /**
     * Implemented by the host. onItemClick receives the item view and its bean, and onRetry
     * receives the adapter position from the error state.
     */
    interface StoryItemActionListener : ActionListener2 {
        fun onItemClick(itemView: View, data: StoryBookItemBean)
        fun onRetry(position:Int)
    }
}
