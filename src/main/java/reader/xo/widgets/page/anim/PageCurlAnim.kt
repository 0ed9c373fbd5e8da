/*
 * Draws a page-curl turn in which a dragged point a folds one right-hand corner of the page over
 * itself. Each touch or auto-scroll step goes through setTouchPoint, which clamps a, derives the
 * fold points from it in calcPoints and rebuilds pathA (flat page), pathB (page revealed under the
 * curl) and pathC (outline of the flap). drawWithNext then paints B, A and C in that order, each
 * clipped to its path, with gradient shadows along the fold. The point fields and paths are shared
 * state, so drawing shows whatever the last setTouchPoint computed, and the auto-scroll getters
 * read a and f from the same state.
 */
package reader.xo.widgets.page.anim

import reader.xo.ext.dp2px
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.GradientDrawable
import android.os.Build
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class PageCurlAnim(context: Context, delegate: PageAnimDelegate) : PageAnim(context, delegate) {
    /**
     * Corner modes: TOP folds the top-right corner with f at (viewWidth, 0); BOTTOM and SIDE both
     * fold the bottom-right corner, but SIDE pins a near the bottom edge so the fold runs close to
     * vertical.
     */
    private val CORNER_TOP = 0
    private val CORNER_BOTTOM = 1
    private val CORNER_SIDE = 2
    /**
     * Chosen once per drag in onTouchScroll and read by every geometry, path and shadow method.
     */
    private var cornerType: Int = CORNER_TOP

    /**
     * When true, the layers are filled with flat colours instead of bitmaps and the named points
     * are drawn on top.
     */
    private var isDebug = false

    /**
     * Stays 0 until the first onTouchScroll sets it; the shadow rectangles use it as a length that
     * reaches past the view after the canvas is rotated.
     */
    private var viewDiagonalLength = 0f         //对角线长度

    /**
     * a is the clamped touch point and f the folded corner; e and h are where the perpendicular
     * bisector of af meets f's two edges; c and j lie a further quarter of ef and fh beyond them;
     * b and k are where ae and ah cross line cj; d and i are points on the curves c-e-b and j-h-k.
     */
    private var pointA = PointF()
    private var pointB = PointF()
    private var pointC = PointF()
    private var pointD = PointF()
    private var pointE = PointF()
    private var pointF = PointF()
    private var pointG = PointF()
    private var pointH = PointF()
    private var pointI = PointF()
    private var pointJ = PointF()
    private var pointK = PointF()
    private val pointPaint = Paint().apply {
        color = Color.RED
        textSize = 25f
        isFakeBoldText = true
    }
    private val pointRadius = dp2px(2).toFloat()

    /**
     * Rebuilt from the points on every setTouchPoint; drawing before the first call clips to empty
     * paths.
     */
    private var pathA = Path()
    private var pathC = Path()
    private var pathB = Path()

    /**
     * Row-major 3x3 matrix; drawC refills slots 0, 1, 3 and 4 on each call, while slots 2 and 5
     * stay 0 and slot 8 stays 1, so any translation comes from preTranslate/postTranslate.
     */
    private val mMatrixArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1.0f)

    private var mMatrix = Matrix()

    /**
     * Draws the mirrored back-of-page bitmap faintly over the solid fill laid down in drawC.
     */
    private var paintC = Paint().apply { alpha = 0x33 }

    /**
     * One rectangle reused by every shadow method; each sets the bounds it needs before drawing.
     */
    private var rectShadow = Rect()

    private var pathShadowClip = Path()     //裁剪所有阴影

    /**
     * Also the margin by which the auto-scroll stops short of the far edge and of f vertically.
     */
    private val touchOffset: Int = dp2px(2)//获取点a时的重叠部分偏移量

    /**
     * The gradients are used as follows: LeftTopRight/LeftLowerRight for the shadow beside line
     * ae, RightTopRight/RightLowerRight beside line ah, HorizontalLowerRight for the side fold, B*
     * along the revealed page, and C* on the flap's back; the TopRight or LowerRight variant is
     * chosen by cornerType.
     */
    private var drawableLeftTopRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x0133_3333, 0x3333_3333)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }
    private var drawableLeftLowerRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(0x0133_3333, 0x3333_3333)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }
    private var drawableRightTopRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0x0133_3333, 0x3333_3333)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }
    private var drawableRightLowerRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(0x0133_3333, 0x3333_3333)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }
    private var drawableHorizontalLowerRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x0133_3333, 0x4433_3333)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }
    private var drawableBTopRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x5511_1111, 0x0011_1111)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }
    private var drawableBLowerRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(0x5511_1111, 0x0011_1111)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }
    private var drawableCTopRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x0033_3333, 0x5533_3333)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }
    private var drawableCLowerRight: GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(0x0033_3333, 0x5533_3333)
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
        }

    /**
     * Must run after a is set and clamped; every later point depends on the ones above it.
     * Example, view 1000x1600, BOTTOM, a=(600,1200): f=(1000,1600), g=(800,1400), e=(600,1600),
     * h=(1000,1200), c=(500,1600), j=(1000,1100), b=(600,1500), k=(900,1200), d=(575,1575).
     */
    private fun calcPoints() {
        // In side mode a is held touchOffset above the bottom edge, so g sits just above f and h
        // lands far above the view, giving a near-vertical fold.
        if (cornerType == CORNER_SIDE) {
            pointA.y = delegate.viewHeight - touchOffset.toFloat()
        }

        pointF.x = delegate.viewWidth.toFloat()
        pointF.y = if (cornerType == CORNER_TOP) 0f else delegate.viewHeight.toFloat()

        pointG.x = (pointA.x + pointF.x) / 2f
        pointG.y = (pointA.y + pointF.y) / 2f


        // Makes ge perpendicular to gf, so e lies on the perpendicular bisector of af;
        // checkPointARange keeps a.x below f.x and a.y off f.y, so neither divisor here or for h
        // is 0.
        pointE.x = pointG.x - (pointF.y - pointG.y) * (pointF.y - pointG.y) / (pointF.x - pointG.x)
        pointE.y = pointF.y

        pointH.x = pointF.x
        pointH.y = pointG.y - (pointF.x - pointG.x) * (pointF.x - pointG.x) / (pointF.y - pointG.y)


        // c and j sit a quarter of ef and fh beyond e and h, so cj is parallel to eh and 5/4 as
        // far from f.
        pointC.x = (pointE.x - (pointF.x - pointE.x) / 4f)
        pointC.y = pointF.y

        pointJ.x = pointF.x
        pointJ.y = (pointH.y - (pointF.y - pointH.y) / 4f)

        // With the example numbers, ae is vertical (x=600), so getCross takes its first branch and
        // gives b=(600,1500).
        pointB = getCross(pointA, pointE, pointC, pointJ)
        pointK = getCross(pointA, pointH, pointC, pointJ)

        // d and i are the points on the two fold curves that bound pathC and are used to size the
        // corner shadows.
        pointD = getBezierPoint(pointC, pointE, pointB)
        pointI = getBezierPoint(pointJ, pointH, pointK)

    }


    /**
     * Keeps a.x within ±(viewWidth-1) and a.y within 1..viewHeight-1 so a never coincides with f
     * in x or y.
     */
    private fun checkPointARange() {
        if (pointA.x > delegate.viewWidth - 1) {
            pointA.x = delegate.viewWidth - 1f
        } else if (pointA.x < -(delegate.viewWidth - 1)) {
            pointA.x = -(delegate.viewWidth - 1f)
        }

        if (pointA.y > delegate.viewHeight - 1) {
            pointA.y = delegate.viewHeight - 1f
        } else if (pointA.y < 1) {
            pointA.y = 1f
        }
        // calcPoints later moves a.y to viewHeight - touchOffset in side mode, overriding this
        // value.
        if (cornerType == CORNER_SIDE) {
            pointA.y = delegate.viewHeight - 1f
        }
    }

    /**
     * Draws the flat part of the page, then the shadow along the fold, outside the clip so the
     * shadow methods set their own.
     */
    private fun drawA(canvas: Canvas, aBitmap: Bitmap?) {
        if (aBitmap == null) return

        canvas.save()
        canvas.clipPath(pathA)
        if (isDebug) {
            canvas.drawColor(Color.GREEN)
        } else {
            canvas.drawBitmap(aBitmap, 0f, 0f, null)
        }
        canvas.restore()
        // Side mode has one near-vertical fold, so it gets a single shadow; corner modes shade
        // both the e side and the h side.
        if (cornerType == CORNER_SIDE) {
            drawShadowAFromSide(canvas)
        } else {
            drawShadowAFromCorner(canvas)
        }
    }

    /**
     * 翻折页下半部分
     */
    private fun drawB(canvas: Canvas, bBitmap: Bitmap?) {
        if (bBitmap == null) return
        canvas.save()
        canvas.clipPath(pathB)
        if (isDebug) {
            canvas.drawColor(Color.BLACK)
        } else {
            canvas.drawBitmap(bBitmap, 0f, 0f, null)
        }
        // Called before restore because drawShadowB rotates the canvas without saving; restore
        // undoes both the clip and the rotation.
        drawShadowB(canvas)
        canvas.restore()

    }

    /**
     * 背面，即翻起页面的反面
     */
    private fun drawC(canvas: Canvas, cBitmap: Bitmap?) {
        if (cBitmap == null) return
        canvas.save()
        // Clipping with Region.Op.REVERSE_DIFFERENCE is rejected on API 28 and above, so from P
        // the same region, pathC minus pathA, is built with Path.op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val path = Path().apply {
                addPath(pathA)
                op(pathC, Path.Op.REVERSE_DIFFERENCE)
            }
            canvas.clipPath(path)
        } else {
            canvas.clipPath(pathA)
            canvas.clipPath(pathC, Region.Op.REVERSE_DIFFERENCE)
        }

        // Lays a solid colour taken from the bitmap's pixel (10, 3) under the faint mirrored page.
        canvas.drawColor(cBitmap.getPixel(10, 3))
        val h1 =
            hypot((pointF.x - pointE.x).toDouble(), (pointH.y - pointF.y).toDouble()).toFloat()
        // sin0 and cos0 describe line eh; the entries form [[-cos2θ, sin2θ],[sin2θ, cos2θ]], a
        // reflection (determinant -1) that mirrors the page across the fold direction.
        val sin0 = (pointF.x - pointE.x) / h1
        val cos0 = (pointH.y - pointF.y) / h1
        mMatrixArray[0] = -(1 - 2 * sin0 * sin0)
        mMatrixArray[1] = 2 * sin0 * cos0
        mMatrixArray[3] = mMatrixArray[1]
        mMatrixArray[4] = 1 - 2 * sin0 * sin0
        mMatrix.reset()
        mMatrix.setValues(mMatrixArray)
        // Translating by -e before and +e after makes the reflection pass through e, so the mirror
        // line is the fold eh itself.
        mMatrix.preTranslate(-pointE.x, -pointE.y)
        mMatrix.postTranslate(pointE.x, pointE.y)
        if (isDebug) {
            canvas.drawColor(Color.YELLOW)
        } else {
            canvas.drawBitmap(cBitmap, mMatrix, paintC)
        }
        drawShadowC(canvas)
        canvas.restore()
    }

    /**
     * Debug-only: marks each computed point with a dot and its letter.
     */
    private fun drawPoints(canvas: Canvas) {
        canvas.drawCircle(pointA.x, pointA.y, pointRadius, pointPaint)
        canvas.drawText("a", pointA.x, pointA.y, pointPaint)
        canvas.drawCircle(pointF.x, pointF.y, pointRadius, pointPaint)
        canvas.drawText("f", pointF.x, pointF.y, pointPaint)
        canvas.drawCircle(pointG.x, pointG.y, pointRadius, pointPaint)
        canvas.drawText("g", pointG.x, pointG.y, pointPaint)

        canvas.drawCircle(pointE.x, pointE.y, pointRadius, pointPaint)
        canvas.drawText("e", pointE.x, pointE.y, pointPaint)
        canvas.drawCircle(pointH.x, pointH.y, pointRadius, pointPaint)
        canvas.drawText("h", pointH.x, pointH.y, pointPaint)

        canvas.drawCircle(pointC.x, pointC.y, pointRadius, pointPaint)
        canvas.drawText("c", pointC.x, pointC.y, pointPaint)
        canvas.drawCircle(pointJ.x, pointJ.y, pointRadius, pointPaint)
        canvas.drawText("j", pointJ.x, pointJ.y, pointPaint)

        canvas.drawCircle(pointB.x, pointB.y, pointRadius, pointPaint)
        canvas.drawText("b", pointB.x, pointB.y, pointPaint)
        canvas.drawCircle(pointK.x, pointK.y, pointRadius, pointPaint)
        canvas.drawText("k", pointK.x, pointK.y, pointPaint)

        canvas.drawCircle(pointD.x, pointD.y, pointRadius, pointPaint)
        canvas.drawText("d", pointD.x, pointD.y, pointPaint)
        canvas.drawCircle(pointI.x, pointI.y, pointRadius, pointPaint)
        canvas.drawText("i", pointI.x, pointI.y, pointPaint)
    }


    /**
     * a点从角部拖动时的阴影
     */
    private fun drawShadowAFromCorner(canvas: Canvas) {
        // Perpendicular distance from d to line ae, by the point-to-line formula; distanceHA is
        // the same for i and line ah.
        val distanceEA = abs(
            (pointA.y - pointE.y) * pointD.x +
                    (pointE.x - pointA.x) * pointD.y +
                    (pointA.x * pointE.y - pointE.x * pointA.y)
        ) /
                hypot(
                    (pointA.y - pointE.y).toDouble(),
                    (pointE.x - pointA.x).toDouble()
                ).toFloat()

        val distanceHA = abs(
            (pointA.y - pointH.y) * pointI.x +
                    (pointH.x - pointA.x) * pointI.y +
                    (pointA.x * pointH.y - pointH.x * pointA.y)
        ) /
                hypot((pointA.y - pointH.y).toDouble(), (pointH.x - pointA.x).toDouble()).toFloat()


        val halfDiffEA = distanceEA / 2f
        val halfDiffHA = distanceHA / 2f

        // Combines both half widths into one distance used to step back from a.
        val finalDiffEA = hypot(halfDiffHA.toDouble(), halfDiffEA.toDouble())

        val angleA = atan2((pointF.y - pointA.y).toDouble(), (pointF.x - pointA.x).toDouble())

        // Moves back from a, away from f, by finalDiffEA; lineA_Y holds the x coordinate and
        // lineA_X the y coordinate, as the moveTo calls use them.
        val lineA_X = (pointA.y - finalDiffEA * sin(angleA)).toFloat()
        val lineA_Y = (pointA.x - finalDiffEA * cos(angleA)).toFloat()
        //裁剪e点一侧的阴影
        canvas.save()
        // The clip becomes the polygon (stepped point, d, e, a) intersected with pathA; before P
        // the intersection comes from clipping the canvas twice.
        pathShadowClip.run {
            reset()
            moveTo(lineA_Y, lineA_X)
            lineTo(pointD.x, pointD.y)
            lineTo(pointE.x, pointE.y)
            lineTo(pointA.x, pointA.y)
            close()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                op(pathA, Path.Op.INTERSECT)
            } else {
                canvas.clipPath(pathA)
            }
        }
        canvas.clipPath(pathShadowClip)

        // Rotating about e by the angle of line ae from vertical lines up the rectangle's vertical
        // edges with ae.
        val degreesE = Math.toDegrees(
            atan2(
                (pointE.x - pointA.x).toDouble(),
                (pointA.y - pointE.y).toDouble()
            )
        )
        canvas.rotate(degreesE.toFloat(), pointE.x, pointE.y)

        // The shadow is halfDiffEA wide on the side of e facing away from f and viewHeight long.
        rectShadow.run {
            top = pointE.y.toInt()
            if (cornerType == CORNER_TOP) {
                left = (pointE.x - halfDiffEA).toInt()
                right = pointE.x.toInt()
            } else {
                left = pointE.x.toInt()
                right = (pointE.x + halfDiffEA).toInt()
            }
            bottom = (pointE.y + delegate.viewHeight).toInt()
            val flipGradient: GradientDrawable
            if (cornerType == CORNER_TOP) {
                flipGradient = drawableLeftTopRight
            } else {
                flipGradient = drawableLeftLowerRight
            }
            flipGradient
        }.run {
            setBounds(rectShadow)
            draw(canvas)
        }
        canvas.restore()



        //裁剪h点一侧的阴影
        canvas.save()
        pathShadowClip.run {
            reset()
            moveTo(lineA_Y, lineA_X)
            lineTo(pointH.x, pointH.y)
            lineTo(pointA.x, pointA.y)
            close()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                op(pathA, Path.Op.INTERSECT)
            } else {
                canvas.clipPath(pathA)
            }
        }
        canvas.clipPath(pathShadowClip)

        // Angle of vector h→a; after rotating about h the rectangle's horizontal edges lie along
        // ha, and its length of ten diagonals covers the whole line.
        val degreesH = Math.toDegrees(
            atan2(
                (pointA.y - pointH.y).toDouble(),
                (pointA.x - pointH.x).toDouble()
            )
        )
        canvas.rotate(degreesH.toFloat(), pointH.x, pointH.y)

        rectShadow.run {
            left = pointH.x.toInt()
            right = (pointH.x + viewDiagonalLength * 10).toInt()
            val flipGradient: GradientDrawable
            if (cornerType == CORNER_TOP) {
                flipGradient = drawableRightTopRight
                top = (pointH.y - halfDiffHA).toInt()
                bottom = pointH.y.toInt()
            } else {
                flipGradient = drawableRightLowerRight
                top = pointH.y.toInt()
                bottom = (pointH.y + halfDiffHA).toInt()
            }
            flipGradient
        }.run {
            setBounds(rectShadow)
            draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Shades a strip just left of a across the full height, clipped to pathA.
     */
    private fun drawShadowAFromSide(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(pathA)

        // Tilts the canvas about a to follow the fold's slope, derived from f, a and h.
        val degrees = Math.toDegrees(
            atan2(
                (pointF.x - pointA.x).toDouble(),
                (pointF.y - pointH.y).toDouble()
            )
        )
        canvas.rotate(degrees.toFloat(), pointA.x, pointA.y)

        val distanceHA = abs(
            (pointA.y - pointH.y) * pointI.x +
                    (pointH.x - pointA.x) * pointI.y +
                    (pointA.x * pointH.y - pointH.x * pointA.y)
        ) /
                hypot(
                    (pointA.y - pointH.y).toDouble(),
                    (pointH.x - pointA.x).toDouble()
                ).toFloat()

        //阴影宽度
        rectShadow.run {
            // The strip width is half the distance from i to line ah, capped at 30 px.
            left = (pointA.x - minOf(30f, distanceHA / 2)).toInt()
            right = pointA.x.toInt()
            top = 0
            bottom = delegate.viewHeight
        }

        val flipGradient = drawableHorizontalLowerRight
        flipGradient.run {
            setBounds(rectShadow)
            draw(canvas)
        }

        canvas.restore()
    }

    /**
     * Rotates the canvas without saving it, so it relies on drawB's save/restore.
     */
    private fun drawShadowB(canvas: Canvas) {
        // Because c-f is 5/4 of e-f and j-f is 5/4 of h-f, this rotation about c lays the
        // rectangle's vertical edge along cj.
        val degrees = Math.toDegrees(
            atan2(
                (pointE.x - pointF.x).toDouble(),
                (pointH.y - pointF.y).toDouble()
            )
        )
        canvas.rotate(degrees.toFloat(), pointC.x, pointC.y)

        // The shadow width is a quarter of af, so it grows as the page is pulled further.
        val distanceAF = hypot((pointA.x - pointF.x).toDouble(), (pointA.y - pointF.y).toDouble())
            .toFloat()
        rectShadow.run {
            top = pointC.y.toInt()
            val flipGradient: GradientDrawable
            if (cornerType == CORNER_TOP) {
                flipGradient = drawableBTopRight
                left = (pointC.x - 0).toInt()
                right = (pointC.x + 0 + distanceAF / 4).toInt()
            } else {
                flipGradient = drawableBLowerRight
                left = (pointC.x - distanceAF / 4 - 0).toInt()
                right = (pointC.x + 0).toInt()
            }
            bottom = (pointC.y + viewDiagonalLength).toInt()
            flipGradient
        }.run {
            setBounds(rectShadow)
            draw(canvas)
        }
    }

    /**
     * Like drawShadowB, this rotates without saving and depends on drawC's save/restore.
     */
    private fun drawShadowC(canvas: Canvas) {
        val degrees = Math.toDegrees(
            atan2(
                (pointE.x - pointF.x).toDouble(),
                (pointH.y - pointF.y).toDouble()
            )
        )
        canvas.rotate(degrees.toFloat(), pointC.x, pointC.y)

        // Half of ce and half of hj, whichever is smaller, sets one side of the flap's shadow
        // rectangle; the other side is a fixed 30 px offset.
        val min = min(
            abs((pointC.x + pointE.x) / 2 - pointE.x),
            abs((pointH.y + pointJ.y) / 2 - pointH.y)
        )
        rectShadow.run {
            top = pointC.y.toInt()
            bottom = (pointC.y + viewDiagonalLength).toInt()
            val flipGradient: GradientDrawable
            val rightOffset: Float
            if (cornerType == CORNER_TOP) {
                flipGradient = drawableCTopRight
                left = (pointC.x - (-30)).toInt()
                rightOffset = min + 1f
            } else {
                flipGradient = drawableCLowerRight
                left = (pointC.x - min - 1).toInt()
                rightOffset = -30f
            }
            right = (pointC.x + rightOffset).toInt()
            flipGradient
        }.run {
            setBounds(rectShadow)
            draw(canvas)
        }
    }


    /**
     * Evaluates the quadratic Bezier p1→cp→p2 at t = |cp-p1| / (|cp-p1| + |p2-cp|). Example
     * c=(500,1600), e=(600,1600), b=(600,1500): r1=100, r2=100, t=0.5, result (575,1575).
     */
    private fun getBezierPoint(p1: PointF, cp: PointF, p2: PointF): PointF {
        val x = p2.x - cp.x
        val y = p2.y - cp.y

        val r1 =
            sqrt((cp.x - p1.x) * (cp.x - p1.x) + (cp.y - p1.y) * (cp.y - p1.y)).toDouble().toFloat()
        val r2 = sqrt(x * x + y * y).toDouble().toFloat()

        val coe = r1 / (r1 + r2)
        return PointF().apply {
            this.x = (1 - coe) * (1 - coe) * p1.x +
                    2 * coe * (1 - coe) * cp.x +
                    coe * coe * p2.x
            this.y = (1 - coe) * (1 - coe) * p1.y +
                    2 * coe * (1 - coe) * cp.y +
                    coe * coe * p2.y
        }
    }

    /**
     * 获取交叉点
     */
    private fun getCross(p1: PointF, p2: PointF, p3: PointF, p4: PointF): PointF {
        // Intersection of infinite lines p1p2 and p3p4; vertical lines are handled separately
        // because their slope would divide by zero.
        val crossP = PointF()

        when {
            p1.x == p2.x -> {
                crossP.x = p1.x
                crossP.y = p3.y + (p4.y - p3.y) * (p1.x - p3.x) / (p4.x - p3.x)
            }
            p3.x == p4.x -> {
                crossP.x = p3.x
                crossP.y = p1.y + (p2.y - p1.y) * (p3.x - p1.x) / (p2.x - p1.x)
            }
            else -> {
                // Writes both lines as y = kx + b and solves. Example a-h (y=1200) and c-j: k1=0,
                // b1=1200, k2=-1, b2=2100, giving (900,1200).
                val k1 = (p2.y - p1.y) / (p2.x - p1.x)
                val b1 = (p1.y * p2.x - p2.y * p1.x) / (p2.x - p1.x)
                val k2 = (p4.y - p3.y) / (p4.x - p3.x)
                val b2 = (p3.y * p4.x - p4.y * p3.x) / (p4.x - p3.x)

                val x = (b2 - b1) / (k1 - k2)
                val y = k1 * x + b1

                crossP.x = x
                crossP.y = y
            }
        }
        return crossP
    }

    /**
     * Traces the page outline with the curled corner cut out along c→(curve via e)→b→a→k→(curve
     * via h)→j, then closes around the remaining view corners.
     */
    private fun resetPathA() {
        pathA.reset()
        pathA.moveTo(0f, 0f)
        //翻折部分路径 pathA
        if (cornerType == CORNER_TOP) {
            pathA.run {
                lineTo(pointC.x, pointC.y)
                quadTo(pointE.x, pointE.y, pointB.x, pointB.y)
                lineTo(pointA.x, pointA.y)
                lineTo(pointK.x, pointK.y)
                quadTo(pointH.x, pointH.y, pointJ.x, pointJ.y)
                lineTo(delegate.viewWidth.toFloat(), delegate.viewHeight.toFloat())
                lineTo(0f, delegate.viewHeight.toFloat())
            }
        } else {
            // Used for BOTTOM and SIDE, where c is on the bottom edge, so the outline walks down
            // the left side first and returns along the top.
            pathA.run {
                lineTo(0f, delegate.viewHeight.toFloat())

                lineTo(pointC.x, pointC.y)
                quadTo(pointE.x, pointE.y, pointB.x, pointB.y)
                lineTo(pointA.x, pointA.y)
                lineTo(pointK.x, pointK.y)
                quadTo(pointH.x, pointH.y, pointJ.x, pointJ.y)
                lineTo(delegate.viewWidth.toFloat(), 0f)
            }
        }
        pathA.close()
    }

    /**
     * Triangle f-j-c covering the area past the fold; drawA and drawC draw later, so they cover
     * whatever parts of it their clips also reach.
     */
    private fun resetPathB() {
        pathB.run {
            reset()
            moveTo(pointF.x, pointF.y)
            lineTo(pointJ.x, pointJ.y)
            lineTo(pointC.x, pointC.y)
            close()
        }
    }

    /**
     * Polygon through i, d, b, a, k; drawC subtracts pathA from it to get the visible back of the
     * flap.
     */
    private fun resetPathC() {
        pathC.run {
            reset()
            moveTo(pointI.x, pointI.y)
            lineTo(pointD.x, pointD.y)
            lineTo(pointB.x, pointB.y)
            lineTo(pointA.x, pointA.y)
            lineTo(pointK.x, pointK.y)
            close()
        }
    }

    /**
     * Pulls a toward f along the same direction so c returns into the view. Example viewWidth
     * 1000, c.x=-250, touch x=100: w0=1250, w1=900, w2=720, a.x=280; with h1=400, h2=320, so a
     * moves up to 320 from f vertically.
     */
    private fun resetPointA(x: Float, y: Float) {
        val w0 = delegate.viewWidth - pointC.x
        val w1 = abs(pointF.x - x)
        val w2 = delegate.viewWidth * w1 / w0
        pointA.x = abs(pointF.x - w2)
        val h1 = abs(pointF.y - y)
        val h2 = w2 * h1 / w1
        pointA.y = abs(pointF.y - h2)
    }

    /**
     * The paths must be rebuilt after the final calcPoints, since each one reads the point fields.
     */
    private fun setTouchPoint(x: Float, y: Float, isMove: Boolean) {
        pointA.x = x
        pointA.y = y
        checkPointARange()
        calcPoints()

        // This runs only during a drag; auto scroll skips this correction. The points are then
        // recomputed from the adjusted a.
        if (isMove && pointC.x < 0) {
            resetPointA(x, y)  //Am 在可控范围
            checkPointARange()
            calcPoints()
        }

        resetPathA()
        resetPathB()
        resetPathC()
    }

    override fun onResetState() {

    }


    /**
     * On the first event of a drag the corner mode and diagonal are fixed; later events only move
     * a.
     */
    override fun onTouchScroll(startX: Int, startY: Int, x: Int, y: Int, firstTouch: Boolean) {
        if (firstTouch) {
            // Movement to the right means side mode; otherwise the start height picks bottom
            // third, top third or middle (side).
            cornerType = if (x > startX) CORNER_SIDE else { //是否为边
                if (startY > delegate.viewHeight * 2 / 3f) {
                    CORNER_BOTTOM
                } else if (startY < delegate.viewHeight * 1 / 3f) {
                    CORNER_TOP
                } else {
                    CORNER_SIDE
                }
            }
            viewDiagonalLength =
                hypot(delegate.viewWidth.toDouble(), delegate.viewHeight.toDouble()).toFloat()
        }
        setTouchPoint(x.toFloat(), y.toFloat(), true)
    }

    /**
     * Auto-scroll frames skip the c.x < 0 correction in setTouchPoint.
     */
    override fun onAutoScroll(x: Int, y: Int) {
        setTouchPoint(x.toFloat(), y.toFloat(), false)
    }

    /**
     * Auto-scroll starts from the current clamped a, not from the raw touch.
     */
    override fun getAutoScrollStartX(): Int {
        return pointA.x.toInt()
    }

    override fun getAutoScrollStartY(): Int {
        return pointA.y.toInt()
    }

    /**
     * For pageState 1, 3 or 6 a ends at x = touchOffset - viewWidth, otherwise at viewWidth -
     * touchOffset. Example viewWidth 1000, touchOffset 4, a.x=300: -1296 or 696.
     */
    override fun getAutoScrollDx(): Int {
        return if (
            pageState == 3
            || pageState == 1
            || pageState == 6
        ) {
            -(delegate.viewWidth - touchOffset + pointA.x).toInt()
        } else {
            (delegate.viewWidth - touchOffset - pointA.x).toInt()
        }
    }

    /**
     * Brings a to touchOffset short of f's y. Example f.y=1600, a.y=1200, touchOffset 4: 400
     * becomes 396; a gap within ±touchOffset is covered in full.
     */
    override fun getAutoScrollDy(): Int {
        val distanceY = (pointF.y - pointA.y).toInt()
        return if (distanceY >= touchOffset) {
            distanceY - touchOffset
        } else if (distanceY <= -touchOffset) {
            distanceY + touchOffset
        } else {
            distanceY
        }
    }

    /**
     * B goes first so A and C draw over it; isCurrent only swaps which bitmap fills B and which
     * fills A and C.
     */
    override fun drawWithNext(
        canvas: Canvas, isCurrent: Boolean,
        beginPosition: Int, endPosition: Int,
        lastBitmap: Bitmap?,
        nextBitmap: Bitmap?
    ) {
        if (isCurrent) {
            drawB(canvas, lastBitmap)
            drawA(canvas, nextBitmap)
            drawC(canvas, nextBitmap)
        } else {
            drawB(canvas, nextBitmap)
            drawA(canvas, lastBitmap)
            drawC(canvas, lastBitmap)
        }
        // Point markers go last so they sit above every layer.
        if (isDebug) {
            drawPoints(canvas)
        }
    }


}
