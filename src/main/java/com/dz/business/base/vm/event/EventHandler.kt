package com.dz.business.base.vm.event

import androidx.lifecycle.LifecycleOwner

/**
 * A ViewModel that sends events to one listener of its page (TtsTimbreTheme under the names its
 * callers use): the page binds the listener with its lifecycle owner.
 */
interface EventHandler<T : EventCallback> : TtsTimbreTheme<T> {

    fun bindEvents(owner: LifecycleOwner, callback: T) = bindEventBase(owner, callback)

    fun getEventCallback(): T? = getEventHandler()
}
