/*
 * Builds the auth-page config through a chain of setters, and only addCustomView keeps anything: a
 * non-null view goes into a list that build hands to the config without copying it. Views added
 * after build therefore still appear in getCustomViews, and remove detaches each kept view from
 * the ViewGroup holding it. Every other setter ignores its arguments, whereas the SDK's builder
 * records them for its auth page.
 */
package com.chuanglan.shanyan_sdk.tool

import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the one-key login SDK's auth page look (Chuanglan/Shanyan, a sign-in service that
 * no registry serves): the page is never shown, so the builder keeps only the custom views it is
 * handed, for the app to release.
 */
class ShanYanUIConfig private constructor(private val customViews: MutableList<View>) {

    fun getCustomViews(): MutableList<View> = customViews

    fun remove() {
        customViews.forEach { (it.parent as? ViewGroup)?.removeView(it) }
    }

    class Builder {
        private val views = mutableListOf<View>()

        fun addCustomView(view: View?, vararg args: Any?): Builder {
            view?.let { views.add(it) }
            return this
        }

        fun setActivityTranslateAnim(vararg args: Any?): Builder = this
        fun setAppPrivacyColor(vararg args: Any?): Builder = this
        fun setAppPrivacyOne(vararg args: Any?): Builder = this
        fun setAppPrivacyTwo(vararg args: Any?): Builder = this
        fun setAuthBGImgPath(vararg args: Any?): Builder = this
        fun setCheckBoxMargin(vararg args: Any?): Builder = this
        fun setCheckBoxTipDisable(vararg args: Any?): Builder = this
        fun setCheckBoxWH(vararg args: Any?): Builder = this
        fun setCheckedImgPath(vararg args: Any?): Builder = this
        fun setDialogTheme(vararg args: Any?): Builder = this
        fun setLoadingView(vararg args: Any?): Builder = this
        fun setLogBtnHeight(vararg args: Any?): Builder = this
        fun setLogBtnImgPath(vararg args: Any?): Builder = this
        fun setLogBtnOffsetY(vararg args: Any?): Builder = this
        fun setLogBtnText(vararg args: Any?): Builder = this
        fun setLogBtnTextBold(vararg args: Any?): Builder = this
        fun setLogBtnTextColor(vararg args: Any?): Builder = this
        fun setLogBtnTextSize(vararg args: Any?): Builder = this
        fun setLogBtnWidth(vararg args: Any?): Builder = this
        fun setLogoHeight(vararg args: Any?): Builder = this
        fun setLogoHidden(vararg args: Any?): Builder = this
        fun setLogoImgPath(vararg args: Any?): Builder = this
        fun setLogoOffsetY(vararg args: Any?): Builder = this
        fun setLogoWidth(vararg args: Any?): Builder = this
        fun setNavReturnBtnHeight(vararg args: Any?): Builder = this
        fun setNavReturnBtnOffsetRightX(vararg args: Any?): Builder = this
        fun setNavReturnBtnOffsetX(vararg args: Any?): Builder = this
        fun setNavReturnBtnWidth(vararg args: Any?): Builder = this
        fun setNavReturnImgPath(vararg args: Any?): Builder = this
        fun setNavText(vararg args: Any?): Builder = this
        fun setNavTextBold(vararg args: Any?): Builder = this
        fun setNavTextColor(vararg args: Any?): Builder = this
        fun setNavTextSize(vararg args: Any?): Builder = this
        fun setNumFieldOffsetY(vararg args: Any?): Builder = this
        fun setNumberBold(vararg args: Any?): Builder = this
        fun setNumberColor(vararg args: Any?): Builder = this
        fun setNumberSize(vararg args: Any?): Builder = this
        fun setOperatorPrivacyAtLast(vararg args: Any?): Builder = this
        fun setPrivacyActivityEnabled(vararg args: Any?): Builder = this
        fun setPrivacyNameUnderline(vararg args: Any?): Builder = this
        fun setPrivacyNavReturnBtnOffsetY(vararg args: Any?): Builder = this
        fun setPrivacyOffsetGravityLeft(vararg args: Any?): Builder = this
        fun setPrivacyOffsetX(vararg args: Any?): Builder = this
        fun setPrivacyOffsetY(vararg args: Any?): Builder = this
        fun setPrivacySmhHidden(vararg args: Any?): Builder = this
        fun setPrivacyState(vararg args: Any?): Builder = this
        fun setPrivacyText(vararg args: Any?): Builder = this
        fun setPrivacyTextLineSpacing(vararg args: Any?): Builder = this
        fun setPrivacyTextSize(vararg args: Any?): Builder = this
        fun setSloganHidden(vararg args: Any?): Builder = this
        fun setSloganOffsetY(vararg args: Any?): Builder = this
        fun setSloganTextColor(vararg args: Any?): Builder = this
        fun setSloganTextSize(vararg args: Any?): Builder = this
        fun setTextSizeIsdp(vararg args: Any?): Builder = this
        fun setUncheckedImgPath(vararg args: Any?): Builder = this
        fun setcheckBoxOffsetXY(vararg args: Any?): Builder = this

        fun build(): ShanYanUIConfig = ShanYanUIConfig(views)
    }
}
