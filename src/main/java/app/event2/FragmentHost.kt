/*
 * Gives access to a Fragment through a module registry lookup.
 */
package app.event2

import androidx.fragment.app.Fragment
import registry.ModuleRegistry
import app.marker2.BaseService

interface FragmentHost : BaseService {

    fun getFragment(): Fragment

    companion object FragmentHostHolder {
        /**
         * Resolved once, when the companion object is first initialized.
         */
        val host: FragmentHost = ModuleRegistry.get(FragmentHost::class.java)
    }


}
