package app.marker2

/**
 * Marker interface with no members.
 */
interface BaseService
