/*
 * Turns JSON text into a typed model with Gson and returns null instead of throwing when parsing
 * fails. Each failure is logged and reported through BBaseTrack together with the raw input. toObj
 * is the Class-typed form of parseJson.
 */
package com.dz.business.base.utils

import com.dz.business.base.api.BBaseTrack
import com.dz.foundation.base.utils.Logger2
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Change detail:
 * json 转为业务model
 */
object JsonUtil {
    fun <T> parseJson(jsonParams:String?, typeOfT: Type): T? {
        return try {
            Logger2.log(
                "Json2ObjUtil", "jsonParam2 = $jsonParams"
            )
            // Gson returns null for null input without throwing, so a null jsonParams never
            // reaches the catch block.
            Gson().fromJson(jsonParams, typeOfT)
        } catch (e: Exception) {
            Logger2.log("Json2ObjUtil", "toObjException2 = $e")
            BBaseTrack.instance.reportError(e, jsonParams)
            null
        }
    }

    fun <T> toObj(json: String?, clazz: Class<T>): T? = parseJson(json, clazz)
}
