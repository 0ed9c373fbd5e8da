/*
 * Chainable helpers that add string or list values to a holder's parameters and return the holder.
 */
package com.dz.foundation.apm.base.http

import java.io.Serializable

fun <T : ParamsHolder> T.putParam(key : String, value : String) : T {
    getParams().put(key, value)
    return this
}

fun <T : ParamsHolder> T.putListParam(key : String, value : List<Serializable?>) : T {
    getParams().put(key, value)
    return this
}
