/*
 * Defines the SQLite schema behind RepositoryDataBase as three FTS4 full-text tables (book_info,
 * chapter_cache, data_cache) and supplies the Room hooks that create, drop, validate, clear and
 * observe them. createOpenHelper hands Room's open helper a delegate: on first open it creates the
 * tables and writes the identity hash, on upgrade it drops FTS sync triggers before migrating, and
 * on every open it checks the live schema against the expected one. Each SQL statement is sent
 * either through the monitoring agent's execSQL wrapper or straight to the database, depending on
 * the runtime type of the handle. DAOs are built lazily on first request and cached in volatile
 * fields, one per database instance.
 */
package com.dz.business.repository.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.FtsTableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dz.business.repository.dao.BookDao;
import com.dz.business.repository.dao.BookDaoImpl;
import com.dz.business.repository.dao.ChapterDao;
import com.dz.business.repository.dao.ChapterDaoImpl;
import com.dz.business.repository.dao.ChapterDaoRequirements;
import com.dz.business.repository.dao.RepositoryDao;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class RepositoryDataBase_Impl extends RepositoryDataBase {
  /**
   * Lazily built BookDao; volatile so a DAO published inside the lock in getBookDao is fully
   * visible to threads that read it on the unlocked fast path.
   */
  public volatile BookDao cacheDao;

  /**
   * Lazily built ChapterDao, published the same way as cacheDao but by getChapterDao.
   */
  public volatile ChapterDao entityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version that Room compares with the stored
    // database version to decide between create, migrate or open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Framework databases are routed through the monitoring agent's execSQL wrapper
        final boolean _isSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase) {
          _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `short_tag` INTEGER, `can_read_num` INTEGER, `book_tag` TEXT, `read_progress` TEXT, `avatar_url` TEXT, `reading_num` TEXT, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `short_tag` INTEGER, `can_read_num` INTEGER, `book_tag` TEXT, `read_progress` TEXT, `avatar_url` TEXT, `reading_num` TEXT, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        }
        // Each statement repeats the same type check, so every SQL string follows the same routing
        // rule on its own.
        final boolean _isSQLiteDatabase_1 = (Object) _db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase_1) {
          _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `pre_total_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `pre_total_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        }
        final boolean _isSQLiteDatabase_2 = (Object) _db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase_2) {
          _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        }
        // room_master_table is an ordinary table, not FTS; it holds the schema identity hash that
        // Room reads back on later opens.
        final boolean _isSQLiteDatabase_3 = (Object) _db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase_3) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        final boolean _isSQLiteDatabase_4 = (Object) _db instanceof SQLiteDatabase;
        // INSERT OR REPLACE keeps a single row under the fixed id, so running creation twice
        // overwrites the hash instead of failing on the primary key.
        if (!_isSQLiteDatabase_4) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17c9fc7a50ca1c511e6e3c7f68a9dbe0')");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17c9fc7a50ca1c511e6e3c7f68a9dbe0')");
        }
      }

      // Nothing runs after migrations; triggers dropped in onPreMigrate are not recreated here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The callback list may be null when no callbacks were registered, so the loop is guarded;
        // callbacks run in list order.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on destructive migration; it removes only the three FTS tables, and room_master_table
      // is left for the open helper to rewrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final boolean _isSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        // Dropping an FTS4 virtual table also removes its shadow tables, such as
        // book_info_content, so they need no separate DROP.
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `book_info`");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `book_info`");
        }
        final boolean _isSQLiteDatabase_1 = (Object) _db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase_1) {
          _db.execSQL("DROP TABLE IF EXISTS `chapter_cache`");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `chapter_cache`");
        }
        final boolean _isSQLiteDatabase_2 = (Object) _db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase_2) {
          _db.execSQL("DROP TABLE IF EXISTS `data_cache`");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DROP TABLE IF EXISTS `data_cache`");
        }
        // Callbacks hear about the destructive migration only after all three tables are gone, so
        // they see the emptied schema.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker set up before user callbacks run, so
        // any callback that queries or observes tables finds the tracker ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the FTS content-sync triggers before any migration runs, so migrations that
        // alter or rebuild these tables are not tripped up by leftover triggers.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the three tables in a fixed order and returns at the first mismatch, so one report
      // names only one table even when several differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected column names for book_info; FtsTableInfo compares this set together with the
        // CREATE statement against what is read back from the database.
        final HashSet<String> _columnsBookInfo = new HashSet<String>(35);
        _columnsBookInfo.add("bid");
        _columnsBookInfo.add("book_name");
        _columnsBookInfo.add("uid");
        _columnsBookInfo.add("author");
        _columnsBookInfo.add("introduction");
        _columnsBookInfo.add("coverurl");
        _columnsBookInfo.add("source");
        _columnsBookInfo.add("ctime");
        _columnsBookInfo.add("utime");
        _columnsBookInfo.add("cur_cid");
        _columnsBookInfo.add("cur_pos");
        _columnsBookInfo.add("cur_index");
        _columnsBookInfo.add("add_to_shelf");
        _columnsBookInfo.add("marketing_ext");
        _columnsBookInfo.add("log_ext");
        _columnsBookInfo.add("need_upload_record");
        _columnsBookInfo.add("shelf_index");
        _columnsBookInfo.add("server_cid");
        _columnsBookInfo.add("role_name");
        _columnsBookInfo.add("read_to_end");
        _columnsBookInfo.add("unit");
        _columnsBookInfo.add("total_chapter_num");
        _columnsBookInfo.add("last_cid");
        _columnsBookInfo.add("status");
        _columnsBookInfo.add("short_tag");
        _columnsBookInfo.add("can_read_num");
        _columnsBookInfo.add("book_tag");
        _columnsBookInfo.add("read_progress");
        _columnsBookInfo.add("avatar_url");
        _columnsBookInfo.add("reading_num");
        _columnsBookInfo.add("score");
        _columnsBookInfo.add("ext1");
        _columnsBookInfo.add("ext2");
        _columnsBookInfo.add("ext3");
        // The SQL string must match the createAllTables statement for book_info exactly, because
        // it is part of the equality check against the stored table info.
        final FtsTableInfo _infoBookInfo = new FtsTableInfo("book_info", _columnsBookInfo, "CREATE VIRTUAL TABLE IF NOT EXISTS `book_info` USING FTS4(`bid` TEXT NOT NULL, `book_name` TEXT, `uid` TEXT, `author` TEXT, `introduction` TEXT, `coverurl` TEXT, `source` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `cur_cid` TEXT, `cur_pos` INTEGER NOT NULL, `cur_index` INTEGER NOT NULL, `add_to_shelf` INTEGER, `marketing_ext` TEXT, `log_ext` TEXT, `need_upload_record` INTEGER NOT NULL, `shelf_index` INTEGER, `server_cid` TEXT, `role_name` TEXT, `read_to_end` INTEGER NOT NULL, `unit` INTEGER, `total_chapter_num` INTEGER, `last_cid` TEXT, `status` INTEGER, `short_tag` INTEGER, `can_read_num` INTEGER, `book_tag` TEXT, `read_progress` TEXT, `avatar_url` TEXT, `reading_num` TEXT, `score` TEXT, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        final FtsTableInfo _existingBookInfo = FtsTableInfo.read(_db, "book_info");
        // On mismatch the result message names the table, its entity class, and the expected and
        // found descriptions, so the failing difference can be read directly.
        if (!_infoBookInfo.equals(_existingBookInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "book_info(com.dz.business.repository.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBookInfo + "\n"
                  + " Found:\n" + _existingBookInfo);
        }
        // Expected column names for chapter_cache, checked the same way as book_info.
        final HashSet<String> _columnsChapterCache = new HashSet<String>(23);
        _columnsChapterCache.add("bid");
        _columnsChapterCache.add("cid");
        _columnsChapterCache.add("uid");
        _columnsChapterCache.add("chapter_num");
        _columnsChapterCache.add("book_name");
        _columnsChapterCache.add("chapter_name");
        _columnsChapterCache.add("download");
        _columnsChapterCache.add("content");
        _columnsChapterCache.add("next_cid");
        _columnsChapterCache.add("pre_cid");
        _columnsChapterCache.add("ctime");
        _columnsChapterCache.add("utime");
        _columnsChapterCache.add("etime");
        _columnsChapterCache.add("ver");
        _columnsChapterCache.add("secret_key");
        _columnsChapterCache.add("buy_way");
        _columnsChapterCache.add("word_num");
        _columnsChapterCache.add("charge");
        _columnsChapterCache.add("pre_total_num");
        _columnsChapterCache.add("ext1");
        _columnsChapterCache.add("ext2");
        _columnsChapterCache.add("ext3");
        // This string must stay identical to the chapter_cache CREATE statement in
        // createAllTables, or validation fails on every open.
        final FtsTableInfo _infoChapterCache = new FtsTableInfo("chapter_cache", _columnsChapterCache, "CREATE VIRTUAL TABLE IF NOT EXISTS `chapter_cache` USING FTS4(`bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `uid` TEXT, `chapter_num` INTEGER, `book_name` TEXT, `chapter_name` TEXT, `download` INTEGER NOT NULL, `content` TEXT, `next_cid` TEXT, `pre_cid` TEXT, `ctime` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL, `ver` TEXT, `secret_key` TEXT, `buy_way` TEXT, `word_num` INTEGER, `charge` INTEGER, `pre_total_num` INTEGER, `ext1` TEXT, `ext2` TEXT, `ext3` TEXT)");
        final FtsTableInfo _existingChapterCache = FtsTableInfo.read(_db, "chapter_cache");
        if (!_infoChapterCache.equals(_existingChapterCache)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter_cache(com.dz.business.repository.entity.ChapterEntity).\n"
                  + " Expected:\n" + _infoChapterCache + "\n"
                  + " Found:\n" + _existingChapterCache);
        }
        // data_cache has five columns; unlike the other two tables, none of its TEXT columns is
        // declared NOT NULL.
        final HashSet<String> _columnsDataCache = new HashSet<String>(5);
        _columnsDataCache.add("did");
        _columnsDataCache.add("uid");
        _columnsDataCache.add("content");
        _columnsDataCache.add("utime");
        _columnsDataCache.add("etime");
        final FtsTableInfo _infoDataCache = new FtsTableInfo("data_cache", _columnsDataCache, "CREATE VIRTUAL TABLE IF NOT EXISTS `data_cache` USING FTS4(`did` TEXT, `uid` TEXT, `content` TEXT, `utime` INTEGER NOT NULL, `etime` INTEGER NOT NULL)");
        final FtsTableInfo _existingDataCache = FtsTableInfo.read(_db, "data_cache");
        if (!_infoDataCache.equals(_existingDataCache)) {
          return new RoomOpenHelper.ValidationResult(false, "data_cache(com.dz.business.repository.entity.CacheEntity).\n"
                  + " Expected:\n" + _infoDataCache + "\n"
                  + " Found:\n" + _existingDataCache);
        }
        // Reached only when all three tables match, so a valid result means the whole schema
        // agrees.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17c9fc7a50ca1c511e6e3c7f68a9dbe0", "8a5f9394df5e7cc16fbd5e29473b36cc");
    // The helper configuration carries only the context, the file name from Room's configuration
    // and the open callback; everything schema-related lives in the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in Room's configuration decides which SQLite helper implementation backs
    // this database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Maps each FTS table to its content shadow table, so the invalidation tracker watches the
    // table where the rows are actually stored.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(3);
    _shadowTablesMap.put("book_info", "book_info_content");
    _shadowTablesMap.put("chapter_cache", "chapter_cache_content");
    _shadowTablesMap.put("data_cache", "data_cache_content");
    // No database views are declared, so the view-to-table map stays empty.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified for these three table names; a table missing here would never trigger
    // a refresh for its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_info","chapter_cache","data_cache");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs synchronous SQL, so calls from the main thread are rejected before any work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so either every table is emptied or, if a
      // statement throws, none of them are.
      super.beginTransaction();
      final boolean _isSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
      if (!_isSQLiteDatabase) {
        _db.execSQL("DELETE FROM `book_info`");
      } else {
        NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `book_info`");
      }
      final boolean _isSQLiteDatabase_1 = (Object) _db instanceof SQLiteDatabase;
      if (!_isSQLiteDatabase_1) {
        _db.execSQL("DELETE FROM `chapter_cache`");
      } else {
        NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `chapter_cache`");
      }
      final boolean _isSQLiteDatabase_2 = (Object) _db instanceof SQLiteDatabase;
      if (!_isSQLiteDatabase_2) {
        _db.execSQL("DELETE FROM `data_cache`");
      } else {
        NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "DELETE FROM `data_cache`");
      }
      // Marks the transaction to be committed; without it, endTransaction in the finally block
      // rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws, so the database is never left holding an
      // open transaction.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file before the VACUUM
      // below compacts it; the cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller is still inside an outer
      // transaction the compaction is skipped and only the rows are deleted.
      if (!_db.inTransaction()) {
        final boolean _isSQLiteDatabase_3 = (Object) _db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase_3) {
          _db.execSQL("VACUUM");
        } else {
          NBSSQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) _db), "VACUUM");
        }
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check that they are supplied when the database is built.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDaoImpl.getRequiredConverters());
    // RepositoryDao takes its converter list from ChapterDaoRequirements, not from a RepositoryDao
    // implementation.
    _typeConvertersMap.put(RepositoryDao.class, ChapterDaoRequirements.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined, so any upgrade depends on migrations registered elsewhere or
    // on the destructive path in dropAllTables.
    return Arrays.asList();
  }

  @Override
  public BookDao getBookDao() {
    // Fast path without locking: once the DAO exists, readers return it straight from the volatile
    // field.
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without this, two instances could be created.
        if(cacheDao == null) {
          // The DAO takes this database instance, so every query it runs goes through this
          // database's open helper and transactions.
          cacheDao = new BookDaoImpl(this);
        }
        return cacheDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getBookDao, sharing this instance's lock.
   */
  @Override
  public ChapterDao getChapterDao() {
    if (entityDao != null) {
      return entityDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock prevents a second ChapterDaoImpl from replacing
        // one a racing thread just published.
        if(entityDao == null) {
          entityDao = new ChapterDaoImpl(this);
        }
        return entityDao;
      }
    }
  }
}
