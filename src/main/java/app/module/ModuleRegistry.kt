/*
 * Service exposing mutable ResultState items and a ModuleConfig; callers use the proxy from
 * registry.ModuleRegistry.
 */
package app.module

import app.marker2.BaseService
import state.ModuleConfig
import state.ResultState

interface ModuleRegistry : BaseService {
    val items: MutableList<ResultState>
    val config: ModuleConfig

    companion object {
        val proxy: ModuleRegistry = registry.ModuleRegistry.get(ModuleRegistry::class.java)
    }
}
