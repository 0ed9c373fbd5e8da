package reflection

import app.functions.Function3
import stdlib.UnitValue

/**
 * Represents a mutable property with two receivers.
 *
 * `D` is the type of the dispatch receiver, `E` is the type of the extension receiver,
 * and `V` is the return type of this property.
 */
interface KMutableProperty2<D, E, V> : KProperty2<D, E, V>, KPropertyAccessor<V> {
    public override fun call(vararg args: Any?): V


    /**
     * Represents the setter of this property.
     */
    val setter: MutablePropertyGetter2<D, E, V>

    /**
     * The setter of a mutable property with two receivers.
     */
    interface MutablePropertyGetter2<D, E, V> : KPropertyAccessor.PropertyAccessorGetter<V>, Function3<D, E, V, UnitValue> {
        override fun call(vararg args: Any?): V
    }
}
