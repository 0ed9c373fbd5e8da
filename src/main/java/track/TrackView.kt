package track

import android.view.View
import app.track.applyTrackProperties
import com.dz.business.track.utis.ElementClickUtils

/**
 * Marks a view for the click and exposure events: its element id, text and value as the reader's
 * menus name them; disable keeps the view out of the automatic click events.
 */
fun View.trackView(
    eid: String? = null,
    content: String? = null,
    param: Any? = null,
    disable: Boolean? = null,
    oName: String? = null,
    btnName: String? = null,
    itemName: String? = null,
    contentType: String? = null,
    positionName: String? = null,
    fontSize: Any? = null,
    value: Any? = null,
    text: String? = null,
    isAutomaticExpose: Boolean? = null,
) {
    applyTrackProperties(
        elementId = eid,
        elementContent = content ?: oName ?: btnName ?: itemName ?: text,
        elementParam = param ?: fontSize ?: value,
        ignoreAutoTrack = disable ?: isAutomaticExpose?.not(),
        contentType = contentType,
        positionName = positionName,
    )
}

/** Sends the click event of a view at once, with the given element text, position and title. */
fun View.trackClickEvent(
    element_content: String? = null,
    element_position: String? = null,
    element_name: String? = null,
    title: String? = null,
) {
    applyTrackProperties(elementContent = element_content ?: element_name, positionName = element_position, title = title)
    ElementClickUtils.trackClick(this)
}

/** Sends the click event of a share entry: where the share comes from and the element's name. */
fun View.trackClick(from: String? = null, element_name: String? = null) {
    applyTrackProperties(elementContent = element_name, contentType = from)
    ElementClickUtils.trackClick(this)
}

/** Marks a view for the exposure and click events: its text, element name and page. */
fun View.setViewExposeData(content: String? = null, elementName: String? = null, pageName: String? = null) {
    applyTrackProperties(elementContent = content, elementId = elementName, title = pageName)
}
