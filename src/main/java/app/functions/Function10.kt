package app.functions

import kotlin.Function as Continuation

/**
 * A function that takes 10 arguments.
 */

interface Function10<in T1, in T2, in T3, in T4, in T5, in T6, in T7, in T8, in T9, in T10, out R>: Continuation<R>
