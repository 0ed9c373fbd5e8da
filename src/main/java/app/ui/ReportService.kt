package app.ui

import app.marker2.BaseService
import registry.ModuleRegistry

/**
 * Reporting service reached only through the proxy that the service registry builds.
 */
interface ReportService : BaseService {
    val isReady: Boolean
    val token: String
    val channelName: String

    fun report(id: String?, data: String?, options: Int)

    companion object {
        // Created once, when the companion object is first used.
        val proxy: ReportService = ModuleRegistry.get(ReportService::class.java)

        fun get(): ReportService = proxy
    }
}
