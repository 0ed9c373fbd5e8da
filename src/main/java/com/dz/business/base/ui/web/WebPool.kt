/*
 * Hands out DzWebView instances from a process-wide singleton, reusing idle views from a stack
 * before creating new ones. Each view is built on a MutableContextWrapper over the application
 * context. obtain rebinds that wrapper to the caller's context, so one view can serve different
 * screens.
 */
package com.dz.business.base.ui.web

import android.content.Context
import android.content.MutableContextWrapper

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.AppLog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.util.Stack

import kotlin.LazyThreadSafetyMode

/**
 * web view 池
 *
 */
@NBSInstrumented
class WebPool private constructor() {

    private val idleViews = Stack<DzWebView>()

    companion object {
        // Lazy with a synchronized initializer, so concurrent first accesses share a single pool.
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebPool() }
    }

    fun obtain(context: Context): DzWebView {
        return if (idleViews.isEmpty()) {
            // 复用池为空，新建WebView
            AppLog.log("mWebPool", "获取：复用池为空，新建WebView")
            val webView = createWebView()
            // The cast holds because createWebView always wraps the context in a
            // MutableContextWrapper; views in the stack need to have been built the same way.
            val wrapper: MutableContextWrapper = webView.context as MutableContextWrapper
            wrapper.setBaseContext(context)
            webView
        } else {
            // 复用WebView
            AppLog.log("mWebPool", "获取：复用池个数:${idleViews.size}, 复用WebView")
            val webView = idleViews.pop()
            val wrapper: MutableContextWrapper = webView.context as MutableContextWrapper
            wrapper.setBaseContext(context)
            webView
        }
    }

    private fun createWebView(): DzWebView {
        return DzWebView(MutableContextWrapper(AppModule.getApplication()))
    }

}
