package com.dz.business.reader.utils

/**
 * Forwards each call to ReaderConfigService.get(), returning null when no service is available.
 */
object DelegatingIntProvider : ReaderConfigService {
    override fun getVolumeLevel(): Int? {
        return ReaderConfigService.get()?.getVolumeLevel()
    }

    override fun getSpeedLevel(): Int? {
        return ReaderConfigService.get()?.getSpeedLevel()
    }
}
