/*
 * A reader menu strip with three buttons (previous chapter, next chapter and catalog) that passes
 * taps to an attached listener. It dims each button's icon and label while pressed, and switches
 * icons and text colors between day and night styles. initView applies the current style once, and
 * subscribeEvent applies it again each time the reader's close event fires.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 切换章节 view
 */
class MenuSwitchChapterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr:
    Int = 0
) :
    UIConstraintComponent<ReaderMenuSwitchChapterCompBinding, Any>(
        context, attrs, defStyleAttr
    ), ActionListenerOwner<MenuSwitchChapterComp.ActionListener2> {

    /**
     * Each pressed flag is set on ACTION_DOWN and cleared on ACTION_UP, so a repeated DOWN or UP
     * leaves alpha as it is.
     */
    private var prePressed = false
    private var nextPressed = false
    private var catalogPressed = false

    /**
     * Stays null until the owner assigns it; until then, button taps do nothing because of the
     * safe calls below.
     */
    override var mActionListener: MenuSwitchChapterComp.ActionListener2? = null

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The observer is tied to the given lifecycle owner and tag, and each emission runs
        // onChapterEvent.
        ReaderInsideEvents.instance.closeEvent()
            .observeNamed(lifecycleOwner, lifecycleTag, this::onChapterEvent)
    }

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.run {
            // Click handling and press dimming live in separate listeners on the same view.
            registerClickAction(clPreChapter) {
                mActionListener?.onPreChapterClick()
            }

            // The touch handler only changes alpha and returns false, so the touch is not consumed
            // and the click action above still fires.
            clPreChapter.setOnTouchListener { v: View?, event: MotionEvent? ->
                onPreTouch(this, v, event)
            }

            registerClickAction(clNextChapter) {
                mActionListener?.onNextChapterClick()
            }

            clNextChapter.setOnTouchListener { v: View?, event: MotionEvent? ->
                onNextTouch(this, v, event)
            }

            registerClickAction(clCatalog) {
                mActionListener?.onCatalogClick()
            }

            clCatalog.setOnTouchListener { v: View?, event: MotionEvent? ->
                onCatalogTouch(this, v, event)
            }
        }
    }

    override fun initView() {
        updateTheme()
    }

    /**
     * Dims the previous-chapter icon and label to 0.5 on DOWN and restores them to 1 on UP. For
     * example, DOWN, DOWN, UP gives 0.5, no change, then 1. MOVE and other actions, or a null
     * event, match no branch and change nothing.
     */
    private fun onPreTouch(
        binding: ReaderMenuSwitchChapterCompBinding, v: View?, event: MotionEvent?
    ): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!prePressed) {
                    prePressed = true
                    binding.ivPreIc.alpha = 0.5f
                    binding.tvPre.alpha = 0.5f
                }
            }

            MotionEvent.ACTION_UP -> {
                if (prePressed) {
                    prePressed = false
                    binding.ivPreIc.alpha = 1f
                    binding.tvPre.alpha = 1f
                }
            }
        }

        return false
    }

    /**
     * Same dimming pattern as onPreTouch, applied to the next-chapter text and icon with the
     * nextPressed flag.
     */
    private fun onNextTouch(
        binding: ReaderMenuSwitchChapterCompBinding, v: View?, event: MotionEvent?
    ): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!nextPressed) {
                    nextPressed = true
                    binding.tvNext.alpha = 0.5f
                    binding.ivNextIc.alpha = 0.5f
                }
            }

            MotionEvent.ACTION_UP -> {
                if (nextPressed) {
                    nextPressed = false
                    binding.tvNext.alpha = 1f
                    binding.ivNextIc.alpha = 1f
                }
            }
        }

        return false
    }

    /**
     * Same dimming pattern, applied to the catalog text and icon with the catalogPressed flag.
     */
    private fun onCatalogTouch(
        binding: ReaderMenuSwitchChapterCompBinding, v: View?, event: MotionEvent?
    ): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!catalogPressed) {
                    catalogPressed = true
                    binding.tvCatalog.alpha = 0.5f
                    binding.ivCatalogIc.alpha = 0.5f
                }
            }

            MotionEvent.ACTION_UP -> {
                if (catalogPressed) {
                    catalogPressed = false
                    binding.tvCatalog.alpha = 1f
                    binding.ivCatalogIc.alpha = 1f
                }
            }
        }

        return false
    }

    /**
     * The event payload is ignored; any emission only refreshes the colors.
     */
    private fun onChapterEvent(any: Any?) {
        updateTheme()
    }

    /**
     * Reads the night-mode setting each time it runs, so calling it again picks up a changed
     * setting.
     */
    private fun updateTheme() {
        if (ReaderConfigHelper.isNightMode()) {
            setNightTheme()
        } else {
            setLightTheme()
        }
    }

    /**
     * Uses the regular drawables and the reader_color_FFFFFFFF text color for all three buttons.
     */
    private fun setLightTheme() {
        mViewBinding.run {
            ivPreIc.setImageResource(R.drawable.reader_ic_arrow_left)
            tvPre.setTextColor(getColor(R.color.reader_color_FFFFFFFF))

            ivNextIc.setImageResource(R.drawable.reader_ic_arrow_right)
            tvNext.setTextColor(getColor(R.color.reader_color_FFFFFFFF))

            ivCatalogIc.setImageResource(R.drawable.reader_ic_catalog)
            tvCatalog.setTextColor(getColor(R.color.reader_color_FFFFFFFF))
        }
    }

    /**
     * Uses the night drawable variants and the reader_color_FFD0D0D0 text color for all three
     * buttons.
     */
    private fun setNightTheme() {
        mViewBinding.run {
            ivPreIc.setImageResource(R.drawable.reader_ic_arrow_left_night)
            tvPre.setTextColor(getColor(R.color.reader_color_FFD0D0D0))

            ivNextIc.setImageResource(R.drawable.reader_ic_arrow_right_night)
            tvNext.setTextColor(getColor(R.color.reader_color_FFD0D0D0))

            ivCatalogIc.setImageResource(R.drawable.reader_ic_catalog_night)
            tvCatalog.setTextColor(getColor(R.color.reader_color_FFD0D0D0))
        }
    }

    /**
     * One callback per button, each called from its registered click action in initListener.
     */
    interface ActionListener2 : ActionListener {
        fun onPreChapterClick()
        fun onNextChapterClick()

        fun onCatalogClick()
    }
}
