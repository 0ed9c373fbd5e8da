/*
 * Drives an Android Scroller one frame at a time on the main looper and reports positions through
 * the subclass callbacks. startScroll starts the Scroller, calls onStartScroll, then queues
 * MSG_SCROLL one frame delay later. The handler sends that message back to computeScroll, which
 * reports onScroll and requeues until the Scroller finishes, then posts finishRunnable.
 * abortAnimation jumps to the end and reports onFinishScroll, while cancelAnimation stops in place
 * and reports onCancel. Each entry point first clears pending messages and the finish runnable, so
 * no more than one frame chain stays queued.
 */
package reader.xo.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.Scroller

abstract class XoScroller(context: Context, interpolator: Interpolator = LinearInterpolator()) {

    abstract fun onCancel(x: Int, y: Int)
    abstract fun onStartScroll(x: Int, y: Int)
    abstract fun onFinishScroll(x: Int, y: Int)
    abstract fun onScroll(x: Int, y: Int)

    companion object {
        const val MSG_SCROLL = 0
        const val DEFAULT_DURATION = 250
    }

    private val scroller = Scroller(context, interpolator)
    /**
     * Messages and finishRunnable run on the main thread, so every callback except those made
     * directly by the public methods arrives there.
     */
    private val handler = XoScrollerHandler(this, Looper.getMainLooper())
    private val finishRunnable = Runnable {
        onFinishScroll(scroller.currX, scroller.currY)
    }

    /**
     * If computeScrollOffset returns false, no callback runs and nothing is requeued, so a stale
     * message left after an abort or cancel ends the chain.
     */
    internal fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            if (scroller.isFinished) {
                onScroll(scroller.currX, scroller.currY)
                removeMsg()
                handler.post(finishRunnable)
            } else {
                onScroll(scroller.currX, scroller.currY)
                removeMsg()
                handler.sendEmptyMessageDelayed(MSG_SCROLL, ValueAnimator.getFrameDelay())
            }
        }
    }

    private fun removeMsg() {
        handler.removeMessages(MSG_SCROLL)
        handler.removeCallbacks(finishRunnable)
    }

    /**
     * 立即终止滚动过程。该操作会将滑动动画移动到最终位置，并回调 onFinishScroll(int x, int y)。
     * 回调函数 onFinishScroll(int x, int y)中返回的位置为该动画停止的位置，也就是最终动画完成的位置。
     */
    fun abortAnimation() {
        removeMsg()
        if (scroller.computeScrollOffset()) {
            scroller.abortAnimation() // 执行到结束的位置
        }
        // Called even when no scroll was running, reporting the Scroller's current position.
        onFinishScroll(scroller.currX, scroller.currY)
    }

    /**
     * 滚动过程中取消滚动
     *
     * 滑动过程中，终止滚动，以调用onCancel(); 动画会立刻停止，当前的位置就是终止的位置
     * 回调函数onCancel()中返回的位置为该动画停止的那一时刻的位置，无法获取动画完成时的位置
     */
    fun cancelAnimation() {
        removeMsg()
        if (scroller.computeScrollOffset()) {
            scroller.forceFinished(true) //停止动画
        }
        onCancel(scroller.currX, scroller.currY)
    }

    /**
     * 开始动画
     * @param startX 开始X坐标
     * @param startY 开始Y坐标
     * @param dx 水平方向移动距离
     * @param dy 垂直方向移动距离
     * @param duration 持续时间，滚动的速度，值越小，滚的越快
     */
    fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int = DEFAULT_DURATION) {
        scroller.startScroll(startX, startY, dx, dy, duration)
        onStartScroll(startX, startY)
        // Runs after onStartScroll so any chain queued by a previous scroll is dropped before the
        // new one is queued.
        removeMsg()
        handler.sendEmptyMessageDelayed(MSG_SCROLL, ValueAnimator.getFrameDelay())
    }
}
