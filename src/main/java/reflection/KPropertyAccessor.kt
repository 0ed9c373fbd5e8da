/*
 * Extends KPropertyBase, and its nested getter type is also a KCallable returning V.
 */
package reflection

interface KPropertyAccessor<out R> : KPropertyBase<R> {
    override fun call(vararg args: Any?): R
    interface PropertyAccessorGetter<out V> : KCallable<V> {
        override fun call(vararg args: Any?): V
    }
}
