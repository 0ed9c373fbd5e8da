/*
 * Splits text into paragraphs at each '\n', keeping the newline on its paragraph, and can wrap the
 * pieces as TextSections with character offsets.
 */
package reader.xo.utils

import android.text.TextUtils
import reader.xo.base.TextSection

object XoReaderParseUtil {
    fun parseParagraph(content: String): ArrayList<String> {
        var start: Int = 0
        val parts: ArrayList<String> = ArrayList<String>()
        if (!TextUtils.isEmpty(content)) {
            // 拆分成段落
            val chars: CharArray = content.toCharArray()
            val maxI: Int = chars.size
            for (i in 0 until maxI) {
                if (chars[i] == '\n') {
                    // Each piece runs from start through the newline inclusive; e.g. "ab\ncd"
                    // gives "ab\n", and the tail "cd" is added after the loop.
                    val str: String = String(chars, start, i - start + 1)
                    parts.add(str)
                    start = i + 1
                }
            }
            if (start < chars.size) {
                parts.add(String(chars, start, chars.size - start))
            }
        }
        return parts
    }

    fun parseParagraph(fid: String, content: String): List<TextSection> {
        // Content that is empty or only whitespace yields no sections.
        if (content.isBlank()) {
            return listOf()
        }
        val ps = parseParagraph(content)
        val list = mutableListOf<TextSection>()
        var start = 0
        // Offsets are cumulative and the end is inclusive; for "ab\ncd" the sections span 0..2 and
        // 3..4.
        ps.forEachIndexed { index, value ->
            list.add(
                TextSection(
                    fid, index, value, start, start + value.length - 1
                )
            )
            start += value.length
        }
        return list
    }
}
