/*
 * Exposes a JavaScript-callable object bound to an activity; its method switches onto that
 * activity's UI thread.
 */
package com.dz.business.base.ui.web

import android.app.Activity
import android.webkit.JavascriptInterface

class JsBridge(context: Activity) {
    private val mActivity: Activity = context

    @JavascriptInterface
    fun test() {
        mActivity.runOnUiThread {
        }
    }
}
