/*
 * Forwards the volume and speed levels to ReaderConfigService.readerConfigService, returning null
 * when that is null.
 */
package com.dz.business.reader.utils

object DelegatingIntProvider : ReaderConfigService {
    override val volumeLevel: Int?
        get() = ReaderConfigService.readerConfigService?.volumeLevel

    override val speedLevel: Int?
        get() = ReaderConfigService.readerConfigService?.speedLevel
}
