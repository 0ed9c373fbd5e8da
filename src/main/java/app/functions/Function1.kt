package app.functions

import kotlin.Function as Continuation

/**
 * A function that takes 1 argument.
 */

interface Function1<in P1, out R>: Continuation<R> {
    /** Invokes the function with the specified arguments. */
    operator fun invoke(p1: P1): R
}
