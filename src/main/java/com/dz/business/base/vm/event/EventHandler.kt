package com.dz.business.base.vm.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * A ViewModel that sends events to one listener of its page: the page binds the listener for as long
 * as its lifecycle owner lives, the ViewModel reaches it through getEventCallback().
 */
interface EventHandler<T : EventCallback> {

    fun bindEvents(owner: LifecycleOwner, callback: T) {
        callbacks[this] = callback
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY && callbacks[this@EventHandler] === callback) {
                    callbacks.remove(this@EventHandler)
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun getEventCallback(): T? = callbacks[this] as T?

    companion object {
        private val callbacks = WeakHashMap<EventHandler<*>, EventCallback>()
    }
}
