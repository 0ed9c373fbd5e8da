/*
 * Mutable holder for a shelf list and a separate count.
 */
package shelf.data

class ShelfState {
    var list: List<Any?>? = null
    var count: Int = 0
}
