/*
 * Suspend lambda of two arguments that builds a page layout for a fixed XoFile, using the callback
 * of pageState's view. create makes a copy bound to the given completion, and invoke creates such
 * a copy and runs its body at once. The body returns the result of PageRenderer.createLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package reader.book.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import reader.xo.base.XoFile

internal class FileCallbackLambda(
    completion: Continuation<Any?>?,
    val file: XoFile,
    val pageState: DocManager
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FileCallbackLambda(completion as Continuation<Any?>, this.file, this.pageState) as Continuation<Unit>
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FileCallbackLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        PageRenderer.debugStrokePaint
        return PageRenderer.createLayout(this.file, this.pageState.view.callback)
    }
}
