/*
 * Holds the layout data for one rendered character or placeholder: its size, ascent, descent,
 * surrounding space, type, index and style tag.
 */
package reader.book.core

data class XoChar(
    //渲染的字符，通常来说，是一个英文或中文，或者一个 Emoji 字符
    //或者占位符，比如图片以一个字符来占用的位置
    val charArray: CharArray,
    var breakLine: Boolean,
    var index: Int,
    //渲染类型。是什么字符，比如中文，英文，标点符号(开标点禁排，闭标点禁排)，
    var charType: Int,
    var width: Float,
    var ascent: Float,
    var descent: Float,
    var space: Float,  //附近空白，通常用来属性 space
    val styleTag: String?
) {
    var spacing: Float = 0F  //字符间距，通常用来处理首行缩进这种需求
}
