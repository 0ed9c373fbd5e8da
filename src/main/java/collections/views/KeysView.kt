/*
 * Exposes a MapBuilder's keys as a live set: lookups, iteration and removals act on the builder
 * itself, while add and addAll always throw.
 */
package collections.views

import kotlin.collections.builders.MapBuilder

class KeysView<E>(@JvmField val backing: MapBuilder<E, *>) : MutableSet<E>, AbstractMutableSet<E>() {
    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun clear() = backing.clear()

    /**
     * removeKey yields the removed entry's index, or a negative value when the key is absent,
     * which maps to false here.
     */
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()
}
