package domain

import kv.BaseKv

/**
 * The app's server environment: the test host set on this machine (the testHost setting) and the
 * backup domains with the number of checks before switching, as the config (ConfigInfo) gives
 * them.
 */
object TestModeSwitch {

    val testHost: String
        get() = BaseKv.testHost

    var backupDomains: List<String> = emptyList()
        private set

    var checkTimes: Int = 0
        private set

    fun isTestMode(): Boolean = testHost.isNotEmpty()

    fun setBackupDomains(domains: List<String>) {
        backupDomains = domains
    }

    fun setCheckTimes(times: Int) {
        checkTimes = times
    }
}
