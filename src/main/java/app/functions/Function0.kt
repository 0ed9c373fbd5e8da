/*
 * Declares a zero-argument function type whose invoke returns R.
 */
package app.functions

import kotlin.Function as Continuation

interface Function0<out R> : Continuation<R> {
    operator fun invoke(): R
}
