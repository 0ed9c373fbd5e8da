/*
 * Keeps a global, insertion-ordered set of requests; registering the same request twice keeps one
 * entry.
 */
package com.dz.foundation.apm.base.http

object RequestRegistry {

    @JvmField
    val requests : MutableSet<DataRequest<*>> = LinkedHashSet()

    fun register(request : DataRequest<*>) {
        requests.add(request)
    }

    fun unregister(request : DataRequest<*>) {
        requests.remove(request)
    }

}
