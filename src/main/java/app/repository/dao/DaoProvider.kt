/*
 * Central access point for repository data: it clears every table of the shared database and
 * creates book and chapter DAO wrappers on demand.
 */
package app.repository.dao

import com.dz.business.repository.dao.wrapper.BookDaoWrapper
import com.dz.business.repository.dao.wrapper.ChapterDaoWrapper
import com.dz.business.repository.db.RepositoryDataBase

/**
 * dao提供
 *
 */
object DaoProvider {
    //region 清除所有数据
    suspend fun clearAll() {
        RepositoryDataBase.getInstance().clearAllTables()
    }

    //endregion

    //region 书籍
    fun getBookDao(): BookDaoWrapper {
        // Builds a new wrapper on each call; nothing is cached here.
        return BookDaoWrapper()
    }

    //endregion

    //region 章节
    fun getChapterDao(): ChapterDaoWrapper {
        return ChapterDaoWrapper()
    }

    //endregion
}
