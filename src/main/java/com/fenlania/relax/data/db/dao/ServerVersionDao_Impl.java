/*
 * Room DAO that stores and reads a per-user server version number in server_version_table. update
 * saves a ServerVersion with INSERT OR REPLACE inside a write transaction, so a conflicting row is
 * replaced and not added twice. getServerVersion returns value for the given user's row with id 1,
 * or null if there is none. Both methods suspend, passing a Callable to CoroutinesRoom.execute and
 * resuming the caller's continuation with its result.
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

import com.fenlania.relax.data.db.entity.ServerVersion;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerVersionDao_Impl extends ServerVersionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ServerVersion> insertionAdapter;

  public ServerVersionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Placeholders 1 to 3 take userId, id and value in the order of the column list; a null userId
    // becomes SQL NULL.
    this.insertionAdapter = new EntityInsertionAdapter<ServerVersion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `server_version_table` (`userId`,`id`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerVersion value) {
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
  public Object update(final ServerVersion serverVersion,
      final Continuation<? super Unit> $completion) {
    // The true argument marks this as a write; if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(serverVersion);
          db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getServerVersion(final String userId, final Continuation<? super Integer> $completion)
      {
    // The filter on id 1 means rows saved with any other id are never returned here.
    final String _sql = "SELECT value FROM server_version_table WHERE userId=? and id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // A cancelled coroutine uses this signal to stop the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // A user with no stored row yields null; otherwise the first row's value column becomes
          // the result.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Always closes the cursor and returns the statement to the pool from which acquire took
          // it, even if reading threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, since only strings and numbers are bound.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
