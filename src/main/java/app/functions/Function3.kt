package app.functions

import kotlin.Function as Continuation

/**
 * Three-argument function type that is also a Continuation of its result.
 */
interface Function3<in T1, in T2, in T3, out R> : Continuation<R> {

    /** Invokes the function with the specified arguments. */
    operator fun invoke(arg1: T1, arg2: T2,arg3:T3): R
}
