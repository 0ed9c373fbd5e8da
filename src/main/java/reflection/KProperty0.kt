package reflection

import app.functions.Function0

/**
 * Represents a property without any arguments.
 */
interface KProperty0<out V> : KPropertyBase<V>, Function0<V> {
    public override fun call(vararg args: Any?): V


    /**
     * Represents the getter of this property.
     */
    val getter: PropertyGetter0<V>

    /**
     * Returns the instance of the delegate used by this property,
     * or `null` if this property is not delegated.
     */
    public fun getDelegate(): Any?

    /**
     * The getter of a property without arguments.
     */
    interface PropertyGetter0<out V> : KPropertyBase.PropertyAccessor<V>, Function0<V> {
        override fun call(vararg args: Any?): V
    }
}
