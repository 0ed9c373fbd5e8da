package app.ui

import app.locator.ServiceLocator
import app.marker2.BaseService

/**
 * Reporting service reached only through the proxy that ServiceLocator builds.
 */
interface ReportService : BaseService {
    val isReady: Boolean
    val token: String
    val channelName: String

    fun report(id: String, data: String, options: Int)

    companion object {
        // Created once, when the companion object is first used.
        val proxy: ReportService = ServiceLocator.createProxy(ReportService::class.java)
    }
}
