/*
 * Wraps primitives in Java wrapper objects through the wrapper constructors, so each call makes a
 * new object; boxBoolean casts instead.
 */
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package app.coroutine

public fun Long.boxLong(): java.lang.Long = java.lang.Long(this)

public fun Boolean.boxBoolean(): kotlin.Boolean? = this as kotlin.Boolean

public fun Float.boxFloat(): java.lang.Float = java.lang.Float(this)

public fun Double.boxDouble(): java.lang.Double = java.lang.Double(this)

public fun kotlin.Int.boxInt(): java.lang.Integer = java.lang.Integer(this)
