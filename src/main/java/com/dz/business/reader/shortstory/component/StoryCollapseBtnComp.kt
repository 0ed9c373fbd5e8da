/*
 * Styles a short-story collapse button and toggles its visibility. initView and each refresh event
 * observed for the given lifecycle owner call refreshStyle. refreshStyle applies fixed night
 * resources when short night mode is on. Otherwise it applies a light style whose background
 * depends on ReaderConfig.shortColorStyleIndex. show and dismiss only switch visibility.
 */
package com.dz.business.reader.shortstory.component

import com.dz.business.reader.utils.ReaderConfig
import app.action.ActionListenerOwner
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderStoryCollapseBtnCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 短故事收起按钮组件
 */
class StoryCollapseBtnComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderStoryCollapseBtnCompBinding, String>(context, attrs, defStyleAttr),
    ActionListenerOwner<StoryCollapseBtnComp.ActionListener2> {

    override var mActionListener: StoryCollapseBtnComp.ActionListener2? = null

    override fun initData() {
        Logger2.debug(uiTag, "initData")
    }

    override fun initListener() {
    }

    override fun initView() {
        refreshStyle()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Restyles on each reader refresh event, so changes to the night flag or color index show
        // without recreating the view.
        ReaderInsideEvents.instance.refreshEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            refreshStyle()
        }
    }

    fun refreshStyle() {
        // Night mode takes precedence, and the color index is ignored while it is on.
        if (ReaderConfigHelper.isShortNightMode()) {
            applyNightStyle()
        } else {
            applyLightStyle()
        }
    }

    /** 白天模式 */
    fun applyLightStyle() {
        applyThemeStyle()
    }

    /** 夜间模式 */
    fun applyNightStyle() {
        mViewBinding.flCollapse.setBackgroundResource(R.drawable.reader_shadow_btn_bg5_night)
        mViewBinding.tvCollapse.setTextColor(getColor(R.color.reader_color_CCFFFFFF))
        mViewBinding.ivCollapse.setImageResource(R.drawable.reader_ic_collapse_arrow_night)
    }

    /** 根据主题样式设置背景色 */
    fun applyThemeStyle() {
        // Indexes 1 to 4 each map to their own background. Any other value falls back to bg0; for
        // example, index 7 or -1 gives reader_shadow_btn_bg0.
        val backgroundResId = when (ReaderConfig.shortColorStyleIndex) {
            1 -> R.drawable.reader_shadow_btn_bg1
            2 -> R.drawable.reader_shadow_btn_bg2
            3 -> R.drawable.reader_shadow_btn_bg3
            4 -> R.drawable.reader_shadow_btn_bg4
            else -> R.drawable.reader_shadow_btn_bg0
        }
        mViewBinding.flCollapse.setBackgroundResource(backgroundResId)
        // Text color and arrow are the same for every light index, and only the background varies.
        mViewBinding.tvCollapse.setTextColor(getColor(R.color.reader_color_CC000000))
        mViewBinding.ivCollapse.setImageResource(R.drawable.reader_ic_collapse_arrow)
    }

    interface ActionListener2 : app.action.ActionListener2

    /** 显示按钮 */
    fun show(currentBookId: String) {
        visibility = VISIBLE
    }

    /** 隐藏按钮 */
    fun dismiss() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        visibility = GONE
    }
}
