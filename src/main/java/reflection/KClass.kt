package reflection

/**
 * Represents a class and provides introspection capabilities.
 *
 */
public interface KClass<T : Any> : TtsTimbreTheme, KAnnotatedElement {
    /**
     * The simple name of the class as it was declared in the source code,
     * or `null` if the class has no name.
     */
    public val simpleName: String?

    /**
     * The fully qualified name of the class.
     */
    public val qualifiedName: String?

    /**
     * Returns `true` if an object is an instance of this class.
     */
    public fun isInstance(value: Any?): Boolean

}
