/*
 * Marker with an empty body that extends BaseMarker; LeafMarker extends it in turn.
 */
package marker

interface ExtendedMarker : BaseMarker {
}
