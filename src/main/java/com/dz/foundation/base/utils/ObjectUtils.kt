/*
 * Builds a class-name@hex identity string that ignores any overridden hashCode.
 */
package com.dz.foundation.base.utils

fun Any.toIdentityString(): String {

    val className = this.javaClass.name
    val hashCodeHex = System.identityHashCode(this).toString(16)

    return "$className@$hashCodeHex"
}
