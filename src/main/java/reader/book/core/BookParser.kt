/*
 * Splits a plain-text book into chapters stored as byte ranges, and reads one chapter's text back
 * from such a range. parseBook detects the charset and any leading byte-order mark. It then picks
 * the entry of chapterPatterns with the most matches in a sample and streams the file in
 * line-aligned chunks, so that each match starts an XoChapter with file byte offsets. When no
 * pattern qualifies, it cuts the file into fixed-size blocks instead. readChapterText seeks to
 * startPos and decodes endPos minus startPos bytes.
 */
package reader.book.core

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.regex.Pattern
import com.dz.foundation.base.utils.Logger2
import reader.xo.base.XoBook
import reader.xo.base.XoChapter
import android.icu.text.CharsetDetector
import reader.xo.utils.LocalFileUtils

object BookParser {

    /**
     * Candidate title-line regexes, compiled with MULTILINE so ^ and $ bind to single lines. List
     * order matters: on equal match counts the earlier entry wins, and the last entry is accepted
     * only with more than 20 matches.
     */
    @JvmField
    val chapterPatterns = listOf(
        """^([ 　\t]{0,4})(?:序章|楔子|正文(?!完|结)|终章|后记|尾声|番外|第[\s　]*[\d〇零一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟]+[\s　]*(?:章|节|卷|回|集|部|篇)).{0,30}$""",
        """^([ 　\t]{0,4})(?:[Cc]hapter|[Ss]ection|[Pp]art|ＰＡＲＴ|[Nn][Oo]\.|[Ee]pisode|[Cc]h\.|[Ss]ec\.)\s{0,4}\d{1,4}.{0,30}$""",
        """^([ 　\t]{0,4})(?:[☆★✦✧※§].{1,30}|(?:内容|文章)?简介|文案|前言|序章|楔子|正文(?!完|结)|终章|后记|尾声|番外)[ 　]{0,4}$""",
        """^([ 　\t]{0,4})(\d{1,5}[、，.．]?)?[ 　\t]*(第[\d〇零一二三四五六七八九十百千万]{1,8})[\s　]*(章|回|卷|集|篇).{0,30}$""",
        """^([ 　\t]{0,4})([=\-~]{3,6}).{1,40}?([=\-~]{3,6})$""",
        """^([ 　\t]{0,4})\d{1,5}[\s　]*[:：,.，、_—\-\|~].{1,30}$""",
        """^([ 　\t]{0,4})\d{1,5}[:：,.， 、_—\-\|].{1,30}$"""
    )

    /**
     * This array and the BOM arrays below are compared with the file's first four bytes in
     * parseBook to decide how many leading bytes to skip.
     */
    @JvmField
    val utf8Bom = byteArrayOf(-17, -69, -65)

    @JvmField
    val utf32BeBom = byteArrayOf(0, 0, -2, -1)

    @JvmField
    val utf32LeBom = byteArrayOf(-1, -2, 0, 0)

    @JvmField
    val utf16BeBom = byteArrayOf(-2, -1)

    @JvmField
    val utf16LeBom = byteArrayOf(-1, -2)

    /**
     * Returns the index just past the last encoded newline before bufferStart, so a full chunk can
     * be cut at a line boundary. The backward scan matches the newline's last byte first and
     * restarts on a mismatch.
     */
    @JvmStatic
    fun findLastLineBreak(
        charset: Charset,
        buffer: ByteArray,
        bufferStart: Int
    ): Int {
        val lfBytes = "\n".toByteArray(charset)
        var i = bufferStart - 1
        var j = lfBytes.size - 1
        while (i >= 0) {
            if (buffer[i] == lfBytes[j]) {
                if (j == 0) break
                i--; j--
            } else {
                i--; j = lfBytes.size - 1
            }
        }
        // i is -1 only when no newline was found, and then the whole buffer counts as processed.
        // Otherwise i sits on the newline's first byte, so a one-byte newline at index 6 of a
        // 10-byte fill gives 7.
        return if (i == -1) bufferStart else i + lfBytes.size
    }

    /**
     * Returns null for a missing file or an empty or negative range.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readChapterText(file: File, charset: String?, chapter: XoChapter): String? {
        if (!file.exists() || chapter.startPos < 0 || chapter.endPos <= chapter.startPos) {
            return null
        }

        val chapterLength = (chapter.endPos - chapter.startPos).toInt()

        // A non-empty charset name is used as given, while a null or empty one triggers detection
        // on the file.
        val cs = charset.takeIf { !it.isNullOrEmpty() } ?: detectCharset(file)
        FileInputStream(file).use { inputStream ->
            inputStream.skip(chapter.startPos)
            val buffer = ByteArray(chapterLength)
            val bytesRead = inputStream.read(buffer, 0, buffer.size)
            return if (bytesRead > 0) {
                String(buffer, 0, buffer.size, Charset.forName(cs))
            } else null
        }
    }

    /**
     * Returns the name of ICU's best match for the file's start, or UTF-8 when detect() finds
     * none.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun detectCharset(file: File): String =
        FileInputStream(file).use { inputStream ->
            val cd = CharsetDetector()
            cd.setText(BufferedInputStream(inputStream))
            cd.detect()?.name ?: "UTF-8"
        }

    /**
     * Fills name, size, path, detected charset and CRC32, then builds chapters in the regex pass
     * or, failing that, in the fixed-size pass.
     */
    @JvmStatic
    fun parseBook(file: File): XoBook = XoBook().apply {
        bookName = file.nameWithoutExtension
        fileSize = file.length()
        filePath = file.absolutePath
        charset = detectCharset(file)
        crc32 = LocalFileUtils.calculateFileCRC32(file)

        val bomSkipLen = FileInputStream(file).use { fis ->
            val headerBuffer = ByteArray(4)
            fis.read(headerBuffer, 0, 4)
            when {
                // The four-byte checks come first because utf32LeBom starts with the same two
                // bytes as utf16LeBom, so the reverse order would give such a file a skip of 2.
                headerBuffer[0] == utf32BeBom[0] && headerBuffer[1] == utf32BeBom[1]
                        && headerBuffer[2] == utf32BeBom[2] && headerBuffer[3] == utf32BeBom[3] -> 4
                headerBuffer[0] == utf32LeBom[0] && headerBuffer[1] == utf32LeBom[1]
                        && headerBuffer[2] == utf32LeBom[2] && headerBuffer[3] == utf32LeBom[3] -> 4
                headerBuffer[0] == utf8Bom[0] && headerBuffer[1] == utf8Bom[1]
                        && headerBuffer[2] == utf8Bom[2] -> 3
                headerBuffer[0] == utf16BeBom[0] && headerBuffer[1] == utf16BeBom[1] -> 2
                headerBuffer[0] == utf16LeBom[0] && headerBuffer[1] == utf16LeBom[1] -> 2
                else -> 0
            }
        }

        val cs = Charset.forName(charset)
        val sampleSize = 768 * 1024 // 768K（匹配缓冲区大小）
        //根据前 sampleSize 字节，选择最相关的正则
        val autoRegexPattern = FileInputStream(file).use { inputStream ->
            if (bomSkipLen > 0) inputStream.skip(bomSkipLen.toLong())
            val sampleBytes = ByteArray(sampleSize)
            val bytesRead = inputStream.read(sampleBytes)
            if (bytesRead != -1) {
                val detectedContent = String(sampleBytes, 0, bytesRead, cs)
                var bestPattern: Pattern? = null
                // Starting at 1 means a pattern needs at least two matches to be chosen.
                var maxMatchCount = 1
                // The strict greater-than keeps the earlier pattern on a tie, so with 5 and 5
                // matches the first of the two stays.
                chapterPatterns.forEach { pattern ->
                    val compiledPattern = Pattern.compile(pattern, Pattern.MULTILINE)
                    var matchCounter = 0
                    compiledPattern.matcher(detectedContent).apply {
                        while (find()) matchCounter++
                    }
                    // 如果当前正则匹配次数更多且满足最小匹配数，更新最优选择
                    if (matchCounter > maxMatchCount) {
                        maxMatchCount = matchCounter
                        bestPattern = compiledPattern
                    }
                }
                val bestPatternIdentity = bestPattern
                return@use if (bestPatternIdentity != null) {
                    // If the last pattern wins with, say, 15 matches, the result is null and the
                    // fixed-size split is used.
                    if (bestPatternIdentity.pattern() == chapterPatterns.last() && maxMatchCount <= 20){
                        null
                    }else{
                        bestPattern
                    }
                } else {
                    null
                }
            }
            null
        }

        val chapterList = mutableListOf<XoChapter>()

        // buffer[0] always corresponds to file byte filePosition, which starts after the BOM, so a
        // match's offset is filePosition plus the byte length of the decoded text before it.
        if (autoRegexPattern != null){
            Logger2.log("chapter rule:" + autoRegexPattern.pattern())
            FileInputStream(file).use { inputStream ->
                val buffer = ByteArray(sampleSize)
                var filePosition = 0L
                var residualBytes = 0

                inputStream.skip(bomSkipLen.toLong())
                filePosition += bomSkipLen

                while (true) {
                    // 从剩余空间开始读取新数据（避免覆盖未处理的数据）
                    val bytesRead = inputStream.read(
                        buffer,
                        residualBytes,
                        sampleSize - residualBytes
                    )
                    if (bytesRead <= 0) break

                    val bufferFilled = residualBytes + bytesRead
                    // A full buffer is cut after its last newline so that no title line is split
                    // between chunks, and the partial line is carried into the next read. A short
                    // read is processed whole.
                    val (processArray, isEndOfBuffer) = if (bufferFilled == sampleSize) {
                        // 缓冲区满：找到最后一个完整行的位置
                        val lineEnd = findLastLineBreak(cs, buffer, bufferFilled)
                        Pair(buffer, lineEnd)
                    } else {
                        // 缓冲区未满（最后一块数据）：直接处理所有数据
                        Pair(buffer, bufferFilled)
                    }

                    // 3. 匹配章节标题
                    val chunkContent = String(processArray, 0, isEndOfBuffer, cs)
                    val matcher = autoRegexPattern.matcher(chunkContent)
                    var lastMatchEnd = 0
                    var chunkOffset = 0L

                    while (matcher.find()) {
                        val matchStart = matcher.start()

                        val matchedText = chunkContent.substring(lastMatchEnd, matchStart)
                        // Re-encoding the text since the previous match start gives the match's
                        // byte offset in the chunk. In UTF-8, for abc\n第1章\nxx\n第2章 the first
                        // match gets 4, and the second gets 4 plus the 11 bytes of 第1章\nxx\n, so
                        // 15.
                        chunkOffset += matchedText.toByteArray(cs).size

                        // Text before the first match becomes a chapter named 序章, running from 0
                        // to the match, only if that text holds non-whitespace.
                        if (chapterList.isEmpty()) {
                            if (matchStart != 0) {
                                val headerChapter = XoChapter().apply {
                                    chapterName = "序章"
                                    startPos = 0
                                    endPos = filePosition + chunkOffset
                                }
                                if (matchedText.isNotBlank() && matchStart != 0) {
                                    chapterList.add(headerChapter)
                                }
                            }
                        } else {
                            val lastChapter = chapterList.last()
                            // Each match closes the previous chapter at its own start, so chapters
                            // leave no gaps.
                            lastChapter.endPos = filePosition + chunkOffset
                        }

                        // 创建新章节
                        val newChapter = XoChapter().apply {
                            chapterName = matcher.group().trim()
                            startPos = filePosition + chunkOffset
                            containsTitle = true
                        }
                        chapterList.add(newChapter)

                        // Storing the start rather than the end makes the next substring include
                        // this title, keeping chunkOffset a running count from the chunk start.
                        lastMatchEnd = matchStart
                    }

                    // 4. 更新缓冲区：暂存未处理数据（无多余拷贝）
                    if (isEndOfBuffer != bufferFilled) {
                        // 将未处理数据移动到缓冲区开头（避免数组分配）
                        buffer.copyInto(
                            buffer, destinationOffset = 0,
                            startIndex = isEndOfBuffer, endIndex = bufferFilled
                        )
                    }
                    residualBytes = bufferFilled - isEndOfBuffer

                    // 5. 更新文件位置（基于字节数，无编码依赖）
                    filePosition += isEndOfBuffer
                    // Extending the last chapter after every chunk makes the final chapter end at
                    // the last processed byte.
                    chapterList.lastOrNull()?.endPos = filePosition
                }
            }
        }else{
            // Each processed block of at most 20 KB, cut at its last newline, becomes a chapter
            // named 第N章 with N counting from 1. Positions start at 0, so any BOM lies in chapter
            // 1. For a first full read whose last line ends at 20,470, chapter 1 covers 0 to
            // 20,470, and the 10 leftover bytes start the next block.
            Logger2.log("chapter rule:null")
            FileInputStream(file).use { inputStream ->
                val buffer = ByteArray(1024 * 20)  // 20KB缓冲区
                var filePosition = 0L
                var chapterIndex = 1
                var residualBytes = 0  // 缓冲区剩余数据长度

                while (true) {
                    // 从剩余空间开始读取新数据，避免覆盖未处理的数据
                    val bytesRead = inputStream.read(
                        buffer, residualBytes, buffer.size - residualBytes
                    )
                    if (bytesRead <= 0) break

                    // 计算当前缓冲区中的总数据长度
                    val bufferFilled = residualBytes + bytesRead

                    // 确定处理范围：优先找最近的行结束符，最后一块数据则处理全部
                    val (_, processEnd) = if (bufferFilled == buffer.size) {
                        // 找到当前缓冲区中最后一个完整行的位置
                        val lineEnd = findLastLineBreak(cs, buffer, bufferFilled)
                        Pair(buffer, lineEnd)
                    } else {
                        // 最后一块数据，直接处理所有缓冲区数据
                        Pair(buffer, bufferFilled)
                    }

                    // 创建章节
                    val chapter = XoChapter().apply {
                        chapterName = "第${chapterIndex}章"
                        startPos = filePosition
                        // startPos is assigned before filePosition advances, so it keeps the
                        // block's start.
                        filePosition += processEnd  // 基于字节数更新位置
                        endPos = filePosition
                    }
                    chapterList.add(chapter)
                    chapterIndex++

                    // 处理剩余数据：移动到缓冲区开头，准备下一次读取
                    if (processEnd != bufferFilled) {
                        buffer.copyInto(
                            buffer, destinationOffset = 0,
                            startIndex = processEnd , endIndex = bufferFilled
                        )
                    }
                    residualBytes = bufferFilled - processEnd  // 更新剩余数据长度
                }
            }
        }

        chapters = chapterList
    }
}
