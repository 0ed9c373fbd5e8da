/* Stands in for the AppLog SDK's dynamic value callback (not served): answers the current value. */
package com.bytedance.applog

fun interface DynamicValueCallback<T> {
    fun value(): T
}
