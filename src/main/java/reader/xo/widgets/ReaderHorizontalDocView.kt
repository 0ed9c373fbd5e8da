/*
 * A page container that shows one reader page, or two side by side, with status bars above and
 * below, a background behind the children and a fold shadow over them in dual mode. bindData looks
 * up the main page from DocManager, and the next page too when dualEnable is set, then updates the
 * status bars and hands both pages to the two ReaderContentView children through invalidatePage.
 * The status bars are only created on the first bindData, so the status size and colour setters
 * leave them untouched before that. The style setters send each change to both content views, so
 * the hidden second view stays in step with the first.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import reader.xo.ext.dp2px
import reader.xo.ext.drawToBmp

import reader.xo.R
import reader.xo.base.PageInfo
import reader.xo.block.BaseBlockView
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.DocManager
import reader.book.core.PageIndex
import reader.book.core.XoPage
import reader.xo.widgets.page.ScreenCapable

class ReaderHorizontalDocView(
    val docManager: DocManager,
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ScreenCapable {

    /**
     * Sets both the width of the strip on each side of the fold and the radius of its rounded
     * ends.
     */
    private val shadowRadius = dp2px(6).toFloat()

    /**
     * Changing this shows or hides the second content view at once but does not load a second
     * page; bindData must run again to fill or clear secondPage.
     */
    var dualEnable = false
        set(value) {
            field = value
            resetSecondContentVisibility()
        }

    private var mainContentView: ReaderContentView
    private var secondContentView: ReaderContentView
    private var topStatusView: StatusBlockView? = null
    private var bottomStatusView: StatusBlockView? = null
    var mainPage: XoPage? = null
        private set
    var secondPage: XoPage? = null
        private set
    var mainPageIndex: PageIndex? = null
        private set

    private val bgRect = Rect()
    private var bgDrawable: Drawable? = null

    private var mColorStyle: ColorStyle? = null
    private var isStatusViewInit = false

    private val shadowPath = Path()
    private val shadowPaint = Paint()
    /**
     * The same two colours in reverse order, so the left and right gradients mirror each other
     * across the fold.
     */
    val shadowReverseColors = intArrayOf(0x666666, 0x20666666)
    val shadowColors = intArrayOf(0x20666666, 0x666666)

    private val bgPath = Path()
    private val bgPaint = Paint().apply {
        color = Color.BLACK
    }


    /**
     * A configured background bitmap is stretched over the whole view; without one the colour
     * style's background is used, and with neither nothing is drawn.
     */
    private fun drawBg(canvas: Canvas) {

        val bitmap = ReaderConfigs.getBgBitmap(context)

        if (bitmap != null) {
            bgRect.set(0, 0, width, height)
            canvas.drawBitmap(bitmap, null, bgRect, null)
        } else if (mColorStyle != null) {
            canvas.drawColor(mColorStyle!!.bgColor)
        }
    }


    /**
     * With stops at 0 and 1 and CLAMP, the end colours carry on past the gradient's ends.
     */
    private fun getGradient(x0: Float, y0: Float, x1: Float, y1: Float, colors: IntArray) =
        LinearGradient(
            x0, y0, x1, y1, colors,
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )

    /**
     * A size of 0 means match constraints, and the end is tied to the second view's start. When
     * that view is GONE, ConstraintLayout collapses it, so the main view takes the full width. The
     * margins are read from ReaderConfigs on every call, which is how resetSafeArea picks up new
     * padding.
     */
    private fun getMainContentViewParams() =
        LayoutParams(0, 0).also {
            it.topToTop = id
            it.bottomToBottom = id
            it.startToStart = id
            it.endToStart = R.id.readerSecondContentView
            it.topMargin = ReaderConfigs.paddingTop
            it.bottomMargin = ReaderConfigs.paddingBottom
        }

    /**
     * Full width, placed below the main content with the configured spacing between them.
     */
    private fun getBottomStatusViewParams() =
        LayoutParams(0, ReaderConfigs.bottomStatusHeight).also {
            it.topToBottom = R.id.readerMainContentView
            it.startToStart = id
            it.endToEnd = id
            it.topMargin = ReaderConfigs.bottomStatusSpacing
        }

    /**
     * Full width, placed above the main content with the configured spacing between them.
     */
    private fun getTopStatusViewParams() =
        LayoutParams(0, ReaderConfigs.topStatusHeight).also {
            it.bottomToTop = R.id.readerMainContentView
            it.startToStart = id
            it.endToEnd = id
            it.bottomMargin = ReaderConfigs.topStatusSpacing
        }

    /**
     * Runs its body once: the provider may supply custom views, or the defaults are used. The ids
     * must be set so that constraints naming them can resolve.
     */
    private fun initStatusView() {
        if (!isStatusViewInit) {
            topStatusView = (docManager.view.blockViewProvider?.createTopStatusView()
                ?: TopStatusView(context)).also {
                    it.id = R.id.readerTopStatusView
                    addView(it, getTopStatusViewParams())
                }
            bottomStatusView = (docManager.view.blockViewProvider?.createBottomStatusView()
                ?: BottomStatusView(context)).also {
                    it.id = R.id.readerBottomStatusView
                    addView(it, getBottomStatusViewParams())
                }
            isStatusViewInit = true
        }
    }


    private fun resetSecondContentVisibility() {
        if (dualEnable) {
            secondContentView.visibility = VISIBLE
        } else {
            secondContentView.visibility = GONE
        }
    }

    /**
     * Both pages are cleared first, so a null index or a failed lookup leaves nothing shown.
     * secondPage is the page after mainPage only when dual mode is on.
     */
    fun bindData(mainPageIndex: PageIndex?) {
        initStatusView()

        mainPage = null
        secondPage = null
        this.mainPageIndex = mainPageIndex
        if (mainPageIndex != null) {
            mainPage = docManager.findPage(mainPageIndex)
            if (dualEnable) {
                secondPage = docManager.findNextPage(mainPage)
            }
        }

        val pageInfo = mainPage?.toPageInfo()

        topStatusView?.setStatusInfo(pageInfo, false)
        bottomStatusView?.setStatusInfo(pageInfo, false)

        // INVISIBLE rather than GONE keeps the status bars' space, so the content does not shift
        // when a file hides them.
        if (mainPage != null) {
            val file = mainPage!!.parent.file
            topStatusView?.visibility = if (file.showTopStatus) VISIBLE else INVISIBLE
            bottomStatusView?.visibility = if (file.showBottomStatus) VISIBLE else INVISIBLE
        } else {
            topStatusView?.visibility = INVISIBLE
            bottomStatusView?.visibility = INVISIBLE
        }

        invalidatePage()
    }

    /**
     * Each child is prepared before the bitmap is drawn and restored afterwards, in that order.
     */
    override fun captureScreen(bitmap: Bitmap) {
        mainContentView.beforeCapture()
        secondContentView.beforeCapture()
        drawToBmp(bitmap)
        mainContentView.afterCapture()
        secondContentView.afterCapture()
    }

    /**
     * The second page is only checked if the main page has no match. A match needs the same file
     * fid and a line whose paragraph has the given pIndex.
     */
    fun containsParagraph(fid: String, pIndex: Int): Boolean {
        var contain = false
        if (mainPage?.parent?.file?.fid == fid) {
            contain = mainPage?.lines?.any { it.paragraph?.pIndex == pIndex } ?: false
        }
        if (!contain && secondPage?.parent?.file?.fid == fid) {
            contain = secondPage?.lines?.any { it.paragraph?.pIndex == pIndex } ?: false
        }
        return contain
    }

    /**
     * This runs after the children are drawn, so the fold shadow lies on top of the page content.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // In dual-page mode, draw a rounded shadow on both sides of the centre fold
        if (dualEnable) {
            val centerX = width / 2f
            val centerY = height.toFloat()

            shadowPath.reset()
            // Left strip: for example, with width 1080 and shadowRadius 18, it spans x 522 to 540.
            shadowPath.moveTo(centerX - shadowRadius, 0f)
            // Top-right corner: in the oval ending at centerX, the arc sweeps clockwise from its
            // top point to its right point (centerX, r).
            shadowPath.arcTo(centerX - shadowRadius * 2, 0f, centerX, shadowRadius * 2, -90f, 90f, false)
            shadowPath.lineTo(centerX, centerY - shadowRadius)
            // Bottom-right corner: the arc sweeps from the oval's right point to its bottom point,
            // and close() then returns up the strip's left edge.
            shadowPath.arcTo(
                centerX - shadowRadius * 2,
                centerY - shadowRadius * 2,
                centerX,
                centerY,
                0f,
                90f,
                false
            )
            shadowPath.close()
            shadowPaint.shader = getGradient(
                centerX - shadowRadius,
                0f,
                centerX,
                0f,
                shadowReverseColors
            )
            canvas.drawPath(shadowPath, shadowPaint)

            bgPath.reset()
            bgPath.moveTo(centerX - shadowRadius, 0f)
            bgPath.lineTo(centerX, 0f)
            bgPath.lineTo(centerX, centerY)
            bgPath.lineTo(centerX - shadowRadius, centerY)
            bgPath.close()
            // Subtracting the shadow shape leaves only the two corner pieces outside the arcs, and
            // these are filled black.
            bgPath.op(shadowPath, Path.Op.DIFFERENCE)
            canvas.drawPath(bgPath, bgPaint)


            shadowPath.reset()
            shadowPath.moveTo(centerX + shadowRadius, 0f)
            // Mirror of the left side: negative sweeps turn counter-clockwise, from the top of an
            // oval starting at centerX to its left point (centerX, r).
            shadowPath.arcTo(centerX, 0f, centerX + shadowRadius * 2, 0f + shadowRadius * 2, -90f, -90f, false)
            shadowPath.lineTo(centerX, centerY - shadowRadius)
            // From the left point, sweeping -90 reaches the bottom point (centerX + r, height).
            shadowPath.arcTo(
                centerX,
                centerY - shadowRadius * 2,
                centerX + shadowRadius * 2,
                centerY,
                -180f,
                -90f,
                false
            )
            shadowPath.close()

            shadowPaint.shader = getGradient(
                centerX,
                0f,
                centerX + shadowRadius,
                0f,
                shadowColors
            )
            canvas.drawPath(shadowPath, shadowPaint)

            // Same corner fill as on the left, built from the right-hand strip.
            bgPath.reset()
            bgPath.moveTo(centerX + shadowRadius, 0f)
            bgPath.lineTo(centerX, 0f)
            bgPath.lineTo(centerX, centerY)
            bgPath.lineTo(centerX + shadowRadius, centerY)
            bgPath.close()
            bgPath.op(shadowPath, Path.Op.DIFFERENCE)
            canvas.drawPath(bgPath, bgPaint)
        }
    }

    /**
     * The page furthest into the spread: the second page if there is one, otherwise the main page.
     */
    fun getLastPage() = secondPage ?: mainPage

    /**
     * The main page comes first, then the second; null pages are skipped, so the list holds zero
     * to two entries.
     */
    fun getPageInfo(): List<PageInfo> {
        val info = arrayListOf<PageInfo>()
        (mainPage)?.let { info.add(it.toPageInfo()) }
        (secondPage)?.let { info.add(it.toPageInfo()) }
        return info
    }

    fun getPageList(): MutableList<XoPage> {
        val list = arrayListOf<XoPage>()
        (mainPage)?.let { list.add(it) }
        (secondPage)?.let { list.add(it) }
        return list
    }

    /**
     * Includes the second view's blocks even when it is hidden.
     */
    fun getSubBlockView(): List<BaseBlockView> {
        val list = ArrayList<BaseBlockView>()
        list.addAll(mainContentView.getSubBlockView())
        list.addAll(secondContentView.getSubBlockView())
        return list
    }

    /**
     * secondContentView gets null when dual mode is off or there is no next page.
     */
    fun invalidatePage() {
        mainContentView.bindData(mainPage)
        secondContentView.bindData(secondPage)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBg(canvas)
    }

    /**
     * Reapplies the main view's constraints with the current padding; the second view is tied to
     * the main view's top and bottom, so it follows.
     */
    fun resetSafeArea() {
        mainContentView.layoutParams = getMainContentViewParams()

    }

    fun setBottomStatusViewSize() {
        bottomStatusView?.layoutParams = getBottomStatusViewParams()
        resetSafeArea()
    }

    /**
     * An equal style returns early. Otherwise the call spreads to every child and redraws this
     * view so drawBg uses the new colour.
     */
    fun setColorStyle(colorStyle: ColorStyle) {
        if (mColorStyle == colorStyle) {
            return
        }

        bgDrawable = null
        mColorStyle = colorStyle
        topStatusView?.setColorStyle(colorStyle)
        bottomStatusView?.setColorStyle(colorStyle)
        this.mainContentView.setColorStyle(colorStyle)
        this.secondContentView.setColorStyle(colorStyle)
        invalidate()
    }

    /**
     * Only sends the size to both views; it does not rebind pages here.
     */
    fun setFontSize(fontSize: Int) {
        this.mainContentView.setFontSize(fontSize)
        this.secondContentView.setFontSize(fontSize)
    }


    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        this.mainContentView.setLayoutStyle(layoutStyle)
        this.secondContentView.setLayoutStyle(layoutStyle)
    }

    fun setTopStatusViewSize() {
        topStatusView?.layoutParams = getTopStatusViewParams()
        resetSafeArea()
    }


    /**
     * ViewGroups skip onDraw by default; setWillNotDraw(false) is needed so drawBg runs.
     */
    init {
        setWillNotDraw(false)

        id = R.id.readerPageView01

        mainContentView = ReaderContentView(docManager,context)
        mainContentView.id = R.id.readerMainContentView
        // The main view names the second view's id before that view is added; ConstraintLayout
        // resolves the ids when it lays out the children.
        addView(mainContentView, getMainContentViewParams())

        secondContentView = ReaderContentView(docManager,context)
        secondContentView.id = R.id.readerSecondContentView
        addView(
            secondContentView,
            LayoutParams(0, 0).also {
                // Sharing the main view's top and bottom gives the second view the same padding.
                it.topToTop = R.id.readerMainContentView
                it.bottomToBottom = R.id.readerMainContentView
                it.startToEnd = R.id.readerMainContentView
                it.endToEnd = id
            })
        resetSecondContentVisibility()
    }
}
