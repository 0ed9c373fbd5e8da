/*
 * Declares Room access to table t_chapter: replacing inserts, raw updates, counts, paging by book
 * and deletes by cid. insert and findChapter are not suspend functions, so they block the thread
 * that calls them.
 */
package com.dz.business.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.dz.business.repository.entity.ChapterEntity
import model.ChapterCidNum

@Dao
interface ChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ChapterEntity::class)
    fun insert(vararg book: ChapterEntity): LongArray

    @RawQuery
    suspend fun update(query: SupportSQLiteQuery): Any

    /**
     * 获取已缓存的章节数（需排除已删除的章节）
     */
    @Query("SELECT count(*) FROM t_chapter WHERE bid = :bid AND state != :state")
    suspend fun countChapters(bid: String, state: Int): Int

    /**
     * 全部缓存的章节数
     */
    @Query("SELECT count(*) FROM t_chapter")
    suspend fun countAllChapters(): Int

    @Query("SELECT * FROM t_chapter WHERE cid = :cid")
    fun findChapter(cid: String): ChapterEntity?

    @Query("SELECT * FROM t_chapter WHERE bid = :bid LIMIT :limit OFFSET :offset")
    suspend fun listChapters(bid: String, offset: Int, limit: Int): List<ChapterCidNum>

    /**
     * Returns the number of chapters removed; ids with no row are ignored.
     */
    @Query("DELETE FROM t_chapter WHERE cid in (:ids)")
    suspend fun deleteChapters(vararg ids: String): Int
}
