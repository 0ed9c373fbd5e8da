/*
 * Search action event that writes keyword, has_result and search_type as separate parameters, each
 * through its own chainable setter.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class SearchActionTE : TrackEventData() {
    fun keyword(`val`: String) = putParam("keyword", `val`)
    fun hasResult(hasResult: Boolean) = putParam("has_result", hasResult)
    fun searchType(`val`: String) = putParam("search_type", `val`)
}
