/*
 * Exposes a coroutine Continuation with its completion and cancellation state, resumption with an
 * exception, and attachment of a DisposableHandle.
 */
package task.callback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle

/**
 * 任务协程包装接口
 */
internal interface JobContinuation<R> {

    val continuation: Continuation<R>

    val isCompleted: Boolean

    val isCancelled: Boolean

    fun resumeWithException(throwable: Throwable)

    fun attachHandle(handle: DisposableHandle)
}
