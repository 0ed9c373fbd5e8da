package reflection

import app.functions.Function2
import stdlib.UnitValue

/**
 * Represents a mutable property with one receiver.
 *
 * `T` is the type of the receiver, and `V` is the return type of this property.
 */
interface KMutableProperty1<T, V> : KProperty1<T, V>, KPropertyAccessor<V> {
    public override fun call(vararg args: Any?): V


    /**
     * Represents the setter of this property.
     */
    val setter: MutablePropertyGetter<T, V>

    /**
     * The setter of a mutable property with one receiver.
     */
    interface MutablePropertyGetter<T, V> : KPropertyAccessor.PropertyAccessorGetter<V>, Function2<T, V, UnitValue> {
        override fun call(vararg args: Any?): V
    }
}
