/*
 * Fetches the stored book record matching the reader's bookId through the book DAO.
 */
package com.dz.business.reader.vm

import app.repository.dao.DaoProvider
import com.dz.business.repository.entity.BookEntity

suspend fun ReaderVM.bookEntityOfCurrentBook(): BookEntity? =
    DaoProvider.getBookDao().getBookById(bookId)
