package reflection

import app.functions.Function1

/**
 * Represents a property with one receiver.
 *
 * `T` is the type of the receiver, and `V` is the return type of this property.
 */
interface KProperty1<T, out V> : KPropertyBase<V>, Function1<T, V> {
    public override fun call(vararg args: Any?): V


    /**
     * Represents the getter of this property.
     */
    val getter: PropertyGetter1<T, V>

    /**
     * Returns the instance of the delegate used by this property,
     * or `null` if this property is not delegated.
     */
    public fun getDelegate(receiver: T): Any?

    /**
     * The getter of a property with one receiver.
     */
    interface PropertyGetter1<T, out V> : KPropertyBase.PropertyAccessor<V>, Function1<T, V> {
        override fun call(vararg args: Any?): V
    }
}
