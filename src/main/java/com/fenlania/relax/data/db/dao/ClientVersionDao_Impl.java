/*
 * Room DAO that stores and reads a per-user client version number in client_version_table. update
 * writes a ClientVersion row with INSERT OR REPLACE inside a write transaction, so a row that
 * conflicts on a key is overwritten rather than added twice. getLatestClientVersion reads value
 * only for the given user's row with id 1. Both methods are suspending: they hand a Callable to
 * CoroutinesRoom.execute and resume the caller's continuation with the result.
 */
package com.fenlania.relax.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlania.relax.data.db.entity.ClientVersion;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientVersionDao_Impl extends ClientVersionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ClientVersion> insertionAdapter;

  public ClientVersionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Binds userId, id and value to placeholders 1 to 3 in the same order as the column list; a
    // null userId is bound as SQL NULL.
    this.insertionAdapter = new EntityInsertionAdapter<ClientVersion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `client_version_table` (`userId`,`id`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientVersion value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getValue());
      }
    };
  }

  @Override
  public Object update(final ClientVersion clientVersion, final Continuation<? super Unit> $completion) {
    // The true argument runs the block as a write; setTransactionSuccessful is reached only if the
    // insert did not throw, otherwise endTransaction rolls the write back.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(clientVersion);
          db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLatestClientVersion(final String userId,
      final Continuation<? super Integer> $completion) {
    // Only the row with id 1 is read, so rows stored with any other id never come back from this
    // method.
    final String _sql = "SELECT value FROM client_version_table WHERE userId=? and id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // If no row matches, for example for a user who never stored a version, the result is
          // null; when a row does match, only its value column is read.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether or not reading fails: closes the cursor and releases the statement that
          // was taken from the pool by acquire.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This DAO binds only strings and numbers, so it needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
