package reflection

/**
 * Casts the given [value] to type [T] if it is an instance of [T] or throws otherwise.
 */
fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (!isInstance(value)) throw ClassCastException("Value cannot be cast to $qualifiedName")
    @Suppress("UNCHECKED_CAST")
    return value as T
}
