/*
 * Renders one book cell of the bookshelf grid and reports its taps, long presses and exposures.
 * initView sizes the cover once from calculateBookItemWidth. bindData pushes each ShelfBookInfo
 * through bindBookInfo, which fills the views and, for marketing books, attaches a SourceNode to
 * the item. Later clicks and exposures read that SourceNode and the item's tactic info to send
 * tracking events, so binding has to happen before either. User intents go to mActionListener, and
 * the companion's lastClickTime is shared by every instance to throttle book opening.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfBookItemCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.DimensionUtils.dipToPxFromInt
import com.dz.foundation.base.utils.DimensionUtils.dipToPxInt
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.ui.ReportService
import app.track.applyTrackProperties

/**
 * 书架图书组件
 */
class ShelfBookItemGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfBookItemCompBinding, ShelfBookInfo>(
    context, attrs, defStyleAttr
), BookCoverContract {

    /**
     * Companion state belongs to the class, not to a cell: an accepted tap on any grid item delays
     * taps on all the others, and a positive bookItemWidth short-circuits the width calculation
     * for every cell.
     */
    companion object {
        var lastClickTime: Long = -1L
        var bookItemWidth = 0
    }

    /**
     * Presenter that receives selection changes, cover-open requests and long-press taps; while it
     * is null, those actions do nothing.
     */
    override var mActionListener: BookCoverContract.Presenter? = null

    override fun initView() {
        val width = calculateBookItemWidth()
        val bookViewLp = mViewBinding.ivBook.layoutParams
        bookViewLp.width = width
        // Cover height keeps a fixed ratio to its width, e.g. a 330 px wide cover gets (330 ×
        // 1.3272728).toInt() = 438 px.
        bookViewLp.height = (width * 1.3272728f).toInt()
        mViewBinding.ivBook.layoutParams = bookViewLp
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clRoot, 200L) { view ->
            mData?.let {
                // In edit mode a tap only flips the selection, updates the check icon and notifies
                // the listener; it is not throttled and sends no tracking.
                if (it.isEditBook) {
                    it.isSelected = !it.isSelected
                    setSelectBook(it.isSelected)
                    mActionListener?.onBookSelectChanged()
                } else {
                    val clickTime = SystemClock.elapsedRealtime()
                    // Drops a tap that arrives less than 1000 ms after the last accepted one,
                    // measured on the monotonic elapsed-realtime clock, so wall-clock changes
                    // cannot affect it.
                    if (clickTime - lastClickTime < 1000) {
                        return@registerClickAction
                    }
                    lastClickTime = clickTime
                    //运营数据埋点
                    if (it.isMarketingBook()) {
                        // Click tracking for marketing books uses action 2, paired with the action
                        // 1 that onExpose sends; each event is sent only when its data (tactic
                        // info or SourceNode) is present.
                        it.userTacticInfo?.let { userTactics ->
                            DzTrackEvents.instance.positionActionEvent()
                                .action(2)
                                .otypeId(it.id)
                                .title(it.bookName)
                                .tacticInfo(userTactics)
                                .contentId(it.bookId)
                                .contentName(it.bookName)
                                .contentType("reader")
                                .track()
                        }
                        it.sourceNode?.let { sourceNode ->
                            DzTrackEvents.instance.hiveExposureEvent()
                                .withClickSource(sourceNode)
                                .track()
                        }
                    }
                    // Hands the presenter the current item and the cover ImageView; afterwards the
                    // clicked view gets its tracking properties.
                    mActionListener?.loadBookCover(mData, mViewBinding.ivBook.getImageView())
                    view.applyTrackProperties(
                        title = it.bookName,
                        contentType = "reader",
                        contentId = it.bookId,
                        contentName = it.bookName,
                        contentExt = mData?.getTrackContentExt()
                    )
                }
            }
        }

        mViewBinding.clRoot.setOnLongClickListener {
            mData?.let {
                if (!it.isEditBook) {
                    // In normal mode the long press is consumed even when the token check fails,
                    // but onCoverTapped fires only when ReportService's token is exactly "shelf".
                    if (TextUtils.equals("shelf", ReportService.get().token)) {
                        mActionListener?.onCoverTapped(mData?.bookId)
                    }
                    return@setOnLongClickListener true
                }
            }
            // Returning false in edit mode, or when there is no data, leaves the long press
            // unconsumed.
            false
        }
    }

    override fun initData() {

    }

    override fun bindData(item: ShelfBookInfo?) {
        super.bindData(item)
        // A null item leaves the cell showing whatever it was last bound to.
        if (item != null) {
            bindBookInfo(item, getRecyclerViewItemPosition())
        }
    }

    override fun getBookCoverView(): ImageView {
        return mViewBinding.ivBook.getImageView()
    }

    override fun onExpose(isExpose: Boolean) {
        // Only an exposure of a marketing book that is becoming visible is tracked; hide events
        // are ignored.
        if (isExpose && mData != null && mData?.isMarketingBook() == true) {
            mData?.let {
                it.userTacticInfo?.let { userTactics ->
                    DzTrackEvents.instance.positionActionEvent()
                        .action(1)
                        .activityId(mData?.id)
                        .otypeId(mData?.id)
                        .title(mData?.bookName)
                        .tacticInfo(userTactics)
                        .contentId(mData?.bookId)
                        .contentName(mData?.bookName)
                        .contentType("reader")
                        .track()
                }
            }
            // The SourceNode read here is the one bindBookInfo attached, so an item never bound as
            // a marketing book sends no hive exposure.
            mData?.let {
                it.sourceNode?.let {
                    DzTrackEvents.instance.hiveExposureEvent()
                        .withSource(it)
                        .track()
                }
            }
        }
    }

    /**
     * 选中编辑图书
     */
    private fun setSelectBook(selected: Boolean) {
        if (selected) {
            mViewBinding.ivSelect.setImageResource(R.drawable.shelf_ic_item_selected)
        } else {
            mViewBinding.ivSelect.setImageResource(R.drawable.shelf_ic_book_unselected)
        }
    }

    /**
     * 设置 corner
     */
    private fun setCorner(cornerBean: CornerTipBean?) {
        // Null tips or an empty title hide the badge completely.
        if (cornerBean == null || TextUtils.isEmpty(cornerBean.title)) {
            mViewBinding.tvCorner.visibility = GONE
            return
        }
        mViewBinding.tvCorner.visibility = VISIBLE
        mViewBinding.tvCorner.text = cornerBean.title
        // Each known type picks a badge colour with 4 dp rounding on the top-left and bottom-right
        // corners; an unrecognised type shows the title but keeps whatever background the view
        // already had.
        when (cornerBean.type) {
            "upgrade" -> {
                mViewBinding.tvCorner.setShapeBackground(
                    getColor(R.color.common_btn_FF5296E6),
                    topLeftRadius = dipToPxInt(4).toFloat(),
                    bottomRightRadius = dipToPxInt(4).toFloat()
                )
            }

            "short" -> {
                mViewBinding.tvCorner.setShapeBackground(
                    getColor(R.color.common_btn_FF7873FF),
                    topLeftRadius = dipToPxInt(4).toFloat(),
                    bottomRightRadius = dipToPxInt(4).toFloat()
                )
            }

            "quality" -> {
                mViewBinding.tvCorner.setShapeBackground(
                    getColor(R.color.common_btn_FFE4A211),
                    topLeftRadius = dipToPxInt(4).toFloat(),
                    bottomRightRadius = dipToPxInt(4).toFloat()
                )
            }

            "deleted" -> {
                mViewBinding.tvCorner.setShapeBackground(
                    getColor(R.color.common_btn_FF3E3E3E),
                    topLeftRadius = dipToPxInt(4).toFloat(),
                    bottomRightRadius = dipToPxInt(4).toFloat()
                )
            }

            "limitFree" -> {
                mViewBinding.tvCorner.setShapeBackground(
                    getColor(R.color.common_btn_FFF06230),
                    topLeftRadius = dipToPxInt(4).toFloat(),
                    bottomRightRadius = dipToPxInt(4).toFloat()
                )
            }
        }
    }

    /**
     * 展示书籍数据
     */
    fun bindBookInfo(info: ShelfBookInfo?, itemPos: Int) {
        info?.let { ele ->
            if (ele.isEditBook) {
                // Edit mode shows the selection icon and shadow overlay, and the icon is restored
                // from isSelected so a recycled cell matches its item.
                mViewBinding.ivSelect.visibility = VISIBLE
                mViewBinding.ivShadow.visibility = VISIBLE
                setSelectBook(ele.isSelected)
            } else {
                mViewBinding.ivSelect.visibility = GONE
                mViewBinding.ivShadow.visibility = GONE
            }
            // the cell's own progress in either mode (a recycled cell would show another book's)
            mViewBinding.tvReadRecord.visibility = VISIBLE
            mViewBinding.tvReadRecord.text = ele.readerChapterProgressDes
            setCorner(ele.cornerTips)
            mViewBinding.ivBook.bindData(ele.coverWap)
            mViewBinding.tvName.text = ele.bookName
            //埋点数据
            if (ele.isMarketingBook()) {
                //书籍的强化埋点
                SourceNode().apply {
                    // For marketing books a SourceNode is rebuilt on every bind and stored on the
                    // item itself, where onExpose and the click handler read it; missing ids and
                    // big-data fields become empty strings.
                    origin = "sj"
                    channelId = "sjtjw"
                    channelName = "书架推荐位"
                    columnId = ""
                    columnName = ""
                    ele.let {
                        val i = it.bookId ?: ""
                        contentId = i
                    }
                    contentName = ele.bookName ?: ""
                    // The position is the adapter position passed in from bindData, written as
                    // text, e.g. 4 becomes "4".
                    contentPos = itemPos.toString()
                    contentType = "reader"
                    logId = ele.bigDataDotInfoVo?.logId ?: ""
                    expId = ele.bigDataDotInfoVo?.expId ?: ""
                    strategyId = ele.bigDataDotInfoVo?.strategyId ?: ""
                    strategyName = ele.bigDataDotInfoVo?.strategyName ?: ""
                    ele.sourceNode = this
                }
            }
        }
    }

    /**
     * 计算3列状态下图书的宽度
     */
    fun calculateBookItemWidth(): Int {
        // A positive bookItemWidth is returned as it is, without measuring the screen.
        if (bookItemWidth > 0) {
            return bookItemWidth
        }
        val defaultItemWidth = dipToPxFromInt(110).toInt()//图书书籍的宽度
        val screenWidth = resources.displayMetrics.widthPixels
        // This is the space left after three 110 dp items and 24 dp, which is split across the two
        // gaps between the columns.
        val maxContentWidth = screenWidth - defaultItemWidth * 3 - dipToPxInt(24)
        val averageSpace = maxContentWidth / 2
        val minEndSpace = dipToPxFromInt(11)
        // At density 3 on a 1080 px screen: 1080 − 990 − 72 = 18, halved to 9 < 33, so the width
        // becomes (1080 − 72 − 66) / 3 = 314; on a 1440 px screen the gap is 189, so the default
        // 330 is kept.
        return if (averageSpace < minEndSpace) {
            (screenWidth - dipToPxFromInt(24).toInt() - minEndSpace.toInt() * 2) / 3
        } else {
            defaultItemWidth
        }
    }
}
