/*
 * Declares an empty interface with one type parameter, R, and no members.
 */
package stdlib

interface TypedFunction<R> {
}
