/*
 * Reads and writes the chapter_cache table through the one RoomDatabase given to the constructor,
 * which also builds three reusable statements: an insert-or-replace adapter and two shared delete
 * statements. The suspending methods return Object and hand a Callable to CoroutinesRoom.execute
 * together with the caller's Continuation. The four that pass true wrap their work in an explicit
 * begin, setTransactionSuccessful and end sequence. Each Callable brackets its body with the
 * instrumentation pre and post hooks. insert and findChapter run synchronously on the calling
 * thread. countChapters and countAllChapters run delete statements and return the number of rows
 * removed, and update runs a caller-supplied query and turns its first cell into a Boolean.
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

import com.dz.business.repository.entity.ChapterEntity;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import model.ChapterCidNum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ChapterDaoImpl implements ChapterDao {
  /**
   * Shared by every method; the insertion adapter and both shared statements are bound to this
   * same database.
   */
  public final RoomDatabase database;

  /**
   * Built once and reused by every insert call; it binds and executes one ChapterEntity at a time.
   */
  public final EntityInsertionAdapter<ChapterEntity> insertionAdapter;

  /**
   * Reused across calls, so each user must acquire it, bind both parameters and release it when
   * done.
   */
  public final SharedSQLiteStatement deleteByBidAdapter;

  /**
   * Shared statement with no parameters, acquired and released only by countAllChapters.
   */
  public final SharedSQLiteStatement deleteAllAdapter;

  public ChapterDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChapterEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowid of 0 into NULL so SQLite assigns a fresh rowid; any other
        // rowid, say 7, targets row 7, and OR REPLACE overwrites that row if it exists. The column
        // list fixes the parameter order that bind must follow.
        return "INSERT OR REPLACE INTO `chapter_cache` (`rowid`,`bid`,`cid`,`uid`,`chapter_num`,`book_name`,`chapter_name`,`download`,`content`,`next_cid`,`pre_cid`,`ctime`,`utime`,`etime`,`ver`,`secret_key`,`buy_way`,`word_num`,`charge`,`pre_total_num`,`ext1`,`ext2`,`ext3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        // Parameter indexes 1 to 23 follow the column order in createQuery. rowid, download and
        // the three time fields are bound directly, and every other field binds SQL NULL when its
        // getter returns null.
        stmt.bindLong(1, value.getRowid());
        if (value.getBid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBid());
        }
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCid());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getChapter_num() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getChapter_num());
        }
        if (value.getBook_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBook_name());
        }
        if (value.getChapter_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapter_name());
        }
        stmt.bindLong(8, value.getDownload());
        if (value.getContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent());
        }
        if (value.getNext_cid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNext_cid());
        }
        if (value.getPre_cid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPre_cid());
        }
        stmt.bindLong(12, value.getCtime());
        stmt.bindLong(13, value.getUtime());
        stmt.bindLong(14, value.getEtime());
        if (value.getVer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVer());
        }
        if (value.getSecret_key() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSecret_key());
        }
        if (value.getBuy_way() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBuy_way());
        }
        if (value.getWord_num() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getWord_num());
        }
        if (value.getCharge() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCharge());
        }
        if (value.getPre_total_num() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getPre_total_num());
        }
        if (value.getExt1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExt1());
        }
        if (value.getExt2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExt2());
        }
        if (value.getExt3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExt3());
        }
      }
    };
    this.deleteByBidAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes a book's chapters at or above the given number; for example 3 removes chapters
        // 3, 4, 5 and onward. Rows with a NULL chapter_num are kept because the comparison is
        // never true for them, and a NULL bid matches nothing.
        String _query = "delete  from chapter_cache where bid = ? and chapter_num >= ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of chapter_cache is removed.
        String _query = "delete  from chapter_cache";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this DAO declares no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object listChapters(final String bid, final int startChapterNum, final int endChapterNum,
      Continuation<? super List<ChapterCidNum>> continuation) {
    // in(?) with a single placeholder behaves like bid = ?, so a null bid matches no row. The
    // range is inclusive at both ends and only rows whose download equals 1 come back; for example
    // bid "b1" with 3 and 5 returns the downloaded chapters 3, 4 and 5 of b1.
    final String _sql = "Select chapter_cache.cid,chapter_cache.chapter_num from chapter_cache where bid in(?) and chapter_num >= ? and chapter_num<=? and download==1";
    // The pooled query holds three arguments and must be released after use, which the Callable
    // does in its finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (bid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startChapterNum);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endChapterNum);
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction, unlike the delete methods below.
    return CoroutinesRoom.execute(database, false, _cancellationSignal,new Callable<List<ChapterCidNum>>() {
      // state holder for the APM runnable instrumentation
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public List<ChapterCidNum> call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Sized to the row count; when nothing matches the result is an empty list, not null.
          final List<ChapterCidNum> _result = new ArrayList<ChapterCidNum>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChapterCidNum _item;
            _item = new ChapterCidNum();
            final String _tmpCid;
            if (_cursor.isNull(0)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(0);
            }
            _item.setCid(_tmpCid);
            final int _tmpChapterNum;
            // Read as a plain int; the range filter never matches a NULL chapter_num, so no NULL
            // reaches this read.
            _tmpChapterNum = _cursor.getInt(1);
            _item.setChapterNum(_tmpChapterNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and the post hook runs last
          // even if reading throws.
          _cursor.close();
          _statement.release();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  @Override
  public Object countChapters(final String bid, final int chapterNum,
      Continuation<? super Integer> continuation) {
    // true makes Room run the Callable as a write, and the body still opens its own transaction
    // around the delete.
    return CoroutinesRoom.execute(database, true,new Callable<Integer>() {
      // state holder for the APM runnable instrumentation
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Integer call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Takes the shared delete statement, which must go back in finally so later calls can
        // reuse it rather than compile another.
        final SupportSQLiteStatement _stmt = deleteByBidAdapter.acquire();
        int _argIndex = 1;
        if (bid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapterNum);
        // Without setTransactionSuccessful before endTransaction the deletion would be rolled
        // back.
        database.beginTransaction();
        try {
          // Number of rows deleted; 0 when no chapter matched.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released only after the transaction ends, so the statement is free for the next
          // caller.
          deleteByBidAdapter.release(_stmt);
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteChapters(final String[] bid, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true,new Callable<Integer>() {
      // state holder for the APM runnable instrumentation
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Integer call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Builds the IN list at call time, so {"a","b"} gives "delete from chapter_cache where bid
        // in (?,?)". A null array throws NullPointerException at bid.length.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete  from chapter_cache where bid in (");
        StringUtil.appendPlaceholders(_stringBuilder, bid.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on every call because the placeholder count depends on the array length.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the elements in array order starting at index 1; a null element binds NULL, which
        // matches no row.
        for (String _item : bid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        database.beginTransaction();
        try {
          // The total number of rows deleted across all listed bids.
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

  @Override
  public long[] insert(final ChapterEntity... chapter) {
    // Makes Room throw if this blocking call is made from within a suspending transaction's
    // context.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One rowid per entity in argument order; either every row commits or, if any insert throws,
      // none does.
      long[] _result = insertionAdapter.insertAndReturnIdsArray(chapter);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public ChapterEntity findChapter(String cid) {
    // Selecting rowid explicitly exposes it as a named column read below; a null cid matches no
    // row, so the result is null.
    final String _sql = "select *,chapter_cache.rowid  from chapter_cache where cid in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each column is found by name, and a missing one throws IllegalArgumentException, so the
      // table must keep every column mapped below.
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfNextCid = CursorUtil.getColumnIndexOrThrow(_cursor, "next_cid");
      final int _cursorIndexOfPreCid = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_cid");
      final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
      final int _cursorIndexOfUtime = CursorUtil.getColumnIndexOrThrow(_cursor, "utime");
      final int _cursorIndexOfEtime = CursorUtil.getColumnIndexOrThrow(_cursor, "etime");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_key");
      final int _cursorIndexOfBuyWay = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_way");
      final int _cursorIndexOfWordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "word_num");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfPreTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_total_num");
      final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ext1");
      final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ext2");
      final int _cursorIndexOfExt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ext3");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final ChapterEntity _result;
      // Only the first matching row is mapped; any further rows for the same cid are ignored, and
      // no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new ChapterEntity();
        final String _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getString(_cursorIndexOfBid);
        }
        _result.setBid(_tmpBid);
        final String _tmpCid;
        if (_cursor.isNull(_cursorIndexOfCid)) {
          _tmpCid = null;
        } else {
          _tmpCid = _cursor.getString(_cursorIndexOfCid);
        }
        _result.setCid(_tmpCid);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final Integer _tmpChapter_num;
        if (_cursor.isNull(_cursorIndexOfChapterNum)) {
          _tmpChapter_num = null;
        } else {
          _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
        }
        _result.setChapter_num(_tmpChapter_num);
        final String _tmpBook_name;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBook_name = null;
        } else {
          _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        }
        _result.setBook_name(_tmpBook_name);
        final String _tmpChapter_name;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapter_name = null;
        } else {
          _tmpChapter_name = _cursor.getString(_cursorIndexOfChapterName);
        }
        _result.setChapter_name(_tmpChapter_name);
        final int _tmpDownload;
        // download, the three time fields and rowid are read as primitives, while every other
        // column is checked with isNull first so that SQL NULL becomes a Java null.
        _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
        _result.setDownload(_tmpDownload);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final String _tmpNext_cid;
        if (_cursor.isNull(_cursorIndexOfNextCid)) {
          _tmpNext_cid = null;
        } else {
          _tmpNext_cid = _cursor.getString(_cursorIndexOfNextCid);
        }
        _result.setNext_cid(_tmpNext_cid);
        final String _tmpPre_cid;
        if (_cursor.isNull(_cursorIndexOfPreCid)) {
          _tmpPre_cid = null;
        } else {
          _tmpPre_cid = _cursor.getString(_cursorIndexOfPreCid);
        }
        _result.setPre_cid(_tmpPre_cid);
        final long _tmpCtime;
        _tmpCtime = _cursor.getLong(_cursorIndexOfCtime);
        _result.setCtime(_tmpCtime);
        final long _tmpUtime;
        _tmpUtime = _cursor.getLong(_cursorIndexOfUtime);
        _result.setUtime(_tmpUtime);
        final long _tmpEtime;
        _tmpEtime = _cursor.getLong(_cursorIndexOfEtime);
        _result.setEtime(_tmpEtime);
        final String _tmpVer;
        if (_cursor.isNull(_cursorIndexOfVer)) {
          _tmpVer = null;
        } else {
          _tmpVer = _cursor.getString(_cursorIndexOfVer);
        }
        _result.setVer(_tmpVer);
        final String _tmpSecret_key;
        if (_cursor.isNull(_cursorIndexOfSecretKey)) {
          _tmpSecret_key = null;
        } else {
          _tmpSecret_key = _cursor.getString(_cursorIndexOfSecretKey);
        }
        _result.setSecret_key(_tmpSecret_key);
        final String _tmpBuy_way;
        if (_cursor.isNull(_cursorIndexOfBuyWay)) {
          _tmpBuy_way = null;
        } else {
          _tmpBuy_way = _cursor.getString(_cursorIndexOfBuyWay);
        }
        _result.setBuy_way(_tmpBuy_way);
        final Integer _tmpWord_num;
        if (_cursor.isNull(_cursorIndexOfWordNum)) {
          _tmpWord_num = null;
        } else {
          _tmpWord_num = _cursor.getInt(_cursorIndexOfWordNum);
        }
        _result.setWord_num(_tmpWord_num);
        final Integer _tmpCharge;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmpCharge = null;
        } else {
          _tmpCharge = _cursor.getInt(_cursorIndexOfCharge);
        }
        _result.setCharge(_tmpCharge);
        final Integer _tmpPre_total_num;
        if (_cursor.isNull(_cursorIndexOfPreTotalNum)) {
          _tmpPre_total_num = null;
        } else {
          _tmpPre_total_num = _cursor.getInt(_cursorIndexOfPreTotalNum);
        }
        _result.setPre_total_num(_tmpPre_total_num);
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
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        _result.setRowid(_tmpRowid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object update(final SupportSQLiteQuery supportQuery, Continuation<Object> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal,new Callable<Object>() {
      // state holder for the APM runnable instrumentation
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Object call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // The caller's query runs inside this transaction, so any write it performs commits only
        // once setTransactionSuccessful is reached.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, supportQuery, false, null);
          try {
            final Boolean _result;
            if(_cursor.moveToFirst()) {
              // Only column 0 of the first row counts: "SELECT 1" yields true, "SELECT 0" yields
              // false, and a query with no rows yields null.
              _result = _cursor.getInt(0) != 0;
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }

  @Override
  public Object countAllChapters( Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true,new Callable<Integer>() {
      // state holder for the APM runnable instrumentation
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public Integer call() throws Exception {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Acquired here and returned in finally after the transaction ends.
        final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
          // Because every row is removed, this count equals the table's size just before the
          // delete.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAllAdapter.release(_stmt);
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }
    }, continuation);
  }
}
