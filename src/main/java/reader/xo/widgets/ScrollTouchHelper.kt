/*
 * Turns raw touch events on a view into gestures: single tap, long press, long-press drag,
 * vertical scroll with fling, and horizontal drags that are claimed but not reported. The host
 * view calls onInterceptTouchEvent and onTouchEvent from its own overrides. Both share one state
 * machine in mTouchState, plus the tracked pointer id and the down and last positions. A move
 * beyond the touch slop picks the axis once, by comparing horizontal and vertical distance. A
 * delayed runnable marks a long press if no such move comes first. Each up or cancel resets the
 * state, recycles the velocity tracker and lets the parent intercept again.
 */
package reader.xo.widgets

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import kotlin.math.abs

class ScrollTouchHelper(val mView: View, val mListener: TouchListener) {
    /**
     * Holds one of the companion state constants and starts at LONG_PRESS_INIT.
     */
    private var mTouchState = 0
    /**
     * The last position a move was taken from; scroll deltas are measured against it, so it only
     * advances when a move is delivered or the state changes.
     */
    private var mLastMotionX = 0f
    private var mLastMotionY = 0f
    /**
     * The gesture's down point, passed to the listener as the initial position.
     */
    private var mDownMotionX = 0f
    private var mDownMotionY = 0f
    private val mTouchSlop: Int
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * The slop is squared so distance checks compare squared lengths without a square root. For
     * example, a slop of 8 gives 64, and a 6 by 6 move (72) exceeds it.
     */
    private val mTouchSlopSquare: Int
    private val longPressTimeout: Long
    private val mMinimumFlingVelocity: Int
    private val mMaximumFlingVelocity: Int
    /**
     * Id of the pointer whose down started the gesture; INVALID_POINTER means no gesture is
     * tracked.
     */
    private var mActivePointerId = INVALID_POINTER

    init {
        val configuration = ViewConfiguration.get(mView.context)
        mTouchSlop = configuration.scaledTouchSlop
        mTouchSlopSquare = mTouchSlop * mTouchSlop
        longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
        mMinimumFlingVelocity = configuration.scaledMinimumFlingVelocity
        mMaximumFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    /**
     * Runs after the long-press timeout. It only upgrades the state if no slop-exceeding move came
     * first, since such a move either removes this callback or changes the state.
     */
    private val longPressRunnable = Runnable {
        if (mTouchState == LONG_PRESS_INIT) {
            mTouchState = LONG_PRESS_PERFORMED
        }
    }

    /**
     * Passing true stops ancestors from taking over the gesture once a drag is recognised;
     * resetTouch passes false to release them.
     */
    private fun requestParentDisallowInterceptTouchEvent(allow: Boolean) {
        val parent: ViewParent? = mView.parent
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(allow)
        }
    }

    /**
     * Returns the helper to idle. It does not remove the long-press runnable, so callers remove it
     * themselves where needed.
     */
    private fun resetTouch() {
        mActivePointerId = INVALID_POINTER
        mTouchState = LONG_PRESS_INIT
        if (mVelocityTracker != null) {
            mVelocityTracker!!.recycle()
        }
        mVelocityTracker = null
        requestParentDisallowInterceptTouchEvent(false)
    }

    fun handleOnFling() {
        if (mVelocityTracker != null) {
            // Velocity is in pixels per second (units 1000) and capped at the maximum fling
            // velocity. The listener is called if either axis exceeds the minimum: with a minimum
            // of 50, a yVelocity of -1200 flings, while 30 on both axes does not.
            mVelocityTracker!!.computeCurrentVelocity(1000, mMaximumFlingVelocity.toFloat())
            val velocityY = mVelocityTracker!!.yVelocity
            val velocityX = mVelocityTracker!!.xVelocity
            if ((abs(velocityY) > mMinimumFlingVelocity.toFloat()
                        || abs(velocityX) > mMinimumFlingVelocity)
            ) {
                mListener.onFling(velocityX, velocityY)
            }
        }
    }

    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Masking drops the pointer-index bits, so multi-pointer actions compare equal to their
        // base action.
        val actionMask = ev.action and MotionEvent.ACTION_MASK
        // Up or cancel ends any gesture here, and returning false lets the event reach the child.
        if (actionMask == MotionEvent.ACTION_UP || actionMask == MotionEvent.ACTION_CANCEL) {
            resetTouch()
            return false
        }
        if (actionMask != MotionEvent.ACTION_DOWN) {
            // Once a drag axis is chosen, every later event is intercepted, so the host's
            // onTouchEvent receives it.
            if (mTouchState == FINGER_MOVE_X || mTouchState == FINGER_MOVE_Y) {
                return true
            }
        }
        if (actionMask != MotionEvent.ACTION_DOWN) {
            if (actionMask == MotionEvent.ACTION_MOVE) {
                if (mActivePointerId != INVALID_POINTER) {
                    val pointerIndex = ev.findPointerIndex(mActivePointerId)
                    if (pointerIndex != -1) {
                        val x = ev.getX(pointerIndex)
                        val y = ev.getY(pointerIndex)
                        val x2 = mLastMotionX - x
                        val y2 = mLastMotionY - y
                        // Distance is measured from the last stored position, which is the down
                        // point until a drag starts.
                        if (y2 * y2 + x2 * x2 > mTouchSlopSquare) {
                            requestParentDisallowInterceptTouchEvent(true)
                            if (mTouchState == LONG_PRESS_INIT) {
                                mView.removeCallbacks(longPressRunnable)
                                mLastMotionX = x
                                mLastMotionY = y
                                // The larger horizontal delta selects horizontal, and ties go to
                                // vertical; for example, dx 20 and dy 5 give FINGER_MOVE_X. No
                                // onScrollStart is sent on this path.
                                mTouchState = if (abs(x2) > abs(
                                        y2
                                    )
                                ) FINGER_MOVE_X else FINGER_MOVE_Y
                            }
                        }
                    }
                }
            }
        } else if (mActivePointerId == INVALID_POINTER) {
            // First down seen while idle: it is recorded and reported. The long-press timer is
            // started by onTouchEvent once the down reaches the host.
            mDownMotionX = ev.getX()
            mLastMotionX = mDownMotionX
            mDownMotionY = ev.getY()
            mLastMotionY = mDownMotionY
            mActivePointerId = ev.getPointerId(0)
            mListener.onDown(mDownMotionX.toInt(), mDownMotionY.toInt())
        }
        return mTouchState == FINGER_MOVE_X || mTouchState == FINGER_MOVE_Y
    }

    /**
     * Returns true for every event, so the host keeps receiving the rest of the gesture.
     */
    fun onTouchEvent(ev: MotionEvent): Boolean {
        val actionMask = ev.action and MotionEvent.ACTION_MASK
        // The tracker is obtained lazily and fed every event, so a fling on release has the full
        // history; resetTouch recycles it.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        if (mVelocityTracker != null) {
            mVelocityTracker!!.addMovement(ev)
        }
        // ev.x and ev.y read pointer index 0, not necessarily the tracked pointer.
        val x = ev.x
        val y = ev.y
        when (actionMask) {
            // A secondary pointer going down is treated like the first one.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> if (mActivePointerId == INVALID_POINTER) {
                mDownMotionX = x
                mLastMotionX = mDownMotionX
                mDownMotionY = y
                mLastMotionY = mDownMotionY
                mActivePointerId = ev.getPointerId(0)
                mTouchState = LONG_PRESS_INIT
                mView.removeCallbacks(longPressRunnable)
                mView.postDelayed(longPressRunnable, longPressTimeout)
                mListener.onDown(mDownMotionX.toInt(), mDownMotionY.toInt())
            } else if (actionMask == MotionEvent.ACTION_DOWN) {
                // The down already went through onInterceptTouchEvent, so only the long-press
                // check is still to be started.
                mTouchState = LONG_PRESS_INIT
                mView.removeCallbacks(longPressRunnable)
                mView.postDelayed(longPressRunnable, longPressTimeout)
            }
            MotionEvent.ACTION_MOVE -> {
                // Events that no longer contain the tracked pointer are consumed without any state
                // change.
                if (ev.findPointerIndex(mActivePointerId) == -1) {
                    return true
                }
                // Deltas are last minus current, so moving the finger up gives a positive y3, and
                // onScroll receives them with this sign.
                val x3 = mLastMotionX - x
                val y3 = mLastMotionY - y
                if (y3 * y3 + x3 * x3 > mTouchSlopSquare) {
                    requestParentDisallowInterceptTouchEvent(true)
                    if (mTouchState == LONG_PRESS_INIT) {
                        mView.removeCallbacks(longPressRunnable)
                        mLastMotionX = x
                        mLastMotionY = y
                        if (abs(x3) > abs(y3)) {
                            mTouchState = FINGER_MOVE_X
                        } else {
                            mTouchState = FINGER_MOVE_Y
                            // Only a vertical drag announces a scroll start; horizontal drags are
                            // tracked but not reported.
                            mListener.onScrollStart(
                                mLastMotionX.toInt(), mLastMotionY.toInt(),
                                mDownMotionX.toInt(), mDownMotionY.toInt()
                            )
                        }
                    } else if (mTouchState == LONG_PRESS_PERFORMED) {
                        // After the long press has fired, a slop-exceeding move turns it into a
                        // long-press drag.
                        mTouchState = LONG_PRESS_MOVE
                        mLastMotionX = x
                        mLastMotionY = y
                    }
                }
                // Moves under one pixel on both axes are dropped without advancing the last
                // position, so they add up into the next delivered delta.
                if (abs(x3) >= 1.0f || abs(y3) >= 1.0f) {
                    if (mTouchState == FINGER_MOVE_Y) {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onScroll(x3, y3)
                    } else if (mTouchState == LONG_PRESS_MOVE) {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onLongPressMove(
                            x.toInt(), y.toInt(),
                            mDownMotionX.toInt(), mDownMotionY.toInt()
                        )
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                if (ev.findPointerIndex(mActivePointerId) == -1) {
                    return true
                }
                // On release, the state decides the callback: a press that has not moved is a
                // single tap before the timeout and a long tap after it.
                when (mTouchState) {
                    LONG_PRESS_PERFORMED -> mListener.onLongTap(
                        mDownMotionX.toInt(),
                        mDownMotionY.toInt()
                    )
                    LONG_PRESS_MOVE -> mListener.onLongPressMoveEnd(
                        x.toInt(), y.toInt(),
                        mDownMotionX.toInt(), mDownMotionY.toInt()
                    )
                    // A fling is tried only when onScrollEnd returns false, letting the listener
                    // consume the release itself.
                    FINGER_MOVE_Y -> if (!mListener.onScrollEnd(
                            x.toInt(), y.toInt(),
                            mDownMotionX.toInt(), mDownMotionY.toInt()
                        )
                    ) {
                        handleOnFling()
                    }
                    LONG_PRESS_INIT -> {
                        mView.removeCallbacks(longPressRunnable)
                        mListener.onSingleTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                    FINGER_MOVE_X -> {}
                }
                resetTouch()
            }
            MotionEvent.ACTION_CANCEL -> {
                // Cancel ends drags through their end callbacks but never fires taps or flings.
                if (mTouchState == LONG_PRESS_MOVE) {
                    mLastMotionX = x
                    mLastMotionY = y
                    mListener.onLongPressMoveEnd(
                        x.toInt(), y.toInt(),
                        mDownMotionX.toInt(), mDownMotionY.toInt()
                    )
                } else if (mTouchState == FINGER_MOVE_X) {
                } else if (mTouchState == FINGER_MOVE_Y) {
                    mLastMotionX = x
                    mLastMotionY = y
                    mListener.onScrollEnd(
                        x.toInt(), y.toInt(),
                        mDownMotionX.toInt(), mDownMotionY.toInt()
                    )
                } else {
                    // Idle and long-press states only need the pending long-press check removed.
                    mView.removeCallbacks(longPressRunnable)
                }
                resetTouch()
            }
        }
        return true
    }

    /**
     * Callbacks for recognised gestures; coordinates are in the host view's pixels, truncated to
     * Int.
     */
    interface TouchListener {
        fun onSingleTap(x: Int, y: Int)
        fun onLongTap(x: Int, y: Int)
        fun onScrollStart(x: Int, y: Int, initialX: Int, initialY: Int)
        fun onScroll(moveX: Float, moveY: Float)
        fun onScrollEnd(x: Int, y: Int, downX: Int, downY: Int): Boolean
        fun onLongPressMove(x: Int, y: Int, downX: Int, downY: Int)
        fun onLongPressMoveEnd(x: Int, y: Int, downX: Int, downY: Int)
        fun onFling(velocityX: Float, velocityY: Float)
        fun onDown(x: Int, y: Int)
    }

    companion object {
        /**
         * Values of mTouchState: waiting, long press fired, long-press drag, horizontal drag and
         * vertical drag.
         */
        const val LONG_PRESS_INIT = 0
        const val LONG_PRESS_PERFORMED = 1
        const val LONG_PRESS_MOVE = 2
        const val FINGER_MOVE_X = 3
        const val FINGER_MOVE_Y = 4
        const val INVALID_POINTER = -1
    }
}
