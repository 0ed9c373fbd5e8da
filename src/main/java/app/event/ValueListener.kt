/*
 * Holds one ValueListener, made by ModuleRegistry when the companion first loads, that receives
 * integer value changes.
 */
package app.event

import app.marker2.BaseService
import registry.ModuleRegistry

interface ValueListener : BaseService {
    companion object {
        val listener: ValueListener = ModuleRegistry.create(ValueListener::class.java) as ValueListener
    }

    fun onValueChanged(value: Int)
}
