/*
 * Root marker interface with no members; BaseMarker extends it directly.
 */
package marker

interface Marker
