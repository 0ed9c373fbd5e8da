/*
 * Displays one XoPage: onDraw renders the page through PageRenderer, and at most one child block
 * view is placed over it for the page's block. Block views are pooled in five ViewMaps chosen by
 * page type and keyed by block type. bindData recycles every map, then reuses a cached view or
 * creates one through the provider on docManager.view, and hands it to bindBlockView. Style
 * changes are forwarded to every map, and the capture hooks go only to visible block children.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import reader.xo.base.PageType
import reader.xo.base.ViewMap
import reader.xo.block.BaseBlockView
import reader.xo.block.Block
import reader.xo.block.BlockViewProvider
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.DocManager
import reader.book.core.PageRenderer
import reader.book.core.XoPage

class ReaderContentView(val docManager: DocManager, context: Context, set: AttributeSet? = null) :
    FrameLayout(context, set) {
    private val emptyViewMap = ViewMap()
    private var loadingViewMap = ViewMap()
    private val extPageViewMap = ViewMap()
    private val extContentViewMap = ViewMap()
    private val appendViewMap = ViewMap()

    private var mPage: XoPage? = null
    private var mBlock: Block? = null

    private fun bindBlockView(
        page: XoPage,  //添加block到view中
        block: Block,
        view: BaseBlockView,
        params: LayoutParams,
        translationY: Float
    ) {
        getViewMap(page.type).markUsed(block.type, view)
        view.layoutParams = params
        view.translationY = translationY
        // Rebinding is skipped when the pooled view already holds this file and block, so reusing
        // a view for the same page avoids a reload.
        if (view.mFile != page.parent.file || view.mBlock != block) {
            view.bindData(page.parent.file, block)
        }
    }

    private fun createBlockView(index: Int, type: PageType): BaseBlockView? {
        // A null blockViewProvider yields null, and the page is then drawn without a block view;
        // any type not listed, CONTENT included, uses createAppendView.
        return when (type) { //可以创建自定义view在外部创建，自定义实现
            PageType.EXT_BEFORE_PAGE,
            PageType.EXT_AFTER_PAGE -> {
                docManager.view.blockViewProvider?.createExtPageView(index)
            }
            PageType.EXT_CONTENT -> {
                docManager.view.blockViewProvider?.createExtContentView(index)
            }
            PageType.EMPTY -> docManager.view.blockViewProvider?.createEmptyView(index)
            PageType.LOADING -> docManager.view.blockViewProvider?.createLoadingView(index)
            else -> docManager.view.blockViewProvider?.createAppendView(index)
        }
    }

    private fun getBlockView(index: Int, type: PageType): BaseBlockView? {
        // index is the block type, so the cache is looked up by block type within the map for the
        // page type.
        var blockView = getViewMap(type).getFirst(index) //查找是否有缓存view
        if (blockView == null) { //没有则新建
            blockView = createBlockView(index, type)
            if (blockView != null) {
                // A newly created view has missed earlier style pushes, so the current
                // ReaderConfigs values are applied here.
                addView(blockView)
                blockView.setColorStyle(ReaderConfigs.colorStyle)
                blockView.setLayoutStyle(ReaderConfigs.layoutStyle)
                blockView.setFontSize(ReaderConfigs.fontSize)
            }
        }
        return blockView
    }

    private fun getViewMap(type: PageType): ViewMap {
        // The grouping must match createBlockView so that a cached view always returns to the same
        // kind of page.
        return when (type) {
            PageType.EMPTY -> emptyViewMap
            PageType.LOADING -> loadingViewMap
            PageType.EXT_BEFORE_PAGE,
            PageType.EXT_AFTER_PAGE -> extPageViewMap
            PageType.EXT_CONTENT -> extContentViewMap
            else -> appendViewMap
        }
    }

    private fun recycleViewMap() {
        emptyViewMap.recycle()
        loadingViewMap.recycle()
        extPageViewMap.recycle()
        extContentViewMap.recycle()
        appendViewMap.recycle()
    }

    init {
        // FrameLayout skips onDraw by default, and the page rendering in onDraw depends on this
        // call.
        setWillNotDraw(false)
    }

    fun afterCapture() {
        children.forEach { view ->
            if (view.visibility == View.VISIBLE && view is BaseBlockView) {
                view.afterCapture()
            }
        }
    }

    fun beforeCapture() {
        children.forEach { view ->
            if (view.visibility == View.VISIBLE && view is BaseBlockView) {
                view.beforeCapture()
            }
        }
    }

    fun bindData(newPage: XoPage?) {
        mPage = newPage
        // Recycling before the lookup lets views bound to the previous page be reused for this
        // one.
        recycleViewMap()
        val page = mPage
        if (page != null) {
            //现在去创建view
            val block = page.block
            // Non-content pages always get their block view, while a content page gets it only if
            // it fits; for example, with pageHeight 1000 and paddingBottom 700, a block of 250
            // fits (950) but one of 350 does not (1050).
            if (block != null &&
                (page.type != PageType.CONTENT ||
                        page.paddingBottom + block.measureHeight <= page.parent.pageHeight)
            ) {
                val blockView = getBlockView(block.type, page.type)
                if (blockView != null) {
                    val params = LayoutParams(block.measureWidth, block.measureHeight)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    // The view takes the block's measured size, is centered horizontally and is
                    // shifted down by paddingBottom.
                    bindBlockView(
                        page,
                        block,
                        blockView,
                        params,
                        page.paddingBottom.toFloat(),
                    )
                }
            }
        }
        // Redraws even when no block view was bound, because the page content itself is drawn in
        // onDraw.
        invalidate()
    }

    fun getSubBlockView(): List<BaseBlockView> {
        val views = mutableListOf<BaseBlockView>()
        children.forEach { view ->
            if (view.visibility == View.VISIBLE && view is BaseBlockView) {
                views.add(view)
            }
        }
        return views
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val page = mPage
        if (page != null) {
            // Runs before the children are dispatched, so any block view appears on top of the
            // rendered page.
            PageRenderer.drawPage(
                canvas,
                page,
                page.parent.pageWidth,
                page.parent.pageHeight,
                -page.contentHeight
            )
        }
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        // Reaches pooled views through their maps; a view created later gets its style in
        // getBlockView instead.
        loadingViewMap.resetColorStyle(colorStyle)
        emptyViewMap.resetColorStyle(colorStyle)
        extPageViewMap.resetColorStyle(colorStyle)
        extContentViewMap.resetColorStyle(colorStyle)
        appendViewMap.resetColorStyle(colorStyle)
    }

    fun setFontSize(fontSize: Int) {
        loadingViewMap.resetFontSize(fontSize)
        emptyViewMap.resetFontSize(fontSize)
        extPageViewMap.resetFontSize(fontSize)
        extContentViewMap.resetFontSize(fontSize)
        appendViewMap.resetFontSize(fontSize)
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        loadingViewMap.resetLayoutStyle(layoutStyle)
        emptyViewMap.resetLayoutStyle(layoutStyle)
        extPageViewMap.resetLayoutStyle(layoutStyle)
        extContentViewMap.resetLayoutStyle(layoutStyle)
        appendViewMap.resetLayoutStyle(layoutStyle)
    }
}
