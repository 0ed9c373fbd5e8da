/*
 * Upgrades the Room database from version 1 to 2 by rebuilding the book_info and chapter_cache
 * tables with added columns. Migration1To2 is the only registered step and hands the work to the
 * private migrate routine. For each table, that routine creates a *_new table, copies the old rows
 * over, drops the old table and renames the new one into its place. Each statement goes through
 * the instrumentation wrapper when the handle is a platform SQLiteDatabase, and through execSQL
 * otherwise.
 */
package com.dz.business.repository.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation

/**
 * 升级数据库版本
 */
class Migrations {

    @NBSInstrumented
    companion object {

        /**
         * The database builder spreads this array into addMigrations, and each entry covers
         * exactly one version step, so a later schema version needs another Migration appended
         * here.
         */
        fun getMigrations(): Array<Migration> = arrayOf(
            Migration1To2()
        )

        /**
         * Both tables are rebuilt rather than altered in place, and the same type test on the
         * handle chooses the execution path for every statement.
         */
        private fun migrate(db: SupportSQLiteDatabase) {
            // 原生 SQLiteDatabase 时经由性能监控执行 SQL
            val rawDb: Any = db
            //创建新表
            if(rawDb is SQLiteDatabase){
                // book_info_new adds short_tag, can_read_num, book_tag, read_progress, avatar_url,
                // reading_num and score, all nullable, so copied rows can leave them empty.
                NBSSQLiteInstrumentation.execSQL(rawDb,"CREATE TABLE book_info_new (bid TEXT NOT NULL, book_name TEXT, uid TEXT, author TEXT, introduction TEXT, coverurl TEXT, source TEXT, ctime INTEGER NOT NULL, utime INTEGER NOT NULL, cur_cid TEXT, cur_pos INTEGER NOT NULL, cur_index INTEGER NOT NULL, add_to_shelf INTEGER, marketing_ext TEXT, log_ext TEXT, need_upload_record INTEGER NOT NULL, shelf_index INTEGER, server_cid TEXT, role_name TEXT, read_to_end INTEGER NOT NULL, unit INTEGER, total_chapter_num INTEGER, last_cid TEXT, status INTEGER, short_tag INTEGER, can_read_num INTEGER, book_tag TEXT, read_progress TEXT, avatar_url TEXT, reading_num TEXT, score TEXT, ext1 TEXT, ext2 TEXT, ext3 TEXT)")
            }else{
                db.execSQL("CREATE TABLE book_info_new (bid TEXT NOT NULL, book_name TEXT, uid TEXT, author TEXT, introduction TEXT, coverurl TEXT, source TEXT, ctime INTEGER NOT NULL, utime INTEGER NOT NULL, cur_cid TEXT, cur_pos INTEGER NOT NULL, cur_index INTEGER NOT NULL, add_to_shelf INTEGER, marketing_ext TEXT, log_ext TEXT, need_upload_record INTEGER NOT NULL, shelf_index INTEGER, server_cid TEXT, role_name TEXT, read_to_end INTEGER NOT NULL, unit INTEGER, total_chapter_num INTEGER, last_cid TEXT, status INTEGER, short_tag INTEGER, can_read_num INTEGER, book_tag TEXT, read_progress TEXT, avatar_url TEXT, reading_num TEXT, score TEXT, ext1 TEXT, ext2 TEXT, ext3 TEXT)")
            }

            // Copies the 27 columns shared with the old table and leaves the seven new ones NULL.
            // Every listed column must exist in the version 1 book_info, or the INSERT fails and
            // the upgrade aborts.
            val data = StringBuilder().append("INSERT INTO book_info_new (")
                .append("bid, book_name, uid, author, introduction, coverurl, source, ctime, utime, cur_cid, cur_pos, cur_index, add_to_shelf, marketing_ext, log_ext, need_upload_record, shelf_index, server_cid, role_name, read_to_end, unit, total_chapter_num, last_cid, status, ext1, ext2, ext3")
                .append(") SELECT ").append("bid, book_name, uid, author, introduction, coverurl, source, ctime, utime, cur_cid, cur_pos, cur_index, add_to_shelf, marketing_ext, log_ext, need_upload_record, shelf_index, server_cid, role_name, read_to_end, unit, total_chapter_num, last_cid, status, ext1, ext2, ext3")
                .append(" FROM book_info").toString()

            // The order copy, drop, rename matters: dropping before the copy would lose the rows,
            // and the rename needs the book_info name to be free.
            if(rawDb is SQLiteDatabase){
                NBSSQLiteInstrumentation.execSQL(rawDb,data)
                NBSSQLiteInstrumentation.execSQL(rawDb,"DROP TABLE book_info")
                NBSSQLiteInstrumentation.execSQL(rawDb,"ALTER TABLE book_info_new RENAME TO book_info")
            }else{
                db.execSQL(data)
                db.execSQL("DROP TABLE book_info")
                db.execSQL("ALTER TABLE book_info_new RENAME TO book_info")
            }

            if(rawDb is SQLiteDatabase){
                // chapter_cache_new adds only pre_total_num, which the copy below leaves NULL.
                NBSSQLiteInstrumentation.execSQL(rawDb,"CREATE TABLE chapter_cache_new (bid TEXT NOT NULL, cid TEXT NOT NULL, uid TEXT, chapter_num INTEGER, book_name TEXT, chapter_name TEXT, download INTEGER NOT NULL, content TEXT, next_cid TEXT, pre_cid TEXT, ctime INTEGER NOT NULL, utime INTEGER NOT NULL, etime INTEGER NOT NULL, ver TEXT, secret_key TEXT, buy_way TEXT, word_num INTEGER, charge INTEGER, pre_total_num INTEGER, ext1 TEXT, ext2 TEXT, ext3 TEXT)")
            }else{
                db.execSQL("CREATE TABLE chapter_cache_new (bid TEXT NOT NULL, cid TEXT NOT NULL, uid TEXT, chapter_num INTEGER, book_name TEXT, chapter_name TEXT, download INTEGER NOT NULL, content TEXT, next_cid TEXT, pre_cid TEXT, ctime INTEGER NOT NULL, utime INTEGER NOT NULL, etime INTEGER NOT NULL, ver TEXT, secret_key TEXT, buy_way TEXT, word_num INTEGER, charge INTEGER, pre_total_num INTEGER, ext1 TEXT, ext2 TEXT, ext3 TEXT)")
            }

            // Copies the 21 shared columns. A NULL in any column that is NOT NULL here would abort
            // the INSERT and, with it, the upgrade.
            val data2 = StringBuilder().append("INSERT INTO chapter_cache_new (")
                .append("bid, cid, uid, chapter_num, book_name, chapter_name, download, content, next_cid, pre_cid, ctime, utime, etime, ver, secret_key, buy_way, word_num, charge, ext1, ext2, ext3")
                .append(") SELECT ").append("bid, cid, uid, chapter_num, book_name, chapter_name, download, content, next_cid, pre_cid, ctime, utime, etime, ver, secret_key, buy_way, word_num, charge, ext1, ext2, ext3")
                .append(" FROM chapter_cache").toString()

            // Same drop-then-rename order as for book_info.
            if(rawDb is SQLiteDatabase){
                NBSSQLiteInstrumentation.execSQL(rawDb,data2)
                NBSSQLiteInstrumentation.execSQL(rawDb,"DROP TABLE chapter_cache")
                NBSSQLiteInstrumentation.execSQL(rawDb,"ALTER TABLE chapter_cache_new RENAME TO chapter_cache")
            }else{
                db.execSQL(data2)
                db.execSQL("DROP TABLE chapter_cache")
                db.execSQL("ALTER TABLE chapter_cache_new RENAME TO chapter_cache")
            }
        }

        /**
         * Room runs this when a version 1 file is opened by code declaring version 2. Any other
         * version step falls back to the destructive path set on the builder.
         */
        class Migration1To2 : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Migrations.migrate(database)
            }
        }
    }
}
