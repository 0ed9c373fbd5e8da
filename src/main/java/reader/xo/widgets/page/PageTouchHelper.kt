/*
 * Turns the raw MotionEvents of a view into page gestures: a single tap, a long tap, a long press
 * followed by dragging, and a horizontal drag, each reported through TouchListener along with the
 * down point. The host view forwards its onInterceptTouchEvent and onTouchEvent calls here. Both
 * paths share the down point, the last point, the active pointer id and mTouchState, so a drag
 * classified during interception carries on in onTouchEvent. A drag is classified once the finger
 * leaves the touch slop, by comparing |dx| with |dy|. A long press is a delayed Runnable that only
 * marks the state, and any such move cancels it; resetTouch returns to the idle state.
 */
package reader.xo.widgets.page

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class PageTouchHelper(val mView: View, val mListener: TouchListener) {

    /**
     * Values of mTouchState; LONG_PRESS_INIT also serves as the idle state after resetTouch.
     */
    companion object {
        /**
         * 初始状态
         */
        const val LONG_PRESS_INIT = 0
        /**
         * 长按时间已经触发了
         */
        const val LONG_PRESS_PERFORMED = 1
        /**
         * 触发了长按之后开始出现位移
         */
        const val LONG_PRESS_MOVE = 2
        /**
         * 手指在X轴移动
         */
        const val FINGER_MOVE_X = 3
        /**
         * 手指在Y轴移动
         */
        const val FINGER_MOVE_Y = 4

        /**
         * Marks that no gesture is being tracked; mActivePointerId is compared against it.
         */
        const val INVALID_POINTER = -1
    }

    /**
     * The down point is kept for the whole gesture and passed as the second coordinate pair to
     * every callback. The last point is where the slop distance is measured from, and it moves
     * only when a move is accepted.
     */
    private var mDownMotionX = 0F
    private var mLastMotionX = 0F
    private var mDownMotionY = 0F
    private var mLastMotionY = 0F
    /**
     * 当前触摸状态
     */
    private var mTouchState = 0
    /**
     * 总位移的偏移
     */
    private val mTouchSlop: Int
    /**
     * 平方
     */
    private val mTouchSlopSquare: Int

    /**
     * Pointer id taken from index 0 at ACTION_DOWN; MOVE and UP events that lack this id are
     * ignored.
     */
    private var mActivePointerId = INVALID_POINTER

    private val longPressTimeout: Long

    /**
     * The slop is squared once so moves can be tested with dx*dx+dy*dy without a square root. For
     * example, a slop of 8 px gives 64, so a move of (6, 6) scores 72 and crosses it.
     */
    init {
        val viewConfiguration = ViewConfiguration.get(mView.context)
        mTouchSlop = viewConfiguration.scaledTouchSlop
        mTouchSlopSquare = mTouchSlop * mTouchSlop
        longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    }

    /**
     * Passing false lets the parent intercept again; nothing happens while the view has no parent.
     */
    private fun requestParentDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (mView.parent != null) {
            mView.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    /**
     * Returns true once a horizontal or vertical drag has been recognised, so the rest of the
     * gesture is routed to this view's onTouchEvent. UP and CANCEL reset the state and never
     * intercept.
     */
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var result = false
        val action = ev.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resetTouch()
            return false
        }
        // Once a drag is classified, every later non-down event is intercepted without further
        // checks.
        if (action != MotionEvent.ACTION_DOWN) {
            if (mTouchState == FINGER_MOVE_X || mTouchState == FINGER_MOVE_Y) {
                return true
            }
        }
        when (action) {
            MotionEvent.ACTION_MOVE ->{
                val activePointerId = mActivePointerId
                if (activePointerId != INVALID_POINTER) {
                    val findPointerIndex = ev.findPointerIndex(activePointerId)
                    if (findPointerIndex != -1) {
                        val x = ev.getX(findPointerIndex)
                        val y = ev.getY(findPointerIndex)
                        val dx = mLastMotionX - x
                        val dy = mLastMotionY - y
                        // Same slop test as in onTouchEvent. Crossing it stops the parent from
                        // taking the gesture and, from the idle state, cancels the pending long
                        // press and picks the axis; a tie (|dx| == |dy|) counts as vertical.
                        if (dx * dx + dy * dy > mTouchSlopSquare ) {
                            requestParentDisallowInterceptTouchEvent(true)
                            if (mTouchState == LONG_PRESS_INIT) {
                                mView.removeCallbacks(longPressRunnable)
                                mLastMotionX = x
                                mLastMotionY = y
                                if (Math.abs(dx) > Math.abs(dy)) {
                                    mTouchState = FINGER_MOVE_X
                                    // Only horizontal drags notify the listener; vertical ones
                                    // just change state.
                                    mListener.onTouchMoveStart(mLastMotionX.toInt(), mLastMotionY.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                                } else {
                                    mTouchState = FINGER_MOVE_Y
                                }
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // DOWN can arrive here more than once for the same gesture, and the first one wins
                // until resetTouch clears the pointer id. Unlike onTouchEvent, this path does not
                // post the long-press runnable.
                if (mActivePointerId == INVALID_POINTER) { //可能多次触发
                    mDownMotionX = ev.x
                    mLastMotionX = mDownMotionX
                    mDownMotionY = ev.y
                    mLastMotionY = mDownMotionY
                    mActivePointerId = ev.getPointerId(0)
                }
            }
        }
        if (mTouchState != FINGER_MOVE_X && mTouchState != FINGER_MOVE_Y) {
            result = false
        } else {
            result = true
        }

        return result
    }

    /**
     * Always returns true so the view keeps receiving the rest of the gesture. Coordinates come
     * from ev.x and ev.y, which is the pointer at index 0.
     */
    fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action and MotionEvent.ACTION_MASK

        val x = ev.x
        val y = ev.y

        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN->{
                // A fresh ACTION_DOWN always restarts tracking, while a secondary finger does so
                // only when nothing is being tracked. Any earlier long-press callback is removed
                // before reposting, so at most one is pending.
                if (mActivePointerId == INVALID_POINTER || action == MotionEvent.ACTION_DOWN) {
                    mDownMotionX = x
                    mLastMotionX = mDownMotionX

                    mDownMotionY = y
                    mLastMotionY = mDownMotionY

                    mActivePointerId = ev.getPointerId(0)

                    mTouchState = LONG_PRESS_INIT
                    mView.removeCallbacks(longPressRunnable)

                    mView.postDelayed(longPressRunnable, longPressTimeout)
                }
            }

            MotionEvent.ACTION_MOVE ->{
                // An event without the tracked pointer is consumed but changes nothing.
                val findPointerIndex = ev.findPointerIndex(mActivePointerId)
                if (findPointerIndex == -1) {
                    return true
                }

                val dx = mLastMotionX - x
                val dy = mLastMotionY - y
                // Distance is measured from the last accepted point, which in the idle state is
                // still the down point. Example with slop 8: moving from (100,100) to (90,103)
                // gives 109 > 64 and |dx| 10 > |dy| 3, so the drag becomes horizontal and
                // onTouchMoveStart fires.
                if (dx * dx + dy * dy > mTouchSlopSquare ) {
                    requestParentDisallowInterceptTouchEvent(true)
                    if (mTouchState == LONG_PRESS_INIT) {
                        mView.removeCallbacks(longPressRunnable)
                        mLastMotionX = x
                        mLastMotionY = y
                        if (Math.abs(dx) > Math.abs(dy)) {
                            mTouchState = FINGER_MOVE_X
                            mListener.onTouchMoveStart(mLastMotionX.toInt(), mLastMotionY.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                        } else {
                            mTouchState = FINGER_MOVE_Y
                        }
                    } else if (mTouchState == LONG_PRESS_PERFORMED) {
                        mTouchState = LONG_PRESS_MOVE
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onLongPressMove(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                }

                // Uses the dx and dy computed before the block above, so the event that starts a
                // horizontal drag also delivers onTouchMove. Moves under one pixel since the last
                // report are dropped, and vertical drags get no callbacks.
                if (Math.abs(dx) >= 1 || Math.abs(dy) >= 1) {
                    if (mTouchState == FINGER_MOVE_X) {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onTouchMove(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                    } else if (mTouchState == LONG_PRESS_MOVE) {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onLongPressMove(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                // The first up of any finger ends the gesture while the tracked pointer is still
                // in the event. An up event without that pointer returns without resetting.
                val findPointerIndex = ev.findPointerIndex(mActivePointerId)
                if (findPointerIndex == -1) {
                    return true
                }

                // Picks the end callback from the state: a long tap if the timeout passed without
                // moving, the matching end callback for a drag, nothing for a vertical drag, and
                // otherwise a single tap at the down point.
                if (mTouchState == LONG_PRESS_PERFORMED) {
                    mListener.onLongTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                } else if (mTouchState == LONG_PRESS_MOVE) {
                    mLastMotionX = x
                    mLastMotionY = y
                    mListener.onLongPressMoveEnd(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                } else if (mTouchState == FINGER_MOVE_X) {
                    mLastMotionX = x
                    mLastMotionY = y
                    mListener.onTouchMoveEnd(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                } else if (mTouchState == FINGER_MOVE_Y) {

                } else {
                    //触发SingleClick
                    mView.removeCallbacks(longPressRunnable)
                    mListener.onSingleTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                }
                resetTouch()
            }
            // Cancel closes an open drag with its end callback but never reports a tap; otherwise
            // it only removes the pending long press.
            MotionEvent.ACTION_CANCEL -> {
                if (mTouchState == LONG_PRESS_MOVE) {
                    mLastMotionX = x
                    mLastMotionY = y
                    mListener.onLongPressMoveEnd(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                } else if (mTouchState == FINGER_MOVE_X) {
                    mLastMotionX = x
                    mLastMotionY = y
                    mListener.onTouchMoveEnd(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                } else if (mTouchState != FINGER_MOVE_Y) {
                    mView.removeCallbacks(longPressRunnable)
                }
                resetTouch()
            }
        }
        return true
    }

    /**
     * 重置TouchMove的状态
     */
    fun resetTouch() {
        // Clears the pointer and the state and lets the parent intercept again; it does not remove
        // a pending long-press runnable.
        mActivePointerId = INVALID_POINTER
        mTouchState = LONG_PRESS_INIT
        requestParentDisallowInterceptTouchEvent(false)
    }

    /**
     * Posted on down with the system long-press timeout. It only promotes the idle state, so a
     * drag that has already started is left alone; the long tap itself is reported at UP.
     */
    private val longPressRunnable = Runnable {
        if (mTouchState == LONG_PRESS_INIT) {
            mTouchState = LONG_PRESS_PERFORMED
        }
    }

    /**
     * Every callback gets the current point and then the down point; the two tap callbacks receive
     * the down point despite their parameter names.
     */
    interface TouchListener {
        fun onTouchMoveStart(lastMotionX: Int, lastMotionY: Int, downMotionX: Int, downMotionY: Int)
        fun onTouchMove(lastMotionX: Int, lastMotionY: Int, downMotionX: Int, downMotionY: Int)
        fun onTouchMoveEnd(lastMotionX: Int, lastMotionY: Int, downMotionX: Int, downMotionY: Int)
        fun onLongPressMoveEnd(lastMotionX: Int, lastMotionY: Int, downMotionX: Int, downMotionY: Int)
        fun onLongPressMove(lastMotionX: Int, lastMotionY: Int, downMotionX: Int, downMotionY: Int)
        fun onSingleTap(lastMotionX: Int, lastMotionY: Int)
        fun onLongTap(lastMotionX: Int, lastMotionY: Int)
    }
}
