package com.dz.business.base.utils

import android.graphics.drawable.StateListDrawable

/**
 * 样式配置/按钮样式配置，委托给 [StyleConfig] / [ButtonStyleProvider] 当前提供的实现
 */
object ThemeResourceProvider : ButtonStyleProvider, StyleConfig {

    /**
     * Style getters delegate to the current StyleConfig implementation and return null when
     * StyleConfig.config yields none, so callers must supply their own fallback.
     */
    override fun getStateDrawable(): StateListDrawable? =
        StyleConfig.config?.getStateDrawable()

    /**
     * The button drawables come from ButtonStyleProvider, not StyleConfig, even though the name suggests a
     * style setting. Every argument is forwarded unchanged and in the same order, so the result is
     * null when no ButtonStyleProvider implementation is present.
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
        ButtonStyleProvider.getInstance()?.commonPositiveBtnDrawable(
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
        ButtonStyleProvider.getInstance()?.commonNegativeBtnDrawable(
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
     * ButtonStyleProvider instead, so the two border colours can come from different sources.
     */
    override fun getBorderColor(): Int? = StyleConfig.config?.getBorderColor()

    override fun getTintColor(): Int? = StyleConfig.config?.getTintColor()

    override fun getNormalColor(): Int? = StyleConfig.config?.getNormalColor()

    override fun getDisabledColor(): Int? = StyleConfig.config?.getDisabledColor()

    override fun getSelectedColor(): Int? = StyleConfig.config?.getSelectedColor()

    /**
     * The chapter-list layout getters below all read ButtonStyleProvider. A null result means no
     * implementation is present, which differs from a real zero or false value.
     */
    override fun getGravity(): Int? = ButtonStyleProvider.getInstance()?.getGravity()

    override fun isVisible(): Boolean? = ButtonStyleProvider.getInstance()?.isVisible()

    override fun getBackgroundColor(): Int? = ButtonStyleProvider.getInstance()?.getBackgroundColor()

    override fun getPaddingTop(): Int? = ButtonStyleProvider.getInstance()?.getPaddingTop()

    override fun getPaddingBottom(): Int? = ButtonStyleProvider.getInstance()?.getPaddingBottom()

    override fun getTextSize(): Int? = ButtonStyleProvider.getInstance()?.getTextSize()

    override fun getCornerRadius(): Int? = ButtonStyleProvider.getInstance()?.getCornerRadius()

    override fun getBorderColor2(): Int? = ButtonStyleProvider.getInstance()?.getBorderColor2()

    override fun getStrokeWidth(): Int? = ButtonStyleProvider.getInstance()?.getStrokeWidth()

    override fun getMaxLines(): Int? = ButtonStyleProvider.getInstance()?.getMaxLines()

    override fun getMinHeight(): Int? = ButtonStyleProvider.getInstance()?.getMinHeight()

    override fun getStyle(): String? = StyleConfig.config?.getStyle()

    override fun commonPositiveBtnTextColor(): Int? = StyleConfig.config?.commonPositiveBtnTextColor()

    override fun commonNegativeBtnTextColor(): Int? = StyleConfig.config?.commonNegativeBtnTextColor()

    override fun emptyIconRes(): Int? = StyleConfig.config?.emptyIconRes()

    override fun refreshHeaderSize(): Int? = StyleConfig.config?.refreshHeaderSize()

    override fun refreshHeaderAnimRes(): Int? = StyleConfig.config?.refreshHeaderAnimRes()

    override fun getRightBgResId(): Int? = StyleConfig.config?.getRightBgResId()

    override fun getReadBgResId(): Int? = StyleConfig.config?.getReadBgResId()

    override fun getReadTextColor(): Int? = StyleConfig.config?.getReadTextColor()

}
