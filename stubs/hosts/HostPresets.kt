/*
 * Stands in for the AppLog SDK's service host presets (not served): every preset is the app's log
 * server setting (session.TrackKv.logServer), events under /applog/event.
 */
package hosts

import analytics.HostConfig
import session.TrackKv

object HostPresets {
    @JvmStatic
    fun forType(type: Int): HostConfig =
        HostConfig.Builder().setApiHost(TrackKv.logServer.trimEnd('/')).setEventPath("/applog/event").build()
}
