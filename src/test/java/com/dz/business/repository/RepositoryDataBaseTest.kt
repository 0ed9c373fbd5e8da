/*
 * Two Robolectric tests of the book and chapter storage, each running its DAO calls on
 * Dispatchers.IO. The first writes through DaoProvider into the app's shared Room database and
 * reads back, showing that a second, sparse save of the same book merges into the stored row
 * rather than blanking it. The second hand-builds a schema-version-1 file with plain
 * SQLiteDatabase, then opens it through Room with the project's Migrations, so the upgrade runs on
 * first access, and checks the old rows survive with the newer columns left null.
 */
package com.dz.business.repository

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.repository.dao.DaoProvider
import com.dz.business.repository.db.Migrations
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryDataBaseTest {

    @Test
    fun bookReadingProgressAndChapterCacheAreStoredAndReadBackThroughTheAppsDaos() {
        // off the main thread, as every caller in the app does (Room's main-thread check is on)
        runBlocking(Dispatchers.IO) {
            // the database is the app's process-wide one: start from it emptied, as after logout
            DaoProvider.clearAll()
            val books = DaoProvider.getBookDao()
            books.insertOrUpdateBooks(BookEntity("1001").apply {
                book_name = "山海经"
                author = "佚名"
                add_to_shelf = 1
                shelf_index = 0
            })
            // the reading record, saved later as a sparse entity for the same book
            books.insertOrUpdateBooks(BookEntity("1001").apply {
                cur_cid = "c2"
                cur_pos = 120
                cur_index = 1
                read_progress = "12%"
            })

            // These assertions mix both saves: book_name and add_to_shelf come only from the
            // first, the progress fields only from the second, so insertOrUpdateBooks must keep
            // non-null fields of the existing row.
            val book = books.getBookById("1001")!!
            assertEquals("山海经", book.book_name)
            assertEquals(1, book.add_to_shelf)
            assertEquals("c2", book.cur_cid)
            assertEquals(120, book.cur_pos)
            assertEquals(1, book.cur_index)
            assertEquals("12%", book.read_progress)
            // The test never sets ctime, so a positive value shows that the save path fills it in.
            assertTrue(book.ctime > 0)
            // A single-element list shows the second save updated the row instead of adding a
            // duplicate; clearAll above is what makes the list exact.
            assertEquals(listOf("1001"), books.listAllBooks().map { it.bid })
            assertEquals("1001", books.findFirstBook()?.bid)

            val chapters = DaoProvider.getChapterDao()
            chapters.insertOrUpdateChapter(ChapterEntity().apply {
                bid = "1001"
                cid = "c2"
                chapter_num = 1
                chapter_name = "第二章"
                content = "正文"
                download = 1
            })
            // as the reader does on chapter open: read, set the word count, save back
            chapters.findChapterByIds("1001", "c2")!!.apply { word_num = 2 }
                .let { chapters.insertOrUpdateChapter(it) }

            // Read again after the save: content from the first insert is kept alongside word_num
            // from the update.
            val chapter = chapters.findChapterByIds("1001", "c2")!!
            assertEquals("正文", chapter.content)
            assertEquals(2, chapter.word_num)
            assertTrue(chapter.contentAvailable())
            assertEquals(listOf("c2"), chapters.listChapters("1001", 0, 10).map { it.cid })

            // the file holds the generated schema: book_info is an FTS4 table
            RepositoryDataBase.getInstance().openHelper.readableDatabase
                .query("SELECT sql FROM sqlite_master WHERE name = ?", arrayOf("book_info")).use {
                    // moveToFirst is false when sqlite_master has no book_info entry, i.e. the
                    // table was never created.
                    assertTrue(it.moveToFirst())
                    assertTrue(it.getString(0).contains("USING FTS4"))
                }
        }
    }

    @Test
    fun version1FileIsUpgradedByTheProjectsMigrationsKeepingBooksAndChapters() {
        val app = RuntimeEnvironment.getApplication()
        // The parent directory may not exist yet in a fresh sandbox, and openOrCreateDatabase
        // needs it.
        val file = app.getDatabasePath("xoreader-v1.db").apply { parentFile!!.mkdirs() }
        // schema version 1: the columns Migrations copies, without the ones version 2 added
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)")
            v1.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)")
            v1.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)")
            // Room's own bookkeeping table, present as it would be in a file Room itself created.
            v1.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            v1.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (?, ?)", arrayOf<Any>(42, "version-1"))
            // Values chosen to be asserted after the upgrade: cur_cid c7, cur_pos 345, cur_index
            // 6.
            v1.execSQL(
                "INSERT INTO book_info (bid, book_name, ctime, utime, cur_cid, cur_pos, cur_index, add_to_shelf, need_upload_record, shelf_index, read_to_end) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any>("2002", "旧书", 1L, 2L, "c7", 345, 6, 1, 0, 0, 0)
            )
            v1.execSQL(
                "INSERT INTO chapter_cache (bid, cid, chapter_num, chapter_name, download, content, ctime, utime, etime) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any>("2002", "c7", 6, "第七章", 1, "旧正文", 1L, 2L, 0L)
            )
            // Stored as SQLite's user_version, which Room compares with RepositoryDataBase's
            // version to decide which migrations to run.
            v1.version = 1
        }

        // build() opens nothing; the file is opened and migrated on the first DAO call inside
        // runBlocking, so off the main thread.
        val db = Room.databaseBuilder(app, RepositoryDataBase::class.java, file.name)
            .addMigrations(*Migrations.getMigrations()).build()
        try {
            runBlocking(Dispatchers.IO) {
                val book = db.getBookDao().findBookById("2002")!!
                assertEquals("旧书", book.book_name)
                assertEquals("c7", book.cur_cid)
                assertEquals(345, book.cur_pos)
                assertEquals(6, book.cur_index)
                // read_progress is absent from the version-1 schema above, so nothing could carry
                // a value over.
                assertNull(book.read_progress)

                // the upgraded file keeps taking reading progress
                db.getBookDao().updateRaw(BookEntity("2002").apply { cur_cid = "c8"; cur_pos = 0 }.buildUpdateSql())
                // Reading c8 back shows the migrated table still accepts updates.
                assertEquals("c8", db.getBookDao().findBookById("2002")!!.cur_cid)

                val chapter = db.getChapterDao().findChapter("c7")!!
                assertEquals("旧正文", chapter.content)
                assertEquals(6, chapter.chapter_num)
                // pre_total_num is not among the version-1 chapter_cache columns, so it comes out
                // null.
                assertNull(chapter.pre_total_num)
            }
        } finally {
            // In finally so the file is released even when an assertion throws.
            db.close()
        }
    }
}
