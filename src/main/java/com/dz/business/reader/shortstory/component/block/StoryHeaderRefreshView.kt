/*
 * Renders the header above a short story's first page. Whether the session's current book has a
 * prev entry decides the hint text, the arrow, the auto-scroll flag, the red accent colour, and
 * whether a pull refresh is forwarded to handleRefreshListener. Font size, layout style and
 * refresh-state changes are ignored, so only colour changes restyle this view.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderStoryRefreshHeaderBinding
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.business.reader.utils.ReaderConfigHelper
import reader.xo.block.StoryRefreshView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.StoryRefreshStateEnum

class StoryHeaderRefreshView constructor(
    context: Context,
    attr: AttributeSet? = null
) : StoryRefreshView(context, attr) {

    private val mViewBinding: ReaderStoryRefreshHeaderBinding = ReaderStoryRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    var handleRefreshListener: (() -> Unit)? = null

    /**
     * Lazy, so the session is read only on first access, which happens during init through
     * setColorStyle. After that the value never changes, even if the session later gets a
     * different book.
     */
    private val prevNodeState by  lazy{
        StoryReadSessionManager.session?.currentBook?.prev != null
    }

    /**
     * The binding property is declared above, so it is already inflated when setColorStyle and
     * updateHintText run here.
     */
    init {
        mDamping = 0.3f
        mDampingLocation = dp2px(80)
        setColorStyle(ReaderConfigs.colorStyle)
        updateHintText()
    }

    /**
     * With a previous book, auto-scroll refresh is off and a down arrow invites pulling. Without
     * one, auto-scroll is on and passing 0 removes the end drawable.
     */
    fun updateHintText() {
        if (isPrevNode()) {
            isAutoScrollerRefresh = false
            mViewBinding.tvMsg.text = context.getString(R.string.reader_refresh_header_more)
            setTextEndDrawable(mViewBinding.tvMsg, R.drawable.reader_ic_arrow_btm_red)
        } else {
            isAutoScrollerRefresh = true
            mViewBinding.tvMsg.text = context.getString(R.string.reader_refresh_header_none)
            setTextEndDrawable(mViewBinding.tvMsg, 0)
        }
    }

    fun setTextEndDrawable(view: TextView, @DrawableRes drawableRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    /**
     * A pull is forwarded only when a previous book exists; otherwise the gesture ends without a
     * callback.
     */
    override fun onRefreshListener() {
        if (isPrevNode()) {
            handleRefreshListener?.invoke()
        }
    }

    override fun refreshProcess(refreshStateEnum: StoryRefreshStateEnum) {

    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.clRoot.setBackgroundColor(colorStyle.bgColor)
        applyTheme()
    }

    override fun setFontSize(fontSize: Int) {
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {

    }
    fun isPrevNode(): Boolean {
        return prevNodeState
    }

    /**
     * Sets the theme's base colours first; when a previous book exists, the message colour is then
     * overridden with the red accent, so the accent wins in both themes.
     */
    fun applyTheme() {
        if (ReaderConfigHelper.isLightTheme()) {
            mViewBinding.llTopBg.setBackgroundColor(ContextCompat.getColor(context, R.color.reader_1AFFFFFF))
            mViewBinding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.reader_color_66FFFFFF))
        } else {
            mViewBinding.llTopBg.setBackgroundColor(ContextCompat.getColor(context, R.color.reader_0D000000))
            mViewBinding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.reader_color_66000000))
        }
        if (isPrevNode()) {
            mViewBinding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.reader_color_E55749))
        }
    }

}
