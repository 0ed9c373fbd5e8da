/*
 * Extension setters assign one DataRequest callback or the tag and return the receiver typed as
 * its own subclass, so calls chain.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/**
 * M binds the callback to the result type of that request.
 */
fun <M, T : DataRequest<M>> T.setOnSuccess(block: (M) -> Unit): T {
    this.onSuccess = block
    return this
}

fun <T : DataRequest<*>> T.setOnError(block: (RequestException) -> Unit): T {
    this.onError = block
    return this
}

fun <T : DataRequest<*>> T.setOnStart(block: () -> Unit): T {
    this.onStart = block
    return this
}

fun <T : DataRequest<*>> T.setOnEnd(block: () -> Unit): T {
    this.onEnd = block
    return this
}

fun <T : DataRequest<*>> T.setTag(tag: String): T {
    this.tag = tag
    return this
}

fun <T : DataRequest<*>> T.setInterceptor(block: suspend (DataRequest<*>) -> Unit): T {
    this.interceptor = block
    return this
}
