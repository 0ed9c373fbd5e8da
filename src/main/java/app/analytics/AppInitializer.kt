/*
 * Starts the log task dispatcher, then the Sensors analytics SDK. The SDK gets the top activity as
 * context or, when there is none, the Application.
 */
package app.analytics

import android.content.ContextWrapper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityManager

/**
 * @Description APP 启动初始化
 */
object AppInitializer {
    fun init() {
        LogInitializer.init()
        // 没有当前 Activity 时使用 Application
        val activity: ContextWrapper =
            LocalActivityManager.getTopActivity() ?: AppModule.getApplication()
        SensorsTracker.startSensors(
            activity
        )
    }
}
