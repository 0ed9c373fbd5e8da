/*
 * Supplies the shared defaults for SmartRefreshLayout. registerDefaults installs initRefresh,
 * which enables pull-to-refresh with the header shifting the content and turns off every library
 * load-more option. It also installs createHeader, which always builds a DzRefreshHeader.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

internal object RefreshStyle {
    fun initRefresh(context: Context, refreshLayout: RefreshLayout) {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableHeaderTranslationContent(true)
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

    }

    fun createHeader(context: Context, refreshLayout: RefreshLayout): RefreshHeader {
        return DzRefreshHeader(context)
    }

    /**
     * 全局设置默认的
     */
    fun registerDefaults() {
        DzSmartRefreshLayout.setRefreshInitializer { context, refreshLayout ->
            initRefresh(context, refreshLayout)
        }

        DzSmartRefreshLayout.setHeaderCreator { context, refreshLayout ->
            createHeader(context, refreshLayout)
        }
    }
}
