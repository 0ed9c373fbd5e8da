/*
 * Marks declarations as annotated elements without adding members of its own.
 */
package reflection

interface KDeclaration : KAnnotatedElement
