/*
 * Wraps a coroutine context as a closeable scope, so closing it cancels every coroutine running
 * under that context.
 */
package reader.xo.base

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope

class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context
    override fun close() {
        coroutineContext.cancel()
    }
}
