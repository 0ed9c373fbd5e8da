/*
 * Holds one proxied callback call: the handler's id, the interface method and its arguments, which
 * are null for a method without parameters.
 */
package com.dz.platform.common.router

import java.lang.reflect.Method

data class CallbackResult(
    val callBackId: String,
    val method: Method,
    val callBackParams: Array<Any?>?
)
