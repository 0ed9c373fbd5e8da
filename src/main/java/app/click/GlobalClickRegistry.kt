/*
 * Holds process-wide click listeners and fans each click passed to dispatchClick out to all of
 * them, in registration order, between monitoring enter and exit calls.
 */
package app.click

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object GlobalClickRegistry {
    private val listeners = arrayListOf<View.OnClickListener>()

    fun addListener(listener: View.OnClickListener) {
        // Duplicates by equals are ignored, so registering the same listener twice still calls it
        // once per click.
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    fun dispatchClick(clickView: View) {
        NBSActionInstrumentation.onClickEventEnter(clickView)
        // Exit is still reported on the empty path, keeping enter and exit paired.
        if (listeners.isEmpty()) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }

        for (listener in listeners) {
            listener.onClick(clickView)
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
