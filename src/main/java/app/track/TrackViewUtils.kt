/*
 * Attaches a TrackProperties object to a view as a tag, creating it lazily, and fills chosen
 * fields from named arguments. Both functions use the same tag slot, so every caller of
 * applyTrackProperties on a view edits one shared object.
 */
package app.track

import android.view.View
import com.dz.business.track.R
import com.dz.business.track.TrackProperties
import com.dz.business.track.tracker.SensorTracker

/**
 * 获取视图关联的追踪属性对象，不存在时创建并关联
 * */
fun View.getTrackProperties(): TrackProperties {
    // A tag of another type is treated as absent and is overwritten by a fresh TrackProperties, so
    // later calls return that same instance.
    return getTag(R.id.tracker_view_element_properties_tag)?.takeIf { it is TrackProperties } as? TrackProperties ?: let {
        TrackProperties().also {
            setTag(R.id.tracker_view_element_properties_tag, it)
        }
    }
}

/**
 * 视图tag关联追踪属性对象
 * */
fun <T : View> T.applyTrackProperties(
    elementId: String? = null,
    elementContent: String? = null,
    elementParam: Any? = null,
    ignoreAutoTrack: Boolean? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    columnPos: String? = null,
    contentId: String? = null,
    contentName: String? = null,
    contentType: String? = null,
    title: String? = null,
    buttonFunction: String? = null,
    bookId: String? = null,
    bookName: String? = null,
    pType: String? = null,
    rankType: String? = null,
    tagName: String? = null,
    contentExt: String? = null,
    taskName: String? = null,
    taskType: String? = null,
    positionName: String? = null, //位置
): TrackProperties {
    val trackProperties = getTrackProperties()
    // Null arguments leave existing fields untouched, so repeated calls merge: setting bookId,
    // then title, keeps both. A field cannot be cleared through this function.
    elementParam?.let { trackProperties.elementParam = it }
    elementContent?.let { trackProperties.elementContent = it }
    elementId?.let { trackProperties.elementId = it }
    channelId?.let { trackProperties.channelId = it }
    channelName?.let { trackProperties.channelName = it }
    columnId?.let { trackProperties.columnId = it }
    columnName?.let { trackProperties.columnName = it }
    columnPos?.let { trackProperties.columnPos = it }
    contentId?.let { trackProperties.contentId = it }
    contentName?.let { trackProperties.contentName = it }
    contentType?.let { trackProperties.contentType = it }
    title?.let { trackProperties.title = it }
    buttonFunction?.let { trackProperties.buttonFunction = it }
    bookId?.let { trackProperties.bookId = it }
    bookName?.let { trackProperties.bookName = it }
    pType?.let { trackProperties.pType = it }
    rankType?.let { trackProperties.rankType = it }
    tagName?.let { trackProperties.tagName = it }
    contentExt?.let { trackProperties.contentExt = it }
    taskName?.let { trackProperties.taskName = it }
    taskType?.let { trackProperties.taskType = it }
    positionName?.let { trackProperties.positionName = it }
    // Only true acts here; false or null never resets ignoreAutoTrack or undoes an earlier
    // ignoreView.
    if (ignoreAutoTrack == true) {
        SensorTracker.ignoreView(this)
        trackProperties.ignoreAutoTrack = true
    }
    // Returns the attached instance, so further edits to it change the view's tag.
    return trackProperties
}
