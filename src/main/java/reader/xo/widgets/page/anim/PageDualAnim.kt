/*
 * Draws a page-curl turn in which any of the four page corners can be lifted. Every drag or
 * auto-scroll position goes through setTouchPoint, which stores the touch point a. It then derives
 * the fold geometry in calcPoints, pulls a back during drags when the fold base passes the middle,
 * and rebuilds pathA, pathB and pathC from those points. drawWithNext paints three regions in
 * turn: the next page in triangle B, the current page outside the fold (A), and the back of the
 * lifted flap (C), each followed by gradient shadows. The corner, half width and diagonal are
 * fixed only when onTouchScroll gets firstScroll true, so that call must come before any later
 * touch or auto-scroll point is used.
 */
package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.GradientDrawable
import android.os.Build
import reader.xo.ext.dp2px
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 仿真翻页动画，书页的四个角落均可翻起
 */
class PageDualAnim(context: Context, delegate: PageAnimDelegate) : PageAnim(context, delegate) {
    /**
     * pointPaint and pointRadius are used only by drawPoints, which marks and labels each geometry
     * point when isDebug is true.
     */
    private val pointPaint: Paint
    private val pointRadius: Float

    /**调试模式*/
    private var isDebug = false

    /**视图宽度的一半*/
    private var maxWidth = 0
    /**
     * The four corner ids select the corner point f in calcPoints, the outline in resetPathA, and
     * the shadow and rotation variants in drawC, drawShadowA, drawShadowB and drawShadowC.
     */
    private var CORNER_TOP_LEFT = 0
    private val CORNER_TOP_RIGHT = 1
    private val CORNER_BOTTOM_LEFT = 2
    private val CORNER_BOTTOM_RIGHT = 3

    /**当前角落，书页的四个角落*/
    private var cornerType = CORNER_TOP_LEFT

    /**手指触摸的点a*/
    private var touchPoint = PointF()

    //@formatter:off
    /**直线ae与cj的交点b*/
    private var crossPointTop       = PointF()

    /**水平贝塞尔曲线的起点c*/
    private var endPointH         = PointF()

    /** 水平曲线的d点*/
    private var bezierPointH       = PointF()

    /**水平曲线的控制点e*/
    private var ctrlPointH       = PointF()

    /**书页的角点f*/
    private var cornerPoint       = PointF()

    /**a与f的中点g*/
    private var midPoint         = PointF()

    /**垂直曲线的控制点h*/
    private var ctrlPointV     = PointF()

    /** 垂直曲线的i点*/
    private var bezierPointV     = PointF()

    /**垂直贝塞尔曲线的起点j*/
    private var endPointV   = PointF()

    /**直线ah与cj的交点k*/
    private var crossPointBottom = PointF()
    //@formatter:on

    private var pathA = Path()
    /**
     * pathB is the triangle f-j-c, where the next page shows through under the fold; pathC is the
     * flap outline i-d-b-a-k.
     */
    private var pathB = Path()
    private var pathC = Path()

    /**
     * paintC gets alpha 230 in init, so the flipped bitmap drawn in drawC lets part of the solid
     * fill beneath it show through.
     */
    private var paintC = Paint()
    /**
     * One Rect is reused by every shadow draw; each of them sets all four edges before assigning
     * it as drawable bounds.
     */
    private var rectShadow = Rect()

    /**
     * Reused for both fold-edge shadow clips in drawShadowA and reset before each use.
     */
    private var pathShadowClip = Path()

    /**
     * Margin of 2dp by which the auto-scroll end point stops short of its target edge and corner;
     * see getAutoScrollDx and getAutoScrollDy.
     */
    private val touchOffset: Int

    /**
     * Set on the first scroll of a gesture and used as a length long enough to cover the view for
     * the rotated shadow rectangles.
     */
    private var viewDiagonalLength = 0f

    /**
     * Each shadow routine picks from these drawables by cornerType, pairing TOP_RIGHT with
     * BOTTOM_LEFT and TOP_LEFT with BOTTOM_RIGHT, so mirrored corners get mirrored gradient
     * directions.
     */
    private var drawableLeftTopRight: GradientDrawable
    private var drawableLeftLowerRight: GradientDrawable
    private var drawableRightTopRight: GradientDrawable
    private var drawableRightLowerRight: GradientDrawable
    private var drawableHorizontalLowerRight: GradientDrawable
    private var drawableBTopRight: GradientDrawable
    private var drawableBLowerRight: GradientDrawable
    private var drawableCTopRight: GradientDrawable
    private var drawableCLowerRight: GradientDrawable

    init {
        pointPaint = Paint().apply {
            color = Color.RED
            textSize = 25f
            isFakeBoldText = true
        }
        pointRadius = dp2px(2).toFloat()
        paintC.alpha = 230
        touchOffset = dp2px(2)

        // These two colors are shared by the four fold-edge drawables used in drawShadowA; only
        // the orientation differs, which sets the direction the gradient runs across the bounds.
        val shadowColors = intArrayOf(0x01333333, 0x33333333)

        drawableLeftTopRight = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            shadowColors
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
        drawableLeftLowerRight = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            shadowColors
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
        drawableRightTopRight = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            shadowColors
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
        drawableRightLowerRight = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            shadowColors
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }

        drawableHorizontalLowerRight = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x01333333, 0x44333333)
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }

        // Mirrored pair for drawShadowB: the same colors with opposite orientations, so the
        // gradient always starts at the fold base c.
        drawableBTopRight = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x55111111, 0x00111111)
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }

        drawableBLowerRight = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(0x55111111, 0x00111111)
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }

        // Mirrored pair for drawShadowC, picked by whether the lifted corner is on the left or the
        // right.
        drawableCTopRight = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x00333333, 0x55333333)
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }

        drawableCLowerRight = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(0x00333333, 0x55333333)
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }

    }

    /**
     * Auto-scroll starts from the last computed touch point, which may already have been pulled
     * back by resetPointA, so the animation continues from where the flap is drawn.
     */
    override fun getAutoScrollStartX(): Int {
        return touchPoint.x.toInt()
    }

    override fun getAutoScrollStartY(): Int {
        return touchPoint.y.toInt()
    }

    /**
     * For page states 3, 1 and 6 the end x is touchOffset, near the left edge; otherwise it is 2 *
     * maxWidth - touchOffset, near the right edge. Example: width 1080 (maxWidth 540), touch x 700
     * and touchOffset 4 give -696 (end x 4) or 376 (end x 1076).
     */
    override fun getAutoScrollDx(): Int {
        return when (pageState) {
            3, 1, 6 -> -touchPoint.x.toInt() + touchOffset
            else -> maxWidth * 2 - touchOffset - touchPoint.x.toInt()
        }
    }

    /**
     * Moves a to the corner's y, stopping touchOffset short. Example: corner y 1920, touch y 1500
     * and offset 4 give dstDy 420 and a result of 416, so the end y is 1916. When |dstDy| is below
     * touchOffset the full distance is returned.
     */
    override fun getAutoScrollDy(): Int {
        val dstDy = (cornerPoint.y - touchPoint.y).toInt()
        return when {
            dstDy >= touchOffset -> dstDy - touchOffset
            dstDy <= -touchOffset -> dstDy + touchOffset
            else -> dstDy
        }
    }

    /**
     * Nothing is cleared here; all geometry is rebuilt from the next touch point in setTouchPoint.
     */
    override fun onResetState() {

    }

    /**
     * The corner is picked from the gesture start and its direction. A start below half the height
     * lifts a bottom corner, and moving right (x2 > x1) lifts a left corner. Example: height 1920,
     * y1 1200 and x2 < x1 give CORNER_BOTTOM_RIGHT; x2 equal to x1 picks a right corner.
     */
    override fun onTouchScroll(x1: Int, y1: Int, x2: Int, y2: Int, firstScroll: Boolean) {
        if (firstScroll) {
            maxWidth = delegate.getViewWidth() / 2
            cornerType = when {
                y1 > delegate.getViewHeight() / 2 -> if (x2 > x1) CORNER_BOTTOM_LEFT else CORNER_BOTTOM_RIGHT
                else -> if (x2 > x1) CORNER_TOP_LEFT else CORNER_TOP_RIGHT
            }

            viewDiagonalLength =
                hypot(delegate.getViewWidth().toDouble(), delegate.getViewHeight().toDouble()).toFloat()
        }

        // Drag points pass dragScroll true, which enables the middle-line clamp in setTouchPoint.
        setTouchPoint(x2.toFloat(), y2.toFloat(), true)
    }

    override fun onAutoScroll(x: Int, y: Int) {
        // Auto-scroll points skip the clamp, so the flap can travel past the middle and reach the
        // far edge.
        setTouchPoint(x.toFloat(), y.toFloat(), false)
    }

    /**
     * 计算点坐标
     */
    private fun calcPoints() {
        when (cornerType) {
            CORNER_TOP_LEFT -> {
                cornerPoint.x = 0f
                cornerPoint.y = 0f
            }
            CORNER_TOP_RIGHT -> {
                cornerPoint.x = delegate.getViewWidth().toFloat()
                cornerPoint.y = 0f
            }
            CORNER_BOTTOM_LEFT -> {
                cornerPoint.x = 0f
                cornerPoint.y = delegate.getViewHeight().toFloat()
            }
            CORNER_BOTTOM_RIGHT -> {
                cornerPoint.x = delegate.getViewWidth().toFloat()
                cornerPoint.y = delegate.getViewHeight().toFloat()
            }
        }

        // g is the midpoint of a and f; the fold line is the perpendicular bisector of af through
        // g.
        midPoint.x = (touchPoint.x + cornerPoint.x) / 2
        midPoint.y = (touchPoint.y + cornerPoint.y) / 2

        // e is where that bisector meets the horizontal line through f, and h is where it meets
        // the vertical line through f. Example: f=(1080,1920), a=(680,1520) gives g=(880,1720),
        // e=(680,1920) and h=(1080,1520). If a shares f's x or y, the divisor is 0f, and Float
        // division gives an infinite or NaN coordinate rather than an exception.
        ctrlPointH.x = midPoint.x - (cornerPoint.y - midPoint.y) * (cornerPoint.y - midPoint.y) / (cornerPoint.x - midPoint.x)
        ctrlPointH.y = cornerPoint.y

        ctrlPointV.x = cornerPoint.x
        ctrlPointV.y = midPoint.y - (cornerPoint.x - midPoint.x) * (cornerPoint.x - midPoint.x) / (cornerPoint.y - midPoint.y)

        // c and j lie beyond e and h, one eighth of the distance from f farther out. Continuing
        // the example: c.x = 680 - 400/8 = 630 and j.y = 1520 - 400/8 = 1470.
        endPointH.x = ctrlPointH.x - (cornerPoint.x - ctrlPointH.x) / 8f
        endPointH.y = cornerPoint.y

        endPointV.x = cornerPoint.x
        endPointV.y = ctrlPointV.y - (cornerPoint.y - ctrlPointV.y) / 8f

        // b is where line a-e crosses line c-j, and k is where line a-h crosses it; these end the
        // two curves at the flap.
        crossPointTop = getCross(touchPoint, ctrlPointH, endPointH, endPointV)
        crossPointBottom = getCross(touchPoint, ctrlPointV, endPointH, endPointV)

        // 水平贝塞尔曲线c-e-b上的点d
        bezierPointH = getBezierPoint(endPointH, ctrlPointH, crossPointTop)
        // 垂直贝塞尔曲线j-h-k上的点i
        bezierPointV = getBezierPoint(endPointV, ctrlPointV, crossPointBottom)
    }

    /**
     * The current page is drawn only inside pathA, the flat part outside the fold. Its shadows are
     * drawn after restore because drawShadowA sets its own clips.
     */
    private fun drawA(canvas: Canvas, bitmap: Bitmap?) {
        bitmap ?: return

        canvas.save()
        canvas.clipPath(pathA)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.restore()

        drawShadowA(canvas)
    }

    /**
     * The shadow is drawn inside the same save, so it is clipped to triangle f-j-c, and the
     * rotation in drawShadowB is undone by restore.
     */
    private fun drawB(canvas: Canvas, bitmap: Bitmap?) {
        bitmap ?: return

        canvas.save()
        canvas.clipPath(pathB)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        drawShadowB(canvas)
        canvas.restore()
    }

    /**
     * Paints the back of the lifted flap in the area of pathC not covered by pathA.
     */
    private fun drawC(canvas: Canvas, bitmap: Bitmap?) {
        bitmap ?: return

        canvas.save()
        // From API 28, clipPath with region ops other than INTERSECT and DIFFERENCE throws for
        // apps targeting that level. There the region pathC minus pathA is built with Path.op;
        // older versions clip with Region.Op.REVERSE_DIFFERENCE, which gives the same area.
        if (Build.VERSION.SDK_INT >= 28) {
            val newPath = Path().apply {
                addPath(pathA)
                op(pathC, Path.Op.REVERSE_DIFFERENCE)
            }
            canvas.clipPath(newPath)
        } else {
            canvas.save()
            canvas.clipPath(pathA)
            canvas.clipPath(pathC, Region.Op.REVERSE_DIFFERENCE)
        }

        // Fills the clip with one pixel sampled from the bitmap, so the flap has an opaque base
        // under the partly transparent paintC draw.
        canvas.drawColor(bitmap.getPixel(10, 3))

        // d1 and d2 are the flap's legs along the horizontal and vertical edges through f;
        // atan(d1/d2) is the fold angle. Example: legs of 400 and 400 give 45°, so the bitmap is
        // rotated 90°. It is shifted one view width sideways and rotated about a point at height
        // h.y, in a direction set by the corner.
        val d1 = abs(cornerPoint.x - ctrlPointH.x)
        val d2 = abs(cornerPoint.y - ctrlPointV.y)
        var degrees = Math.toDegrees(atan((d1 / d2).toDouble()).toFloat().toDouble()).toFloat()
        when (cornerType) {
            CORNER_BOTTOM_RIGHT -> {
                canvas.translate(delegate.getViewWidth().toFloat(), 0f)
                canvas.rotate(degrees * 2, 0f, ctrlPointV.y)
            }
            CORNER_TOP_RIGHT -> {
                canvas.translate(delegate.getViewWidth().toFloat(), 0f)
                canvas.rotate(-degrees * 2, 0f, ctrlPointV.y)
            }
            CORNER_BOTTOM_LEFT -> {
                canvas.translate(-delegate.getViewWidth().toFloat(), 0f)
                canvas.rotate(-degrees * 2, delegate.getViewWidth().toFloat(), ctrlPointV.y)
            }
            else -> {
                canvas.translate(-delegate.getViewWidth().toFloat(), 0f)
                canvas.rotate(degrees * 2, delegate.getViewWidth().toFloat(), ctrlPointV.y)
            }
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paintC)
        drawShadowC(canvas)
        canvas.restore()
    }

    /**
     * 绘制每个点位的坐标
     */
    private fun drawPoints(canvas: Canvas) {
        // The labels use the letters given in the field docs, so points can be matched against the
        // geometry while debugging.
        canvas.apply {
            drawCircle(touchPoint.x, touchPoint.y, pointRadius, pointPaint) // a
            drawText("a", touchPoint.x, touchPoint.y, pointPaint)

            drawCircle(cornerPoint.x, cornerPoint.y, pointRadius, pointPaint) // f
            drawText("f", cornerPoint.x, cornerPoint.y, pointPaint)

            drawCircle(midPoint.x, midPoint.y, pointRadius, pointPaint) // g
            drawText("g", midPoint.x, midPoint.y, pointPaint)

            drawCircle(ctrlPointH.x, ctrlPointH.y, pointRadius, pointPaint) // e
            drawText("e", ctrlPointH.x, ctrlPointH.y, pointPaint)

            drawCircle(ctrlPointV.x, ctrlPointV.y, pointRadius, pointPaint) // h
            drawText("h", ctrlPointV.x, ctrlPointV.y, pointPaint)

            drawCircle(endPointH.x, endPointH.y, pointRadius, pointPaint) // c
            drawText("c", endPointH.x, endPointH.y, pointPaint)

            drawCircle(endPointV.x, endPointV.y, pointRadius, pointPaint) // j
            drawText("j", endPointV.x, endPointV.y, pointPaint)

            drawCircle(crossPointTop.x, crossPointTop.y, pointRadius, pointPaint) // b
            drawText("b", crossPointTop.x, crossPointTop.y, pointPaint)

            drawCircle(crossPointBottom.x, crossPointBottom.y, pointRadius, pointPaint) // k
            drawText("k", crossPointBottom.x, crossPointBottom.y, pointPaint)

            drawCircle(bezierPointH.x, bezierPointH.y, pointRadius, pointPaint) // d
            drawText("d", bezierPointH.x, bezierPointH.y, pointPaint)

            drawCircle(bezierPointV.x, bezierPointV.y, pointRadius, pointPaint) // i
            drawText("i", bezierPointV.x, bezierPointV.y, pointPaint)
        }
    }

    /**
     * 绘制A区域两条折边的阴影
     */
    private fun drawShadowA(canvas: Canvas) {

        // 点d到直线ae的距离
        val a = touchPoint.y - ctrlPointH.y
        // a, b and c are the coefficients of line a-e in the form ax + by + c = 0, so the distance
        // of d is |a*d.x + b*d.y + c| / hypot(a, b); the same is done for i and line a-h below.
        val b = ctrlPointH.x - touchPoint.x
        val c = touchPoint.x * ctrlPointH.y - ctrlPointH.x * touchPoint.y
        val bezierLength1 = abs((a * bezierPointH.x + b * bezierPointH.y + c) / hypot(a.toDouble(), b.toDouble()).toFloat())

        // 点i到直线ah的距离
        val aV = touchPoint.y - ctrlPointV.y
        val bV = ctrlPointV.x - touchPoint.x
        val cV = touchPoint.x * ctrlPointV.y - ctrlPointV.x * touchPoint.y
        val bezierLength2 = abs((aV * bezierPointV.x + bV * bezierPointV.y + cV) / hypot(aV.toDouble(), bV.toDouble()).toFloat())

        // The shadow triangles share a point moved from a away from f along line af, by the
        // hypotenuse of the two half-distances. atan2 points from a to f, so subtracting cos and
        // sin moves the opposite way.
        val bezierWidth = hypot(bezierLength2 / 2.toDouble(), bezierLength1 / 2.toDouble())
        // 直线af的角度
        val angle = atan2(
            (cornerPoint.y - touchPoint.y).toDouble(),
            (cornerPoint.x - touchPoint.x).toDouble()
        )
        val sin = sin(angle)
        val cos = cos(angle)
        val bezierShadowPoint2y = (touchPoint.y - sin * bezierWidth).toFloat()
        val bezierShadowPoint2x = (touchPoint.x - cos * bezierWidth).toFloat()

        //#region ///// h方向的阴影 /////
        canvas.save()
        // 只绘制A区域内的阴影
        pathShadowClip.reset()
        // The clip is the polygon through that point, d, e and a, intersected with pathA, so the
        // shadow stays on the flat page along edge a-e.
        pathShadowClip.moveTo(bezierShadowPoint2x, bezierShadowPoint2y)
        pathShadowClip.lineTo(bezierPointH.x, bezierPointH.y) // d
        pathShadowClip.lineTo(ctrlPointH.x, ctrlPointH.y)     // e
        pathShadowClip.lineTo(touchPoint.x, touchPoint.y)
        pathShadowClip.close()
        // On API 28+ the intersection is done in the path; otherwise pathA is clipped first and
        // the next clipPath intersects with it, since intersect is the default op.
        if (Build.VERSION.SDK_INT >= 28) {
            pathShadowClip.op(pathA, Path.Op.INTERSECT)
        } else {
            canvas.clipPath(pathA)
        }

        canvas.clipPath(pathShadowClip)
        // 阴影需要旋转的角度
        val degrees = Math.toDegrees(atan2((ctrlPointH.x - touchPoint.x).toDouble(), (touchPoint.y - ctrlPointH.y).toDouble())).toFloat()
        canvas.rotate(degrees, ctrlPointH.x, ctrlPointH.y)
        rectShadow.top = ctrlPointH.y.toInt()
        rectShadow.bottom = (ctrlPointH.y + delegate.getViewHeight()).toInt()

        val drawable = if (cornerType == CORNER_TOP_RIGHT || cornerType == CORNER_BOTTOM_LEFT) {
            drawableLeftTopRight.apply {
                rectShadow.left = (ctrlPointH.x - bezierLength1 / 2).toInt()
                rectShadow.right = ctrlPointH.x.toInt()
            }
        } else {
            drawableLeftLowerRight.apply {
                rectShadow.left = ctrlPointH.x.toInt()
                rectShadow.right = (ctrlPointH.x + bezierLength1 / 2).toInt()
            }
        }

        drawable.bounds = rectShadow
        drawable.draw(canvas)

        canvas.restore()
        //#endregion

        //#region ///// v方向的阴影 /////
        canvas.save()

        // 只绘制A区域内的阴影
        pathShadowClip.reset()
        pathShadowClip.moveTo(bezierShadowPoint2x, bezierShadowPoint2y)
        pathShadowClip.lineTo(ctrlPointV.x, ctrlPointV.y)
        pathShadowClip.lineTo(touchPoint.x, touchPoint.y)
        pathShadowClip.close()
        if (Build.VERSION.SDK_INT >= 28) {
            pathShadowClip.op(pathA, Path.Op.INTERSECT)
        } else {
            canvas.clipPath(pathA)
        }

        canvas.clipPath(pathShadowClip)

        // Rotates about h by the angle of line h-a from horizontal. The rect then starts at h and
        // runs ten diagonals along that line, and is half the i-to-ah distance thick on the side
        // set by the corner.
        val degrees2 = Math.toDegrees(atan2((touchPoint.y - ctrlPointV.y).toDouble(), (touchPoint.x - ctrlPointV.x).toDouble())).toFloat()
        canvas.rotate(degrees2, ctrlPointV.x, ctrlPointV.y)

        rectShadow.apply {
            left = ctrlPointV.x.toInt()
            right = (ctrlPointV.x + viewDiagonalLength * 10).toInt()
        }

        val drawableV = if (cornerType == CORNER_TOP_RIGHT || cornerType == CORNER_BOTTOM_LEFT) {
            drawableRightTopRight.apply {
                rectShadow.top = (ctrlPointV.y - bezierLength2 / 2).toInt()
                rectShadow.bottom = ctrlPointV.y.toInt()
            }
        } else {
            drawableRightLowerRight.apply {
                rectShadow.top = ctrlPointV.y.toInt()
                rectShadow.bottom = (ctrlPointV.y + bezierLength2 / 2).toInt()
            }
        }
        drawableV.bounds = rectShadow
        drawableV.draw(canvas)

        canvas.restore()
        //#endregion
    }

    /**
     * The angle is taken from the flap legs f-e and f-h, and the canvas is rotated about c so the
     * rect lies along the fold base. Its width is twice |e.x - c.x|; in the calcPoints example
     * this is 2 * 50 = 100. The rect is placed after c for TOP_RIGHT/BOTTOM_LEFT and before it
     * otherwise.
     */
    private fun drawShadowB(canvas: Canvas) {
        // 计算阴影方向的旋转角度
        val degrees = Math.toDegrees(
            atan2(
                (ctrlPointH.x - cornerPoint.x).toDouble(),
                (ctrlPointV.y - cornerPoint.y).toDouble())
        ).toFloat()

        val shadowWidth = 2 * abs(ctrlPointH.x - endPointH.x)
        canvas.rotate(degrees, endPointH.x, endPointH.y)
        rectShadow.apply {
            top = endPointH.y.toInt()
            bottom = (endPointH.y + viewDiagonalLength).toInt()
        }

        val drawable = when (cornerType) {
            CORNER_TOP_RIGHT, CORNER_BOTTOM_LEFT -> drawableBTopRight.apply {
                rectShadow.left = endPointH.x.toInt()
                rectShadow.right = (endPointH.x + shadowWidth).toInt()
            }
            else -> drawableBLowerRight.apply {
                rectShadow.left = (endPointH.x - shadowWidth).toInt()
                rectShadow.right = endPointH.x.toInt()
            }
        }
        drawable.bounds = rectShadow
        drawable.draw(canvas)
    }

    /**
     * Runs inside drawC's translated and rotated canvas, so pivots use mirrored x values such as
     * f.x - e.x or width - e.x instead of plain view coordinates.
     */
    private fun drawShadowC(canvas: Canvas) {
        // 翻起角度的边长
        val x = abs(cornerPoint.x - ctrlPointH.x)
        val y = abs(cornerPoint.y - ctrlPointV.y)
        // Example: legs of 400 and 400 give atan(1) + 90 = 135°. Top corners use the negated angle
        // for right corners and the plain one for left corners; bottom corners do the reverse,
        // matching the signs used in drawC.
        val degrees = Math.toDegrees(atan((y / x).toDouble()).toFloat().toDouble()).toFloat() + 90

        // 被折叠边阴影落在界面上的宽度
        val shadowWidth = 2 * abs(ctrlPointH.x - endPointH.x)

        when (cornerType) {
            CORNER_BOTTOM_RIGHT -> {
                canvas.rotate(degrees, cornerPoint.x - ctrlPointH.x, ctrlPointH.y)
                drawableCLowerRight.apply {
                    // Bottom corners extend the rect a diagonal downward from e.y and top corners
                    // extend it upward. Right corners put it right of the pivot with
                    // drawableCLowerRight, and left corners put it left with drawableCTopRight.
                    rectShadow.top = ctrlPointH.y.toInt()
                    rectShadow.bottom = (ctrlPointH.y + viewDiagonalLength).toInt()
                    rectShadow.left = (cornerPoint.x - ctrlPointH.x).toInt()
                    rectShadow.right = (cornerPoint.x - ctrlPointH.x + shadowWidth).toInt()
                }.also {
                    it.bounds = rectShadow
                    it.draw(canvas)
                }
            }
            CORNER_TOP_RIGHT -> {
                canvas.rotate(-degrees, cornerPoint.x - ctrlPointH.x, ctrlPointH.y)
                drawableCLowerRight.apply {
                    rectShadow.top = (ctrlPointH.y - viewDiagonalLength).toInt()
                    rectShadow.bottom = ctrlPointH.y.toInt()
                    rectShadow.left = (cornerPoint.x - ctrlPointH.x).toInt()
                    rectShadow.right = (cornerPoint.x - ctrlPointH.x + shadowWidth).toInt()
                }.also {
                    it.bounds = rectShadow
                    it.draw(canvas)
                }
            }
            CORNER_BOTTOM_LEFT -> {
                canvas.rotate(-degrees, delegate.getViewWidth() - ctrlPointH.x, ctrlPointH.y)
                drawableCTopRight.apply {
                    rectShadow.top = ctrlPointH.y.toInt()
                    rectShadow.bottom = (ctrlPointH.y + viewDiagonalLength).toInt()
                    rectShadow.left = (delegate.getViewWidth() - ctrlPointH.x - shadowWidth).toInt()
                    rectShadow.right = (delegate.getViewWidth() - ctrlPointH.x).toInt()
                }.also {
                    it.bounds = rectShadow
                    it.draw(canvas)
                }
            }
            CORNER_TOP_LEFT -> {
                canvas.rotate(degrees, delegate.getViewWidth() - ctrlPointH.x, ctrlPointH.y)
                drawableCTopRight.apply {
                    rectShadow.top = (ctrlPointH.y - viewDiagonalLength).toInt()
                    rectShadow.bottom = ctrlPointH.y.toInt()
                    rectShadow.left = (delegate.getViewWidth() - ctrlPointH.x - shadowWidth).toInt()
                    rectShadow.right = (delegate.getViewWidth() - ctrlPointH.x).toInt()
                }.also {
                    it.bounds = rectShadow
                    it.draw(canvas)
                }
            }
        }
    }

    /**
     * 按控制点两侧的长度比例求二次贝塞尔曲线上的点
     *
     * @param ctrlPoint 控制点
     * @param start     开始点
     * @param end       结束点
     */
    private fun getBezierPoint(
        start: PointF,
        ctrlPoint: PointF,
        end: PointF
    ): PointF {
        // The curve parameter t is the share of the start-control leg in the total of both legs,
        // and the point is the standard quadratic Bezier B(t). Example: legs of 50 and 150 give t
        // = 0.25. If both legs are zero, t is 0/0, which is NaN in Float.
        val startCtrlX = abs(ctrlPoint.x - start.x)
        val startCtrlY = abs(ctrlPoint.y - start.y)
        val startCtrlLen = sqrt(startCtrlX * startCtrlX + startCtrlY * startCtrlY)
        val endCtrlX = abs(end.x - ctrlPoint.x)
        val endCtrlY = abs(end.y - ctrlPoint.y)
        val endCtrlLen = sqrt(endCtrlX * endCtrlX + endCtrlY * endCtrlY)
        val scale = startCtrlLen / (startCtrlLen + endCtrlLen)
        return PointF().apply {
            x = (1 - scale) * (1 - scale) * start.x + 2 * (1 - scale) * scale * ctrlPoint.x + scale * scale * end.x
            y = (1 - scale) * (1 - scale) * start.y + 2 * (1 - scale) * scale * ctrlPoint.y + scale * scale * end.y
        }
    }

    /**
     * 获取两条直线的交点
     *
     * @param firstP1  第一条直线的第一点
     * @param firstP2  第一条直线的第二点
     * @param secondP1 第二条直线的第一点
     * @param secondP2 第二条直线的第二点
     */
    private fun getCross(
        firstP1: PointF,
        firstP2: PointF,
        secondP1: PointF,
        secondP2: PointF
    ): PointF {
        // Vertical lines have no slope, so they are solved by putting their x into the other
        // line's equation; otherwise y = kx + b is solved for both lines. Example: (0,0)-(2,2) and
        // (0,2)-(2,0) give k1=1, b1=0, k2=-1, b2=2, so the crossing is (1,1). Parallel lines make
        // k1 - k2 zero, giving an infinite or NaN result.
        val crossPoint = PointF()
        when {
            // 求直线firstP1与firstP2的解析式y=kx+b
            firstP1.x == firstP2.x -> {  // x1=x2的形式，即垂直于x轴的直线
                crossPoint.x = firstP1.x
                crossPoint.y = secondP1.y + (secondP2.y - secondP1.y) * (firstP1.x - secondP1.x) / (secondP2.x - secondP1.x)
            }
            secondP1.x == secondP2.x -> { // x3=x4的形式
                crossPoint.x = secondP1.x
                crossPoint.y = firstP1.y + (firstP2.y - firstP1.y) * (secondP1.x - firstP1.x) / (firstP2.x - firstP1.x)
            }
            else -> {
                val k1 = (firstP2.y - firstP1.y) / (firstP2.x - firstP1.x)
                val b1 = (firstP1.y * firstP2.x - firstP2.y * firstP1.x) / (firstP2.x - firstP1.x)
                val k2 = (secondP2.y - secondP1.y) / (secondP2.x - secondP1.x)
                val b2 = (secondP1.y * secondP2.x - secondP2.y * secondP1.x) / (secondP2.x - secondP1.x)

                crossPoint.x = (b2 - b1) / (k1 - k2)
                crossPoint.y = k1 * crossPoint.x + b1
            }
        }

        return crossPoint
    }

    /**
     * Outlines the flat part of the current page: from a view corner along the edge to c, curve
     * c-e-b, lines to a and k, curve k-h-j, then around the remaining view corners. The curves and
     * the cut through a are shared by all four cases; only the view corners differ.
     */
    private fun resetPathA() {
        pathA.reset()

        when (cornerType) {
            CORNER_TOP_RIGHT -> {
                pathA.apply {
                    // 从左上角点开始
                    moveTo(0f, 0f)
                    // 沿顶部到达水平贝塞尔曲线起点
                    lineTo(endPointH.x, endPointH.y)
                    // 贝塞尔到达水平b点
                    quadTo(ctrlPointH.x, ctrlPointH.y, crossPointTop.x, crossPointTop.y)
                    // 到达触点
                    lineTo(touchPoint.x, touchPoint.y)
                    // 到达垂直k点
                    lineTo(crossPointBottom.x, crossPointBottom.y)
                    // 贝塞尔到达垂直曲线终点
                    quadTo(ctrlPointV.x, ctrlPointV.y, endPointV.x, endPointV.y)
                    // 到达右下角点
                    lineTo(delegate.getViewWidth().toFloat(), delegate.getViewHeight().toFloat())
                    // 到达左下角点
                    lineTo(0f, delegate.getViewHeight().toFloat())
                }
            }

            // Starts top-left, goes down the left edge and along the bottom to c, and after the
            // curves climbs from j up the right edge to top-right.
            CORNER_BOTTOM_RIGHT -> {
                pathA.apply {
                    moveTo(0f, 0f)
                    lineTo(0f, delegate.getViewHeight().toFloat())
                    lineTo(endPointH.x, endPointH.y)
                    quadTo(ctrlPointH.x, ctrlPointH.y, crossPointTop.x, crossPointTop.y)
                    lineTo(touchPoint.x, touchPoint.y)
                    lineTo(crossPointBottom.x, crossPointBottom.y)
                    quadTo(ctrlPointV.x, ctrlPointV.y, endPointV.x, endPointV.y)
                    lineTo(delegate.getViewWidth().toFloat(), 0f)
                }
            }

            CORNER_BOTTOM_LEFT -> {
                pathA.apply {
                    // 从右上角点开始
                    moveTo(delegate.getViewWidth().toFloat(), 0f)
                    // 到达右下角点
                    lineTo(delegate.getViewWidth().toFloat(), delegate.getViewHeight().toFloat())
                    // 沿底部到达水平贝塞尔曲线起点
                    lineTo(endPointH.x, endPointH.y)
                    // 贝塞尔到达水平点
                    quadTo(ctrlPointH.x, ctrlPointH.y, crossPointTop.x, crossPointTop.y)
                    // 到达触点
                    lineTo(touchPoint.x, touchPoint.y)
                    // 到达垂直点
                    lineTo(crossPointBottom.x, crossPointBottom.y)
                    // 贝塞尔到达垂直点
                    quadTo(ctrlPointV.x, ctrlPointV.y, endPointV.x, endPointV.y)
                    // 到达左上角点
                    lineTo(0f, 0f)
                }
            }

            CORNER_TOP_LEFT -> {
                pathA.apply {
                    moveTo(delegate.getViewWidth().toFloat(), 0f)
                    // 沿顶部到达水平贝塞尔曲线起点
                    lineTo(endPointH.x, endPointH.y)
                    // 贝塞尔到达水平点
                    quadTo(ctrlPointH.x, ctrlPointH.y, crossPointTop.x, crossPointTop.y)
                    // 到达触点
                    lineTo(touchPoint.x, touchPoint.y)
                    // 到达垂直点
                    lineTo(crossPointBottom.x, crossPointBottom.y)
                    // 贝塞尔到达垂直点
                    quadTo(ctrlPointV.x, ctrlPointV.y, endPointV.x, endPointV.y)
                    // 到达左下角点
                    lineTo(0f, delegate.getViewHeight().toFloat())
                    // 到达右下角点
                    lineTo(delegate.getViewWidth().toFloat(), delegate.getViewHeight().toFloat())
                }
            }
        }

        // Closing returns to the starting view corner, which completes the last edge in each case.
        pathA.close()
    }

    private fun resetPathB() {
        pathB.reset()
        pathB.apply {
            // Triangle f-j-c covers the whole folded-back area. drawB paints the next page there
            // first, and drawC later covers the flap part of it.
            moveTo(cornerPoint.x, cornerPoint.y) // 角点f
            lineTo(endPointV.x, endPointV.y)
            lineTo(endPointH.x, endPointH.y)
            close()
        }
    }

    private fun resetPathC() {
        pathC.reset()
        pathC.apply {
            // The flap outline i-d-b-a-k; drawC subtracts pathA from it before painting.
            moveTo(bezierPointV.x, bezierPointV.y)
            lineTo(bezierPointH.x, bezierPointH.y)
            lineTo(crossPointTop.x, crossPointTop.y)
            lineTo(touchPoint.x, touchPoint.y)
            lineTo(crossPointBottom.x, crossPointBottom.y)
            close()
        }
    }

    /**
     * 以角点f为中心按比例缩放a点，使c点与f点的水平距离为maxX
     *
     * @param touch 是否为左侧角落
     * @param maxX  c点与f点的目标水平距离
     */
    private fun resetPointA(touch: Boolean, maxX: Int) {
        // Every point from calcPoints is found by lines through f, so all of them move in
        // proportion to a - f. Scaling a about f by maxX / |c.x - f.x| therefore puts c exactly
        // maxX from f. Example: f=(0,0), a=(800,200), c.x=700 and maxX=540 give a ≈ (617.1,
        // 154.3).
        val dx: Float
        val offsetX: Float
        when {
            touch -> {
                dx = touchPoint.x - cornerPoint.x
                offsetX = maxX * dx / (endPointH.x - cornerPoint.x)
                touchPoint.x = cornerPoint.x + offsetX
            }
            else -> {
                dx = cornerPoint.x - touchPoint.x
                offsetX = maxX * dx / (cornerPoint.x - endPointH.x)
                touchPoint.x = cornerPoint.x - offsetX
            }
        }
        // y is scaled by the same factor as x, so a stays on the line through f; abs(f.y -
        // offsetY) gives offsetY for top corners and f.y - offsetY for bottom ones.
        val offsetY = abs(abs(cornerPoint.y - touchPoint.y) * offsetX / dx)
        touchPoint.y = abs(cornerPoint.y - offsetY)
    }

    /**
     * Points must be computed before the paths are rebuilt, because resetPathA, resetPathB and
     * resetPathC read the current point fields.
     */
    private fun setTouchPoint(x: Float, y: Float, dragScroll: Boolean) {
        touchPoint.set(x, y)
        calcPoints()

        val leftScroll = cornerType == CORNER_TOP_LEFT || cornerType == CORNER_BOTTOM_LEFT

        // During a drag, c is kept from crossing the middle line: left corners are held at c.x ≤
        // half width, and right corners at c.x ≥ half width. Points are recomputed after a moves.
        if (dragScroll) {
            val middleWidth = delegate.getViewWidth() / 2

            if (leftScroll && endPointH.x > middleWidth) {
                resetPointA(true, middleWidth)
                calcPoints()
            } else if (!leftScroll && endPointH.x < middleWidth) {
                resetPointA(false, middleWidth)
                calcPoints()
            }
        }

        resetPathA()
        resetPathB()
        resetPathC()
    }

    override fun drawWithNext(
        canvas: Canvas,
        isPrev: Boolean,
        x: Int,
        y: Int,
        cur: Bitmap?,
        next: Bitmap?
    ) {
        // The order matters: the next page fills triangle B first, the current page then paints
        // the flat part, and the flap back goes on top of both. Debug points come last so they
        // stay visible.
        drawB(canvas, next)
        drawA(canvas, cur)
        drawC(canvas, next)
        if (isDebug) drawPoints(canvas)
    }
}
