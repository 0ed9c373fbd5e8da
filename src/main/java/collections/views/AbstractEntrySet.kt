/*
 * Base for entry-set views: final contains and remove forward to hasEntry and removeEntry, which
 * subclasses implement over their backing map.
 */
package collections.views

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : MutableSet<E>, AbstractMutableSet<E>() {
    abstract fun hasEntry(element: Map.Entry<K, V>): Boolean

    abstract fun removeEntry(element: Map.Entry<*, *>): Boolean

    final override operator fun contains(element: E): Boolean = hasEntry(element)

    final override fun remove(element: E): Boolean = removeEntry(element)
}
