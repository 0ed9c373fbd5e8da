/*
 * Keeps process-wide foreground state and sends lifecycle events to listeners grouped by tag.
 * Callers register listeners under a tag, and each dispatch method walks every tag's list, calling
 * the matching callback on each listener. The foreground and background dispatches set
 * isForeground before notifying anyone, so listeners already read the new state. Background time
 * and the restart flag are only stored here and are filled in by callers.
 */
package com.dz.foundation.base.utils

import android.app.Activity

object AppActiveTracker {

    // App前后台切换监听器
    interface AppActiveListener {
        // App从后台切换到前台
        fun onForeground(activity: Activity)
        // App从前台切换到后台
        fun onBackground(activity: Activity) {}

        // Activity置于前台
        fun onActiveActivityChanged(activity: Activity)

        // Activity销毁
        fun onDestroyed(activity: Activity)

    }

    /**
     * A listener is stored at most once per tag, so registering it again under the same tag does
     * nothing. Under a second tag it is stored again and is then called twice for each event.
     */
    fun registerListener(tag: String, listener: AppActiveListener) {
        if (listenersByTag[tag] == null) {
            listenersByTag[tag] = mutableListOf<AppActiveListener>()
        }
        listenersByTag[tag]?.let {
            if (it.contains(listener)) {
                return
            }
            it.add(listener)
        }
    }

    /**
     * Removes the listener from every tag's list; lists that become empty stay in the map.
     */
    fun unregisterListener(listener: AppActiveListener) {
        listenersByTag.forEach {
            if (it.value?.contains(listener) == true) {
                it.value?.let { listeners -> listeners.remove(listener) }
            }
        }
    }

    var userId: Long? = null

    // 本进程内累计的后台时长(ms)
    var backgroundDuration = 0L
        private set

    // 进程被回收后重建时标记
    var isRestart = false
        private set

    /**
     * Adds to the running total. Nothing here resets it.
     */
    fun addBackgroundDuration(duration: Long) {
        backgroundDuration += duration
    }

    /**
     * The activity argument is not used, and the flag only ever goes from false to true.
     */
    fun markRestart(activity: Activity) {
        isRestart = true
    }

    //Activity是否在前台
    var isForeground = false
        private set


    /**
     * mutableMapOf keeps insertion order, so tags are notified in the order they were first
     * registered.
     */
    private val listenersByTag: MutableMap<String, MutableList<AppActiveListener>> =
        mutableMapOf()

    fun dispatchForeground(activity: Activity) {
        isForeground = true
        listenersByTag.forEach {
            it.value?.forEach { listener -> listener.onForeground(activity) }
        }
    }

    fun dispatchBackground(activity: Activity) {
        isForeground = false
        listenersByTag.forEach {
            it.value?.forEach { listener -> listener.onBackground(activity) }
        }
    }

    fun dispatchActiveActivityChanged(activeActivity: Activity) {
        listenersByTag.forEach {
            it.value?.forEach { listener ->
                listener.onActiveActivityChanged(activeActivity)
            }
        }
    }

    fun dispatchDestroyed(activity: Activity) {
        listenersByTag.forEach {
            it.value?.forEach { listener -> listener.onDestroyed(activity) }
        }
    }

    fun clearListeners(tag: String) {
        listenersByTag[tag]?.clear()
    }
}
