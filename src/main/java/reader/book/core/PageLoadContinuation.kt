/*
 * Holds the state of a suspended ReaderLoader.loadPrev call in its nullable fields. On resumption,
 * invokeSuspend stores the result and sets label's sign bit to mark the call as a resumption. It
 * then calls loadPrev again with null arguments and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reader.book.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import reader.xo.base.ReaderCallback

class PageLoadContinuation (
    val owner: ReaderLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var chapters: ReaderLoader? = null

    var currentFile: ChapterList? = null

    var callback: ReaderCallback? = null

    var results: ArrayList<Any?>? = null

    var `result`: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.loadPrev(null, null, null, this)
    }
}
