package com.dz.business.base.utils

import android.graphics.drawable.StateListDrawable

/**
 * 样式配置/章节列表配置，委托给 [StyleConfig] / [ChapterList] 当前提供的实现
 */
object ThemeResourceProvider : ChapterList, StyleConfig {

    /**
     * Style getters delegate to the current StyleConfig implementation and return null when
     * StyleConfig.get() yields none, so callers must supply their own fallback.
     */
    override fun getStateDrawable(): StateListDrawable? =
        StyleConfig.get()?.getStateDrawable()

    /**
     * The button drawables come from ChapterList, not StyleConfig, even though the name suggests a
     * style setting. Every argument is forwarded unchanged and in the same order, so the result is
     * null when no ChapterList implementation is present.
     */
    override fun commonPositiveBtnDrawable(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
        strokeWidth: Float,
        normalColor: Int,
        pressedColor: Int,
        disabledColor: Int,
        strokeNormalColor: Int,
        strokeDisabledColor: Int,
        dashWidth: Float,
        dashGap: Float,
    ): StateListDrawable? =
        ChapterList.get()?.commonPositiveBtnDrawable(
            topLeft,
            topRight,
            bottomRight,
            bottomLeft,
            strokeWidth,
            normalColor,
            pressedColor,
            disabledColor,
            strokeNormalColor,
            strokeDisabledColor,
            dashWidth,
            dashGap,
        )

    override fun commonNegativeBtnDrawable(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
        strokeWidth: Float,
        normalColor: Int,
        pressedColor: Int,
        disabledColor: Int,
        strokeNormalColor: Int,
        strokeDisabledColor: Int,
        dashWidth: Float,
        dashGap: Float,
    ): StateListDrawable? =
        ChapterList.get()?.commonNegativeBtnDrawable(
            topLeft,
            topRight,
            bottomRight,
            bottomLeft,
            strokeWidth,
            normalColor,
            pressedColor,
            disabledColor,
            strokeNormalColor,
            strokeDisabledColor,
            dashWidth,
            dashGap,
        )

    /**
     * This and the following colour getters read StyleConfig; getBorderColor2 further down reads
     * ChapterList instead, so the two border colours can come from different sources.
     */
    override fun getBorderColor(): Int? = StyleConfig.get()?.getBorderColor()

    override fun getTintColor(): Int? = StyleConfig.get()?.getTintColor()

    override fun getNormalColor(): Int? = StyleConfig.get()?.getNormalColor()

    override fun getDisabledColor(): Int? = StyleConfig.get()?.getDisabledColor()

    override fun getSelectedColor(): Int? = StyleConfig.get()?.getSelectedColor()

    /**
     * The chapter-list layout getters below all read ChapterList. A null result means no
     * implementation is present, which differs from a real zero or false value.
     */
    override fun getGravity(): Int? = ChapterList.get()?.getGravity()

    override fun isVisible(): Boolean? = ChapterList.get()?.isVisible()

    override fun getBackgroundColor(): Int? = ChapterList.get()?.getBackgroundColor()

    override fun getPaddingTop(): Int? = ChapterList.get()?.getPaddingTop()

    override fun getPaddingBottom(): Int? = ChapterList.get()?.getPaddingBottom()

    override fun getTextSize(): Int? = ChapterList.get()?.getTextSize()

    override fun getCornerRadius(): Int? = ChapterList.get()?.getCornerRadius()

    override fun getBorderColor2(): Int? = ChapterList.get()?.getBorderColor2()

    override fun getStrokeWidth(): Int? = ChapterList.get()?.getStrokeWidth()

    override fun getMaxLines(): Int? = ChapterList.get()?.getMaxLines()

    override fun getMinHeight(): Int? = ChapterList.get()?.getMinHeight()

}
