/*
 * Binds views to click blocks through one throttled listener per binder. bindClick stores the
 * interval and the block as view tags. An accepted click goes through onViewClick to performClick,
 * which reads the block back from the tag. Interceptors added to a binder apply to every view it
 * has bound.
 */
package app.click

import android.view.View
import com.dz.foundation.ui.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@NBSInstrumented
class ViewClickBinder private constructor() {
    private val throttledListener: ThrottledClickListener = ThrottledClickListener { clickView ->
        onViewClick(this, clickView)
    }

    fun performClick(clickView: View) {
        NBSActionInstrumentation.onClickEventEnter(clickView)
        // A view with no block tag, or a tag of another type, does nothing.
        getClickBlock(clickView)?.onClick(clickView)
        NBSActionInstrumentation.onClickEventExit()
    }

    fun getClickBlock(view: View): ViewClickBlock? {
        return view.getTag(R.id.dzui_view_click_block_tag) as? ViewClickBlock
    }

    fun addClickInterceptor(clickInterceptor: ClickInterceptor): ViewClickBinder {
        throttledListener.addInterceptor(clickInterceptor)
        return this
    }

    fun bindClick(clickInterval: Long, clickView: View, block: ViewClickBlock) {
        // A negative interval becomes 600 ms. Zero is stored as is, but getViewInterval treats it
        // as not positive and also uses the 600 ms default.
        val interval = if (clickInterval < 0L) 600L else clickInterval
        clickView.setOnClickListener(throttledListener)
        clickView.setTag(R.id.dzui_view_click_interval_tag, interval)
        clickView.setTag(R.id.dzui_view_click_block_tag, block)
    }

    companion object Factory {
        /**
         * Registers with the process-wide registry, which receives accepted clicks from every
         * binder.
         */
        fun registerGlobalListener(listener: View.OnClickListener) {
            GlobalClickRegistry.addListener(listener)
        }

        fun create() = ViewClickBinder()

        @JvmStatic
        @SensorsDataInstrumented
        private fun onViewClick(viewBinder: ViewClickBinder, clickView: View) {
            NBSActionInstrumentation.onClickEventEnter(clickView)
            viewBinder.performClick(clickView)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickView)
            NBSActionInstrumentation.onClickEventExit()
        }
    }
}
