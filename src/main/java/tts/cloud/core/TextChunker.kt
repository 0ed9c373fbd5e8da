/*
 * Cleans text and splits it into fragments of at most 60 characters each for per-request
 * synthesis. splitText removes several invisible and whitespace characters and drops characters
 * GBK cannot encode, then cuts the text after each delimiter character. Consecutive pieces are
 * packed into a buffer up to 60 characters, and any single piece longer than 60 is sliced into
 * 60-character chunks.
 */
package tts.cloud.core

import android.text.TextUtils

import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

internal object TextChunker {
    @JvmStatic
    public fun splitText(text: String): ArrayList<String> {
        var tts: String = text
        val strings = ArrayList<String>()
        // Any exception here is swallowed and tts keeps the last value it reached before the
        // throw.
        try {
            tts = tts.replace("\uFEFF", "")
            tts = tts.replace("\u3000{2,}", "")
            tts = tts.replace(" {2,}", " ")
            tts = tts.replace("\t", "")
            tts = tts.replace("\u00A0", "")
            tts = tts.replace("\u2003", "")
            tts = tts.replace("\u2002", "")
            tts = tts.replace("\r", "")
            tts = tts.replace("\n{1,}", "\n")
            tts = filterGbkChars(tts)
        } catch (ignored: Exception) {
        }
        // Text that is empty after cleaning yields an empty list.
        if (!TextUtils.isEmpty(tts)) {
            val builder = StringBuilder()
            val buffer = tts.toCharArray()
            var start = 0
            // Each piece ends just after a delimiter from this set, so the punctuation stays with
            // the text before it.
            val key = ",.!?:;，。！？：；、”\"》…\n"
            var index = -1
            if (buffer.isNotEmpty()) {
                // With no delimiter anywhere, the whole text is one piece ending at buffer.size.
                index = buffer.size
                for (i in buffer.indices) {
                    if (key.contains(buffer[i])) {
                        index = i + 1
                        break
                    }
                }
            }

            while (index != -1) {
                val delta = index - start
                // A piece over 60 characters first flushes the buffer, then emits a 60-character
                // slice; the remainder is handled on later passes. For example, 150 characters
                // with no punctuation give fragments of 60, 60 and 30.
                if (delta > 60) {
                    val end = start + 60
                    if (builder.isNotEmpty()) {
                        strings.add(builder.toString())
                        builder.clear()
                    }
                    strings.add(tts.substring(start, end))
                    start = end
                } else {
                    // Flushing before the append keeps every buffered fragment at 60 characters or
                    // fewer. For "你好，世界。" both 3-character pieces fit and come out as one
                    // fragment.
                    if (builder.length + delta > 60) {
                        if (builder.isNotEmpty()) {
                            strings.add(builder.toString())
                            builder.clear()
                        }
                    }
                    builder.append(tts.subSequence(start, index))
                    start = index
                }
                // The next search starts at start; if no delimiter remains, the tail up to
                // buffer.size becomes the last piece.
                if (start < buffer.size) {
                    index = buffer.size
                    for (i in start until buffer.size) {
                        if (key.contains(buffer[i])) {
                            index = i + 1
                            break
                        }
                    }
                } else {
                    index = -1
                }
            }
            if (builder.isNotEmpty()) {
                strings.add(builder.toString())
            }
        }
        return strings
    }

    @JvmStatic
    public fun filterGbkChars(text: String): String {
        var filteredText = text
        var encoder: CharsetEncoder? = null
        try {
            encoder = Charset.forName("GBK").newEncoder()
        } catch (ignored: java.lang.Exception) {
        }
        if (encoder != null) {
            val sb = java.lang.StringBuilder()
            for (c in text.toCharArray()) {
                try {
                    if (encoder.canEncode(c)) {
                        sb.append(c)
                    }
                } catch (ignored: java.lang.Exception) {
                }
            }
            filteredText = sb.toString()
        }
        return filteredText
    }


}
