/*
 * Looks up the registered PersonalFragmentService once, when the companion is first loaded;
 * getService returns that cached result, which is null when none is registered.
 */
package personal

import androidx.fragment.app.Fragment
import registry.ModuleRegistry
import app.marker2.BaseService

interface PersonalFragmentService : BaseService {
    fun getFragment(): Fragment

    companion object {
        private val service: PersonalFragmentService? =
            ModuleRegistry.get(PersonalFragmentService::class.java)

        fun getService(): PersonalFragmentService? {
            return service
        }
    }
}
