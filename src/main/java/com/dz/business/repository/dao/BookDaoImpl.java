/*
 * Reads and writes the book_info table through Room, turning cursor rows into BookEntity or
 * BookRowId objects and binding entity fields into insert and delete statements. Each method runs
 * either a fixed SQL string or one built from its arguments. Every method that takes a
 * Continuation wraps its work in a Callable and hands both to CoroutinesRoom.execute. Methods that
 * only read pass false for the transaction flag, while insertBooks, countBooks, deleteBooks and
 * updateRaw pass true and also open their own transaction. deleteBook alone runs blocking on the
 * caller's thread. The insert adapter and three shared delete statements made in the constructor
 * live as long as the object, and each acquired statement or pooled query is released in a finally
 * block after use.
 */
package com.dz.business.repository.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dz.business.repository.entity.BookEntity;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import model.BookRowId;

/**
 * Room DAO for book_info. The single RoomDatabase handed to the constructor is shared by every
 * method. The prepared statements built there are reused across calls instead of being rebuilt per
 * call, so they must always be returned with release after acquire.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDaoImpl implements BookDao {
  // Handle used for every query, transaction and compiled statement in this class. All other
  // fields are built against this same instance.
  public final RoomDatabase database;

  // Turns one BookEntity into one row of the INSERT OR REPLACE statement; insertBooks drives it
  // for a whole array.
  public final EntityInsertionAdapter<BookEntity> insertAdapter;

  // Shared statement that countBooks acquires and executes; it deletes rows rather than counting
  // them.
  public final SharedSQLiteStatement deleteNotOnShelfAdapter;

  // Shared statement holding an unconditional delete of every row in book_info.
  public final SharedSQLiteStatement deleteAllAdapter;

  // Shared statement taking one rowid parameter; deleteBook binds it and executes it.
  public final SharedSQLiteStatement deleteByRowIdAdapter;

  // Only stores the database and builds the adapter objects; no SQL runs here, so constructing the
  // DAO does not touch the table.
  public BookDaoImpl(RoomDatabase database) {
    this.database = database;
    // The bind method must fill parameters 1 to 35 in exactly the column order listed by
    // createQuery below; adding or moving a column means changing both places together.
    this.insertAdapter = new EntityInsertionAdapter<BookEntity>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, BookEntity entity) {
        if (entity.getBid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBid());
        }
        // rowid is bound with no null check. Because the SQL wraps this parameter in nullif,
        // binding 0 here is how a caller asks for a fresh row id.
        statement.bindLong(2, entity.getRowid());
        if (entity.getBook_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBook_name());
        }
        if (entity.getUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUid());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAuthor());
        }
        if (entity.getIntroduction() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIntroduction());
        }
        if (entity.getCoverurl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCoverurl());
        }
        if (entity.getSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSource());
        }
        // ctime and utime are bound directly as longs with no null branch, unlike the boxed
        // Integer fields around them.
        statement.bindLong(9, entity.getCtime());
        statement.bindLong(10, entity.getUtime());
        if (entity.getCur_cid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCur_cid());
        }
        statement.bindLong(12, entity.getCur_pos());
        statement.bindLong(13, entity.getCur_index());
        // add_to_shelf may be stored as NULL. The shelf queries below test add_to_shelf = 1, so a
        // NULL row never shows on the shelf. The delete in deleteNotOnShelfAdapter tests != 1,
        // which NULL never satisfies either, so such a row is also never removed by it.
        if (entity.getAdd_to_shelf() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAdd_to_shelf());
        }
        if (entity.getMarketing_ext() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMarketing_ext());
        }
        if (entity.getLog_ext() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLog_ext());
        }
        // need_upload_record is always written as a number. listBooks only returns rows where it
        // equals 1 and add_to_shelf also equals 1.
        statement.bindLong(17, entity.getNeed_upload_record());
        // shelf_index can be NULL; findFirstBook and listAllBooks sort by it ascending.
        if (entity.getShelf_index() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getShelf_index());
        }
        if (entity.getServer_cid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getServer_cid());
        }
        if (entity.getRole_name() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getRole_name());
        }
        // read_to_end is bound directly, like the other fields read back with getInt and no null
        // check.
        statement.bindLong(21, entity.getRead_to_end());
        if (entity.getUnit() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getUnit());
        }
        if (entity.getTotal_chapter_num() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getTotal_chapter_num());
        }
        if (entity.getLast_cid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLast_cid());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getStatus());
        }
        if (entity.getShort_tag() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getShort_tag());
        }
        if (entity.getCan_read_num() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getCan_read_num());
        }
        if (entity.getBook_tag() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBook_tag());
        }
        if (entity.getRead_progress() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getRead_progress());
        }
        if (entity.getAvatar_url() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAvatar_url());
        }
        if (entity.getReading_num() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getReading_num());
        }
        if (entity.getScore() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getScore());
        }
        // ext1, ext2 and ext3 fill the last three parameters, 33 to 35, matching the end of the
        // column list.
        if (entity.getExt1() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getExt1());
        }
        if (entity.getExt2() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getExt2());
        }
        if (entity.getExt3() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getExt3());
        }
      }

      // OR REPLACE means that when a new row collides with an existing one on a uniqueness
      // constraint, SQLite deletes the old row and inserts the new one instead of failing. A
      // repeated insert of the same key therefore overwrites every column, including ones the
      // caller left null.
      @Override
      public String createQuery() {
        // rowid 0 is stored as NULL so SQLite assigns a new one
        return "INSERT OR REPLACE INTO `book_info` (`bid`,`rowid`,`book_name`,`uid`,`author`,`introduction`,`coverurl`,`source`,`ctime`,`utime`,`cur_cid`,`cur_pos`,`cur_index`,`add_to_shelf`,`marketing_ext`,`log_ext`,`need_upload_record`,`shelf_index`,`server_cid`,`role_name`,`read_to_end`,`unit`,`total_chapter_num`,`last_cid`,`status`,`short_tag`,`can_read_num`,`book_tag`,`read_progress`,`avatar_url`,`reading_num`,`score`,`ext1`,`ext2`,`ext3`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // add_to_shelf != 1 follows SQL NULL rules. With rows whose add_to_shelf is 0, 2, NULL and 1,
    // only the 0 and 2 rows are deleted. NULL != 1 is not true, so the NULL row survives along
    // with the 1 row.
    this.deleteNotOnShelfAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete  from book_info where add_to_shelf != 1 ";
      }
    };
    // No WHERE clause, so executing this empties book_info completely.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete  from book_info";
      }
    };
    // The IN list has a single placeholder, so it matches exactly the one bound rowid, the same as
    // an equality test.
    this.deleteByRowIdAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "delete  from book_info where rowid in (?)";
      }
    };
  }

  // Returns the shelf book with the smallest shelf_index, or null when no row has add_to_shelf =
  // 1. In SQLite NULL sorts before any number in ascending order. For shelf_index values NULL, 0
  // and 3, the NULL row is picked.
  @Override
  public Object findFirstBook(final Continuation<? super BookEntity> continuation) {
    // Each column is aliased in a fixed order, and the loop below reads them by position 0 to 34.
    // The trailing book_info.rowid is column 35, which nothing reads; rowid is taken from column
    // 1. Reordering this select list breaks every index used below.
    final String _sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1  order by shelf_index asc limit 1";
    // Pooled query object with zero bound arguments. It is released in the Callable's finally once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Signal handed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without a transaction. The BookEntity, or null, comes back
    // through the continuation.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BookEntity>() {
      // Per-Callable instrumentation field created with each anonymous Callable instance.
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public BookEntity call() throws Exception {
        // Paired with sufRunMethod in the finally block, so the pair still closes when the query
        // throws.
        NBSRunnableInstrumentation.preRunMethod(this);
        // Runs the pooled query directly; no copy of the cursor is requested and no signal is
        // passed at this level.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final BookEntity _result;
          // LIMIT 1 means at most one row. An empty cursor makes moveToFirst false and the method
          // yields null rather than throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpBid;
            if (_cursor.isNull(0)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getString(0);
            }
            // bid is the only value passed to the constructor; every other column is applied
            // through setters afterwards.
            _result = new BookEntity(_tmpBid);
            // Column 1 is the aliased rowid read as an int.
            _result.setRowid(_cursor.getInt(1));
            final String _tmpBook_name;
            if (_cursor.isNull(2)) {
              _tmpBook_name = null;
            } else {
              _tmpBook_name = _cursor.getString(2);
            }
            _result.setBook_name(_tmpBook_name);
            final String _tmpUid;
            if (_cursor.isNull(3)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(3);
            }
            _result.setUid(_tmpUid);
            final String _tmpAuthor;
            if (_cursor.isNull(4)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(4);
            }
            _result.setAuthor(_tmpAuthor);
            final String _tmpIntroduction;
            if (_cursor.isNull(5)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(5);
            }
            _result.setIntroduction(_tmpIntroduction);
            final String _tmpCoverurl;
            if (_cursor.isNull(6)) {
              _tmpCoverurl = null;
            } else {
              _tmpCoverurl = _cursor.getString(6);
            }
            _result.setCoverurl(_tmpCoverurl);
            final String _tmpSource;
            if (_cursor.isNull(7)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(7);
            }
            _result.setSource(_tmpSource);
            // ctime and utime are read with getLong and no isNull check, matching the primitive
            // setters they feed.
            _result.setCtime(_cursor.getLong(8));
            _result.setUtime(_cursor.getLong(9));
            final String _tmpCur_cid;
            if (_cursor.isNull(10)) {
              _tmpCur_cid = null;
            } else {
              _tmpCur_cid = _cursor.getString(10);
            }
            _result.setCur_cid(_tmpCur_cid);
            _result.setCur_pos(_cursor.getInt(11));
            _result.setCur_index(_cursor.getInt(12));
            // Integer-typed columns go through isNull first, so a stored NULL stays null in the
            // entity instead of becoming a number.
            final Integer _tmpAdd_to_shelf;
            if (_cursor.isNull(13)) {
              _tmpAdd_to_shelf = null;
            } else {
              _tmpAdd_to_shelf = _cursor.getInt(13);
            }
            _result.setAdd_to_shelf(_tmpAdd_to_shelf);
            final String _tmpMarketing_ext;
            if (_cursor.isNull(14)) {
              _tmpMarketing_ext = null;
            } else {
              _tmpMarketing_ext = _cursor.getString(14);
            }
            _result.setMarketing_ext(_tmpMarketing_ext);
            final String _tmpLog_ext;
            if (_cursor.isNull(15)) {
              _tmpLog_ext = null;
            } else {
              _tmpLog_ext = _cursor.getString(15);
            }
            _result.setLog_ext(_tmpLog_ext);
            _result.setNeed_upload_record(_cursor.getInt(16));
            final Integer _tmpShelf_index;
            if (_cursor.isNull(17)) {
              _tmpShelf_index = null;
            } else {
              _tmpShelf_index = _cursor.getInt(17);
            }
            _result.setShelf_index(_tmpShelf_index);
            final String _tmpServer_cid;
            if (_cursor.isNull(18)) {
              _tmpServer_cid = null;
            } else {
              _tmpServer_cid = _cursor.getString(18);
            }
            _result.setServer_cid(_tmpServer_cid);
            final String _tmpRole_name;
            if (_cursor.isNull(19)) {
              _tmpRole_name = null;
            } else {
              _tmpRole_name = _cursor.getString(19);
            }
            _result.setRole_name(_tmpRole_name);
            _result.setRead_to_end(_cursor.getInt(20));
            final Integer _tmpUnit;
            if (_cursor.isNull(21)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getInt(21);
            }
            _result.setUnit(_tmpUnit);
            final Integer _tmpTotal_chapter_num;
            if (_cursor.isNull(22)) {
              _tmpTotal_chapter_num = null;
            } else {
              _tmpTotal_chapter_num = _cursor.getInt(22);
            }
            _result.setTotal_chapter_num(_tmpTotal_chapter_num);
            final String _tmpLast_cid;
            if (_cursor.isNull(23)) {
              _tmpLast_cid = null;
            } else {
              _tmpLast_cid = _cursor.getString(23);
            }
            _result.setLast_cid(_tmpLast_cid);
            final Integer _tmpStatus;
            if (_cursor.isNull(24)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(24);
            }
            _result.setStatus(_tmpStatus);
            final Integer _tmpShort_tag;
            if (_cursor.isNull(25)) {
              _tmpShort_tag = null;
            } else {
              _tmpShort_tag = _cursor.getInt(25);
            }
            _result.setShort_tag(_tmpShort_tag);
            final Integer _tmpCan_read_num;
            if (_cursor.isNull(26)) {
              _tmpCan_read_num = null;
            } else {
              _tmpCan_read_num = _cursor.getInt(26);
            }
            _result.setCan_read_num(_tmpCan_read_num);
            final String _tmpBook_tag;
            if (_cursor.isNull(27)) {
              _tmpBook_tag = null;
            } else {
              _tmpBook_tag = _cursor.getString(27);
            }
            _result.setBook_tag(_tmpBook_tag);
            final String _tmpRead_progress;
            if (_cursor.isNull(28)) {
              _tmpRead_progress = null;
            } else {
              _tmpRead_progress = _cursor.getString(28);
            }
            _result.setRead_progress(_tmpRead_progress);
            final String _tmpAvatar_url;
            if (_cursor.isNull(29)) {
              _tmpAvatar_url = null;
            } else {
              _tmpAvatar_url = _cursor.getString(29);
            }
            _result.setAvatar_url(_tmpAvatar_url);
            final String _tmpReading_num;
            if (_cursor.isNull(30)) {
              _tmpReading_num = null;
            } else {
              _tmpReading_num = _cursor.getString(30);
            }
            _result.setReading_num(_tmpReading_num);
            final String _tmpScore;
            if (_cursor.isNull(31)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(31);
            }
            _result.setScore(_tmpScore);
            final String _tmpExt1;
            if (_cursor.isNull(32)) {
              _tmpExt1 = null;
            } else {
              _tmpExt1 = _cursor.getString(32);
            }
            _result.setExt1(_tmpExt1);
            final String _tmpExt2;
            if (_cursor.isNull(33)) {
              _tmpExt2 = null;
            } else {
              _tmpExt2 = _cursor.getString(33);
            }
            _result.setExt2(_tmpExt2);
            final String _tmpExt3;
            if (_cursor.isNull(34)) {
              _tmpExt3 = null;
            } else {
              _tmpExt3 = _cursor.getString(34);
            }
            _result.setExt3(_tmpExt3);
            // rowid is set again from the same column 1, so the value equals the one set right
            // after construction.
            _result.setRowid(_cursor.getInt(1));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and the instrumentation call
          // runs last.
          _cursor.close();
          _statement.release();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Runs a caller-built query inside a write transaction and reduces its result to one Boolean or
  // null. The query object is used as given; nothing here binds arguments or releases it.
  @Override
  public Object updateRaw(final SupportSQLiteQuery internalQuery, final Continuation<Object> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag routes this Callable as transactional work, even though the caller's SQL may
    // only read.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<Object>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Opened before the query runs. The changes commit only if setTransactionSuccessful is
        // reached, otherwise endTransaction rolls them back.
        database.beginTransaction();
        try {
          final Object _result;
          // Executes whatever SQL the caller supplied, so any statement it contains runs inside
          // this transaction.
          final Cursor _cursor = DBUtil.query(database, internalQuery, false, null);
          try {
            // first column of the first row, read as a boolean; null when there is no row
            final Integer _tmp;
            if(_cursor.moveToFirst()) {
              _tmp = _cursor.getInt(0);
            } else {
              _tmp = null;
            }
            // Any non-zero value counts as true. A first column holding 5 gives true, 0 gives
            // false, and an empty result gives null.
            _result = (_tmp == null ? null : _tmp != 0);
            // Marked successful while still inside the cursor block. If reading the cursor throws,
            // this line is skipped and the transaction rolls back.
            database.setTransactionSuccessful();
          } finally {
            _cursor.close();
          }
          return _result;
        } finally {
          // Always ends the transaction, committing or rolling back, before the instrumentation
          // call.
          database.endTransaction();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Inserts or replaces every entity in the array as one unit and returns one row id per entity.
  @Override
  public Object insertBooks(final BookEntity[] bookEntity, final Continuation<? super long[]> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<long[]>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public long[] call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // One transaction wraps the whole batch. If any entity fails to insert,
        // setTransactionSuccessful is never reached and none of the batch commits.
        database.beginTransaction();
        try {
          // The ids come back in the same order as the input array. Passing three entities yields
          // a long array of length three, where element i is the rowid SQLite reported for entity
          // i.
          final long[] _result = insertAdapter.insertAndReturnIdsArray(bookEntity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Deletes every row whose add_to_shelf is not 1 and returns how many rows were deleted; despite
  // the name, nothing is counted without deleting. Rows with NULL add_to_shelf are kept.
  @Override
  public Object countBooks(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Integer call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The shared statement is acquired before the transaction opens and released only after it
        // ends. Until release, other callers of this adapter get a separate statement rather than
        // this one.
        final SupportSQLiteStatement _stmt = deleteNotOnShelfAdapter.acquire();
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed. With four off-shelf rows and
          // two shelf rows, the result is 4 and two rows remain.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteNotOnShelfAdapter.release(_stmt);
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Lists shelf books flagged for upload, newest utime first. It returns an empty list, never
  // null, when nothing matches.
  @Override
  public Object listBooks(final Continuation<? super List<BookEntity>> continuation) {
    // Both add_to_shelf and need_upload_record must equal 1. Rows with utime 200 and 100 come back
    // in that order. Positional reads below depend on this select list order, as in findFirstBook.
    final String _sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1 and need_upload_record=1 order by utime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BookEntity>>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public List<BookEntity> call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Pre-sizes the list to the cursor's row count so adding the rows needs no regrowth.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once. An empty
          // cursor skips the loop and leaves the list empty.
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            final String _tmpBid;
            if (_cursor.isNull(0)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getString(0);
            }
            _item = new BookEntity(_tmpBid);
            _item.setRowid(_cursor.getInt(1));
            final String _tmpBook_name;
            if (_cursor.isNull(2)) {
              _tmpBook_name = null;
            } else {
              _tmpBook_name = _cursor.getString(2);
            }
            _item.setBook_name(_tmpBook_name);
            final String _tmpUid;
            if (_cursor.isNull(3)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(3);
            }
            _item.setUid(_tmpUid);
            final String _tmpAuthor;
            if (_cursor.isNull(4)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(4);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpIntroduction;
            if (_cursor.isNull(5)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(5);
            }
            _item.setIntroduction(_tmpIntroduction);
            final String _tmpCoverurl;
            if (_cursor.isNull(6)) {
              _tmpCoverurl = null;
            } else {
              _tmpCoverurl = _cursor.getString(6);
            }
            _item.setCoverurl(_tmpCoverurl);
            final String _tmpSource;
            if (_cursor.isNull(7)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(7);
            }
            _item.setSource(_tmpSource);
            _item.setCtime(_cursor.getLong(8));
            _item.setUtime(_cursor.getLong(9));
            final String _tmpCur_cid;
            if (_cursor.isNull(10)) {
              _tmpCur_cid = null;
            } else {
              _tmpCur_cid = _cursor.getString(10);
            }
            _item.setCur_cid(_tmpCur_cid);
            _item.setCur_pos(_cursor.getInt(11));
            _item.setCur_index(_cursor.getInt(12));
            final Integer _tmpAdd_to_shelf;
            if (_cursor.isNull(13)) {
              _tmpAdd_to_shelf = null;
            } else {
              _tmpAdd_to_shelf = _cursor.getInt(13);
            }
            _item.setAdd_to_shelf(_tmpAdd_to_shelf);
            final String _tmpMarketing_ext;
            if (_cursor.isNull(14)) {
              _tmpMarketing_ext = null;
            } else {
              _tmpMarketing_ext = _cursor.getString(14);
            }
            _item.setMarketing_ext(_tmpMarketing_ext);
            final String _tmpLog_ext;
            if (_cursor.isNull(15)) {
              _tmpLog_ext = null;
            } else {
              _tmpLog_ext = _cursor.getString(15);
            }
            _item.setLog_ext(_tmpLog_ext);
            _item.setNeed_upload_record(_cursor.getInt(16));
            final Integer _tmpShelf_index;
            if (_cursor.isNull(17)) {
              _tmpShelf_index = null;
            } else {
              _tmpShelf_index = _cursor.getInt(17);
            }
            _item.setShelf_index(_tmpShelf_index);
            final String _tmpServer_cid;
            if (_cursor.isNull(18)) {
              _tmpServer_cid = null;
            } else {
              _tmpServer_cid = _cursor.getString(18);
            }
            _item.setServer_cid(_tmpServer_cid);
            final String _tmpRole_name;
            if (_cursor.isNull(19)) {
              _tmpRole_name = null;
            } else {
              _tmpRole_name = _cursor.getString(19);
            }
            _item.setRole_name(_tmpRole_name);
            _item.setRead_to_end(_cursor.getInt(20));
            final Integer _tmpUnit;
            if (_cursor.isNull(21)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getInt(21);
            }
            _item.setUnit(_tmpUnit);
            final Integer _tmpTotal_chapter_num;
            if (_cursor.isNull(22)) {
              _tmpTotal_chapter_num = null;
            } else {
              _tmpTotal_chapter_num = _cursor.getInt(22);
            }
            _item.setTotal_chapter_num(_tmpTotal_chapter_num);
            final String _tmpLast_cid;
            if (_cursor.isNull(23)) {
              _tmpLast_cid = null;
            } else {
              _tmpLast_cid = _cursor.getString(23);
            }
            _item.setLast_cid(_tmpLast_cid);
            final Integer _tmpStatus;
            if (_cursor.isNull(24)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(24);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpShort_tag;
            if (_cursor.isNull(25)) {
              _tmpShort_tag = null;
            } else {
              _tmpShort_tag = _cursor.getInt(25);
            }
            _item.setShort_tag(_tmpShort_tag);
            final Integer _tmpCan_read_num;
            if (_cursor.isNull(26)) {
              _tmpCan_read_num = null;
            } else {
              _tmpCan_read_num = _cursor.getInt(26);
            }
            _item.setCan_read_num(_tmpCan_read_num);
            final String _tmpBook_tag;
            if (_cursor.isNull(27)) {
              _tmpBook_tag = null;
            } else {
              _tmpBook_tag = _cursor.getString(27);
            }
            _item.setBook_tag(_tmpBook_tag);
            final String _tmpRead_progress;
            if (_cursor.isNull(28)) {
              _tmpRead_progress = null;
            } else {
              _tmpRead_progress = _cursor.getString(28);
            }
            _item.setRead_progress(_tmpRead_progress);
            final String _tmpAvatar_url;
            if (_cursor.isNull(29)) {
              _tmpAvatar_url = null;
            } else {
              _tmpAvatar_url = _cursor.getString(29);
            }
            _item.setAvatar_url(_tmpAvatar_url);
            final String _tmpReading_num;
            if (_cursor.isNull(30)) {
              _tmpReading_num = null;
            } else {
              _tmpReading_num = _cursor.getString(30);
            }
            _item.setReading_num(_tmpReading_num);
            final String _tmpScore;
            if (_cursor.isNull(31)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(31);
            }
            _item.setScore(_tmpScore);
            final String _tmpExt1;
            if (_cursor.isNull(32)) {
              _tmpExt1 = null;
            } else {
              _tmpExt1 = _cursor.getString(32);
            }
            _item.setExt1(_tmpExt1);
            final String _tmpExt2;
            if (_cursor.isNull(33)) {
              _tmpExt2 = null;
            } else {
              _tmpExt2 = _cursor.getString(33);
            }
            _item.setExt2(_tmpExt2);
            final String _tmpExt3;
            if (_cursor.isNull(34)) {
              _tmpExt3 = null;
            } else {
              _tmpExt3 = _cursor.getString(34);
            }
            _item.setExt3(_tmpExt3);
            // rowid is set a second time from column 1, matching the value set after construction.
            _item.setRowid(_cursor.getInt(1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Looks up one book by bid and maps every column by name. It returns null when no row matches,
  // and only the first row when several do.
  @Override
  public Object findBookById(final String bid, final Continuation<? super BookEntity> continuation) {
    // select * gives no fixed column order, which is why the columns are found by name below
    // instead of by position.
    final String _sql = "select *,book_info.rowid  from book_info where bid in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bid binds SQL NULL. bid IN (NULL) is never true, so a null id always produces a null
    // result.
    if (bid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BookEntity>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public BookEntity call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each index is looked up once before reading the row. getColumnIndexOrThrow throws
          // IllegalArgumentException if the table lacks any of these columns, so a schema change
          // surfaces here rather than as a wrong value.
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfCoverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverurl");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
          final int _cursorIndexOfUtime = CursorUtil.getColumnIndexOrThrow(_cursor, "utime");
          final int _cursorIndexOfCurCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_cid");
          final int _cursorIndexOfCurPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_pos");
          final int _cursorIndexOfCurIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_index");
          final int _cursorIndexOfAddToShelf = CursorUtil.getColumnIndexOrThrow(_cursor, "add_to_shelf");
          final int _cursorIndexOfMarketingExt = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing_ext");
          final int _cursorIndexOfLogExt = CursorUtil.getColumnIndexOrThrow(_cursor, "log_ext");
          final int _cursorIndexOfNeedUploadRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upload_record");
          final int _cursorIndexOfShelfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shelf_index");
          final int _cursorIndexOfServerCid = CursorUtil.getColumnIndexOrThrow(_cursor, "server_cid");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "role_name");
          final int _cursorIndexOfReadToEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "read_to_end");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfTotalChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_chapter_num");
          final int _cursorIndexOfLastCid = CursorUtil.getColumnIndexOrThrow(_cursor, "last_cid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShortTag = CursorUtil.getColumnIndexOrThrow(_cursor, "short_tag");
          final int _cursorIndexOfCanReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "can_read_num");
          final int _cursorIndexOfBookTag = CursorUtil.getColumnIndexOrThrow(_cursor, "book_tag");
          final int _cursorIndexOfReadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "read_progress");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfReadingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "reading_num");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ext1");
          final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ext2");
          final int _cursorIndexOfExt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ext3");
          // rowid is looked up by name like the others, even though it also appears as the
          // appended book_info.rowid column.
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final BookEntity _result;
          // Only the first row is mapped; any further rows with the same bid are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpBid;
            if (_cursor.isNull(_cursorIndexOfBid)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getString(_cursorIndexOfBid);
            }
            _result = new BookEntity(_tmpBid);
            final String _tmpBook_name;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBook_name = null;
            } else {
              _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
            }
            _result.setBook_name(_tmpBook_name);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            _result.setIntroduction(_tmpIntroduction);
            final String _tmpCoverurl;
            if (_cursor.isNull(_cursorIndexOfCoverurl)) {
              _tmpCoverurl = null;
            } else {
              _tmpCoverurl = _cursor.getString(_cursorIndexOfCoverurl);
            }
            _result.setCoverurl(_tmpCoverurl);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _result.setSource(_tmpSource);
            // Primitive-typed fields are copied with no isNull check, while boxed Integer fields
            // keep NULL as null.
            final long _tmpCtime;
            _tmpCtime = _cursor.getLong(_cursorIndexOfCtime);
            _result.setCtime(_tmpCtime);
            final long _tmpUtime;
            _tmpUtime = _cursor.getLong(_cursorIndexOfUtime);
            _result.setUtime(_tmpUtime);
            final String _tmpCur_cid;
            if (_cursor.isNull(_cursorIndexOfCurCid)) {
              _tmpCur_cid = null;
            } else {
              _tmpCur_cid = _cursor.getString(_cursorIndexOfCurCid);
            }
            _result.setCur_cid(_tmpCur_cid);
            final int _tmpCur_pos;
            _tmpCur_pos = _cursor.getInt(_cursorIndexOfCurPos);
            _result.setCur_pos(_tmpCur_pos);
            final int _tmpCur_index;
            _tmpCur_index = _cursor.getInt(_cursorIndexOfCurIndex);
            _result.setCur_index(_tmpCur_index);
            final Integer _tmpAdd_to_shelf;
            if (_cursor.isNull(_cursorIndexOfAddToShelf)) {
              _tmpAdd_to_shelf = null;
            } else {
              _tmpAdd_to_shelf = _cursor.getInt(_cursorIndexOfAddToShelf);
            }
            _result.setAdd_to_shelf(_tmpAdd_to_shelf);
            final String _tmpMarketing_ext;
            if (_cursor.isNull(_cursorIndexOfMarketingExt)) {
              _tmpMarketing_ext = null;
            } else {
              _tmpMarketing_ext = _cursor.getString(_cursorIndexOfMarketingExt);
            }
            _result.setMarketing_ext(_tmpMarketing_ext);
            final String _tmpLog_ext;
            if (_cursor.isNull(_cursorIndexOfLogExt)) {
              _tmpLog_ext = null;
            } else {
              _tmpLog_ext = _cursor.getString(_cursorIndexOfLogExt);
            }
            _result.setLog_ext(_tmpLog_ext);
            final int _tmpNeed_upload_record;
            _tmpNeed_upload_record = _cursor.getInt(_cursorIndexOfNeedUploadRecord);
            _result.setNeed_upload_record(_tmpNeed_upload_record);
            final Integer _tmpShelf_index;
            if (_cursor.isNull(_cursorIndexOfShelfIndex)) {
              _tmpShelf_index = null;
            } else {
              _tmpShelf_index = _cursor.getInt(_cursorIndexOfShelfIndex);
            }
            _result.setShelf_index(_tmpShelf_index);
            final String _tmpServer_cid;
            if (_cursor.isNull(_cursorIndexOfServerCid)) {
              _tmpServer_cid = null;
            } else {
              _tmpServer_cid = _cursor.getString(_cursorIndexOfServerCid);
            }
            _result.setServer_cid(_tmpServer_cid);
            final String _tmpRole_name;
            if (_cursor.isNull(_cursorIndexOfRoleName)) {
              _tmpRole_name = null;
            } else {
              _tmpRole_name = _cursor.getString(_cursorIndexOfRoleName);
            }
            _result.setRole_name(_tmpRole_name);
            final int _tmpRead_to_end;
            _tmpRead_to_end = _cursor.getInt(_cursorIndexOfReadToEnd);
            _result.setRead_to_end(_tmpRead_to_end);
            final Integer _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            }
            _result.setUnit(_tmpUnit);
            final Integer _tmpTotal_chapter_num;
            if (_cursor.isNull(_cursorIndexOfTotalChapterNum)) {
              _tmpTotal_chapter_num = null;
            } else {
              _tmpTotal_chapter_num = _cursor.getInt(_cursorIndexOfTotalChapterNum);
            }
            _result.setTotal_chapter_num(_tmpTotal_chapter_num);
            final String _tmpLast_cid;
            if (_cursor.isNull(_cursorIndexOfLastCid)) {
              _tmpLast_cid = null;
            } else {
              _tmpLast_cid = _cursor.getString(_cursorIndexOfLastCid);
            }
            _result.setLast_cid(_tmpLast_cid);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final Integer _tmpShort_tag;
            if (_cursor.isNull(_cursorIndexOfShortTag)) {
              _tmpShort_tag = null;
            } else {
              _tmpShort_tag = _cursor.getInt(_cursorIndexOfShortTag);
            }
            _result.setShort_tag(_tmpShort_tag);
            final Integer _tmpCan_read_num;
            if (_cursor.isNull(_cursorIndexOfCanReadNum)) {
              _tmpCan_read_num = null;
            } else {
              _tmpCan_read_num = _cursor.getInt(_cursorIndexOfCanReadNum);
            }
            _result.setCan_read_num(_tmpCan_read_num);
            final String _tmpBook_tag;
            if (_cursor.isNull(_cursorIndexOfBookTag)) {
              _tmpBook_tag = null;
            } else {
              _tmpBook_tag = _cursor.getString(_cursorIndexOfBookTag);
            }
            _result.setBook_tag(_tmpBook_tag);
            final String _tmpRead_progress;
            if (_cursor.isNull(_cursorIndexOfReadProgress)) {
              _tmpRead_progress = null;
            } else {
              _tmpRead_progress = _cursor.getString(_cursorIndexOfReadProgress);
            }
            _result.setRead_progress(_tmpRead_progress);
            final String _tmpAvatar_url;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatar_url = null;
            } else {
              _tmpAvatar_url = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            _result.setAvatar_url(_tmpAvatar_url);
            final String _tmpReading_num;
            if (_cursor.isNull(_cursorIndexOfReadingNum)) {
              _tmpReading_num = null;
            } else {
              _tmpReading_num = _cursor.getString(_cursorIndexOfReadingNum);
            }
            _result.setReading_num(_tmpReading_num);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpExt1;
            if (_cursor.isNull(_cursorIndexOfExt1)) {
              _tmpExt1 = null;
            } else {
              _tmpExt1 = _cursor.getString(_cursorIndexOfExt1);
            }
            _result.setExt1(_tmpExt1);
            final String _tmpExt2;
            if (_cursor.isNull(_cursorIndexOfExt2)) {
              _tmpExt2 = null;
            } else {
              _tmpExt2 = _cursor.getString(_cursorIndexOfExt2);
            }
            _result.setExt2(_tmpExt2);
            final String _tmpExt3;
            if (_cursor.isNull(_cursorIndexOfExt3)) {
              _tmpExt3 = null;
            } else {
              _tmpExt3 = _cursor.getString(_cursorIndexOfExt3);
            }
            _result.setExt3(_tmpExt3);
            // rowid is read once here, at the end, rather than right after construction as in the
            // positional readers.
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
            _result.setRowid(_tmpRowid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Lists every shelf book, those with add_to_shelf = 1, sorted by shelf_index ascending. It
  // returns an empty list, never null, when the shelf is empty.
  @Override
  public Object listAllBooks(final Continuation<? super List<BookEntity>> continuation) {
    // Sorting follows SQLite rules, so rows with NULL shelf_index come before numbered ones.
    // Values NULL, 2 and 1 come back as NULL, 1, 2. Columns are read by position, so this select
    // list order must stay in step with the indexes below.
    final String _sql = "select `book_info`.`bid` AS `bid`, `book_info`.`rowid` AS `rowid`, `book_info`.`book_name` AS `book_name`, `book_info`.`uid` AS `uid`, `book_info`.`author` AS `author`, `book_info`.`introduction` AS `introduction`, `book_info`.`coverurl` AS `coverurl`, `book_info`.`source` AS `source`, `book_info`.`ctime` AS `ctime`, `book_info`.`utime` AS `utime`, `book_info`.`cur_cid` AS `cur_cid`, `book_info`.`cur_pos` AS `cur_pos`, `book_info`.`cur_index` AS `cur_index`, `book_info`.`add_to_shelf` AS `add_to_shelf`, `book_info`.`marketing_ext` AS `marketing_ext`, `book_info`.`log_ext` AS `log_ext`, `book_info`.`need_upload_record` AS `need_upload_record`, `book_info`.`shelf_index` AS `shelf_index`, `book_info`.`server_cid` AS `server_cid`, `book_info`.`role_name` AS `role_name`, `book_info`.`read_to_end` AS `read_to_end`, `book_info`.`unit` AS `unit`, `book_info`.`total_chapter_num` AS `total_chapter_num`, `book_info`.`last_cid` AS `last_cid`, `book_info`.`status` AS `status`, `book_info`.`short_tag` AS `short_tag`, `book_info`.`can_read_num` AS `can_read_num`, `book_info`.`book_tag` AS `book_tag`, `book_info`.`read_progress` AS `read_progress`, `book_info`.`avatar_url` AS `avatar_url`, `book_info`.`reading_num` AS `reading_num`, `book_info`.`score` AS `score`, `book_info`.`ext1` AS `ext1`, `book_info`.`ext2` AS `ext2`, `book_info`.`ext3` AS `ext3`,book_info.rowid  from book_info where add_to_shelf = 1 order by shelf_index asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BookEntity>>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public List<BookEntity> call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Sized from the cursor's count, the same way as in listBooks.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            final String _tmpBid;
            if (_cursor.isNull(0)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getString(0);
            }
            _item = new BookEntity(_tmpBid);
            _item.setRowid(_cursor.getInt(1));
            final String _tmpBook_name;
            if (_cursor.isNull(2)) {
              _tmpBook_name = null;
            } else {
              _tmpBook_name = _cursor.getString(2);
            }
            _item.setBook_name(_tmpBook_name);
            final String _tmpUid;
            if (_cursor.isNull(3)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(3);
            }
            _item.setUid(_tmpUid);
            final String _tmpAuthor;
            if (_cursor.isNull(4)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(4);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpIntroduction;
            if (_cursor.isNull(5)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(5);
            }
            _item.setIntroduction(_tmpIntroduction);
            final String _tmpCoverurl;
            if (_cursor.isNull(6)) {
              _tmpCoverurl = null;
            } else {
              _tmpCoverurl = _cursor.getString(6);
            }
            _item.setCoverurl(_tmpCoverurl);
            final String _tmpSource;
            if (_cursor.isNull(7)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(7);
            }
            _item.setSource(_tmpSource);
            _item.setCtime(_cursor.getLong(8));
            _item.setUtime(_cursor.getLong(9));
            final String _tmpCur_cid;
            if (_cursor.isNull(10)) {
              _tmpCur_cid = null;
            } else {
              _tmpCur_cid = _cursor.getString(10);
            }
            _item.setCur_cid(_tmpCur_cid);
            _item.setCur_pos(_cursor.getInt(11));
            _item.setCur_index(_cursor.getInt(12));
            final Integer _tmpAdd_to_shelf;
            if (_cursor.isNull(13)) {
              _tmpAdd_to_shelf = null;
            } else {
              _tmpAdd_to_shelf = _cursor.getInt(13);
            }
            _item.setAdd_to_shelf(_tmpAdd_to_shelf);
            final String _tmpMarketing_ext;
            if (_cursor.isNull(14)) {
              _tmpMarketing_ext = null;
            } else {
              _tmpMarketing_ext = _cursor.getString(14);
            }
            _item.setMarketing_ext(_tmpMarketing_ext);
            final String _tmpLog_ext;
            if (_cursor.isNull(15)) {
              _tmpLog_ext = null;
            } else {
              _tmpLog_ext = _cursor.getString(15);
            }
            _item.setLog_ext(_tmpLog_ext);
            _item.setNeed_upload_record(_cursor.getInt(16));
            final Integer _tmpShelf_index;
            if (_cursor.isNull(17)) {
              _tmpShelf_index = null;
            } else {
              _tmpShelf_index = _cursor.getInt(17);
            }
            _item.setShelf_index(_tmpShelf_index);
            final String _tmpServer_cid;
            if (_cursor.isNull(18)) {
              _tmpServer_cid = null;
            } else {
              _tmpServer_cid = _cursor.getString(18);
            }
            _item.setServer_cid(_tmpServer_cid);
            final String _tmpRole_name;
            if (_cursor.isNull(19)) {
              _tmpRole_name = null;
            } else {
              _tmpRole_name = _cursor.getString(19);
            }
            _item.setRole_name(_tmpRole_name);
            _item.setRead_to_end(_cursor.getInt(20));
            final Integer _tmpUnit;
            if (_cursor.isNull(21)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getInt(21);
            }
            _item.setUnit(_tmpUnit);
            final Integer _tmpTotal_chapter_num;
            if (_cursor.isNull(22)) {
              _tmpTotal_chapter_num = null;
            } else {
              _tmpTotal_chapter_num = _cursor.getInt(22);
            }
            _item.setTotal_chapter_num(_tmpTotal_chapter_num);
            final String _tmpLast_cid;
            if (_cursor.isNull(23)) {
              _tmpLast_cid = null;
            } else {
              _tmpLast_cid = _cursor.getString(23);
            }
            _item.setLast_cid(_tmpLast_cid);
            final Integer _tmpStatus;
            if (_cursor.isNull(24)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(24);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpShort_tag;
            if (_cursor.isNull(25)) {
              _tmpShort_tag = null;
            } else {
              _tmpShort_tag = _cursor.getInt(25);
            }
            _item.setShort_tag(_tmpShort_tag);
            final Integer _tmpCan_read_num;
            if (_cursor.isNull(26)) {
              _tmpCan_read_num = null;
            } else {
              _tmpCan_read_num = _cursor.getInt(26);
            }
            _item.setCan_read_num(_tmpCan_read_num);
            final String _tmpBook_tag;
            if (_cursor.isNull(27)) {
              _tmpBook_tag = null;
            } else {
              _tmpBook_tag = _cursor.getString(27);
            }
            _item.setBook_tag(_tmpBook_tag);
            final String _tmpRead_progress;
            if (_cursor.isNull(28)) {
              _tmpRead_progress = null;
            } else {
              _tmpRead_progress = _cursor.getString(28);
            }
            _item.setRead_progress(_tmpRead_progress);
            final String _tmpAvatar_url;
            if (_cursor.isNull(29)) {
              _tmpAvatar_url = null;
            } else {
              _tmpAvatar_url = _cursor.getString(29);
            }
            _item.setAvatar_url(_tmpAvatar_url);
            final String _tmpReading_num;
            if (_cursor.isNull(30)) {
              _tmpReading_num = null;
            } else {
              _tmpReading_num = _cursor.getString(30);
            }
            _item.setReading_num(_tmpReading_num);
            final String _tmpScore;
            if (_cursor.isNull(31)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(31);
            }
            _item.setScore(_tmpScore);
            final String _tmpExt1;
            if (_cursor.isNull(32)) {
              _tmpExt1 = null;
            } else {
              _tmpExt1 = _cursor.getString(32);
            }
            _item.setExt1(_tmpExt1);
            final String _tmpExt2;
            if (_cursor.isNull(33)) {
              _tmpExt2 = null;
            } else {
              _tmpExt2 = _cursor.getString(33);
            }
            _item.setExt2(_tmpExt2);
            final String _tmpExt3;
            if (_cursor.isNull(34)) {
              _tmpExt3 = null;
            } else {
              _tmpExt3 = _cursor.getString(34);
            }
            _item.setExt3(_tmpExt3);
            _item.setRowid(_cursor.getInt(1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Blocking delete of the single row with the given rowid. It runs on the caller's thread and
  // returns the number of rows removed, 0 when the id is absent.
  @Override
  public int deleteBook(final int rowid) {
    // Fails fast when the current thread is already inside a suspending (coroutine) transaction.
    // This blocking method must be called outside such a block.
    database.assertNotSuspendingTransaction();
    // The shared statement must be released after use. The finally block releases it after the
    // transaction ends, whether the delete succeeded or threw.
    final SupportSQLiteStatement _stmt = deleteByRowIdAdapter.acquire();
    int _argIndex = 1;
    // The int rowid is widened to long for binding into the single placeholder.
    _stmt.bindLong(_argIndex, rowid);
    database.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a row with that rowid existed, 0 otherwise.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteByRowIdAdapter.release(_stmt);
    }
  }

  // Deletes every row whose bid appears in the array and returns the number of rows deleted. A
  // null array throws NullPointerException when its length is read.
  @Override
  public Object deleteBooks(final String[] bid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Integer call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The SQL is built per call because the placeholder count follows the array length. For
        // three ids the text becomes delete from book_info where bid in (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete  from book_info where bid in (");
        final int _inputSize = bid.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh each call rather than taken from a shared adapter, since the SQL text
        // changes with the input size.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in array order. A null element binds NULL, which IN
        // never matches, so it deletes nothing.
        for (String _item : bid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The statement is compiled and bound outside the transaction, and only the execution runs
        // inside it.
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Returns a BookRowId holding the rowid of the book with this bid, or null when none matches.
  // Only the rowid column is fetched, never the whole row.
  @Override
  public Object findBookState(final String bid, final Continuation<? super BookRowId> continuation) {
    // With a null bid, IN (NULL) matches nothing, so the result is null.
    final String _sql = "select book_info.rowid  from book_info where bid in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BookRowId>() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public BookRowId call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final BookRowId _result;
          // Only the first matching row is used; the rowid sits in column 0, the only column
          // selected.
          if(_cursor.moveToFirst()) {
            _result = new BookRowId();
            _result.setRowid(_cursor.getInt(0));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column here maps directly to a String, long, int or
  // Integer field, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
