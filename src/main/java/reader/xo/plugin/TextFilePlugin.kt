/*
 * Loads a byte range of a local text file into an XoDoc. It checks that the file exists,
 * optionally compares its CRC32, and reads from startPos to endPos. The bytes are decoded with the
 * given or detected charset, and one paragraph is added per line, the first as a title when
 * containsTitle is set. A missing file throws code 100 and a checksum mismatch throws code 102.
 */
package reader.xo.plugin

import android.text.TextUtils
import reader.xo.base.ReaderCallback
import reader.xo.base.ReaderException
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.book.core.BookParser
import reader.book.core.XoDoc
import reader.xo.utils.LocalFileUtils
import reader.xo.utils.XoReaderParseUtil
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset

class TextFilePlugin : ContentPlugin() {
    override fun load(xoDoc: XoDoc, l: ReaderCallback?) {
        val xoFile: XoFile = xoDoc.file
        val fileContent: XoContent.FileContent =
            xoFile.content as XoContent.FileContent
        val localFile: File = File(fileContent.filePath)
        if (!localFile.exists()) throw ReaderException(xoFile, 100)
        if (fileContent.enableCRC &&
            LocalFileUtils.calculateFileCRC32(localFile) != fileContent.crc32
        ) throw ReaderException(xoFile, 102)
        var endPos =
            if (fileContent.endPos == 0L) localFile.length() else fileContent.endPos
        val len = (endPos - fileContent.startPos).toInt()
        // An empty or inverted range throws code 101 before the file is opened for reading.
        if (len <= 0) throw ReaderException(xoFile, 101)
        val encode: String? =
            if (TextUtils.isEmpty(fileContent.charset)) BookParser.detectCharset(localFile) else fileContent.charset
        FileInputStream(localFile).use { fis ->
            fis.skip(fileContent.startPos)
            val buf = ByteArray(len)
            // Paragraphs are added only when the read returns at least one byte.
            if (fis.read(buf, 0, len) > 0) {
                val content = String(buf, 0, len, Charset.forName(encode))
                val ps: ArrayList<String> = XoReaderParseUtil.parseParagraph(content)
                val maxPIndex: Int = ps.size
                for (pIndex in 0 until maxPIndex) {
                    var pType: Int = 0
                    if (fileContent.containsTitle && pIndex == 0) {
                        pType = 1
                    }
                    addParagraph(xoDoc, ps[pIndex], pType, l)
                }
            }
        }
    }
}
