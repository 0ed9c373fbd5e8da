/*
 * Deepest marker here: extends ExtendedMarker and adds no members.
 */
package marker

interface LeafMarker : ExtendedMarker
