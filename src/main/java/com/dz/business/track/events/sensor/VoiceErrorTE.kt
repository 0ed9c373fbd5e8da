/*
 * Voice reading error event: all voice and reading keys, plus error_code and error_msg strings.
 */
package com.dz.business.track.events.sensor

import app.track2.putParam

class VoiceErrorTE : VoiceReadingTE() {

    /**
     * 错误码 String
     */
    fun errorCode(`val`: String) = putParam("error_code", `val`)

    /**
     * 错误信息 String
     */
    fun errorMsg(`val`: String) = putParam("error_msg", `val`)

}
