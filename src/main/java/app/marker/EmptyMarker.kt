package app.marker

/**
 * A marker interface with no methods.
 */
interface EmptyMarker
