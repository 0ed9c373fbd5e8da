/*
 * Suspend lambda of two arguments that lays out the file after state.file, as reported by the
 * callback. create copies the captured callback and state onto a new completion, and invoke runs
 * that copy's body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package reader.book.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import reader.xo.base.ReaderCallback

internal class NextFileLambda(
    val callback: ReaderCallback?,
    val state: XoDoc,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NextFileLambda(this.callback, this.state, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as NextFileLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns null when there is no callback or the callback reports no next file. Otherwise it
     * returns PageRenderer.createLayout for the next file with the same callback.
     */
    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        if (this.callback == null) {
            return null
        }
        val nextFile = this.callback.getNextFile(this.state.file, false)
        if (nextFile == null) {
            return null
        }
        return PageRenderer.createLayout(nextFile, this.callback)
    }
}
