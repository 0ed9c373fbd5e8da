/*
 * Helpers over local book files: CRC32 checksums, chapter text reads, and PDF covers and scanning
 * through MuPDF. scanFile builds an XoBook from a .txt through BookParser, or from a .pdf. PDF
 * chapters come from the outline when one exists, otherwise there is one chapter per page with a
 * rendered thumbnail. Pages and documents opened here are destroyed after use.
 */
package reader.xo.utils

import android.graphics.Bitmap
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.Outline
import com.artifex.mupdf.fitz.Page
import com.artifex.mupdf.fitz.RectI
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import reader.xo.base.XoBook
import reader.xo.base.XoChapter
import reader.book.core.BookParser
import reader.book.core.ChapterLoader
import reader.xo.ext.compress
import java.io.File
import java.io.FileInputStream
import java.util.zip.CRC32
import java.util.zip.CheckedInputStream

object LocalFileUtils {
    fun calculateFileCRC32(file: File): Long {
        val crc: CRC32 = CRC32()
        // The stream is read to the end in 512 KiB chunks only so that CheckedInputStream feeds
        // every byte into crc; the data itself is discarded.
        FileInputStream(file).use { fis ->
            val cis = CheckedInputStream(fis, crc)
            val buf: ByteArray = ByteArray(1024 * 512)
            while (cis.read(buf) > 0);
        }
        return crc.getValue()
    }

    fun getChapterContent(filePath: String, charset: String? = null, chapter: XoChapter): String {
        // A null result from BookParser becomes an empty string.
        return BookParser.readChapterText(File(filePath), charset, chapter) ?: ""
    }

    fun getPdfCover(file: File, coverWidth: Int = 100): ByteArray? {
        // Renders page 0 scaled to coverWidth pixels wide and compresses it. Any failure returns
        // null, and the finally blocks release the page before the document.
        try {
            val doc: Document = Document.openDocument(file.absolutePath)
            try {
                val page: Page = doc.loadPage(0)
                try {
                    val bitmap: Bitmap = AndroidDrawDevice.drawPageFitWidth(page, coverWidth)
                    val bytes: ByteArray? = bitmap.compress(recycle = true)
                    return bytes
                } finally {
                    page.destroy()
                }
            } finally {
                doc.destroy()
            }
        } catch (throwable: Throwable) {
            Result.failure<ByteArray?>(throwable)
        }
        return null
    }

    /**
     * 扫描文件
     */
    fun scanFile(file: File): XoBook? {
        if (file.name.endsWith(".txt", true)) {
            return BookParser.parseBook(file)
        } else if (file.name.endsWith(".pdf", true)) {
            val doc: Document? = Document.openDocument(file.absolutePath)
            val book: XoBook = XoBook()
            book.bookName = file.nameWithoutExtension
            book.filePath = file.absolutePath
            // For PDFs, fileSize holds the page count, or 0 when the document did not open.
            book.fileSize = doc?.countPages()?.toLong() ?: 0L
            // 0: chapters from the outline, 1: one chapter per page
            var pdfChapterStyle: Int? = null
            var chapters: ArrayList<XoChapter>? = null
            if (doc != null) {
                val outlineItems: Array<Outline>? = doc.loadOutline()
                if (outlineItems != null && outlineItems.isNotEmpty()) {
                    pdfChapterStyle = 0
                    chapters = ArrayList()
                    // In outline mode the chapters come from the outline tree through
                    // ChapterLoader. The last chapter's endPos is set to the page count so that it
                    // runs to the final page.
                    ChapterLoader.appendChapters(chapters, doc, outlineItems, 0)
                    val c: XoChapter? = chapters.lastOrNull()
                    c?.endPos = doc.countPages().toLong()
                } else if (doc.countPages() > 0) {
                    pdfChapterStyle = 1
                    chapters = ArrayList()
                    var bitmap: Bitmap? = null
                    for (i in 0 until doc.countPages()) {
                        var chapterCover: ByteArray? = null
                        if (i >= 0 && i < doc.countPages()) {
                            val page: Page = doc.loadPage(i)

                            // Each page is scaled to 150 px wide, and the bitmap size is the
                            // transformed page bounds; e.g. scaled bounds of 0..150 by 0..212 need
                            // a 150x212 bitmap.
                            val matrix = AndroidDrawDevice.fitPageWidth(page, 150)
                            val rect: RectI = RectI(page.getBounds().transform(matrix))
                            val width = rect.x1 - rect.x0
                            val height = rect.y1 - rect.y0

                            // One bitmap is reused across pages and is recycled and reallocated
                            // only when the page size changes.
                            if (bitmap == null || bitmap.width != width || bitmap.height != height) {
                                bitmap?.recycle()
                                bitmap =
                                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            }

                            val dev = AndroidDrawDevice(bitmap)

                            try {
                                page.run(dev, matrix, null)
                                // close finishes drawing into the bitmap before destroy frees the
                                // device, and the page is destroyed even if drawing throws.
                                dev.close()
                            } finally {
                                dev.destroy()
                                page.destroy()
                            }

                            chapterCover = bitmap?.compress()
                        }

                        // In page mode, each chapter is named by its 1-based page number, uses the
                        // 0-based page index for both positions, and carries the compressed
                        // thumbnail.
                        chapters.add(
                            XoChapter(
                                (i + 1).toString(),
                                i.toLong(),
                                i.toLong(),
                                false,
                                0,
                                chapterCover
                            )
                        )
                    }
                    // The shared bitmap is recycled only after every page's cover has been
                    // compressed into bytes.
                    bitmap?.recycle()
                }
                doc.destroy()
            }
            book.chapters = chapters
            book.pdfChapterStyle = pdfChapterStyle
            return book
        }
        return null
    }
}
