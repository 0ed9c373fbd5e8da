/*
 * Turns the route intent's JSON string into a BatchUnlockAct with Gson. A missing intent or JSON
 * gives null; a parse exception is logged, reported through BBaseTrack with the raw JSON, and also
 * yields null, so callers deal only with null.
 */
package com.dz.business.reader.vm

import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.foundation.base.utils.Logger2
import com.google.gson.Gson

class BatchUnlockVM:PageVM<BatchUnlockIntent>() {
    /**
     * 解析批量解锁数据
     */
    fun parseUnlockAct(): BatchUnlockAct? {
        val jsonData = getRouteIntent()?.jsonData ?: return null

        return try {
            Logger2.log("Json2ObjUtil", "jsonParam = $jsonData")
            Gson().fromJson(jsonData, BatchUnlockAct::class.java)
        } catch (e: Exception) {
            Logger2.log("Json2ObjUtil", "toObjException = $e")
            BBaseTrack.instance.reportError(e, jsonData)
            null
        }
    }
}
