/*
 * Runs JavaScript in a WebView from any thread. callJs quotes and escapes string arguments into a
 * call expression and hands it to runJs. runJs switches to the main looper when needed before
 * calling evaluateJavascript, and the result is discarded.
 */
package com.dz.business.base.ui.web

import android.os.Looper
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebView

import com.dz.foundation.base.manager.task.TaskManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 调用js 函数
 *
 */
class WebViewJsUtils {

    @NBSInstrumented
    companion object {

        fun runJs(webView: WebView?, js: String?) {
            try {
                // A null view or an empty script is a silent no-op.
                if (webView == null || js.isNullOrEmpty()) {
                    return
                }
                // WebView has to be used on the UI thread, so callers on other threads are posted
                // through TaskManager.mainTask.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    TaskManager.mainTask {
                        evaluateJs(webView, js)
                    }
                } else {
                    evaluateJs(webView, js)
                }
            } catch (t: Throwable) {
                // Failures raised here are only printed, not rethrown.
                t.printStackTrace()
            }
        }

        private fun evaluateJs(webView: WebView, js: String) {
            val callback = ValueCallback<String?>({ value -> ignoreResult(value) })
            webView.evaluateJavascript(js, callback)
        }

        private fun ignoreResult(value: String?) {
            // do nothing
        }

        // 转义参数，避免参数内容破坏单引号字符串
        private fun escapeJsParam(param: String?): String? {
            // Backslashes are doubled first so the escapes added afterwards aren't doubled again;
            // for example, it's becomes it\'s.
            return param?.replace("\\", "\\\\")?.replace("'", "\\'")
                ?.replace("\n", "\\n")?.replace("\r", "\\r")
        }

        @JvmStatic
        fun callJs(webView: WebView?, methodName: String, vararg params: String) {
            if (webView == null || TextUtils.isEmpty(methodName)) return

            var jsParams = ""
            if (params.isNotEmpty()) {
                val sb = StringBuilder()
                // For example, params a and b'c produce 'a','b\'c', and no params give
                // javascript:name().
                sb.append("'").append(escapeJsParam(params[0])).append("'")
                for (i in 1 until params.size) {
                    sb.append(",'").append(escapeJsParam(params[i])).append("'")
                }
                jsParams = sb.toString()
            }

            val js = "javascript:$methodName($jsParams)"

            runJs(webView, js)
        }
    }

}
