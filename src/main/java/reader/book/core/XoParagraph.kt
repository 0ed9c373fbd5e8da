/*
 * Data class recording a paragraph's type, index, character range and style tag.
 */
package reader.book.core

data class XoParagraph(
    val pType: Int,
    val isEmpty: Boolean,
    var pIndex: Int,            // 段落序号
    var startCharIndex: Int,
    var charSize: Int ,
    var styleTag: String
)
