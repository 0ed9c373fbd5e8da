package reflection

interface KPropertyAccessor<out R> : KPropertyBase<R> {
    override fun call(vararg args: Any?): Any?
    interface PropertyAccessorGetter<out V> : KCallable<V> {
        override fun call(vararg args: Any?): Any?
    }
}
