/*
 * A singleton XPXL_2 state whose text form reads Active.
 */
package kotlinx.coroutines

internal object w_2 : XPXL_2 {

    override fun toString(): String = "Active"//同样这里的toString也被是重写。
}
