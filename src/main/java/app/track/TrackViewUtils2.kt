package app.track

import android.view.View

/** Tracking properties of a view in one call, by the names the reader's components use. */
object TrackViewUtils {
    fun trackView(
        view: View,
        autoTrack: Boolean? = null,
        position: Any? = null,
        actionPosition: String? = null,
        positionType: String? = null,
        contentName: String? = null,
        channelId: String? = null,
        channelName: String? = null,
        columnId: String? = null,
        columnName: String? = null,
        contentId: String? = null,
        text: String? = null,
    ) {
        view.applyTrackProperties(
            elementContent = text ?: actionPosition,
            elementParam = position,
            ignoreAutoTrack = autoTrack?.not(),
            channelId = channelId,
            channelName = channelName,
            columnId = columnId,
            columnName = columnName,
            contentId = contentId,
            contentName = contentName,
            positionName = positionType,
        )
    }
}
