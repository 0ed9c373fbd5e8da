/*
 * Tab exposure event; the whole tab list goes out as one string under tablist.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class TabsShowTE : TrackEventData() {
    fun tabList(tabList: String?) = putParam("tablist", tabList)
}
