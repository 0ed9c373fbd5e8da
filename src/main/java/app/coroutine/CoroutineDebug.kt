/*
 * Coroutine frame helpers: asCoroutineFrame returns its argument as it is, and both record
 * functions have empty bodies.
 */
package app.coroutine

public fun <T> asCoroutineFrame(completion: kotlin.coroutines.Continuation<T>): kotlin.coroutines.Continuation<T> =
    completion as kotlin.coroutines.Continuation<T>

public fun recordSuspend(frame: kotlin.coroutines.Continuation<*>) {
}

public fun recordResume(frame: kotlin.coroutines.Continuation<*>) {
}
