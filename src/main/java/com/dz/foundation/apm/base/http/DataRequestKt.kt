/*
 * Chainable setters that store result handlers on a request and return it.
 */
package com.dz.foundation.apm.base.http

fun <T : DataRequest<*>> T.onError(block : (RequestException) -> Unit) : T {
    onError = block
    return this
}

fun <M, T : DataRequest<M>> T.onSuccess(block : (M?) -> Unit) : T {
    onSuccess = block
    return this
}
