/*
 * Hosts the vertical scrolling document view between a top and a bottom status block, and paints
 * the page background behind them. Almost every reader call (page turns, styles, font size,
 * text-section sync, refresh views) is forwarded to the inner doc view. The panel itself manages
 * only the status views, the layout params and the background. Status views are created lazily on
 * the first setCurrentIndex. The doc view then reports its visible pages back through resetStatus,
 * so the status blocks follow the last of those pages. Clicks that reach the panel are reported to
 * the view callback as menu-area taps.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import com.dz.foundation.base.utils.Logger2
import reader.xo.R
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.StatusBlockView
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.DocManager
import reader.book.core.PageIndex
import reader.book.core.XoPage

@NBSInstrumented
class ReaderVerticalPanel @JvmOverloads constructor(
    val docManager: DocManager,
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ReaderPanel, IReaderRefresh {
    /**
     * Constrained to all four panel edges; the status views anchor to its id, so that id is set
     * before any status view is added.
     */
    private val scrollDocView: ReaderVerticalDocView
    private var topStatusView: StatusBlockView? = null
    private var bottomStatusView: StatusBlockView? = null
    /**
     * Guards initStatusView so the status views are added once, even though setCurrentIndex may
     * run many times.
     */
    private var isStatusViewInit = false
    /**
     * Last applied style, kept so status views created later still get it and so setColorStyle can
     * skip an identical style.
     */
    private var mColorStyle: ColorStyle? = null
    private var bgDrawable: Drawable? = null
    /**
     * Reused destination rect for the background bitmap, avoiding an allocation on each draw.
     */
    private val bgRect = Rect()

    init {
        // ViewGroups skip onDraw by default; this turns drawing on so the background gets painted.
        setWillNotDraw(false)
        id = R.id.readerPanelVertical
        scrollDocView = ReaderVerticalDocView(docManager, context).apply {
            id = R.id.readerScrollView
        }
        // The doc view calls back with its visible pages so the status blocks can be refreshed.
        scrollDocView.resetStatusBlock = ::resetStatus
        addView(scrollDocView, getDocViewParams())
        setOnClickListener {
            docManager.view.callback?.onMenuAreaClick()
        }
    }

    /**
     * Zero width and height with all four sides constrained means match-constraints, so the doc
     * view fills the panel minus the configured top and bottom padding. The params are rebuilt on
     * each call so current ReaderConfigs values are read.
     */
    private fun getDocViewParams(): LayoutParams {
        return LayoutParams(0, 0).apply {
            topToTop = id
            startToStart = id
            endToEnd = id
            bottomToBottom = id
            topMargin = ReaderConfigs.paddingTop
            bottomMargin = ReaderConfigs.paddingBottom
        }
    }

    /**
     * The block's bottom is tied to the doc view's top with the configured spacing, so it sits
     * inside the top padding area.
     */
    private fun getTopStatusViewParams(): LayoutParams {
        return LayoutParams(
            0,
            ReaderConfigs.topStatusHeight
        ).apply {
            bottomToTop = R.id.readerScrollView
            startToStart = id
            endToEnd = id
            bottomMargin = ReaderConfigs.topStatusSpacing
        }
    }

    /**
     * Mirror of the top block: its top is tied to the doc view's bottom, so it sits inside the
     * bottom padding area.
     */
    private fun getBottomStatusViewParams(): LayoutParams {
        return LayoutParams(
            0,
            ReaderConfigs.bottomStatusHeight
        ).apply {
            topToBottom = R.id.readerScrollView
            startToStart = id
            endToEnd = id
            topMargin = ReaderConfigs.bottomStatusSpacing
        }
    }

    // Status views come from the block view provider, falling back to the built-in ones.
    private fun initStatusView() {
        if (!isStatusViewInit) {
            (docManager.view.blockViewProvider?.createTopStatusView()
                ?: TopStatusView(context)).run {
                id = R.id.readerTopStatusView
                this@ReaderVerticalPanel.addView(this, getTopStatusViewParams())
                topStatusView = this
            }
            (docManager.view.blockViewProvider?.createBottomStatusView()
                ?: BottomStatusView(context)).run {
                id = R.id.readerBottomStatusView
                this@ReaderVerticalPanel.addView(this, getBottomStatusViewParams())
                bottomStatusView = this
            }
            isStatusViewInit = true
            // A style may have been set before these views existed, so it is applied here once
            // they are created.
            mColorStyle?.let {
                topStatusView?.setColorStyle(it)
                bottomStatusView?.setColorStyle(it)
            }
        }
    }

    /**
     * The status blocks show the last page in the list, and an empty list hides both. INVISIBLE is
     * used rather than GONE, so the views keep their layout slot.
     */
    private fun resetStatus(lastPages: List<XoPage>) {
        val lastPageInfo = lastPages.lastOrNull()?.toPageInfo()
        topStatusView?.setStatusInfo(lastPageInfo, true)
        bottomStatusView?.setStatusInfo(lastPageInfo, true)
        lastPages.lastOrNull()?.let {
            val fromDoc = it.parent.file
            topStatusView?.visibility =
                if (fromDoc.showTopStatus) View.VISIBLE else View.INVISIBLE
            bottomStatusView?.visibility =
                if (fromDoc.showBottomStatus) View.VISIBLE else View.INVISIBLE
        } ?: let {
            topStatusView?.visibility = View.INVISIBLE
            bottomStatusView?.visibility = View.INVISIBLE
        }
    }

    override fun setCurrentIndex(index: PageIndex?, action: PageAction) {
        // Status views must exist before the doc view lays out pages and calls resetStatus with
        // them.
        initStatusView()
        scrollDocView.setCurrent(index, action)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // The equality check avoids restyling the children and redrawing when the same style is
        // set again.
        if (this.mColorStyle != colorStyle) {
            bgDrawable = null
            this.mColorStyle = colorStyle
            topStatusView?.setColorStyle(colorStyle)
            bottomStatusView?.setColorStyle(colorStyle)
            scrollDocView.setColorStyle(colorStyle)
            invalidate()
        }
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        scrollDocView.setLayoutStyle(layoutStyle)
    }

    override fun setFontSize(size: Int) {
        scrollDocView.setFontSize(size)
    }

    override fun setAnimType(type: AnimType) {
        scrollDocView.setAnimType(type)
    }

    override fun resetSafeArea() {
        Logger2.instance.log("ReaderPanelVertical resetSafeArea")
        // Reassigning layout params triggers a new layout with the current padding values.
        scrollDocView.layoutParams = getDocViewParams()
    }

    override fun setTopStatusViewSize() {
        topStatusView?.layoutParams = getTopStatusViewParams()
        // The doc view params are rebuilt too, so status size and padding changes apply together.
        resetSafeArea()
    }

    override fun setBottomStatusViewSize() {
        bottomStatusView?.layoutParams = getBottomStatusViewParams()
        resetSafeArea()
    }

    override fun syncTextSection(fid: String, section: TextSection?) {
        scrollDocView.syncTextSection(fid, section)
    }

    override fun checkTextSectionSync(section: TextSection?): Boolean {
        return scrollDocView.checkTextSectionSync(section)
    }

    override fun enableTextSectionSync(enable: Boolean) {
        scrollDocView.setTextSectionSyncEnable(enable)
    }

    override fun goToParagraph(paragraph: Int) {
        // A current page is needed to know which document to search; without a current index or a
        // matching doc, nothing happens.
        val fid = currentIndex?.fid ?: return
        val doc = docManager.findDoc(fid) ?: return
        val index = doc.getPagePositionForParagraph(paragraph)
        scrollDocView.animToPageIndex(index)
    }

    override fun getCurrentIndex(): PageIndex? {
        return scrollDocView.getCurrentIndex()
    }

    override fun getCurrentPageInfo(): List<PageInfo> {
        return scrollDocView.getPageInfo()
    }


    override fun turnNextPage(animated: Boolean) {
        scrollDocView.turnNextPage(animated)
    }

    override fun turnPrePage(animated: Boolean) {
        scrollDocView.turnPrePage(animated)
    }

    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return scrollDocView.getSubBlockView()
    }

    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        // This panel reports no block views for neighbouring screens; only the current screen's
        // blocks come from the doc view.
        return emptyList()
    }

    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return emptyList()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A bitmap from ReaderConfigs takes priority and is stretched to the full panel. The
        // style's solid colour is used only when there is no bitmap, and nothing is painted before
        // a style is set.
        val bmp = ReaderConfigs.getBgBitmap(context)
        if (bmp != null) {
            // Operator set call that fills left, top, right and bottom as 0, 0, width and height.
            bgRect[0, 0, width] = height
            canvas.drawBitmap(bmp, null, bgRect, null)
        } else {
            mColorStyle?.let {
                canvas.drawColor(it.bgColor)
            }
        }
    }

    override fun addExtRefreshView(
        refreshAddEnum: RefreshAddEnum,
        refreshView: StoryRefreshView,
        fid: Int,
        oid: Int
    ) {
        scrollDocView.addExtRefreshView(refreshAddEnum, refreshView, fid, oid)
    }

    override fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum) {
        scrollDocView.removeExtRefreshView(refreshAddEnum)
    }

    override fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean {
        return scrollDocView.isExtRefreshViewExist(refreshAddEnum)
    }
}
