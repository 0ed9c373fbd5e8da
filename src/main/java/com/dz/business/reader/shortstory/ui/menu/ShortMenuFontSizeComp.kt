/*
 * A font size control for the short story reader menu with a minus and a plus button. bindData
 * shows the bound FontSizeBean's size. Each tap changes that bean's fontSize by 2, passes the new
 * value to the registered FontSizeListener, redraws the number and sends a tracking report. Touch
 * listeners dim a button while it is pressed but do not consume the event, so the click action
 * still runs. Colors follow ReaderConfigHelper's short night mode and are applied in initView and
 * again whenever ReaderInsideEvents' close event fires.
 */
package com.dz.business.reader.shortstory.ui.menu

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderShortMenuFontSizeCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import track.trackView

/**
 * 短故事字体大小调节组件
 * 提供字体大小的增减调节功能
 */
class ShortMenuFontSizeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMenuFontSizeCompBinding, ShortMenuFontSizeComp.FontSizeBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<ShortMenuFontSizeComp.FontSizeListener> {
    
    // 按钮按压状态
    private var reducePressed = false
    /**
     * These flags stop a repeated ACTION_DOWN from re-applying the dimmed alpha, and let ACTION_UP
     * restore alpha only after a press was recorded; only the touch listeners below change them.
     */
    private var increasePressed = false
    
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // 减号按钮
        mViewBinding.llReduce.let { view ->
            registerClickAction(view) {
                // The change works on mData, so a tap before any bean is bound does nothing.
                decreaseFontSize()
            }
            
            // 按下时降低透明度，抬起时恢复
            view.setOnTouchListener { _, event ->
                when (event?.action) {
                    // The text drops to half opacity and the container to 0.7, so the whole button
                    // looks faded while it is held.
                    MotionEvent.ACTION_DOWN -> {
                        if (!reducePressed) {
                            reducePressed = true
                            mViewBinding.tvReduce.alpha = 0.5f
                            mViewBinding.llReduce.alpha = 0.7f
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (reducePressed) {
                            reducePressed = false
                            mViewBinding.tvReduce.alpha = 1f
                            mViewBinding.llReduce.alpha = 1f
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the click action registered
                // above still gets the tap.
                false
            }
        }
        
        // 加号按钮
        mViewBinding.llIncrease.let { view ->
            registerClickAction(view) {
                increaseFontSize()
            }
            
            // 按下时降低透明度，抬起时恢复
            view.setOnTouchListener { _, event ->
                when (event?.action) {
                    // This mirrors the minus button's pressed look, with its own flag so the two
                    // buttons track presses separately.
                    MotionEvent.ACTION_DOWN -> {
                        if (!increasePressed) {
                            increasePressed = true
                            mViewBinding.tvIncrease.alpha = 0.5f
                            mViewBinding.llIncrease.alpha = 0.7f
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (increasePressed) {
                            increasePressed = false
                            mViewBinding.tvIncrease.alpha = 1f
                            mViewBinding.llIncrease.alpha = 1f
                        }
                    }
                }
                false
            }
        }
    }
    
    override fun initData() {
    }
    
    /**
     * Each close event re-reads the night mode setting through applyThemeColors, so the colors
     * follow a mode change made after initView.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 事件触发时按当前主题刷新颜色
        ReaderInsideEvents.instance.closeEvent()
            .observeNamed(lifecycleOwner, lifecycleTag) {
                applyThemeColors()
            }
    }
    
    override fun initView() {
        // 根据主题设置初始颜色
        applyThemeColors()
        
        // 设置加减按钮的埋点属性
        initButtonStates()
    }
    
    /**
     * Only a non-null bean updates the displayed number; with null the text keeps its previous
     * value.
     */
    override fun bindData(data: FontSizeBean?) {
        super.bindData(data)
        if (data != null) {
            setViewData(data)
        }
    }
    
    /**
     * 根据是否夜间模式设置视图颜色
     */
    fun applyThemeColors() {
        if (ReaderConfigHelper.isShortNightMode()) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }
    
    /**
     * 设置加减按钮的埋点属性
     */
    fun initButtonStates() {
        // Both buttons get the same fixed flag for their tracking setup, while the reports sent on
        // each tap pass the new size and a label instead.
        val disable = true
        mViewBinding.llReduce.trackView(disable = disable)
        mViewBinding.llIncrease.trackView(disable = disable)
    }
    
    /**
     * 应用亮色主题
     */
    fun applyLightTheme() {
        // Both buttons get the same fill color with an 18 dp corner radius, and all text shares
        // one color.
        mViewBinding.apply {
            // 标题文字
            tvFontSizeTitle.setTextColor(getColor(R.color.reader_FF1D242E))
            
            // 减号按钮背景
            llReduce.setShapeBackground(
                solidColor = getColor(R.color.reader_0D000000),
                cornerRadius = 18f.dp,
            )
            
            // 减号文字
            tvReduce.setTextColor(getColor(R.color.reader_FF1D242E))
            
            // 字体大小显示
            tvFontSize.setTextColor(getColor(R.color.reader_FF1D242E))
            
            // 加号按钮背景
            llIncrease.setShapeBackground(
                solidColor = getColor(R.color.reader_0D000000),
                cornerRadius = 18f.dp,
            )
            
            // 加号文字
            tvIncrease.setTextColor(getColor(R.color.reader_FF1D242E))
        }
    }
    
    /**
     * 应用暗色主题
     */
    fun applyDarkTheme() {
        // The dark theme keeps the 18 dp radius and changes only colors: the title gets its own
        // color, and the button text and size value share another.
        mViewBinding.apply {
            // 标题文字
            tvFontSizeTitle.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
            
            // 减号按钮背景
            llReduce.setShapeBackground(
                solidColor = getColor(R.color.reader_color_8_ffffff),
                cornerRadius = 18f.dp,
            )
            
            // 减号文字
            tvReduce.setTextColor(getColor(R.color.reader_80FFFFFF))
            
            // 字体大小显示
            tvFontSize.setTextColor(getColor(R.color.reader_80FFFFFF))
            
            // 加号按钮背景
            llIncrease.setShapeBackground(
                solidColor = getColor(R.color.reader_color_8_ffffff),
                cornerRadius = 18f.dp,
            )
            
            // 加号文字
            tvIncrease.setTextColor(getColor(R.color.reader_80FFFFFF))
        }
    }
    
    /**
     * 减少字体大小
     */
    fun decreaseFontSize() {
        // For example, from 14 a tap sets 12; the next tap meets the 12 check and only shows a
        // toast, so the size, the listener and tracking are left alone.
        val data = mData ?: return
        
        // 判断是否已达到最小值
        if (data.fontSize <= 12) {
            ToastUtil.show("已是最小字号")
            return
        }
        
        // 减少字体大小
        data.fontSize -= 2
        
        // 通知监听器
        setFontSize(data.fontSize)
        
        // 更新 UI
        setViewData(data)

        // 上报埋点
        mViewBinding.llReduce.trackView(
            fontSize = data.fontSize,
            text = "调整字号",
        )
    }
    
    /**
     * 增加字体大小
     */
    fun increaseFontSize() {
        // For example, from 58 a tap sets 60; at 60 the check blocks further growth and only shows
        // a toast, with no listener call or tracking report.
        val data = mData ?: return
        
        // 判断是否已达到最大值
        if (data.fontSize >= 60) {
            ToastUtil.show("已是最大字号")
            return
        }
        
        // 增加字体大小
        data.fontSize += 2
        
        // 通知监听器
        setFontSize(data.fontSize)
        
        // 更新 UI
        setViewData(data)

        // 上报埋点
        mViewBinding.llIncrease.trackView(
            fontSize = data.fontSize,
            text = "调整字号",
        )
    }
    
    /**
     * 将新的字体大小通知给监听器
     */
    private fun setFontSize(fontSize: Int) {
        // With no listener set, the size still changes in the bean and on screen, but nothing else
        // is told.
        mActionListener?.setFontSize(fontSize)
    }
    
    /**
     * 设置视图数据
     * 更新字体大小显示
     */
    private fun setViewData(data: FontSizeBean) {
        // 更新字体大小显示
        mViewBinding.tvFontSize.text = data.fontSize.toString()
    }
    
    /**
     * 字体大小数据 Bean
     */
    data class FontSizeBean(
        var fontSize: Int = ReaderConfigHelper.fontSize()
    )
    
    /**
     * 字体大小监听器
     */
    interface FontSizeListener : ActionListener2 {
        /**
         * This is called with each new size after the bean has been updated and before the
         * displayed number is redrawn.
         */
        fun setFontSize(fontSize: Int)
    }
    
    // ActionListenerOwner 接口实现
    override var mActionListener: FontSizeListener? = null
}
