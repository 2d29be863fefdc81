package com.fenlania.relax.data.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.fenlania.relax.data.db.converter.UUIDConverter;

/**
 * The steps every syncable table DAO runs the same way (GoalStatusDao_Impl, TaskNoteDao_Impl and
 * the rest): reads run on Room's query executor with a cancellation signal, writes run in one
 * transaction of their own, and every value is bound as an argument. Rows are read by column
 * name, so the column order of the table does not matter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
final class SyncableDaoSupport {
  /** Builds one entity from the cursor's current row. */
  interface RowReader<T> {
    T read(Cursor cursor);
  }

  private SyncableDaoSupport() {
  }

  /** UUID arguments are stored as text, as UUIDConverter writes them. */
  static Object arg(UUID id) {
    return UUIDConverter.toString(id);
  }

  static <T> Object queryList(final RoomDatabase db, final String sql, final Object[] args,
      final RowReader<T> reader, final Continuation<? super List<T>> $completion) {
    final SupportSQLiteQuery _query = new SimpleSQLiteQuery(sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _query, false, null);
        try {
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(reader.read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /** The first matching row, or null when none matches. */
  static <T> Object queryFirst(final RoomDatabase db, final String sql, final Object[] args,
      final RowReader<T> reader, final Continuation<? super T> $completion) {
    final SupportSQLiteQuery _query = new SimpleSQLiteQuery(sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _query, false, null);
        try {
          return _cursor.moveToFirst() ? reader.read(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /** The first column of the first row, or null when no row matches or the value is NULL. */
  static Object queryInt(final RoomDatabase db, final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /** The user's fixed row id=1 of client_version_table, as GoalDao_Impl reads it. */
  static Object latestClientVersion(RoomDatabase db, String userId, Continuation<? super Integer> $completion) {
    return queryInt(db, new SimpleSQLiteQuery("SELECT value FROM client_version_table WHERE userId=? and id=1", new Object[] {userId}), $completion);
  }

  /** The user's fixed row id=1 of server_version_table, as GoalDao_Impl reads it. */
  static Object serverVersion(RoomDatabase db, String userId, Continuation<? super Integer> $completion) {
    return queryInt(db, new SimpleSQLiteQuery("SELECT value FROM server_version_table WHERE userId=? and id=1", new Object[] {userId}), $completion);
  }

  /** Runs one UPDATE in its own write transaction. */
  static Object execute(final RoomDatabase db, final String sql, final Object[] args,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /** INSERT OR ABORT of one row: an existing id throws and nothing is written. */
  static Object insertRow(final RoomDatabase db, final String table, final ContentValues values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          db.getOpenHelper().getWritableDatabase().insert(table, SQLiteDatabase.CONFLICT_ABORT, values);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /** UPDATE OR ABORT of the row with the entity's id; an absent id changes nothing. */
  static Object updateRow(final RoomDatabase db, final String table, final ContentValues values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          db.getOpenHelper().getWritableDatabase().update(table, SQLiteDatabase.CONFLICT_ABORT, values, "id=?", new Object[] {values.getAsString("id")});
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /** The syncing columns every syncable table shares, in the entities' order. */
  static ContentValues syncValues(String userId, UUID id, long createdAt, int serverVersion,
      Long lastUpdatedAt, Integer clientVersion, Boolean deleted, String unknownFields) {
    final ContentValues _values = new ContentValues();
    _values.put("userId", userId);
    _values.put("id", UUIDConverter.toString(id));
    _values.put("createdAt", createdAt);
    _values.put("serverVersion", serverVersion);
    _values.put("lastUpdatedAt", lastUpdatedAt);
    _values.put("clientVersion", clientVersion);
    // deleted is stored as 1 or 0; a null Boolean is stored as NULL.
    _values.put("deleted", deleted == null ? null : (deleted ? 1 : 0));
    _values.put("unknownFields", unknownFields);
    return _values;
  }

  static String string(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  static UUID uuid(Cursor cursor, String column) {
    return UUIDConverter.toUUID(string(cursor, column));
  }

  static Long longOrNull(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getLong(_index);
  }

  static Integer intOrNull(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getInt(_index);
  }

  static long longValue(Cursor cursor, String column) {
    return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  static int intValue(Cursor cursor, String column) {
    return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  static boolean booleanValue(Cursor cursor, String column) {
    return intValue(cursor, column) != 0;
  }

  static double real(Cursor cursor, String column) {
    return cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  /** Any nonzero stored value reads as true, and NULL stays null. */
  static Boolean booleanOrNull(Cursor cursor, String column) {
    final Integer _value = intOrNull(cursor, column);
    return _value == null ? null : _value != 0;
  }
}
