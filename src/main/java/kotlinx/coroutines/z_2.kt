/*
 * Suspends the current coroutine so others can run, by re-dispatching its continuation through
 * dispatchYield. It returns Unit without suspending when the continuation is not a
 * DispatchedContinuation.
 */
package kotlinx.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.yieldUndispatched

public suspend fun dzkkxs(): Unit = suspendCoroutineUninterceptedOrReturn sc@ { cont ->
    val context = cont.context//获取当前的协程执行的上下文。
    BtBX_2.g(context)
    val contData = cont.intercepted()
        as? DispatchedContinuation<Unit>

    contData?.let {
        // When no dispatch is needed, a y_2 element rides in the context so the dispatch call can
        // flag an unconfined dispatcher.
        if (!it.dispatcher.isDispatchNeeded(context))
        {
            val yieldContext = y_2()
            val yieldContinuation = context + yieldContext
            it.dispatchYield(yieldContinuation, Unit)

            if (yieldContext.dispatcherWasUnconfined)//标记被置位时，由yieldUndispatched决定是否挂起。
                return@sc if (it.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        } else {
            it.dispatchYield(context, Unit)//分发到当前的上线文环境中。
        }
        COROUTINE_SUSPENDED
    } ?: Unit
}
