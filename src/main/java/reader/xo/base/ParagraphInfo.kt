/*
 * Identifies a paragraph by its file id and its index.
 */
package reader.xo.base

data class ParagraphInfo(val fid: String, val index: Int)
