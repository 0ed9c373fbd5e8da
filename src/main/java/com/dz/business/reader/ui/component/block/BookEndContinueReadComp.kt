/*
 * Shows a "continue reading" block on the book-end page and hands the bound ReadEndResponse back
 * to the hosting reader when its bottom button is clicked. Data arrives through bindData and is
 * held in mData, where the click handler reads it. refreshTheme is the theme entry point: it
 * chooses between the fixed night colours and the colours of the current colour style. Both theme
 * paths restyle the same four views, so a view added to one path should be added to the other.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.dp

import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import util.ActivityHelper
import reader.xo.config.ColorStyle

/**
 * 结束页 -> 继续阅读 -> 组件
 */
class BookEndContinueReadComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<ReaderBookEndContinueReadCompBinding, ReadEndResponse>(
        context, attrs,
        defStyleAttr
    ) {

    override fun initData() {
    }

    override fun initListener() {
        // The click does something only if the view's activity is a ReaderActivity and data has
        // been bound. Otherwise it is silently ignored.
        registerClickAction(mViewBinding.dlBottomBtn) {
            ActivityHelper.getActivity(this)?.let {
                if (it is ReaderActivity) {
                    mData?.let { item ->
                        it.handleReadEnd(item)
                    }
                }
            }
        }
    }

    override fun initView() {

    }

    /**
     * The super call stores the response as mData, which the click handler passes to
     * handleReadEnd. A null response leaves the click doing nothing.
     */
    override fun bindData(response: ReadEndResponse?) {
        super.bindData(response)
    }

    /**
     * The theme is read from ReaderConfigHelper inside refreshTheme, not from colorStyle.
     */
    fun setColorStyle(colorStyle: ColorStyle) {
        refreshTheme()
    }

    fun refreshTheme() {
        // Night mode overrides the colour style index, so the style colours apply only when night
        // mode is off.
        if (ReaderConfigHelper.isNightMode()) {
            applyNightTheme()
        } else {
            applyColorStyleTheme()
        }
    }

    fun applyColorStyleTheme() {
        val mStyleConfig = ReaderConfigHelper
        val styleId = mStyleConfig.getColorStyleIndex()
        val gradientStartColor: Int
        val gradientEndColor: Int
        // Indexes 1 to 3 select their own resource pair. Any other value, including 0 or an
        // unknown index such as 7, falls back to the _0 resources.
        when (styleId) {
            1 -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_1
                gradientEndColor = R.color.reader_config_color_style_bg_1
            }

            2 -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_2
                gradientEndColor = R.color.reader_config_color_style_bg_2
            }

            3 -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_3
                gradientEndColor = R.color.reader_config_color_style_bg_3
            }

            else -> {
                gradientStartColor = R.color.reader_config_color_style_gradient_start_0
                gradientEndColor = R.color.reader_config_color_style_bg_0
            }
        }

        // The top gradient ends on the same resource that fills flBottomBg below, so the cover
        // blends into the bottom background.
        mViewBinding.flTopCover.setShapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColor(gradientStartColor),
            gradientEndColor = getColor(gradientEndColor)
        )

        // This takes the colour resource id directly, while the gradient above needs resolved
        // colours from getColor.
        mViewBinding.flBottomBg.setBackgroundResource(
            gradientEndColor
        )

        // The light theme uses a transparent pill with a thin dark translucent stroke, matched by
        // the dark text and grey arrow below.
        mViewBinding.dlBottomBtn.setShapeBackground(
            solidColor = getColor(R.color.common_transparent),
            cornerRadius = 20f.dp,
            strokeWidth = 0.5f.dp,
            strokeColor = getColor(R.color.reader_4D000000)
        )
        mViewBinding.tvText.setTextColor(getColor(R.color.reader_80000000))
        mViewBinding.ivRightArrow.setImageResource(R.drawable.reader_ic_arrow_right_gray)
    }

    /**
     * The night colours are fixed and do not depend on the colour style index.
     */
    fun applyNightTheme() {
        // 夜间模式固定颜色
        val gradientStartColor = R.color.reader_config_color_style_gradient_start_night
        val gradientEndColor = R.color.reader_config_color_style_gradient_end_night

        mViewBinding.flTopCover.setShapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColor(gradientStartColor),
            gradientEndColor = getColor(gradientEndColor)
        )

        mViewBinding.flBottomBg.setBackgroundResource(
            gradientEndColor
        )

        // This mirrors the light button, with white translucent stroke, text and arrow so it reads
        // on a dark background.
        mViewBinding.dlBottomBtn.setShapeBackground(
            solidColor = getColor(R.color.common_transparent),
            cornerRadius = 20f.dp,
            strokeWidth = 0.5f.dp,
            strokeColor = getColor(R.color.reader_4DFFFFFF)
        )
        mViewBinding.tvText.setTextColor(getColor(R.color.reader_80FFFFFF))
        mViewBinding.ivRightArrow.setImageResource(R.drawable.reader_ic_arrow_right_white)
    }
}
