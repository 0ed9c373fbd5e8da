/*
 * Persists the book and chapter shown by a widget in a KVStore, exposing each private delegated
 * property through a getter or setter function. Each value sits under its own key, and createKv is
 * given "" or 0 as the default for that key.
 */
package app.kv

import app.kv2.KVStore

object CommonKvData : KVStore {

    override val name: String
        get() = "com.dz.business.bcommon.data.CommonKVData"

    fun getWidgetBookId(): String = bookId

    fun setWidgetBookId(value: String) { bookId = value }

    fun getWidgetBookCover(): String = bookCover

    fun setWidgetBookCover(value: String) { bookCover = value }

    fun getWidgetBookName(): String = bookName

    fun setWidgetBookName(value: String) { bookName = value }

    fun getWidgetChapterId(): String = chapterId

    fun setWidgetChapterId(value: String) { chapterId = value }

    fun getWidgetChapterPosition(): Int = chapterPosition

    fun setWidgetChapterPosition(value: Int) { chapterPosition = value }

    /**
     * Total chapter count and book status can be written here but have no getter in this object.
     */
    fun setWidgetTotalChapterNum(value: Int) { totalChapterNum = value }

    fun setWidgetBookStatus(value: Int) { bookStatus = value }

    /**
     * Key strings must stay unchanged, or values saved under the old key are no longer read.
     */
    private var bookId: String by createKv("widgetBookId", "")

    private var bookCover: String by createKv("widgetBookCover", "")

    private var bookName: String by createKv("widgetBookName", "")

    private var chapterId: String by createKv("widgetChapterId", "")

    private var chapterPosition: Int by createKv("widgetChapterPosition", 0)

    private var totalChapterNum: Int by createKv("widgetTotalChapterNum", 0)

    private var bookStatus: Int by createKv("widgetBookStatus", 0)
}
