/*
 * Memberless marker that extends Marker; ExtendedMarker builds on it.
 */
package marker

interface BaseMarker : Marker
