/*
 * Holds one mutable snapshot of a page's status layer (state code, error, texts, icon override,
 * delay, offset, layout mode and action listener) that setters fill by chaining and a view reads
 * back. The icon, title and subtitle getters fall back to resolveIcon, resolveTitle and
 * resolveSubtitle, which derive defaults from state at read time, so state should be set before
 * they are read. Setters overwrite fields in place, and only clearActionListener resets one.
 */
package com.dz.business.base.ui.component.status

import android.text.TextUtils
import com.dz.business.base.R
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.foundation.network.requester.RequestException

/**
 * 描述: 主要功能是管理页面的不同状态，例如正常状态、空数据状态、错误状态和加载状态
 */
class StatusData {

    /**
     * An imageOverride of 0 means none is set, so the state-based icon from resolveIcon is used;
     * any other value is returned as given.
     */
    fun getIcon(): Int {
        return if (imageOverride == 0) resolveIcon() else imageOverride
    }

    fun clearActionListener() {
        actionListener = null
    }

    private var layoutMode = 0
    private var delayMillis: Long = 500 //加载动画的延迟显示时间
    /**
     * Known values are 0 (the default, never posted: StatusComponent would draw it as a page),
     * 1 empty, 2 error, 3 loading (after delayMillis) and 4 normal / loading done (hides).
     */
    private var state: Int = 0
    private var error: Throwable? = null//设置请求网络错误
    private var type: Int = 0
    private var imageOverride = 0 //显示图片id
    private var title: String? = null//主标题
    private var subtitle: String? = null//副标题
    private var errorCode: Int? = null

    /**
     * 控制显示位置的偏移量
     */
    private var offset: Int = 0
    private var actionListener: StatusComponent.StatusActionListener? = null

    /**
     * StatusData 类的 resolveIcon 方法是用于获取状态图标的方法。它根据当前的状态和错误信息，来决定应该使用哪个图标
     */
    fun resolveIcon(): Int {
        // 2: 错误状态
        return if (state == 2) {
            (error as? RequestException)?.let {
                if (!it.isNetWorkError()) {
                    R.drawable.bbase_ic_net_error
                } else {
                    R.drawable.bbase_ic_net_error
                }
            } ?: run {
                R.drawable.bbase_ic_net_error
            }
        } else {
            // Every state other than 2, including loading and normal, gets the empty icon.
            defaultEmptyIcon
        }
    }

    /**
     * resolveTitle 方法的作用是根据当前的状态，返回 StatusData 的默认主标题（title）
     */
    fun resolveTitle(): String {
        // 0: 正常状态, 1: 空数据状态, 2: 错误状态
        return if (state == 0) {
            ""
        } else if (state == 2) "刷新试试"//加载错误了
        else if (state == 1) ""//空page    没有数据空空如也
        else "去首页看看"
    }

    /**
     * 设置布局模式
     */
    fun setLayoutMode(layoutMode: Int): StatusData {
        this.layoutMode = layoutMode
        return this
    }

    fun getLayoutMode(): Int {
        return layoutMode
    }

    fun setDelayMillis(delayMillis: Long): StatusData {
        this.delayMillis = delayMillis
        return this
    }

    fun getDelayMillis(): Long {
        return delayMillis
    }

    fun getState(): Int {
        return state
    }

    /**
     * Read only by resolveIcon and getError; setState does not clear it, so an old error stays
     * until it is set again.
     */
    fun setError(error: Throwable?): StatusData {
        this.error = error
        return this
    }


    fun setTitle(title: String?): StatusData {
        this.title = title
        return this
    }

    fun getTitle(): String? {
        // TextUtils.isEmpty treats null and "" alike, so either falls back to resolveTitle; e.g. a
        // title of "" gives "刷新试试" in state 2 and "去首页看看" in state 3 or 4.
        return if (TextUtils.isEmpty(this.title)) resolveTitle() else this.title
    }

    fun getSubtitle(): String {
        // Only null falls back here: a subtitle of "" is returned as "", unlike getTitle where ""
        // is replaced.
        return this.subtitle ?: resolveSubtitle()
    }

    fun setType(type: Int): StatusData {
        this.type = type
        return this
    }

    fun getType(): Int {
        return type
    }

    fun setOffset(offset: Int): StatusData {
        this.offset = offset
        return this
    }

    fun getOffset(): Int {
        return offset
    }

    fun setImageOverride(imageOverride: Int): StatusData {
        this.imageOverride = imageOverride
        return this
    }

    fun setActionListener(actionListener: StatusComponent.StatusActionListener?): StatusData {
        this.actionListener = actionListener
        return this
    }

    fun getActionListener(): StatusComponent.StatusActionListener? {
        return actionListener
    }

    fun setSubtitle(subtitle: String?): StatusData {
        this.subtitle = subtitle
        return this
    }

    /**
     * No range check: any Int is stored, and codes other than 0, 1 and 2 take the else branches of
     * the resolve methods.
     */
    fun setState(state: Int): StatusData {
        this.state = state
        return this
    }

    fun getError(): Throwable? {
        return error
    }

    fun setErrorCode(errorCode: Int?): StatusData {
        this.errorCode = errorCode
        return this
    }

    /**
    * resolveSubtitle 方法的作用是根据当前的状态，返回 StatusData 的默认副标题（subtitle）。
    * 根据 state 的值，决定返回不同的副标题。
     */
    fun resolveSubtitle(): String {
        // 1: 空数据状态, 2: 错误状态
        return when (state) {
            1 -> "暂无数据"
            2 -> "似乎已断开网络连接"
            else -> {
                "出错了"
            }
        }
    }

    companion object {
        /**
         * Evaluated once, when the companion is first used; the theme provider's icon wins, and
         * bbase_ic_empty is used only when it returns null.
         */
        val defaultEmptyIcon = ThemeResourceProvider.emptyIconRes() ?: R.drawable.bbase_ic_empty
    }
}
