package tracker

import android.view.View
import app.track.applyTrackProperties

/** Sets a view's tracking properties: kept out of the automatic click events, or the entry it stands for. */
fun View.trackProperties(ignoreAutoTrack: Boolean? = null, entryName: String? = null) {
    applyTrackProperties(ignoreAutoTrack = ignoreAutoTrack, positionName = entryName)
}
