/*
 * Wraps a click listener with debouncing. A click is dropped when it comes under 200 ms after any
 * accepted click, or when it repeats the same view within that view's own interval. Accepted
 * clicks first run the interceptors, then the delegate unless one of them vetoes it, then the
 * global registry, and only then record timestamps. The global time and last view key live in the
 * companion, shared by all instances, while the last accepted time is kept per listener instance.
 */
package app.click

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.ui.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@NBSInstrumented
class ThrottledClickListener(private val delegate: View.OnClickListener) : View.OnClickListener {

    private val interceptors = arrayListOf<ClickInterceptor>()
    private var lastViewClickTime: Long = 0L

    fun addInterceptor(interceptor: ClickInterceptor) {
        if (interceptor !in interceptors) {
            interceptors.add(interceptor)
        }
    }

    fun View.viewKey(): String {
        // The key combines the hex identity hash and the view id, for example "1a2b3c_2131", so it
        // identifies the view object, not just its id.
        return Integer.toHexString(System.identityHashCode(this)) + "_" + this.id
    }

    // 全局点击间隔内的点击，以及同一视图在其点击间隔内的重复点击都会被忽略
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        val now = SystemClock.elapsedRealtime()
        val globalClickDistance = now - Helper.lastGlobalClickTime
        val viewClickDistance = now - lastViewClickTime
        val viewClickInterval = v.getViewInterval()
        Logger2.log(
            "ClickEvent",
            "globalIntervalMills:${GLOBAL_INTERVAL_MILLIS} globalDistance:$globalClickDistance viewIntervalMills:${viewClickInterval} viewDistance:$viewClickDistance"
        )
        val key = v.viewKey()
        // Example: after a click accepted at 1000 ms, a tap at 1150 is dropped globally (150 <
        // 200). A tap on the same view at 1400 with a 600 ms interval is also dropped (400 < 600),
        // while another view at 1400 passes. Dropped clicks are still reported to Sensors.
        if (globalClickDistance < GLOBAL_INTERVAL_MILLIS || (TextUtils.equals(
                key,
                Helper.lastClickKey
            ) && viewClickDistance < viewClickInterval)
        ) {
            Logger2.log("ClickEvent", "return")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        if (!runInterceptors(v)) {
            delegate.onClick(v)
        }
        // The registry runs even when an interceptor vetoed the delegate.
        GlobalClickRegistry.dispatchClick(v)
        // Timestamps change only on accepted clicks, so dropped taps never extend the throttle
        // window.
        lastViewClickTime = now
        Helper.lastGlobalClickTime = now
        Helper.lastClickKey = key
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    fun runInterceptors(view: View): Boolean {
        // any stops at the first interceptor returning true, so later interceptors are not
        // consulted.
        return (interceptors.isNotEmpty()) && interceptors.any({
            it.intercept(view)
        })
    }

    fun View.getViewInterval(): Long {
        // The tag must be a positive Long; a missing, non-Long or non-positive value falls back to
        // 600 ms.
        return getTag(R.id.dzui_view_click_interval_tag)?.takeIf { prevTag ->
            ((prevTag is Long) && (prevTag.toLong() > 0L))
        }?.let {
            it as Long
        } ?: VIEW_INTERVAL_MILLIS_DEFAULT
    }

    companion object Helper {
        private const val GLOBAL_INTERVAL_MILLIS = 200L
        private const val VIEW_INTERVAL_MILLIS_DEFAULT = 600L

        var lastGlobalClickTime: Long = 0L
        var lastClickKey: String = ""
    }
}
