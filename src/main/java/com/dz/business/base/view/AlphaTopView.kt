/*
 * Gives a layout a solid background whose opacity follows a scroll offset. The drawable starts
 * fully transparent, and setAlphaByScrollY maps scrollY linearly onto alpha between the limits
 * stored by setLimitDist. Scrolling leaves alpha unchanged while openAlphaChangeFlag is false or
 * distEnd is zero. setAlphaColor swaps in a new drawable that is again transparent.
 */
package com.dz.business.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.foundation.ui.widget.DzConstraintLayout

/**
 * Description: 顶部渐变的view控件
 */
class AlphaTopView(context: Context, attrs: AttributeSet?) :
    DzConstraintLayout(context, attrs) {

    //顶部渐变开始位置
    private var distStart = 0f

    //顶部渐变结束位置
    private var distEnd = 0f

    //顶部渐变的背景drawable
    private var alphaDrawable: ColorDrawable

    //顶部渐变开关，关闭时不随滚动改变透明度
    var openAlphaChangeFlag: Boolean

    init {
        val colorDrawable = ColorDrawable(ThemeResourceProvider.getBackgroundColor() ?: Color.WHITE)
        colorDrawable.alpha = 0
        alphaDrawable = colorDrawable
        openAlphaChangeFlag = ThemeResourceProvider.isVisible() ?: false
        background = alphaDrawable
    }

    fun isNoAlpha(): Boolean{
        // True once the background is fully opaque, which setAlphaByScrollY reaches when scrollY
        // is at or past distEnd.
        return alphaDrawable.alpha == 255
    }

    //根据ScrollY设置透明度
    fun setAlphaByScrollY(scrollY: Int) {
        if (!openAlphaChangeFlag) {
            return
        }

        if (distEnd == 0f) {
            return
        }

        // Example: with distStart 100, distEnd 300 and scrollY 200, the result is (100 / 200) *
        // 255 = 127 after truncation.
        alphaDrawable.alpha = when {
            scrollY >= distEnd -> {
                255
            }
            scrollY <= distStart -> {
                0
            }
            else -> {
                (((scrollY - distStart) / (distEnd - distStart)) * 255f).toInt()
            }
        }
    }

    fun setAlphaColor(color: Int) {
        val colorDrawable = ColorDrawable(color)
        colorDrawable.alpha = 0
        alphaDrawable = colorDrawable
        background = alphaDrawable
    }

    fun setLimitDist(distStart: Float, distEnd: Float) {
        this.distStart = distStart
        this.distEnd = distEnd
    }
}
