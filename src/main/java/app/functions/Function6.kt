package app.functions

import kotlin.Function as Continuation

/**
 * Six-argument function type that is also a Continuation of its result.
 */
interface Function6<in T1, in T2, in T3, in T4, in T5, in T6, out R> :Continuation<R> {

    /** Invokes the function with the specified arguments. */
    operator fun invoke(arg1: T1, arg2: T2,arg3:T3,arg4:T4,arg5:T5,arg6:T6): R
}
