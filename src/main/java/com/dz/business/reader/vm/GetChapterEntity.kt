package com.dz.business.reader.vm

import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.dao.DaoProvider

suspend fun loadChapterEntity(
	bookId: String,
	chapterId: String,
): ChapterEntity? {
	// The DAO lookup runs on Dispatchers.IO; the result is null when no chapter matches both ids.
	return withContext(Dispatchers.IO) {
		DaoProvider.getChapterDao().findChapterByIds(bookId, chapterId)
	}
}
