/*
 * Adapts BookDao for callers, taking the DAO from the RepositoryDataBase singleton at construction
 * and passing most calls straight through. An upsert first looks up the book's state row by bid: a
 * missing book is inserted with ctime and utime stamped from server time, while an existing one
 * runs the entity's own update SQL. Batch upserts run under a mutex shared by all instances.
 */
package com.dz.business.repository.dao.wrapper

import com.dz.business.repository.dao.BookDao
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.utils.TimeUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BookDaoWrapper {

    companion object {
        // 所有实例共享，串行化批量写入
        private val mutex = Mutex()
    }

    private val bookDao: BookDao = RepositoryDataBase.getInstance().getBookDao()

    suspend fun listAllBooks() = bookDao.listAllBooks()

    suspend fun findFirstBook() = bookDao.findFirstBook()

    suspend fun countBooks() = bookDao.countBooks()

    suspend fun getBookById(bid: String) = bookDao.findBookById(bid)

    suspend fun listBooks() = bookDao.listBooks()

    suspend fun updateBooks(vararg entity: BookEntity) {
        entity.forEach {
            bookDao.updateRaw(it.buildUpdateSql())
        }
    }

    suspend fun insertOrUpdateBook(entity: BookEntity) {
        val w = bookDao.findBookState(entity.bid)
        if (w == null) {
            entity.ctime = TimeUtils.currentServerTimeMillis()
            entity.utime = TimeUtils.currentServerTimeMillis()
            bookDao.insertBooks(entity)
        } else {
            bookDao.updateRaw(entity.buildUpdateSql())
        }
    }

    suspend fun deleteBooks(vararg ids: String) = bookDao.deleteBooks(*ids)

    suspend fun deleteBook(id: Int) {
        bookDao.deleteBook(id)
    }

    suspend fun insertOrUpdateBooks(vararg entity: BookEntity) {
        // Holding the lock across each lookup and write keeps two batches from both finding a book
        // missing and both inserting it.
        mutex.withLock {
            entity.forEach {
                insertOrUpdateBook(it)
            }
        }
    }
}
