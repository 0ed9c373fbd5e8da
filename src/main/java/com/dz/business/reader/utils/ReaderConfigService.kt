/*
 * Exposes the reader's volume and speech speed levels, which may be null. The companion resolves
 * one implementation through ModuleRegistry and keeps it in readerConfigService.
 */
package com.dz.business.reader.utils

import registry.ModuleRegistry
import app.marker2.BaseService

interface ReaderConfigService : BaseService {
    //获取音量调节
    val volumeLevel: Int?

    //获取语音语速调节
    val speedLevel: Int?

    companion object {
        val readerConfigService = ModuleRegistry
            .getService(ReaderConfigService::class.java)
    }
}
