package com.dz.business.base.vm.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * A ViewModel that tells its page of events: the page binds its listener with its lifecycle owner,
 * the ViewModel reaches it through getEventHandler() until that owner is destroyed.
 */
interface TtsTimbreTheme<T> {

    fun bindEventBase(owner: LifecycleOwner, listener: T) {
        eventHandlers[this] = listener
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && eventHandlers[this] === listener) {
                eventHandlers.remove(this)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun getEventHandler(): T? = eventHandlers[this] as T?
}

/** The bound listener of each ViewModel, kept no longer than the ViewModel. */
private val eventHandlers = WeakHashMap<Any, Any?>()
