/*
 * Immutable footer state passed from DzSmartRefreshLayout to ListLoadEndComp.bindData.
 */
package com.dz.business.base.ui.refresh

data class LoadEndData(val status: Int, val showAppBrandWhenNoMoreData: Boolean)
