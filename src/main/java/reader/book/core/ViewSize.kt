/*
 * Width and height as one immutable value, compared and hashed by both fields.
 */
package reader.book.core

data class ViewSize(val width: Int, val height: Int)
