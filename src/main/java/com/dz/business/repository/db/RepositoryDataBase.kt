package com.dz.business.repository.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.dz.business.repository.dao.BookDao
import com.dz.business.repository.dao.ChapterDao
import com.dz.foundation.base.module.AppModule

/**
 * 本地数据库对象
 */
abstract class RepositoryDataBase : RoomDatabase() {

    companion object{
        /**
         * Built once on first access; every caller shares this one Room instance for the
         * "xoreader.db" file.
         */
        private val instanceLazy by lazy {
            val builder = Room.databaseBuilder(
                AppModule.getApplication(), RepositoryDataBase::class.java, "xoreader.db"
            ).fallbackToDestructiveMigration()
            // Migrations must be registered before build() so Room can upgrade an older file;
            // only a version step with no migration falls back to dropping all tables.
            builder.addMigrations(*Migrations.getMigrations()) // 数据迁移
            builder.build()
        }

        fun getInstance() = instanceLazy

        fun getDatabase(): RepositoryDataBase {
            return getInstance()
        }
    }

    abstract fun getChapterDao(): ChapterDao
    abstract fun getBookDao(): BookDao
}
