/*
 * Bottom bar of the book detail screen with an add-to-shelf button, a read button and an optional
 * limited-time countdown. The host passes shelf state, read button text and remaining seconds
 * through setData, and later shelf changes through updateAddShelfStatus. Taps and the end of the
 * countdown are reported to the ReadLayoutActionListener held in mActionListener. Colours, the
 * read button background and the shelf icons come from DefaultReaderStyle.DEFAULT when those
 * fields are set, otherwise from bundled resources. One CountDownTimer is held at a time: starting
 * a new one cancels the old one, and detaching from the window cancels it too.
 */
package com.dz.business.bookdetail.ui.component

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailReadLayoutBinding
import com.dz.foundation.base.utils.DimensionUtils.dipToPxInt
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.style.DefaultReaderStyle
import app.track.applyTrackProperties

class BookDetailReadLayoutComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<BookdetailReadLayoutBinding, Any>(context, attrs, defStyleAttr), ActionListenerOwner<BookDetailReadLayoutComp.ReadLayoutActionListener> {


    /**
     * Receives button taps and the countdown end; while it is null, every event is dropped by the
     * safe calls.
     */
    private var actionListener: ReadLayoutActionListener? = null

    override var mActionListener: ReadLayoutActionListener?
        get() = actionListener
        set(value) {
            actionListener = value
        }

    /**
     * The only running countdown; startCountDown replaces it and onDetachedFromWindow clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Records whether the button is dimmed, so a repeated DOWN does not set alpha again and UP or
     * CANCEL restore it only when it was dimmed.
     */
    private var addShelfPressed = false

    interface ReadLayoutActionListener : ActionListener2 {
        fun onCountDownFinish()
        fun onReadClick()
        fun onAddShelfClick()
    }

    override fun initData() {
        // Full width and a fixed height of 66 dp.
        layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dipToPxInt(66))
        setBackgroundColor(getColor(R.color.common_FFF8F8F8))
    }

    override fun initListener() {
        mViewBinding.apply {
            // Dims the add-to-shelf button while it is pressed
            clAddShelf.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!addShelfPressed) {
                            addShelfPressed = true
                            clAddShelf.alpha = 0.5f
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        if (addShelfPressed) {
                            addShelfPressed = false
                            clAddShelf.alpha = 1f
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (addShelfPressed) {
                            addShelfPressed = false
                            clAddShelf.alpha = 1f
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so the click action registered
                // below still fires.
                false
            }

            registerClickAction(clAddShelf) {
                mActionListener?.onAddShelfClick()
                it.applyTrackProperties(elementContent = "加入书架")
            }
            registerClickAction(clRead) {
                mActionListener?.onReadClick()
                it.applyTrackProperties(contentName = tvRead.text.toString(), elementContent = "reader")
            }

        }
    }

    override fun initView() {
        val defaultStyle = DefaultReaderStyle.DEFAULT
        defaultStyle.selectedDrawable?.run {
            mViewBinding.clRead.background = this
        }
        defaultStyle.textColor?.let {
            mViewBinding.tvRead.setTextColor(getColor(it))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops ticks from writing to a view that has left the window, and a cancelled
        // CountDownTimer never calls onFinish, so no finish is reported.
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
    }

    fun setData(shelfStatus: Int, readButtonTips: String, countDownRemaining: Long) {
        mViewBinding.apply {
            updateAddShelfStatus(shelfStatus)
            tvRead.text = readButtonTips

            // Zero or a negative value hides the countdown and starts no timer; a timer left
            // running from an earlier call is not cancelled here.
            if (countDownRemaining > 0) {
                // Two seconds are added before the timer starts; for example, 60 gives a timer of
                // 62000 ms.
                startCountDown(countDownRemaining + 2)
                val defaultStyle = DefaultReaderStyle.DEFAULT
                defaultStyle.textColor?.let {
                    tvCountDown.setTextColor(getColor(it))
                }
                defaultStyle.cornerRadius?.let {
                    tvCountDown.alpha = it
                }
                tvCountDown.visibility = View.VISIBLE
            } else {
                tvCountDown.visibility = View.GONE
            }
        }
    }

    /**
     * Status 0 shows the add state with the button enabled; any other value shows the added state
     * and disables the button, so it takes no more clicks.
     */
    fun updateAddShelfStatus(status: Int) {
        if (status == 0) {
            mViewBinding.ivAddShelf.setImageResource(
                DefaultReaderStyle.DEFAULT.textSize ?: R.drawable.bookdetail_add_shelf_ic
            )
            mViewBinding.tvAddShelf.text = context.getString(R.string.bookdetail_add_shelf)
            mViewBinding.tvAddShelf.setTextColor(
                getColor(
                    DefaultReaderStyle.DEFAULT.lineHeight ?: R.color.common_FFFA3123_FFE55749
                )
            )
            mViewBinding.clAddShelf.isEnabled = true
        } else {
            mViewBinding.ivAddShelf.setImageResource(
                DefaultReaderStyle.DEFAULT.borderColor ?: R.drawable.bookdetail_added_shelf_ic
            )
            mViewBinding.tvAddShelf.text = context.getString(R.string.bookdetail_added_shelf)
            mViewBinding.tvAddShelf.setTextColor(
                getColor(
                    DefaultReaderStyle.DEFAULT.marginBottom ?: R.color.common_FF9C9C9C
                )
            )
            mViewBinding.clAddShelf.isEnabled = false
        }
    }

    /**
     * Input is milliseconds, split into days, hours, minutes and seconds, with any leftover below
     * one second dropped; for example, 90061000 gives 1 day, 1 hour, 1 minute and 1 second.
     */
    private fun setTime(remaining: Long) {
        val day = remaining / 86400000
        val hours = remaining % 86400000 / 3600000
        val minutes = remaining % 86400000 % 3600000 / 60000
        val seconds = remaining % 86400000 % 3600000 % 60000 / 1000
        mViewBinding.tvCountDown.text = "限时：${day}天${hours}小时${minutes}分${seconds}秒"
    }


    /**
     * remaining is in seconds and is turned into milliseconds for the timer. onTick receives the
     * milliseconds left, which setTime formats once per second, and onFinish reports the end to
     * the listener.
     */
    fun startCountDown(remaining: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(1000 * remaining, 1000) {
            override fun onTick(remaining: Long) {
                setTime(remaining)
            }

            override fun onFinish() {
                mActionListener?.onCountDownFinish()
            }
        }.start()
    }

}
