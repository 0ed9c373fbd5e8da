/*
 * Holds a ToK1_2 list, returns it from f, and always reports inactive.
 */
package kotlinx.coroutines

internal class wwfO_2(@JvmField val list: ToK1_2) : ZbLS_2 {
    override fun f(): ToK1_2 = list

    override val isActive: Boolean get() = false

    override fun toString(): String = super.toString()//就是父类(Any类中)的toString
}
