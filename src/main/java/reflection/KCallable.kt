package reflection

import stdlib.Continuation

/**
 * Represents a callable function.
 *
 */
interface KCallable<out R> : KCallableBase<R>, Continuation<R> {
    /**
     * Calls this callable with the specified arguments and returns the result.
     */
    override fun call(vararg args: Any?): R

    /**
     * `true` if this callable is suspend.
     */
    override val isSuspend: Boolean

    /**
     * `true` if this is an `external` function.
     */
    val isExternal: Boolean

    /**
     * `true` if this is an `operator` function.
     */
    val isOperator: Boolean

    /**
     * `true` if this is an `infix` function.
     */
    val isInfix: Boolean

    /**
     * `true` if this is an `inline` callable.
     */
    val isInline: Boolean
}
