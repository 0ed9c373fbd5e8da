/*
 * Contract for the views and the redraw hook that PersonalBaseFragment needs, supplied by each
 * page's createBaseUi.
 */
package com.dz.business.personal.ui

import android.view.View
import android.widget.FrameLayout
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout

interface PersonalPageViews {
    fun refresh()
    /**
     * 下拉组件view
     */
    val refreshLayout: DzSmartRefreshLayout

    /**
     * dialog视图根布局
     */
    val dialogRoot: FrameLayout

    /**
     * 状态栏
     */
    val statusBar: View
}
