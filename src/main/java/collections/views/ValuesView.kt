/*
 * Exposes a MapBuilder's values as a live collection rather than a set, since values may repeat;
 * reads and removals go to the builder, and add and addAll always throw.
 */
package collections.views

import kotlin.collections.builders.MapBuilder

class ValuesView<V>(@JvmField val backing: MapBuilder<*, V>) : MutableCollection<V>, AbstractMutableCollection<V>() {
    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()

    override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun clear() = backing.clear()

    override fun remove(element: V): Boolean = backing.removeValue(element)

    /**
     * Mutability is checked first, so a read-only builder throws even when super would find
     * nothing to remove.
     */
    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()
}
