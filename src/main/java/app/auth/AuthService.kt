/*
 * Declares a service that supplies a label string and is looked up in ModuleRegistry by its own
 * interface class.
 */
package app.auth

import app.marker2.BaseService
import registry.ModuleRegistry

interface AuthService : BaseService {
    fun getLabel(): String
    companion object {
        fun getService(): AuthService {
            return ModuleRegistry.get(AuthService::class.java)
        }
    }

}
