package com.dz.business.base.vm.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * A ViewModel that hands events to one callback, set by its page with observeEvent and dropped
 * when the page's lifecycle ends.
 */
interface EventSource<E : VmEvent> {

    fun observeEvent(owner: LifecycleOwner, event: E) {
        events[this] = event
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e ->
            if (e == Lifecycle.Event.ON_DESTROY && events[this] === event) {
                events.remove(this)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun getEvent(): E? = events[this] as E?

    companion object {
        private val events = WeakHashMap<EventSource<*>, VmEvent>()
    }
}
