/*
 * Runs on the UI thread to advance a StoreSearchSwitcherComp by one search item, and does nothing
 * while its items list is null.
 */
package com.dz.business.store.ui.component

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation

/**
 * 滚动runnable，切换到下一条搜索词
 */
@NBSInstrumented
class ScrollRunnable(private val self: StoreSearchSwitcherComp) : Runnable {
    @Transient
    @JvmField
    var nbsHandler = NBSRunnableInspect()

    override fun run() {
        NBSRunnableInstrumentation.preRunMethod(this)
        val items = self.items
        items?.let {
            // currentIndex starts at -1, so the first run binds item 0; the modulo wraps later
            // counts back into the list.
            self.currentIndex = self.currentIndex + 1
            self.bindItem(it[self.currentIndex % it.size])

        }
        NBSRunnableInstrumentation.sufRunMethod(this)
    }
}
