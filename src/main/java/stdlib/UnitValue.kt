/*
 * A singleton whose toString returns the text kotlin.Unit.
 */
package stdlib

object UnitValue {
    override fun toString(): String {
        return "kotlin.Unit"
    }
}
