package reflection

import java.lang.annotation.Annotation

/**
 * Represents an element which can be annotated.
 */
interface KAnnotatedElement {
    /**
     * The list of annotations present on this element.
     */
    val annotations: List<Annotation>
}
