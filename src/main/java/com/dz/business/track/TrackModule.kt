/*
 * Hooks tracking into the app's module lifecycle: on creation it registers TrackerImpl against
 * BBaseTrack, session lifecycle tracking and a click listener.
 */
package com.dz.business.track

import com.dz.business.base.api.BBaseTrack
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.module.LibModule
import registry.ModuleRegistry
import session.AppSession
import app.track.TrackerImpl

class TrackModule : LibModule() {

    override fun onCreate() {
        ModuleRegistry.register(BBaseTrack::class.java, TrackerImpl::class.java)
        AppSession.registerLifecycle()
        ElementClickUtils.registerListener()
    }

    override fun onAgreeProtocol(agree: Boolean) {
        // Tracker.init runs only on agreement; a false value skips it.
        if (agree) {
            Tracker.init()
        }
    }

    override fun onAppExit() = Unit
}
