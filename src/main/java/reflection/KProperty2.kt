package reflection

import app.functions.Function2

/**
 * Represents a property with two receivers.
 *
 * `D` is the type of the dispatch receiver, `E` is the type of the extension receiver,
 * and `V` is the return type of this property.
 */
interface KProperty2<D, E, out V> : KPropertyBase<V>, Function2<D, E, V> {
    public override fun call(vararg args: Any?): V


    /**
     * Represents the getter of this property.
     */
    val getter: PropertyGetter2<D, E, V>

    /**
     * Returns the instance of the delegate used by this property,
     * or `null` if this property is not delegated.
     */
    public fun getDelegate(receiver1: D, receiver2: E): Any?

    /**
     * The getter of a property with two receivers.
     */
    interface PropertyGetter2<D, E, out V> : KPropertyBase.PropertyAccessor<V>, Function2<D, E, V> {
        override fun call(vararg args: Any?): V
    }
}
