package app.functions

import kotlin.Function as Continuation

/**
 * Five-argument function type that is also a Continuation of its result.
 */
interface Function5<in T1, in T2, in T3, in T4, in T5, out R> : Continuation<R> {

    /** Invokes the function with the specified arguments. */
    operator fun invoke(arg1: T1, arg2: T2,arg3:T3,arg4:T4,arg5:T5): R
}
