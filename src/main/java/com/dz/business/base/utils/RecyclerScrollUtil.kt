/*
 * Turns a RecyclerView with a vertical LinearLayoutManager into a one-item-at-a-time pager. Native
 * flinging is switched off, and each finger lift is judged by drag direction, speed and how far
 * the first visible item has scrolled out. The list is then smoothly scrolled so that either that
 * item or the next one sits at the top padding. The touch listener records state on ACTION_DOWN
 * and calls checkScrollToItem on ACTION_UP, which picks alignItemToTop or scrollToNextItem. Both
 * post the scroll and report the newly selected adapter position through PositionCallback when it
 * differs from the touch-down position.
 */
package com.dz.business.base.utils

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.utils.Logger2

/**
 * Change detail:
 * 封装ReceyclerView相关行为的管理
 */
class RecyclerScrollUtil {

    /**
     * Receives adapter positions: the first item shown once the list lays out, and the item chosen
     * by each snap that changes the selection.
     */
    interface PositionCallback {
        fun onPositionReached(position: Int)
    }

    companion object ScrollHelper {

        /**
         * Each call adds another attach and touch listener, so calling it twice on one
         * RecyclerView snaps each lift twice. intervalHeight is the extra distance added when
         * advancing to the next item.
         */
        fun attachListeners(recyclerView: RecyclerView, intervalHeight: Int, callback: PositionCallback) {
            recyclerView.apply {
                addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        // 当子视图被附加到窗口时，检查它是否是第一个子视图并触发逻辑
                        val layoutManager: LinearLayoutManager? =
                                recyclerView.layoutManager as? LinearLayoutManager

                        val firstChild = layoutManager?.findFirstVisibleItemPosition() ?: -1

                        // A first visible position of -1 means no item is laid out yet, or the
                        // layout manager is not a LinearLayoutManager, so the attaching child is
                        // reported as the initial position; attachments after that are ignored.
                        if (firstChild == -1) {
                            val position = recyclerView.getChildAdapterPosition(view)
                            if (position != -1) {
                                callback.onPositionReached(position)
                            }
                        }
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {}
                })

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }
                })
                // Returning true tells RecyclerView the fling was handled, so it never starts its
                // own fling and all movement after the lift comes from the snap logic.
                setOnFlingListener(object : RecyclerView.OnFlingListener() {
                    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                        // 消费掉fling事件
                        return true
                    }
                })
                addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                    private var velocityTracker: VelocityTracker? = null
                    private var downX = -1f // 按下时的 X 坐标
                    private var downY = -1f // 按下时的 Y 坐标
                    private var upX = -1f // 松开时的 X 坐标
                    private var upY = -1f // 松开时的 Y 坐标

                    private var downPosition: Int = -1

                    // Only observes: returning false leaves every event to RecyclerView's normal
                    // scrolling, while the tracker gathers the samples used to measure lift-off
                    // speed.
                    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                velocityTracker = VelocityTracker.obtain()
                                velocityTracker?.addMovement(event)
                                downX = event.x
                                downY = event.y
                                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                                // The first visible item at touch-down is the selection the
                                // gesture starts from; a snap triggers the callback only when it
                                // ends on another item.
                                downPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
                                // 初始化松开时的坐标
                                upX = -1f
                                upY = -1f
                            }

                            MotionEvent.ACTION_MOVE -> {
                                velocityTracker?.addMovement(event)
                            }

                            MotionEvent.ACTION_UP -> {
                                velocityTracker?.addMovement(event)
                                // Units of 1000 make yVelocity pixels per second, the scale of the
                                // 2000 threshold in checkScrollToItem.
                                velocityTracker?.computeCurrentVelocity(1000)
                                upX = event.x
                                upY = event.y
                                // A positive deltaY means the finger moved down the screen,
                                // pulling earlier items into view.
                                val deltaY = upY - downY
                                val velocityY = velocityTracker?.yVelocity ?: 0f
                                checkScrollToItem(downPosition, deltaY.toInt(), velocityY.toInt(), recyclerView, intervalHeight, callback)
                                velocityTracker?.recycle()
                                velocityTracker = null
                                downX = -1f
                                downY = -1f
                                upX = -1f
                                upY = -1f
                                downPosition = -1
                            }

                            // A cancelled gesture releases the tracker without snapping; the next
                            // ACTION_DOWN reinitialises the coordinates.
                            MotionEvent.ACTION_CANCEL -> {
                                velocityTracker?.recycle()
                                velocityTracker = null
                                downX = -1f
                                upX = -1f
                                downPosition = -1
                            }
                        }
                        return false // 不拦截事件
                    }
                })
            }
        }

        /**
         * Works only with a vertical LinearLayoutManager that has a laid-out first visible item;
         * otherwise it returns without scrolling or reporting.
         */
        private fun checkScrollToItem(
                startSelectedPositon: Int,
                deltaY: Int,
                velocityY: Int,
                rv: RecyclerView,
                intervalHeight: Int,
                callback: PositionCallback,
        ) {
            val layoutManager = rv.layoutManager
            if (layoutManager !is LinearLayoutManager) return

            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return

            val firstItemView =
                    layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return

            val orientation = layoutManager.orientation


            if (orientation == LinearLayoutManager.VERTICAL) {
                // The offset is how far the first visible item's top lies from the top padding,
                // taken as an absolute value.
                val offset = kotlin.math.abs(firstItemView.top - rv.paddingTop)
                val height = firstItemView.height
                // A lift at 2000 px/s or faster counts as a fling and is decided by direction
                // alone, with deltaY of 0 or less going to the next item. Slower lifts are decided
                // by how far the item has scrolled out.
                val isFling = kotlin.math.abs(velocityY) >= 2000

                Logger2.log(
                        "RecyclerViewUtil",
                        "checkScrollToItem startSelectedPositon:${startSelectedPositon}"
                )
                if (isFling) {
                    if (deltaY > 0) {
                        // 向下滑动，对齐到上一个 item 的顶部
                        alignItemToTop(
                                startSelectedPositon,
                                rv,
                                firstVisibleItemPosition,
                                firstItemView,
                                callback
                        )
                    } else {
                        // 向上滑动，对齐到下一个 item 的顶部，但考虑间隔高度
                        scrollToNextItem(
                                startSelectedPositon,
                                rv,
                                firstVisibleItemPosition,
                                firstItemView,
                                intervalHeight,
                                callback
                        )
                    }
                } else {
                    // Example: with an item height of 1000, a top at -400 gives an offset of 400,
                    // which is no more than 500, so the list scrolls back by 400. A top at -600
                    // gives 600, which is more than 500, so the list advances to the next item.
                    if (offset <= height / 2) {
                        // 滑动距离未超过 itemHeight 的一半，对齐到当前 item 的顶部
                        alignItemToTop(
                                startSelectedPositon,
                                rv,
                                firstVisibleItemPosition,
                                firstItemView,
                                callback
                        )
                    } else {
                        // 滑动距离超过 itemHeight 的一半，对齐到下一个 item 的顶部
                        scrollToNextItem(
                                startSelectedPositon,
                                rv,
                                firstVisibleItemPosition,
                                firstItemView,
                                intervalHeight,
                                callback
                        )
                    }
                }
            }
        }

        /**
         * The offset and view are read at finger lift, and the scroll is posted to run after the
         * current touch event has finished dispatching.
         */
        private fun alignItemToTop(
                startSelectedPositon: Int,
                rv: RecyclerView,
                currentPosition: Int,
                firstItemView: View,
                callback: PositionCallback,
        ) {
            val offset = kotlin.math.abs(firstItemView.top - rv.paddingTop)
            rv.post {
                smoothScrollAndNotify(rv, offset, startSelectedPositon, currentPosition, callback)
            }
        }

        private fun scrollToNextItem(
                startSelectedPositon: Int,
                rv: RecyclerView,
                currentPosition: Int,
                firstItemView: View,
                intervalHeight: Int,
                callback: PositionCallback,
        ) {
            // Measured from the RecyclerView padding, the same reference alignItemToTop uses.
            val offset = kotlin.math.abs(firstItemView.top - rv.paddingTop)
            val height = firstItemView.height
            rv.post {
                smoothScrollToNext(
                        rv,
                        height,
                        offset,
                        intervalHeight,
                        currentPosition,
                        startSelectedPositon,
                        callback
                )
            }
        }

        /**
         * Scrolling by -offset brings the first visible item's top back to the padding; the
         * callback fires as the animation starts, not when it ends.
         */
        private fun smoothScrollAndNotify(
                rv: RecyclerView,
                offset: Int,
                startSelectedPositon: Int,
                currentPosition: Int,
                callback: PositionCallback,
        ) {
            rv.smoothScrollBy(0, -offset)
            if (startSelectedPositon != currentPosition) {
                // 通知滚动后的位置
                callback.onPositionReached(currentPosition)
            }
        }

        private fun smoothScrollToNext(
                rv: RecyclerView,
                height: Int,
                offset: Int,
                intervalHeight: Int,
                currentPosition: Int,
                startSelectedPositon: Int,
                callback: PositionCallback,
        ) {
            // Example: height 1000, offset 600 and intervalHeight 20 scroll 420 px, placing the
            // next item's top at the padding when items are 20 px apart. If currentPosition is the
            // last item, the scroll is still requested but nothing is reported.
            rv.smoothScrollBy(0, (height - offset) + intervalHeight)
            // currentPosition + 1 is reported only when the adapter has an item at that position.
            if (startSelectedPositon != currentPosition + 1 && currentPosition + 1 < (rv.adapter?.itemCount ?: 0)) {
                // 通知滚动到的下一个位置
                callback.onPositionReached(currentPosition + 1)
            }
        }
    }
}
