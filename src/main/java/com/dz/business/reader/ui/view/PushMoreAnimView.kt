/*
 * Plays a one-shot fly-off effect for a text view: it jumps to a start point, then over 800 ms
 * linearly shrinks to half size, fades to 0.3 alpha and drifts, and finally removes itself from
 * its parent. setStartPosition must be called before startAnimation; with no start point,
 * startAnimation does nothing. Because the view is removed at the end, each instance animates
 * once.
 */
package com.dz.business.reader.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.Logger2

class PushMoreAnimView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Read only by startAnimation; null means no animation is played.
     */
    @JvmField
    var startPosition: Point? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    fun initViewData() {

    }

    // 设置动画播放的起点，应在 startAnimation 之前调用
    fun setStartPosition(sPosition: Point) {
        startPosition = sPosition
    }

    fun startAnimation() {
        startPosition?.let {
            // Setting x and y moves the view by changing its translation, so translation becomes
            // the point minus the view's left and top.
            x = it.x.toFloat()
            y = it.y.toFloat()
            val valueLog = "X $x Y $y"
            Logger2.logDebug("king_location", "startAnimation $valueLog")
            // 创建动画
            val scaleXAnimator: Animator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.5f)
            val scaleYAnimator: Animator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.5f)
            val alphaAnimator: Animator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.3f)
            // The targets come from x and y (left plus translation), so the move is 20 dp right
            // and 5 dp up only when left and top are zero. Example: left 0, start (100, 200) gives
            // translationX 100 animating to 100 + 20 dp.
            val translationYAnimator: Animator =
                ObjectAnimator.ofFloat(this, "translationY", y - DimensionUtils.dipToPxInt(5))
            val translationXAnimator: Animator =
                ObjectAnimator.ofFloat(this, "translationX", x + DimensionUtils.dipToPxInt(20))
            // All five animators share the set's 800 ms duration, so the end of scaleY marks the
            // end of the whole effect; the view then detaches itself.
            scaleYAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    val parent = getParent() as ViewGroup
                    parent.removeView(this@PushMoreAnimView)
                }
            })

            // 创建AnimatorSet并添加所有动画，实现并行播放
            val animatorSet = AnimatorSet()
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.play(scaleXAnimator)
                .with(scaleYAnimator)
                .with(alphaAnimator)
                .with(translationYAnimator)
                .with(translationXAnimator)

            // 设置动画周期
            animatorSet.duration = 800
            // 启动动画
            animatorSet.start()
        }
    }
}
