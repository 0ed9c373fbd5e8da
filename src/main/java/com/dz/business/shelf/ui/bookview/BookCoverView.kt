/*
 * Plays a book-closing animation: a cover bitmap, hinged at its left edge, swings from edge-on to
 * flat while the whole drawing shrinks from view size onto a target point, after which the view
 * hides itself. initCloseBook checks the inputs, stores the bitmaps, end point and scale factors,
 * then starts two animators that drive closeProgress and flipProgress from 1 to 0. Each frame,
 * onDraw reads both values to build the canvas and camera transforms. The view size must already
 * be set by onSizeChanged before initCloseBook runs, because the scales are derived from it.
 */
package com.dz.business.shelf.ui.bookview

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dz.foundation.base.utils.Logger2

class BookCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 封面与背景
    private lateinit var coverBitmap: Bitmap
    private lateinit var bgBitmap: Bitmap

    // 封面参数
    private var coverWidth = 0f
    private var coverHeight = 0f
    private var halfCoverHeight = 0f

    private var coverRect = Rect()

    // 终点
    private var endX = 0f
    private var endY = 0f

    // 贴图变换
    private val matrix = Matrix()
    private val camera = Camera()

    // 缩放参数
    private var scaleX = 0f
    private var scaleY = 0f

    // 视图大小
    private var viewWidth = 0
    private var viewHeight = 0

    // 绘制画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 关闭动画参数
    private var isDataEmpty = true
    private var closeProgress = 1f
    private var flipProgress = 1f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        isClickable = true
    }

    /**
     * 翻书动画
     *
     */
    fun startCloseAnimation() {
        if (isDataEmpty){
            return
        }
        // Runs 500 ms, longer than the 390 ms flip, so the cover is flat before the shrink toward
        // the end point finishes.
        val scaleValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 500
            addUpdateListener { updateCloseProgress(it) }
        }

        val flipValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 390
            addUpdateListener { updateFlipProgress(it) }
        }

        AnimatorSet().apply {
            playTogether(scaleValueAnimator, flipValueAnimator)
            start()
        }
    }

    /**
     * 更新翻转进度
     *
     * @param animation
     */
    private fun updateFlipProgress(animation: ValueAnimator) {
        flipProgress = 1 - (animation.animatedValue as Float)
        invalidate()
    }

    /**
     * 更新缩放与位移进度，结束时隐藏
     *
     * @param animation
     */
    private fun updateCloseProgress(animation: ValueAnimator) {
        closeProgress = 1 - (animation.animatedValue as Float)
        invalidate()
        // The final frame of a 0-to-1 animator reports 1, so progress lands exactly on 0 and the
        // view hides once it has shrunk onto the end point.
        if (closeProgress == 0f) {
            visibility = GONE
        }
    }

    /**
     * 初始化合书动画数据，数据不完整或终点无效时隐藏
     */
    fun initCloseBook(
        bitmap: Bitmap?,
        bgBitmap: Bitmap?,
        coverWidth: Float?,
        coverHeight: Float?,
        endLoc: IntArray?
    ) {
        Logger2.log(
            "closeBookAnimation",
            "coverBitmap ${bitmap == null}, bgBitmap ${bgBitmap == null}," +
                    "mCoverWidth ${coverWidth == null},mCoverHeight ${coverHeight == null}," +
                    "endLocation = $endLoc"
        )
        if (bitmap == null || bgBitmap == null || coverWidth == null || coverHeight == null
            || endLoc == null
        ) {
            isDataEmpty = true
            visibility = GONE
            return
        }

        // A zero or negative coordinate counts as no usable end point, so the view hides without
        // animating.
        if (endLoc[0] <= 0 || endLoc[1] <= 0) {
            visibility = GONE
            return
        }
        isDataEmpty = false

        this.coverBitmap = bitmap
        this.bgBitmap = bgBitmap

        // 封面尺寸与终点
        this.coverWidth = coverWidth
        this.coverHeight = coverHeight

        endX = endLoc[0].toFloat()
        endY = endLoc[1].toFloat()

        // 缩放
        scaleX = Math.min(viewWidth, viewHeight) / coverWidth
        scaleY = Math.max(viewWidth, viewHeight) / coverHeight
        halfCoverHeight = 0.5f * coverHeight // 翻转时平移所需


        // cover 矩形
        coverRect = Rect(0, 0, coverWidth.toInt(), coverHeight.toInt())
        visibility = View.VISIBLE
        invalidate()
        startCloseAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        if (isDataEmpty){
            return
        }
        canvas.save()
        // As closeProgress falls from 1 to 0, the origin slides from (0, 0) to (endX, endY); with
        // endX = 200 at progress 0.5 it sits at 100.
        canvas.translate(endX - (endX * closeProgress), endY - (endY * closeProgress))
        // Scale eases linearly from the full factor down to 1; with scaleX = 4 at progress 0.5 the
        // factor is 1 + 3 x 0.5 = 2.5.
        canvas.scale(
            1f + (scaleX - 1f) * closeProgress,
            1f + (scaleY - 1f) * closeProgress
        )
        // 翻转 matrix
        camera.save()
        camera.setLocation(0f, 0f, -20f)
        camera.rotateY(-90 * flipProgress)
        camera.getMatrix(matrix)
        camera.restore()

        //由于Camera的旋转中心为原点(0,0),所以要把图像移动到原点处
        matrix.preTranslate(0f, -halfCoverHeight)
        matrix.postTranslate(0f, halfCoverHeight)

        // The background fills the cover rectangle unrotated, and the rotated cover is drawn on
        // top of it.
        canvas.drawBitmap(bgBitmap, null, coverRect, paint)
        canvas.drawBitmap(coverBitmap, matrix, paint)
        canvas.restore()
    }

}
