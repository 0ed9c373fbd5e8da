/*
 * Mutable holder of a single optional integer status, null by default.
 */
package app.startup

data class PushUploadData(var status: Int? = null)
