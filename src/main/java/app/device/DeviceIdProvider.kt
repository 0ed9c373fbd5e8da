/*
 * Supplies the device id from DeviceInfo as the label. The label is empty until privacy consent is
 * given.
 */
package app.device

import app.auth.AuthService
import app.convert.DeviceInfo
import com.dz.foundation.base.module.AppModule

class DeviceIdProvider : AuthService {
    override fun getLabel(): String = DeviceInfo.getDeviceId(AppModule.getApplication())
}
