/*
 * Gives the web page its URL by passing the route url, or an empty string when it is missing, to
 * WebUrlHelper.buildUrl.
 */
package com.dz.business.web.vm

import com.dz.business.base.ui.web.WebUrlHelper
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent

open class WebActivityVM : PageVM<WebViewIntent>() {

    fun getPageUrl(): String {
        return WebUrlHelper.buildUrl(getRouteIntent()?.url ?: "")
    }

}
