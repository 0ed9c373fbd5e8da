/*
 * Connects the NBSAppAgent monitoring agent for the app. init configures and starts the agent,
 * then sets a user identifier, and setUserId can change that identifier later. Both methods send
 * "NONE" when the user id is empty, so the agent never gets an empty identifier.
 */
package app.analytics2

import android.content.Context
import com.networkbench.agent.impl.NBSAppAgent

object MonitorSdk {
    fun init(
        context: Context,
        key: String,
        url: String,
        userId: String,
        channel: String
    ) {
        // All builder settings are chained before start(context), so they are in place when the
        // agent starts.
        NBSAppAgent.setLicenseKey(key)
            .setChannelID(channel)
            .setRedirectHost(url)
            .enableLogging(true)
            .start(context)
        NBSAppAgent.setLogEnable(true)
        if (userId.isEmpty()) {
            NBSAppAgent.setUserIdentifier("NONE")
        } else {
            NBSAppAgent.setUserIdentifier(userId)
        }
    }

    fun setUserId(userId: String) {
        if (userId.isEmpty()) {
            NBSAppAgent.setUserIdentifier("NONE")
        } else {
            NBSAppAgent.setUserIdentifier(userId)
        }
    }
}
