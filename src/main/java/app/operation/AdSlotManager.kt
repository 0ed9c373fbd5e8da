/*
 * Declares a service resolved once from ModuleRegistry and reached through instance. It can reset,
 * take an integer code and open by name.
 */
package app.operation

import app.marker.EmptyMarker
import app.marker2.BaseService
import registry.ModuleRegistry

interface AdSlotManager:BaseService {
    companion object {
        private val API_IMPL: AdSlotManager = ModuleRegistry.get(AdSlotManager::class.java)

        val instance: AdSlotManager
            get() = API_IMPL
    }

    val permissionState: EmptyMarker?
    fun reset()

    fun setCode(code: Int)

    fun open(name: String?)
}
