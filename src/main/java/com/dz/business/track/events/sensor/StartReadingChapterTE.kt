/*
 * Start-of-chapter reading event that also records whether the user is listening.
 */
package com.dz.business.track.events.sensor

import app.track2.putParam

class StartReadingChapterTE : ReadingTE() {

    fun listening(listening: Boolean) = putParam("is_listening", listening)


}
