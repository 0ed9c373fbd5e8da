package com.dz.business.base.vm.event

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * A ViewModel that tells its page what happened through the page's view interface V: the page
 * sets itself with setView, and the ViewModel reaches it with getView (null once the page is gone).
 */
interface UIEventOwner<V> {
    fun setView(view: V?) {
        if (view == null) views.remove(this) else views[this] = WeakReference(view)
    }

    @Suppress("UNCHECKED_CAST")
    fun getView(): V? = views[this]?.get() as V?

    companion object {
        private val views = WeakHashMap<UIEventOwner<*>, WeakReference<Any>>()
    }
}
