package testmode

import android.content.res.Configuration
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DeviceUtils
import kv.BaseKv

/**
 * 测试模式开关: 调试配置给了测试服务器地址(BaseKv.testHost)时, 应用处于测试模式。
 * Also holds the backup domains and the number of checks before switching, as the config
 * (ConfigInfo) gives them.
 */
object TestModeSwitch {

    val testHost: String
        get() = BaseKv.testHost

    var backupDomains: List<String> = emptyList()
        private set

    var checkTimes: Int = 0
        private set

    fun isTestMode(): Boolean = BaseKv.testHost.isNotEmpty()

    fun setBackupDomains(domains: List<String>) {
        backupDomains = domains
    }

    /**
     * In test mode a page address is pointed at the test server: its scheme and host[:port] are
     * replaced by those of testHost. Outside test mode, or for an address without a host, it is
     * returned as it is.
     */
    fun handleUrl(url: String): String {
        if (!isTestMode()) return url
        return try {
            val test = java.net.URI(testHost)
            val page = java.net.URI(url)
            if (page.rawAuthority == null || test.rawAuthority == null) url
            else test.scheme + "://" + test.rawAuthority + url.substringAfter(page.rawAuthority)
        } catch (e: Exception) {
            url
        }
    }

    fun setCheckTimes(times: Int) {
        checkTimes = times
    }

    /** The app runs in night mode; neither this nor [isLightMode] when the mode is undefined. */
    fun isDarkMode(): Boolean = DeviceUtils.isDarkMode(AppModule.getApplication())

    fun isLightMode(): Boolean = (AppModule.getResources().configuration.uiMode and
        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
}
