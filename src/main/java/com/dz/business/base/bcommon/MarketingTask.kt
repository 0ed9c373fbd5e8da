/*
 * Pairs a preloaded web view with its bean, id and creating page's id.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.component.WebViewComp

class MarketingTask(private val operationBean: BaseOperationBean, val marketingId : String) {
    var activityPageId : String? = null
    var webView: WebViewComp? = null
}
