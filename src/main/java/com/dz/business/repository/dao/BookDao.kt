/*
 * Declares the Room queries on table t_book: replacing inserts, raw update statements, deletes by
 * rowid or bid, lookups and counts. Books whose state is -1 are kept apart from the rest.
 */
package com.dz.business.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.dz.business.repository.entity.BookEntity
import model.BookRowId

@Dao
interface BookDao {

    /**
     * On a key conflict the stored row is replaced; the returned array holds one row id per
     * inserted book.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = BookEntity::class)
    suspend fun insertBooks(vararg book: BookEntity): LongArray

    @RawQuery
    suspend fun updateRaw(query: SupportSQLiteQuery): Any

    /**
     * Returns how many rows were removed, so 0 when no book has that rowid.
     */
    @Query("DELETE FROM t_book where rowid = :id")
    fun deleteBook(id: Int): Int

    @Query("DELETE FROM t_book where bid in (:bids)")
    suspend fun deleteBooks(vararg bids: String): Int

    @Query("SELECT * FROM t_book WHERE bid = :bid")
    suspend fun findBookById(bid: String): BookEntity?

    @Query("SELECT rowid, bid, state FROM t_book WHERE bid = :bid")
    suspend fun findBookState(bid: String): BookRowId?

    @Query("SELECT * FROM t_book ORDER BY state ASC")
    suspend fun listAllBooks(): List<BookEntity>

    /**
     * Leaves out books whose state is -1.
     */
    @Query("SELECT * FROM t_book WHERE state != -1")
    suspend fun listBooks(): List<BookEntity>

    /**
     * Among state -1 books only, returns the one with the largest ctime, or null if there is none.
     */
    @Query("SELECT * FROM t_book WHERE state = -1 ORDER BY ctime DESC LIMIT 1")
    suspend fun findFirstBook(): BookEntity?

    @Query("SELECT count(*) FROM t_book")
    suspend fun countBooks(): Int
}
