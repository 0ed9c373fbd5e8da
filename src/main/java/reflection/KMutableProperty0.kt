package reflection

import app.functions.Function1
import stdlib.UnitValue

/**
 * Represents a mutable property without any arguments.
 */
interface KMutableProperty0<V> : KProperty0<V>, KPropertyAccessor<V> {
    public override fun call(vararg args: Any?): V


    /**
     * Represents the setter of this property.
     */
    val setter: MutablePropertyGetter0<V>

    /**
     * The setter of a mutable property without arguments.
     */
    interface MutablePropertyGetter0<V> : KPropertyAccessor.PropertyAccessorGetter<V>, Function1<V, UnitValue> {
        public override fun call(vararg args: Any?): V
    }
}
