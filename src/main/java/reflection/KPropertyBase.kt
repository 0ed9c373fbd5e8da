package reflection

/**
 * Represents a property.
 */
interface KPropertyBase<out V> : KCallableBase<V> {
    override fun call(vararg args: Any?): V

    /**
     * Returns `true` if this property exposes a `const val` modifier in its declaration.
     */
    val isConst: Boolean

    /**
     * Returns `true` if this property exposes a `lateinit` modifier in its declaration.
     */
    val isLateinit: Boolean

    /**
     * Represents a property accessor: a getter or a setter.
     */
    interface PropertyAccessor<out R> : KCallable<R> {
        override fun call(vararg args: Any?): R
    }
}
