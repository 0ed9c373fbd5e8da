package sdk

import app.convert.DeviceInfo

/**
 * The convert module's entry to the TT ad-conversion SDK: ConvertModule starts it once the
 * protocol is agreed; it starts AppLog with the TT app id.
 */
object ConvertSdk {
    fun init() {
        DeviceInfo.initTtConvertSdk()
    }
}
