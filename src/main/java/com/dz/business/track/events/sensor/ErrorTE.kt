/*
 * Builds an error event through chained setters, each recording one value under a fixed key via
 * putParam; only errorMsg and positionName accept null.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class ErrorTE : TrackEventData() {
    fun eType(eType: String): ErrorTE = putParam("e_type", eType)

    fun errorCode(errorCode: String): ErrorTE = putParam("error_code", errorCode)

    fun errorDesc(errorDesc: String): ErrorTE = putParam("error_desc", errorDesc)

    fun errorMsg(errorMsg: String?): ErrorTE = putParam("error_msg", errorMsg)

    fun positionName(positionName: String?): ErrorTE = putParam("position_name", positionName)

    companion object
}
