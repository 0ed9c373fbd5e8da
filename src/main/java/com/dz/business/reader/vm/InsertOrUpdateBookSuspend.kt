/*
 * Copies book details from a BaseBookInfo into the stored book row, creating the row when it is
 * absent, then saves and publishes it. Everything runs on the IO dispatcher, so the LiveData is
 * set with postValue, and onBookEntityUpdated runs after the save.
 */
package com.dz.business.reader.vm

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.repository.entity.BookEntity
import app.repository.dao.DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReaderVM.insertOrUpdateBookSuspend(bookInfo: BaseBookInfo) {
    withContext(Dispatchers.IO) {
        val bookDao = DaoProvider.getBookDao()
        val findBookEntity = bookDao.getBookById(bookInfo.bookId.orEmpty())
        // A null id becomes an empty-string key through orEmpty.
        val bookEntity: BookEntity = findBookEntity ?: BookEntity(bookInfo.bookId.orEmpty())
        bookEntity.apply {
            book_name = bookInfo.bookName
            coverurl = bookInfo.coverWap
            introduction = bookInfo.introduction
            unit = bookInfo.unit
            // A null or empty source, a null shelf flag, and a missing or non-positive read-word
            // count all leave the stored values unchanged.
            if (!bookInfo.source.isNullOrEmpty()) {
                source = bookInfo.source
            }
            total_chapter_num = bookInfo.totalChapterNum
            status = bookInfo.status
            role_name = bookInfo.roleName
            bookInfo.add_to_shelf?.let {
                add_to_shelf = it
            }
            bookInfo.readWords?.let {
                if (it > 0) {
                    this@insertOrUpdateBookSuspend.shortStoryMaxIndex = it
                    can_read_num = it
                }
            }
            short_tag =
                if (isShortStory()) 1 else 0
        }
        DaoProvider.getBookDao().insertOrUpdateBooks(bookEntity)
        bookEntityLiveData.postValue(bookEntity)
        onBookEntityUpdated()
    }
}
