/*
 * Stores and reads ConversationInfo rows in the ConversationInfo table through Room, exposing
 * every operation as an RxJava type. The insert, update and delete-by-id methods each wrap one
 * statement in a transaction inside a Completable. That work runs on subscription, and each new
 * subscription runs it again. The read methods bind their parameters as soon as they are called
 * but query only on subscription, turning each row into a ConversationInfo. getOnLineList returns
 * a Flowable that re-runs its query when Room reports a change to the table. The two getOnLineInfo
 * overloads return a Maybe that completes empty when no row matches.
 */
package com.melnetro.zenvevel.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnetro.zenvevel.data.ConversationInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ConversationDao_Impl implements ConversationDao {
  /**
   * The database that every statement, transaction and query of this instance runs against.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT statement for ConversationInfo. Because of OR ABORT, a constraint conflict
   * aborts the statement and the exception reaches the caller's Completable as an error.
   */
  private final EntityInsertionAdapter<ConversationInfo> __insertionAdapterOfConversationInfo;

  /**
   * Reusable UPDATE statement that finds the row by the entity's own id.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationInfo> __updateAdapterOfConversationInfo;

  /**
   * One DELETE statement shared by all delete calls on this instance. Each call borrows it with
   * acquire and hands it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationInfo = new EntityInsertionAdapter<ConversationInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets bind indexes 1 to 4 in bind below. Reordering one requires
        // reordering the other.
        return "INSERT OR ABORT INTO `ConversationInfo` (`id`,`targetId`,`talkId`,`isMessage`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationInfo value) {
        // A null String field is written as SQL NULL rather than passed to bindString. The same
        // pattern repeats for targetId and talkId.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.targetId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetId);
        }
        if (value.talkId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.talkId);
        }
        // isMessage is a primitive int, so it is always bound, widened to long.
        stmt.bindLong(4, value.isMessage);
      }
    };
    this.__updateAdapterOfConversationInfo = new EntityDeletionOrUpdateAdapter<ConversationInfo>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder is the WHERE key. Because SET id and WHERE id both take value.id,
        // an update can never change a row's id.
        return "UPDATE OR ABORT `ConversationInfo` SET `id` = ?,`targetId` = ?,`talkId` = ?,`isMessage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationInfo value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.targetId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetId);
        }
        if (value.talkId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.talkId);
        }
        stmt.bindLong(4, value.isMessage);
        // Index 5 binds the same id for the WHERE clause. If id is null, WHERE id = NULL is never
        // true in SQL, so nothing is updated and no error is raised.
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConversationInfo WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final ConversationInfo userInfo) {
    // fromCallable defers the insert until subscription. An unsubscribed Completable writes
    // nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful runs only if the insert returns. If it throws, endTransaction
        // in finally rolls back and the exception becomes the Completable's error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationInfo.insert(userInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final ConversationInfo user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is dropped here. Updating a
          // row that does not exist still completes normally.
          __updateAdapterOfConversationInfo.handle(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is bound before the transaction starts. It is released in finally
        // so the next delete can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so deleting an absent or null id completes without
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<ConversationInfo>> getOnLineList(final String talkid) {
    // SQLite table names are case-insensitive, so the uppercase name still refers to the
    // ConversationInfo table.
    final String _sql = "SELECT * FROM CONVERSATIONINFO WHERE talkId = ?";
    // The query is taken from Room's pool with one argument slot. It stays bound for the
    // Flowable's whole life and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens here at call time, not at subscription. A null talkid compares talkId =
    // NULL, which matches no row, so every emission is an empty list.
    if (talkid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, talkid);
    }
    // The second argument, false, means the query runs outside a transaction. The callable is
    // re-run and a new list emitted each time the named table is reported changed.
    return RxRoom.createFlowable(__db, false, new String[]{"CONVERSATIONINFO"}, new Callable<List<ConversationInfo>>() {
      @Override
      public List<ConversationInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT * does
          // not matter. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
          final int _cursorIndexOfIsMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessage");
          // The list is presized to the cursor's row count, so it grows no further while the rows
          // are mapped.
          final List<ConversationInfo> _result = new ArrayList<ConversationInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final String _tmpTalkId;
            if (_cursor.isNull(_cursorIndexOfTalkId)) {
              _tmpTalkId = null;
            } else {
              _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
            }
            // The constructor computes an id from talkId and targetId. The stored id below then
            // overwrites it, so the database value wins even if it is null or differs.
            final ConversationInfo _item = new ConversationInfo(_tmpTargetId,_tmpTalkId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpIsMessage;
            _tmpIsMessage = _cursor.getInt(_cursorIndexOfIsMessage);
            _item.isMessage = _tmpIsMessage;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The same bound statement must survive every re-run of the Flowable. It is therefore
      // returned to the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ConversationInfo> getOnLineInfo(final String id) {
    // Looks up one row by its id. The query runs only when the returned Maybe is subscribed.
    final String _sql = "SELECT * FROM ConversationInfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches, so the Maybe is always empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // When the callable returns null, Maybe.fromCallable completes without a value instead of
    // emitting.
    return Maybe.fromCallable(new Callable<ConversationInfo>() {
      @Override
      public ConversationInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
          final int _cursorIndexOfIsMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessage");
          final ConversationInfo _result;
          // Only the first row is read. For a lookup by id, at most one row is expected.
          if(_cursor.moveToFirst()) {
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final String _tmpTalkId;
            if (_cursor.isNull(_cursorIndexOfTalkId)) {
              _tmpTalkId = null;
            } else {
              _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
            }
            _result = new ConversationInfo(_tmpTargetId,_tmpTalkId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpIsMessage;
            _tmpIsMessage = _cursor.getInt(_cursorIndexOfIsMessage);
            _result.isMessage = _tmpIsMessage;
          } else {
            // The null result becomes an empty Maybe.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ConversationInfo> getOnLineInfo(final String targetId, final String uid) {
    // Finds the conversation by the pair of targetId and talkId, not by the combined id.
    final String _sql = "SELECT * FROM ConversationInfo WHERE targetId =? AND talkId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (targetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetId);
    }
    // The index moves to 2 because the second placeholder takes uid, which is matched against the
    // talkId column.
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return Maybe.fromCallable(new Callable<ConversationInfo>() {
      @Override
      public ConversationInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talkId");
          final int _cursorIndexOfIsMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessage");
          final ConversationInfo _result;
          // If several rows share this pair, only the first is returned, in whatever order SQLite
          // yields them.
          if(_cursor.moveToFirst()) {
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            final String _tmpTalkId;
            if (_cursor.isNull(_cursorIndexOfTalkId)) {
              _tmpTalkId = null;
            } else {
              _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
            }
            _result = new ConversationInfo(_tmpTargetId,_tmpTalkId);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpIsMessage;
            _tmpIsMessage = _cursor.getInt(_cursorIndexOfIsMessage);
            _result.isMessage = _tmpIsMessage;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a String or an int, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
