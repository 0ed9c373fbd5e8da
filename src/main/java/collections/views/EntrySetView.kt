/*
 * Presents a MapBuilder's entries as a mutable set that reads and removes through to the builder,
 * so changes made through either one show in the other; adding entries is rejected with
 * UnsupportedOperationException.
 */
package collections.views

import kotlin.collections.builders.MapBuilder

class EntrySetView<K, V>(@JvmField val backing: MapBuilder<K, V>) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override fun hasEntry(element: Map.Entry<K, V>): Boolean = backing.containsEntry(element)

    override fun removeEntry(element: Map.Entry<*, *>): Boolean = backing.removeEntry(element)

    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

    override fun clear() = backing.clear()

    /**
     * checkIsMutable runs before the inherited bulk removal, so a read-only builder is rejected
     * even when the argument is empty and nothing would be removed.
     */
    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    /**
     * Delegated whole to the builder instead of looping over contains for each element.
     */
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = backing.containsAllEntries(elements)

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()
}
