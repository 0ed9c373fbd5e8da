/*
 * Supplies the first and second tab fragments through a service resolved once from ModuleRegistry.
 */
package app.bottombar

import androidx.fragment.app.Fragment
import app.marker2.BaseService
import registry.ModuleRegistry

interface TabFragmentsApi : BaseService {
    fun getFirstFragment() : Fragment
    fun getSecondFragment() : Fragment
    companion object {
        /**
         * Renames the getter so that it does not clash on the JVM with getApi().
         */
        @get:JvmName("getApiProxy")
        val api = ModuleRegistry.get(TabFragmentsApi::class.java)
        fun getApi(): TabFragmentsApi {
            return  api
        }
    }
}
