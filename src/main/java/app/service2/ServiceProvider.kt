/*
 * Service contract fetched through ModuleRegistry; the companion resolves instance once, when the
 * companion is first loaded, and every caller shares it.
 */
package app.service2

import registry.ModuleRegistry
import app.marker2.BaseService

interface ServiceProvider : BaseService {
    fun getServiceClass(): Class<*>?

    fun prepare()

    fun registerCallback(initCallback: InitCallback)

    companion object {
        val instance: ServiceProvider = ModuleRegistry.get(ServiceProvider::class.java)
    }
}
