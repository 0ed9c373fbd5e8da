/*
 * Shows the reader menu's font-size row: a label with the current size between a reduce button and
 * an increase button. A tap changes the bound FontSizeBean by a fixed step within fixed bounds,
 * refreshes the label and passes the new size to the registered FontSizeActionListener, which is
 * what applies it to the reader. Touch listeners dim each button while it is pressed without
 * consuming the event, so clicks still arrive. Colours follow ReaderConfigHelper's light or dark
 * choice; they are set in initView and set again whenever the subscribed closeEvent fires.
 */
package com.dz.business.reader.ui.component.menu

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import track.trackView

class MenuFontSizeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuFontSizeCompBinding, MenuFontSizeComp.FontSizeBean>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuFontSizeComp.FontSizeActionListener> {

    /**
     * Null until an owner sets it. While it is null, taps still update the bean and the label, but
     * the new size reaches nothing else.
     */
    override var mActionListener: FontSizeActionListener? = null

    /** 减小按钮是否处于按下状态 */
    private var reducePressed = false
    /** 放大按钮是否处于按下状态 */
    private var increasePressed = false

    /**
     * The theme is applied before any data is bound, so the colours are already right when
     * bindData first runs.
     */
    override fun initView() {
        updateTheme()
        initButtons()
    }

    override fun initData() {
    }

    override fun initListener() {
        // 减小字号按钮
        registerClickAction(mViewBinding.llReduce) {
            // This runs alongside the touch listener below. That listener returns false, so this
            // click action still fires.
            decreaseFontSize()
        }
        // 减小按钮触摸效果
        mViewBinding.llReduce.setOnTouchListener { _, event ->
            onReduceTouch(event)
        }

        // 放大字号按钮
        registerClickAction(mViewBinding.llIncrease) {
            increaseFontSize()
        }
        // 放大按钮触摸效果
        mViewBinding.llIncrease.setOnTouchListener { _, event ->
            onIncreaseTouch(event)
        }
    }

    /**
     * A null bean is handed to the base class but leaves the number on screen unchanged.
     */
    override fun bindData(data: FontSizeBean?) {
        super.bindData(data)
        data?.let {
            setViewData(data)
        }
    }

    /**
     * 初始化按钮
     */
    private fun initButtons() {
        // The same call is made again after each change, with the new size as its third argument.
        mViewBinding.llReduce.trackView(null, null, null, true)
        mViewBinding.llIncrease.trackView(null, null, null, true)
    }

    /**
     * 设置视图数据
     */
    private fun setViewData(data: FontSizeBean) {
        mViewBinding.tvFontSize.text = data.fontSize.toString()
    }

    /**
     * 减小字号
     */
    private fun decreaseFontSize() {
        // With no bean bound, a tap does nothing, not even the limit toast.
        val data = mData ?: return
        // The bound is checked before stepping. At 12 the toast shows; from 14 one tap gives 12,
        // and the next tap hits the limit.
        if (data.fontSize <= MIN_FONT_SIZE) {
            ToastUtil.show("已是最小字号")
            return
        }
        // Changes the bound bean in place, so mData holds the new size for the next tap.
        data.fontSize -= FONT_SIZE_STEP
        // The listener is told first and the label is refreshed after; both get the same value.
        setFontSize(data.fontSize)
        setViewData(data)
        mViewBinding.llReduce.trackView(null, null, data.fontSize)
    }

    /**
     * 放大字号
     */
    private fun increaseFontSize() {
        val data = mData ?: return
        // At 60 the toast shows; from 58 one tap gives 60.
        if (data.fontSize >= MAX_FONT_SIZE) {
            ToastUtil.show("已是最大字号")
            return
        }
        data.fontSize += FONT_SIZE_STEP
        setFontSize(data.fontSize)
        setViewData(data)
        mViewBinding.llIncrease.trackView(null, null, data.fontSize)
    }

    /**
     * 设置字号
     */
    private fun setFontSize(fontSize: Int) {
        mActionListener?.setFontSize(fontSize)
    }

    /**
     * 减小按钮触摸事件
     */
    private fun onReduceTouch(event: MotionEvent?): Boolean {
        // The pressed flag keeps a repeated DOWN or UP from setting the alpha again. Only DOWN and
        // UP are handled.
        when (event?.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                if (!reducePressed) {
                    reducePressed = true
                    mViewBinding.tvReduce.alpha = 0.5f
                    mViewBinding.llReduce.alpha = 0.7f
                }
            }
            android.view.MotionEvent.ACTION_UP -> {
                if (reducePressed) {
                    reducePressed = false
                    mViewBinding.tvReduce.alpha = 1.0f
                    mViewBinding.llReduce.alpha = 1.0f
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false
    }

    /**
     * 放大按钮触摸事件
     */
    private fun onIncreaseTouch(event: MotionEvent?): Boolean {
        // Same pattern as the reduce button, with its own flag so the two buttons dim
        // independently.
        when (event?.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                if (!increasePressed) {
                    increasePressed = true
                    mViewBinding.tvIncrease.alpha = 0.5f
                    mViewBinding.llIncrease.alpha = 0.7f
                }
            }
            android.view.MotionEvent.ACTION_UP -> {
                if (increasePressed) {
                    increasePressed = false
                    mViewBinding.tvIncrease.alpha = 1.0f
                    mViewBinding.llIncrease.alpha = 1.0f
                }
            }
        }
        return false
    }

    /**
     * 更新主题
     */
    fun updateTheme() {
        // Reads the current theme on every call, so calling this after a switch repaints every
        // coloured part of the row.
        if (ReaderConfigHelper.isLightTheme()) {
            applyLightTheme()
        } else {
            applyDarkTheme()
        }
    }

    /**
     * 应用浅色主题
     */
    private fun applyLightTheme() {
        // 标题文字颜色
        mViewBinding.tvFontSizeTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))

        // 减小按钮
        mViewBinding.llReduce.setShapeBackground(
            getColor(R.color.reader_color_2E2E2E),
            18f.dp
        )
        mViewBinding.tvReduce.setTextColor(getColor(R.color.reader_color_FF8A8A8A))

        // 字号文字颜色
        mViewBinding.tvFontSize.setTextColor(getColor(R.color.reader_color_FFDB7D06))

        // 放大按钮
        mViewBinding.llIncrease.setShapeBackground(
            getColor(R.color.reader_color_2E2E2E),
            18f.dp
        )
        mViewBinding.tvIncrease.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
    }

    /**
     * 应用深色主题
     */
    private fun applyDarkTheme() {
        // 标题文字颜色
        mViewBinding.tvFontSizeTitle.setTextColor(getColor(R.color.reader_color_99FFFFFF))

        // 减小按钮
        mViewBinding.llReduce.setShapeBackground(
            getColor(R.color.reader_color_33FFFFFF),
            18f.dp
        )
        mViewBinding.tvReduce.setTextColor(getColor(R.color.reader_color_FFFFFFFF))

        // 字号文字颜色
        mViewBinding.tvFontSize.setTextColor(getColor(R.color.reader_color_FFFE9107))

        // 放大按钮
        mViewBinding.llIncrease.setShapeBackground(
            getColor(R.color.reader_color_33FFFFFF),
            18f.dp
        )
        // Both theme methods set the same five views, so each one fully overwrites the colours
        // left by the other.
        mViewBinding.tvIncrease.setTextColor(getColor(R.color.reader_color_FFFFFFFF))
    }

    /**
     * 数据类
     */
    data class FontSizeBean(
        var fontSize: Int = ReaderConfigHelper.currentFontSize()
    )

    /**
     * 字号调整监听器
     */
    interface FontSizeActionListener : ActionListener2 {
        /**
         * 设置字号
         */
        fun setFontSize(fontSize: Int)
    }

    /**
     * These limits and the step are shared by both buttons. Starting from an even size, the values
     * run 12, 14, … 60.
     */
    companion object {
        /** 最小字号 */
        private const val MIN_FONT_SIZE = 12

        /** 最大字号 */
        private const val MAX_FONT_SIZE = 60

        /** 字号步进 */
        private const val FONT_SIZE_STEP = 2
    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        // Each emission received through owner triggers a theme repaint; the payload is ignored.
        ReaderInsideEvents.instance.closeEvent().observeNamed(owner, tag) {
            onThemeChanged(it)
        }
    }

    /**
     * The argument is unused; the handler only re-reads the current theme.
     */
    private fun onThemeChanged(any: Any?) {
        updateTheme()
    }
}
