/*
 * Suspend lambda of two arguments that lays out the file before state.file, as reported by the
 * callback. create copies the captured callback and state onto a new completion, and invoke runs
 * that copy's body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package reader.book.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import reader.xo.base.ReaderCallback

internal class PreFileLambda(
    val callback: ReaderCallback?,
    val state: XoDoc,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PreFileLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PreFileLambda(this.callback, this.state, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Yields null if there is no callback or the callback returns no file before state.file.
     * Otherwise it yields the layout that PageRenderer builds for that previous file.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val cb = callback
        if (cb != null) {
            val preFile = cb.getPreFile(state.file, false)
            if (preFile != null) {
                return PageRenderer.createLayout(preFile, callback)
            }
        }
        return null
    }

}
