package testmode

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

    fun setCheckTimes(times: Int) {
        checkTimes = times
    }

    /**
     * In test mode a web address is moved onto the test server (scheme, host and port of
     * testHost, the address's own path and query kept); otherwise, or when either address has no
     * host, it is returned as it is.
     */
    fun handleUrl(url: String): String {
        if (!isTestMode()) return url
        return try {
            val test = java.net.URI(testHost)
            val target = java.net.URI(url)
            if (test.host == null || target.host == null) return url
            java.net.URI(test.scheme, target.userInfo, test.host, test.port, target.path, target.query, target.fragment).toString()
        } catch (e: Exception) {
            url
        }
    }
}
