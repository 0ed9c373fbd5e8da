package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Context element passed along with dispatchYield in [dzkkxs];
 * its flag is read after the dispatch call.
 */
internal class y_2 : AbstractCoroutineContextElement(y_2) {
    companion object dzkkxs_2 : CoroutineContext.Key<y_2>
    /**
     * Starts false and is read right after dispatchYield returns, to see whether that call set it.
     */
    @JvmField
    var dispatcherWasUnconfined = false//标记为不限定。
}
