/*
 * Lets a test send any DataRequest the way the app does and block until it ends. It registers
 * success, error and end callbacks before execute, then idles Robolectric's main looper every 10
 * ms for up to 15 seconds. It returns the result and error those callbacks captured, and fails the
 * test if onEnd never ran.
 */
package com.dz.business.base.network

import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** Sends the request as the app does (execute) and runs the main looper until its onEnd. */
fun <T, R : DataRequest<T>> R.sendAndWait(): Pair<T?, RequestException?> {
    var result: T? = null
    var error: RequestException? = null
    var ended = false
    setOnSuccess { result = it }.setOnError { error = it }.setOnEnd { ended = true }.execute()
    val deadline = System.currentTimeMillis() + 15_000
    while (!ended && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    assertTrue("request did not finish", ended)
    return result to error
}
