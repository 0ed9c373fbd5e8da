package com.dz.business.reader.vm

import com.dz.business.repository.entity.BookEntity
import app.repository.dao.DaoProvider

/**
 * 获取书架中的第一本书
 */
internal suspend fun loadFirstShelBookEntity(): BookEntity? = DaoProvider.getBookDao().findFirstBook()
