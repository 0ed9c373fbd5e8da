/*
 * Declares a singleton object with no members of its own.
 */
package stdlib

object Sentinel {
}
