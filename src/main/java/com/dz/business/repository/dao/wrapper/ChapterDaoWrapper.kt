/*
 * Adapts ChapterDao for callers, taking the DAO from the RepositoryDataBase singleton and passing
 * most calls straight through. insertOrUpdateChapter looks the chapter up by cid alone. It then
 * either inserts the chapter with ctime and utime set to one server time, or stamps a fresh utime
 * and runs the entity's own update SQL. No lock serializes the lookup and the write.
 */
package com.dz.business.repository.dao.wrapper

import com.dz.business.repository.dao.ChapterDao
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChapterDaoWrapper {

    private val chapterDao: ChapterDao = RepositoryDataBase.getInstance().getChapterDao()

    /**
     * bid is accepted but ignored by the lookup, which runs on the IO dispatcher (the reader's
     * chapter turns call it from the main thread).
     */
    suspend fun findChapterByIds(bid: String, cid: String) = withContext(Dispatchers.IO) { chapterDao.findChapter(cid) }

    /**
     * 已缓存章节数量
     */
    suspend fun countChapters(bid: String, state: Int) = chapterDao.countChapters(bid, state)

    suspend fun countAllChapters() = chapterDao.countAllChapters()

    suspend fun listChapters(bid: String, offset: Int, limit: Int) =
        chapterDao.listChapters(bid, offset, limit)

    private suspend fun update(entity: ChapterEntity) {
        chapterDao.update(entity.buildUpdateSql())
    }

    suspend fun insertOrUpdateChapter(entity: ChapterEntity) {
        val w = findChapterByIds(entity.bid, entity.cid)
        if (w == null) {
            entity.ctime = TimeUtils.currentServerTimeMillis()
            // Copying ctime, rather than reading the clock again, makes a new row's two times
            // exactly equal.
            entity.utime = entity.ctime
            chapterDao.insert(*arrayOf(entity))
        } else {
            entity.utime = TimeUtils.currentServerTimeMillis()
            update(entity)
        }
    }

    suspend fun deleteChapters(vararg ids: String) = chapterDao.deleteChapters(*ids)
}
