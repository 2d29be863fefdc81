/*
 * Persists goals in goal_table and reads them back, either alone or as DetailGoal trees that hold
 * each goal's statuses, tasks and paused periods. Writes use an insertion adapter, an id-keyed
 * update adapter and one shared UPDATE, each run in a transaction on a coroutine. The public write
 * entry points wrap the parent class's logic in withTransaction. Detail reads run inside one
 * transaction: they scan the goal rows once to gather ids, batch-load the child tables through the
 * private fetch helpers, then scan again to attach the lists. Flow variants repeat that whole read
 * whenever any of their eleven listed tables changes.
 */
package com.fenlania.relax.data.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlania.relax.data.db.converter.ColorConverter;
import com.fenlania.relax.data.db.converter.LocalDateStringConverter;
import com.fenlania.relax.data.db.converter.TaskLoopEveryXTypeConverter;
import com.fenlania.relax.data.db.converter.TaskLoopFrequencyTypeConverter;
import com.fenlania.relax.data.db.converter.TaskLoopTypeConverter;
import com.fenlania.relax.data.db.converter.TaskQuantityCompleteStrategyConverter;
import com.fenlania.relax.data.db.converter.TaskQuantityProgressCalculationTypeConverter;
import com.fenlania.relax.data.db.converter.TaskSortTypeConverter;
import com.fenlania.relax.data.db.converter.UUIDConverter;
import com.fenlania.relax.data.db.entity.Goal;
import com.fenlania.relax.data.db.entity.GoalStatus;
import com.fenlania.relax.data.db.entity.PausedPeriod;
import com.fenlania.relax.data.db.entity.Task;
import com.fenlania.relax.data.db.entity.TaskActionLog;
import com.fenlania.relax.data.db.entity.TaskLoopInfo;
import com.fenlania.relax.data.db.entity.TaskNote;
import com.fenlania.relax.data.db.entity.TaskQuantityInfo;
import com.fenlania.relax.data.db.entity.TaskQuantityLog;
import com.fenlania.relax.data.db.entity.TaskStatus;
import com.fenlania.relax.data.db.entity.TaskTimeLog;
import com.fenlania.relax.data.db.relation_entity.DetailGoal;
import com.fenlania.relax.data.db.relation_entity.DetailTask;
import com.fenlania.relax.data.db.relation_entity.TaskActionLogWithQuantityLogs;
import com.fenlania.relax.data.db.type.TaskLoopEveryXType;
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType;
import com.fenlania.relax.data.db.type.TaskLoopType;
import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy;
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType;
import com.fenlania.relax.data.db.type.TaskSortType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the queries GoalDao leaves abstract. It overrides insert, update, delete,
 * applyRemoteModified and deleteById only to run the parent's own logic inside a transaction.
 * Every field is final and set in the constructor, so no state here changes between calls; what
 * varies per call is the values bound into the statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalDao_Impl extends GoalDao {
  // The database every statement here is compiled against. Its beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket the multi-step reads and writes. The
  // adapters and the shared statement are tied to it at construction and cannot be pointed at
  // another database later.
  private final RoomDatabase __db;

  // Writes a whole Goal as a new goal_table row. It is used only by doInsert, which supplies the
  // surrounding transaction.
  private final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;

  // Rewrites every column of the goal_table row whose id matches the entity's id. It is used only
  // by doUpdate, inside that method's transaction.
  private final EntityDeletionOrUpdateAdapter<Goal> __updateAdapterOfGoal;

  // One compiled UPDATE reused by markAsSynchronizedBeforeVersion. Each call acquires it, binds
  // fresh arguments and releases it in a finally block, so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSynchronizedBeforeVersion;

  // Builds the two entity adapters and the shared statement once. Their SQL text never changes;
  // only the values bound on each call do. All three write through the database passed here.
  public GoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the column list, and bind fills the fifteen
    // placeholders from a Goal in that same order.
    this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception, for example
        // inserting a goal whose key already exists. doInsert then never reaches
        // setTransactionSuccessful, so its transaction rolls back. The column order here fixes
        // placeholder positions 1 to 15 in bind below. A column change has to be made here, in
        // bind, in the update adapter and in every read method.
        return "INSERT OR ABORT INTO `goal_table` (`userId`,`id`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`goalDescription`,`themeColor`,`startDateString`,`endDateString`,`taskSortType`,`orderID`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Goal value) {
        // Each nullable field is tested first and written with bindNull when absent, so a missing
        // userId is stored as SQL NULL. The per-user queries filter by userId=?. NULL never equals
        // a bound value, so a goal stored without a userId is not returned by any of them.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // The UUID id is stored as the text UUIDConverter produces. Every lookup in this class
        // compares that text: id=?, goalId IN (...), and the child maps keyed by getString of the
        // id column. All sides must therefore come from the same conversion to match.
        final String _tmp = UUIDConverter.toString(value.getId());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // createdAt and serverVersion are primitives on Goal and are written without a null check.
        // createdAt is the second sort key in the ordered detail reads. serverVersion is the
        // column markAsSynchronizedBeforeVersion later overwrites.
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getServerVersion());
        if (value.getLastUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedAt());
        }
        // clientVersion stays NULL when the entity has none. A non-NULL value is what makes
        // getLocalModified return the row. NULL is what markAsSynchronizedBeforeVersion writes
        // back once the row counts as synchronized.
        if (value.getClientVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getClientVersion());
        }
        final Integer _tmp_1;
        // The nullable Boolean deleted becomes 1 for true and 0 for false, and stays null when
        // unset; the reads decode any nonzero integer as true. The read queries test deleted!=1,
        // so true hides the goal and false keeps it. NULL also drops the goal, because NULL!=1 is
        // not true in SQL.
        if (value.getDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getGoalDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoalDescription());
        }
        // The theme color is stored as the text ColorConverter.toStringColor returns and is read
        // back with ColorConverter.toColor. If the converter returns null, the column gets NULL.
        final String _tmp_2 = ColorConverter.toStringColor(value.getThemeColor());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // Start and end dates are LocalDate values stored as text through LocalDateStringConverter
        // and read back with toLocalDate. Either one may be NULL when the goal has no such date.
        final String _tmp_3 = LocalDateStringConverter.toDateString(value.getStartDateString());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = LocalDateStringConverter.toDateString(value.getEndDateString());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        // The sort type is stored as the integer code TaskSortTypeConverter.toInt returns. Every
        // read path decodes it with toTaskSortType, which also receives null for a NULL column.
        final Integer _tmp_5 = TaskSortTypeConverter.toInt(value.getTaskSortType());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // orderID is a primitive int written as is. The to-do and full detail lists sort by it in
        // descending order, and getMaxOrderIdOfTodoGoalsByUserId returns its largest value among
        // to-do goals.
        stmt.bindLong(14, value.getOrderID());
        // unknownFields is stored verbatim as text. Nothing in this class parses it, and every
        // read passes it back into the Goal unchanged, so values round-trip untouched.
        if (value.getUnknownFields() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnknownFields());
        }
      }
    };
    // Update adapter: binds all fifteen columns again, plus the id once more for the WHERE clause.
    // Positions 1 to 15 match the insert adapter, and position 16 selects the row.
    this.__updateAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        // The statement rewrites the id column to the same value it matches on, so the key stays
        // unchanged. If no row has that id, SQLite changes nothing and raises no error, so
        // updating a goal that was never inserted passes silently at this level.
        return "UPDATE OR ABORT `goal_table` SET `userId` = ?,`id` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`title` = ?,`goalDescription` = ?,`themeColor` = ?,`startDateString` = ?,`endDateString` = ?,`taskSortType` = ?,`orderID` = ?,`unknownFields` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Goal value) {
        // Positions 1 to 15 are filled exactly as in the insertion adapter's bind above. Keep the
        // two methods in step whenever a column is added, removed or reordered.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final String _tmp = UUIDConverter.toString(value.getId());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getServerVersion());
        if (value.getLastUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdatedAt());
        }
        if (value.getClientVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getClientVersion());
        }
        final Integer _tmp_1;
        if (value.getDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getGoalDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoalDescription());
        }
        final String _tmp_2 = ColorConverter.toStringColor(value.getThemeColor());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = LocalDateStringConverter.toDateString(value.getStartDateString());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = LocalDateStringConverter.toDateString(value.getEndDateString());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final Integer _tmp_5 = TaskSortTypeConverter.toInt(value.getTaskSortType());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        stmt.bindLong(14, value.getOrderID());
        if (value.getUnknownFields() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnknownFields());
        }
        // The id is converted a second time for position 16, the WHERE key. Both conversions use
        // the same entity id, so the matched row's id column is rewritten to an identical value.
        final String _tmp_6 = UUIDConverter.toString(value.getId());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
      }
    };
    // Shared statement for markAsSynchronizedBeforeVersion. The query text is built once; acquire
    // hands out the compiled statement and release returns it.
    this.__preparedStmtOfMarkAsSynchronizedBeforeVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears clientVersion and stamps the given serverVersion on every goal of the user whose
        // clientVersion is below the given bound. Example with clientVersion 3, 5 and 7 and bound
        // 6: the first two rows get NULL and the new serverVersion, and the third keeps 7. Rows
        // already at NULL are skipped because NULL<6 is not true. The cleared rows drop out of
        // getLocalModified.
        final String _query = "UPDATE goal_table SET clientVersion=null, serverVersion=? WHERE userId=? and clientVersion<?";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction and resumes the coroutine with Unit once the
  // transaction commits. An insert failure surfaces as the coroutine's exception.
  @Override
  protected Object doInsert(final Goal entity, final Continuation<? super Unit> $completion) {
    // CoroutinesRoom.execute with true runs the callable through the database's transaction
    // dispatcher and suspends until it finishes, so the calling thread is not blocked by the
    // write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is begin, mark successful, end. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls the write back. Without the
        // finally, the transaction would stay open.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGoal.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the goal's row by id in its own transaction. A missing id completes normally with
  // nothing changed.
  @Override
  protected Object doUpdate(final Goal entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; it returns the affected-row count, which
          // is discarded here.
          __updateAdapterOfGoal.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the parent's insert inside withTransaction. Every read and write that logic performs
  // commits together, or is rolled back together if any step throws. The Goal it returns is passed
  // through unchanged.
  @Override
  public Object insert(final Goal entity, final Continuation<? super Goal> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // The lambda receives withTransaction's own continuation, so the parent's suspending body
      // runs inside the transaction scope rather than on the outer caller's.
      return super.insert(entity,__cont);
    }, $completion);
  }

  // Same wrapping for the parent's update. Its returned Goal is handed back as is, and an
  // exception inside rolls back every change it made.
  @Override
  public Object update(final Goal entity, final Continuation<? super Goal> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.update(entity,__cont);
    }, $completion);
  }

  // The parent's delete runs inside one transaction. A failure partway through leaves goal_table
  // and any other tables it touched as they were before the call.
  @Override
  public Object delete(final Goal entity, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.delete(entity,__cont);
    }, $completion);
  }

  // Runs the parent's applyRemoteModified for the given Goal inside one transaction, so its writes
  // commit together or not at all.
  @Override
  public Object applyRemoteModified(final Goal remote,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.applyRemoteModified(remote,__cont);
    }, $completion);
  }

  // Runs the parent's deleteById inside one transaction; the id is passed straight through without
  // conversion here.
  @Override
  public Object deleteById(final UUID id, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.deleteById(id,__cont);
    }, $completion);
  }

  // Binds serverVersion, userId and clientVersion to positions 1, 2 and 3 of the shared UPDATE,
  // then executes it in its own transaction. The binding happens before beginTransaction because
  // it touches only the acquired statement, not the database.
  @Override
  public Object markAsSynchronizedBeforeVersion(final String userId, final int clientVersion,
      final int serverVersion, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire must be paired with the release in the finally block below, on success and on
        // failure alike.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSynchronizedBeforeVersion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverVersion);
        _argIndex = 2;
        // A null userId binds NULL. userId=NULL is never true in SQL, so in that case the update
        // changes no rows.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, clientVersion);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows. It is ignored, so a caller
          // cannot tell whether any goal matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, inside the finally block, so it
          // returns to the shared slot even when the update throws and the next call can reuse it.
          __preparedStmtOfMarkAsSynchronizedBeforeVersion.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the user's value from client_version_table, where the row is fixed at id=1 per user.
  // Resumes with null when no such row exists, otherwise with the stored value read as an int.
  @Override
  protected Object getLatestClientVersion(final String userId,
      final Continuation<? super Integer> $completion) {
    // Only one row per user is read, the one with id=1; any other id values in that table are
    // ignored by this query.
    final String _sql = "SELECT value FROM client_version_table WHERE userId=? and id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // A cancellation signal tied to the coroutine, so cancelling the caller can stop the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction, so the callable runs without beginTransaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor comes back positioned before the first row; nothing is read until moveToFirst
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false only when no row matched, which is the single case that produces
          // null. Column 0 is the one selected value.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query object are both released in finally, because this
          // query runs exactly once. Every non-Flow read below that acquires its own query does
          // the same.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same steps as getLatestClientVersion, but against server_version_table: the value from that
  // user's id=1 row, or null when the user has no row.
  @Override
  protected Object getServerVersion(final String userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT value FROM server_version_table WHERE userId=? and id=1";
    // A fresh pooled query with one argument slot; it is released in this method's finally block
    // after the single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists every goal of the user whose clientVersion is set. Soft-deleted goals are included,
  // since the query has no deleted filter. These are the rows markAsSynchronizedBeforeVersion has
  // not yet cleared. Returns an empty list, not null, when none match.
  @Override
  public Object getLocalModified(final String userId, final Continuation<? super List<Goal>> $completion) {
    // IS NOT NULL is the only test on clientVersion, so rows with version 0 are included as well.
    final String _sql = "SELECT * FROM goal_table WHERE userId=? and clientVersion IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in every per-user query here, a null userId binds NULL and yields an empty result rather
    // than an error.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * leaves the order to the table
          // definition. getColumnIndexOrThrow fails fast if a column the Goal needs is missing.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          // Presized to the row count, so the list never grows while it fills.
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row exactly once.
          // An empty cursor skips the loop and the empty list is returned.
          while (_cursor.moveToNext()) {
            final Goal _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpId;
            final String _tmp;
            // The id text is read only when the column is non-NULL, then turned back into a UUID
            // by UUIDConverter.toUUID, which receives null for a NULL column.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = UUIDConverter.toUUID(_tmp);
            final long _tmpCreatedAt;
            // createdAt, serverVersion and orderID are read with getLong and getInt without a null
            // test, matching the primitive parameters of the Goal constructor.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpServerVersion;
            _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
            final Long _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final Integer _tmpClientVersion;
            if (_cursor.isNull(_cursorIndexOfClientVersion)) {
              _tmpClientVersion = null;
            } else {
              _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Reverses the write encoding: NULL stays null, 0 becomes false and any other integer
            // becomes true.
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGoalDescription;
            if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
              _tmpGoalDescription = null;
            } else {
              _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
            }
            final Color _tmpThemeColor;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
            }
            // Color text goes back through ColorConverter.toColor, the inverse of the
            // toStringColor used when writing.
            _tmpThemeColor = ColorConverter.toColor(_tmp_2);
            final LocalDate _tmpStartDateString;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDateString)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
            }
            // Both date columns go through LocalDateStringConverter.toLocalDate, which receives
            // null for NULL columns.
            _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
            final LocalDate _tmpEndDateString;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDateString)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
            }
            _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
            final TaskSortType _tmpTaskSortType;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
            }
            // The sort type's integer code is decoded with the same converter used on write, so
            // codes stay consistent across write and read.
            _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
            final int _tmpOrderID;
            _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            // The constructor arguments follow the table's column order. Each read method below
            // repeats this fifteen-value decoding, so a new Goal column must be added to every one
            // of them.
            _item = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is released after the cursor closes; the list already holds fully built
          // Goal objects, so nothing depends on the cursor afterward.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the non-deleted goal with this id as a DetailGoal, or null when no such goal exists. It
  // emits again whenever any listed table changes, repeating the whole read, including every child
  // fetch.
  @Override
  public Flow<DetailGoal> getDetailGoalFlowById(final UUID id) {
    // deleted!=1 filters only the goal row. The child rows fetched below carry no deleted
    // condition, so soft-deleted statuses, tasks and periods still appear in the tree.
    final String _sql = "SELECT * FROM goal_table WHERE id=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If UUIDConverter yields null for the id, NULL is bound and id=NULL matches no row, so the
    // flow emits null.
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The table list names every table the detail tree reads, goal_table and the nested child
    // tables alike, so a change to a task's notes or logs also triggers a new emission. A table
    // read by the fetch helpers but missing from this list would not trigger one. The true
    // argument runs each evaluation in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"goal_status_table","task_status_table","task_note_table","task_loop_info_table","task_quantity_info_table","task_quantity_log_table","task_action_log_table","task_time_log_table","task_table","paused_period_table","goal_table"}, new Callable<DetailGoal>() {
      @Override
      public DetailGoal call() throws Exception {
        // The goal query and every child query run in one transaction, so the tree is read from a
        // single consistent database state.
        __db.beginTransaction();
        try {
          // true is passed for this cursor because it is walked twice: once to gather keys and
          // once to build results. The same flag appears on every query in this class that rewinds
          // its cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            // Three maps keyed by goal id text, one per child list. The lists created here are the
            // exact objects later placed into the DetailGoal, and the fetch helpers fill them in
            // place.
            final ArrayMap<String, ArrayList<GoalStatus>> _collectionGoalStatuses = new ArrayMap<String, ArrayList<GoalStatus>>();
            final ArrayMap<String, ArrayList<DetailTask>> _collectionTasks = new ArrayMap<String, ArrayList<DetailTask>>();
            final ArrayMap<String, ArrayList<PausedPeriod>> _collectionPausedPeriods = new ArrayMap<String, ArrayList<PausedPeriod>>();
            // First pass: registers each goal id once in each map with an empty list. Every goal
            // therefore gets a list even when it has no children, and duplicate ids share one
            // list.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // The key is the raw id text from the cursor, not a UUID. It must equal the goalId
              // text stored in the child tables for their rows to attach.
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<GoalStatus> _tmpGoalStatusesCollection = _collectionGoalStatuses.get(_tmpKey);
              if (_tmpGoalStatusesCollection == null) {
                _tmpGoalStatusesCollection = new ArrayList<GoalStatus>();
                _collectionGoalStatuses.put(_tmpKey, _tmpGoalStatusesCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DetailTask> _tmpTasksCollection = _collectionTasks.get(_tmpKey_1);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<DetailTask>();
                _collectionTasks.put(_tmpKey_1, _tmpTasksCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<PausedPeriod> _tmpPausedPeriodsCollection = _collectionPausedPeriods.get(_tmpKey_2);
              if (_tmpPausedPeriodsCollection == null) {
                _tmpPausedPeriodsCollection = new ArrayList<PausedPeriod>();
                _collectionPausedPeriods.put(_tmpKey_2, _tmpPausedPeriodsCollection);
              }
            }
            // Rewinds to before the first row, so the second pass can use moveToFirst after the
            // children are loaded.
            _cursor.moveToPosition(-1);
            // Loads goal statuses, tasks with their own nested children, and paused periods for
            // all collected ids. Each helper queries in batches and appends rows into the lists
            // held by the maps.
            __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_collectionGoalStatuses);
            __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_collectionTasks);
            __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_collectionPausedPeriods);
            final DetailGoal _result;
            // Only the first row becomes the result; an empty cursor yields null.
            if (_cursor.moveToFirst()) {
              final Goal _tmpGoal;
              // A Goal is built unless every one of the fifteen columns is NULL. A row with any
              // non-NULL column, even just the id, produces a Goal.
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGoalDescription) && _cursor.isNull(_cursorIndexOfThemeColor) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfTaskSortType) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
                _tmpGoal = null;
              } else {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final UUID _tmpId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfId);
                }
                _tmpId = UUIDConverter.toUUID(_tmp_1);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpServerVersion;
                _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final Integer _tmpClientVersion;
                if (_cursor.isNull(_cursorIndexOfClientVersion)) {
                  _tmpClientVersion = null;
                } else {
                  _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
                }
                final Boolean _tmpDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpGoalDescription;
                if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
                  _tmpGoalDescription = null;
                } else {
                  _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
                }
                final Color _tmpThemeColor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfThemeColor)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfThemeColor);
                }
                _tmpThemeColor = ColorConverter.toColor(_tmp_3);
                final LocalDate _tmpStartDateString;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfStartDateString)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfStartDateString);
                }
                _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
                final LocalDate _tmpEndDateString;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfEndDateString)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfEndDateString);
                }
                _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_5);
                final TaskSortType _tmpTaskSortType;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfTaskSortType);
                }
                _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_6);
                final int _tmpOrderID;
                _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpGoal = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
              }
              final ArrayList<GoalStatus> _tmpGoalStatusesCollection_1;
              final String _tmpKey_3;
              // The child lists are looked up by the same id text used as the key in the first
              // pass. The fallback to a new empty list applies only if a key is missing from the
              // map.
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<GoalStatus> _tmp_7 = _collectionGoalStatuses.get(_tmpKey_3);
              if (_tmp_7 != null) {
                _tmpGoalStatusesCollection_1 = _tmp_7;
              } else {
                _tmpGoalStatusesCollection_1 = new ArrayList<GoalStatus>();
              }
              final ArrayList<DetailTask> _tmpTasksCollection_1;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<DetailTask> _tmp_8 = _collectionTasks.get(_tmpKey_4);
              if (_tmp_8 != null) {
                _tmpTasksCollection_1 = _tmp_8;
              } else {
                _tmpTasksCollection_1 = new ArrayList<DetailTask>();
              }
              final ArrayList<PausedPeriod> _tmpPausedPeriodsCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<PausedPeriod> _tmp_9 = _collectionPausedPeriods.get(_tmpKey_5);
              if (_tmp_9 != null) {
                _tmpPausedPeriodsCollection_1 = _tmp_9;
              } else {
                _tmpPausedPeriodsCollection_1 = new ArrayList<PausedPeriod>();
              }
              // DetailGoal receives the goal and the three lists, which by now hold whatever rows
              // the fetch helpers appended.
              _result = new DetailGoal(_tmpGoal,_tmpGoalStatusesCollection_1,_tmpTasksCollection_1,_tmpPausedPeriodsCollection_1);
            } else {
              // No matching goal row: the flow emits null, not an exception.
              _result = null;
            }
            // The transaction is marked successful only after the result is fully built. Any
            // exception before this point makes endTransaction roll the read transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The query object is still needed for the next
            // emission and is released in finalize instead.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable is garbage-collected, which follows once the
      // Flow is no longer referenced. Releasing it in the finally block instead would leave later
      // emissions bound to a recycled query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot list of the user's non-deleted goals as DetailGoals. The query has no ORDER BY, so
  // the order is whatever SQLite returns. The list is empty when the user has none.
  @Override
  public Object getDetailGoalsByUserId(final String userId,
      final Continuation<? super List<DetailGoal>> $completion) {
    // Only deleted!=1 and the user match filter the goals; their children are loaded unfiltered,
    // as in every detail read.
    final String _sql = "SELECT * FROM goal_table WHERE userId=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true requests transaction dispatch for the callable, which also opens its own transaction
    // around the goal query and all child queries.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DetailGoal>>() {
      @Override
      public List<DetailGoal> call() throws Exception {
        __db.beginTransaction();
        try {
          // Walked twice like the other detail cursors, once for keys and once for results, hence
          // the true flag.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            // One map per DetailGoal child list, keyed by goal id text; a single fetch call per
            // map then covers every goal in the result at once.
            final ArrayMap<String, ArrayList<GoalStatus>> _collectionGoalStatuses = new ArrayMap<String, ArrayList<GoalStatus>>();
            final ArrayMap<String, ArrayList<DetailTask>> _collectionTasks = new ArrayMap<String, ArrayList<DetailTask>>();
            final ArrayMap<String, ArrayList<PausedPeriod>> _collectionPausedPeriods = new ArrayMap<String, ArrayList<PausedPeriod>>();
            // Key-gathering pass: every goal row puts its id into each of the three maps before
            // any child query runs.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<GoalStatus> _tmpGoalStatusesCollection = _collectionGoalStatuses.get(_tmpKey);
              if (_tmpGoalStatusesCollection == null) {
                _tmpGoalStatusesCollection = new ArrayList<GoalStatus>();
                _collectionGoalStatuses.put(_tmpKey, _tmpGoalStatusesCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DetailTask> _tmpTasksCollection = _collectionTasks.get(_tmpKey_1);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<DetailTask>();
                _collectionTasks.put(_tmpKey_1, _tmpTasksCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<PausedPeriod> _tmpPausedPeriodsCollection = _collectionPausedPeriods.get(_tmpKey_2);
              if (_tmpPausedPeriodsCollection == null) {
                _tmpPausedPeriodsCollection = new ArrayList<PausedPeriod>();
                _collectionPausedPeriods.put(_tmpKey_2, _tmpPausedPeriodsCollection);
              }
            }
            // Rewinds so the result loop below can restart with moveToNext from before the first
            // row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_collectionGoalStatuses);
            __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_collectionTasks);
            __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_collectionPausedPeriods);
            // Second pass after the rewind: one DetailGoal per goal row, in cursor order.
            final List<DetailGoal> _result = new ArrayList<DetailGoal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DetailGoal _item;
              final Goal _tmpGoal;
              // A Goal is built unless all fifteen columns are NULL, the same rule as in the
              // single-goal reads.
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGoalDescription) && _cursor.isNull(_cursorIndexOfThemeColor) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfTaskSortType) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
                _tmpGoal = null;
              } else {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final UUID _tmpId;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _tmpId = UUIDConverter.toUUID(_tmp);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpServerVersion;
                _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final Integer _tmpClientVersion;
                if (_cursor.isNull(_cursorIndexOfClientVersion)) {
                  _tmpClientVersion = null;
                } else {
                  _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
                }
                final Boolean _tmpDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpGoalDescription;
                if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
                  _tmpGoalDescription = null;
                } else {
                  _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
                }
                final Color _tmpThemeColor;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfThemeColor)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
                }
                _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                final LocalDate _tmpStartDateString;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDateString)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
                }
                _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
                final LocalDate _tmpEndDateString;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDateString)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
                }
                _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
                final TaskSortType _tmpTaskSortType;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
                }
                _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
                final int _tmpOrderID;
                _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpGoal = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
              }
              final ArrayList<GoalStatus> _tmpGoalStatusesCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              // Child lists are found by the row's id text; goals sharing an id would receive the
              // same list objects.
              final ArrayList<GoalStatus> _tmp_6 = _collectionGoalStatuses.get(_tmpKey_3);
              if (_tmp_6 != null) {
                _tmpGoalStatusesCollection_1 = _tmp_6;
              } else {
                _tmpGoalStatusesCollection_1 = new ArrayList<GoalStatus>();
              }
              final ArrayList<DetailTask> _tmpTasksCollection_1;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<DetailTask> _tmp_7 = _collectionTasks.get(_tmpKey_4);
              if (_tmp_7 != null) {
                _tmpTasksCollection_1 = _tmp_7;
              } else {
                _tmpTasksCollection_1 = new ArrayList<DetailTask>();
              }
              final ArrayList<PausedPeriod> _tmpPausedPeriodsCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<PausedPeriod> _tmp_8 = _collectionPausedPeriods.get(_tmpKey_5);
              if (_tmp_8 != null) {
                _tmpPausedPeriodsCollection_1 = _tmp_8;
              } else {
                _tmpPausedPeriodsCollection_1 = new ArrayList<PausedPeriod>();
              }
              // Each DetailGoal bundles the decoded Goal with the three lists filled by the fetch
              // helpers.
              _item = new DetailGoal(_tmpGoal,_tmpGoalStatusesCollection_1,_tmpTasksCollection_1,_tmpPausedPeriodsCollection_1);
              _result.add(_item);
            }
            // Committed only after every DetailGoal is built; an earlier exception rolls back
            // through endTransaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query is released right after use because, unlike the Flow reads, it runs only
            // once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same assembly as getDetailGoalsByUserId, restricted to goals not marked done and ordered by
  // orderID, then createdAt, both descending.
  @Override
  public Object getTodoDetailGoalsByUserId(final String userId,
      final Continuation<? super List<DetailGoal>> $completion) {
    // A goal is kept when it has no status row (the status id is NULL after the LEFT JOIN), when
    // its status row is not done, or when that status row is soft-deleted. Example: goal A has no
    // status, B has isDone=1 and deleted=0, and C has isDone=1 and deleted=1. The result is A and
    // C; if A's orderID is 2 and C's is 5, C comes first.
    final String _sql = "SELECT goal_table.* FROM goal_table LEFT JOIN goal_status_table ON goal_table.id=goal_status_table.goalId WHERE goal_table.userId=? and goal_table.deleted!=1 and (goal_status_table.id is NULL OR goal_status_table.isDone!=1 OR goal_status_table.deleted=1) ORDER BY goal_table.orderID DESC, goal_table.createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DetailGoal>>() {
      @Override
      public List<DetailGoal> call() throws Exception {
        __db.beginTransaction();
        try {
          // Walked twice like every detail cursor, so the same true flag is passed.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            // The maps are keyed by goal id text; the lists created for each goal end up inside
            // its DetailGoal.
            final ArrayMap<String, ArrayList<GoalStatus>> _collectionGoalStatuses = new ArrayMap<String, ArrayList<GoalStatus>>();
            final ArrayMap<String, ArrayList<DetailTask>> _collectionTasks = new ArrayMap<String, ArrayList<DetailTask>>();
            final ArrayMap<String, ArrayList<PausedPeriod>> _collectionPausedPeriods = new ArrayMap<String, ArrayList<PausedPeriod>>();
            // Gathers each goal's id into all three maps before any child table is queried.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<GoalStatus> _tmpGoalStatusesCollection = _collectionGoalStatuses.get(_tmpKey);
              if (_tmpGoalStatusesCollection == null) {
                _tmpGoalStatusesCollection = new ArrayList<GoalStatus>();
                _collectionGoalStatuses.put(_tmpKey, _tmpGoalStatusesCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DetailTask> _tmpTasksCollection = _collectionTasks.get(_tmpKey_1);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<DetailTask>();
                _collectionTasks.put(_tmpKey_1, _tmpTasksCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<PausedPeriod> _tmpPausedPeriodsCollection = _collectionPausedPeriods.get(_tmpKey_2);
              if (_tmpPausedPeriodsCollection == null) {
                _tmpPausedPeriodsCollection = new ArrayList<PausedPeriod>();
                _collectionPausedPeriods.put(_tmpKey_2, _tmpPausedPeriodsCollection);
              }
            }
            // After the rewind the three fetch helpers fill the lists; the result loop below then
            // only looks them up.
            _cursor.moveToPosition(-1);
            __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_collectionGoalStatuses);
            __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_collectionTasks);
            __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_collectionPausedPeriods);
            // The list order follows the query's ORDER BY, because the second pass walks the
            // cursor in sequence.
            final List<DetailGoal> _result = new ArrayList<DetailGoal>(_cursor.getCount());
            // One DetailGoal per cursor row, appended in the ordered sequence the query returned.
            while (_cursor.moveToNext()) {
              final DetailGoal _item;
              final Goal _tmpGoal;
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGoalDescription) && _cursor.isNull(_cursorIndexOfThemeColor) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfTaskSortType) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
                _tmpGoal = null;
              } else {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final UUID _tmpId;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _tmpId = UUIDConverter.toUUID(_tmp);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpServerVersion;
                _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final Integer _tmpClientVersion;
                if (_cursor.isNull(_cursorIndexOfClientVersion)) {
                  _tmpClientVersion = null;
                } else {
                  _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
                }
                final Boolean _tmpDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpGoalDescription;
                if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
                  _tmpGoalDescription = null;
                } else {
                  _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
                }
                final Color _tmpThemeColor;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfThemeColor)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
                }
                _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                final LocalDate _tmpStartDateString;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDateString)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
                }
                _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
                final LocalDate _tmpEndDateString;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDateString)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
                }
                _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
                final TaskSortType _tmpTaskSortType;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
                }
                _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
                final int _tmpOrderID;
                _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpGoal = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
              }
              final ArrayList<GoalStatus> _tmpGoalStatusesCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<GoalStatus> _tmp_6 = _collectionGoalStatuses.get(_tmpKey_3);
              if (_tmp_6 != null) {
                _tmpGoalStatusesCollection_1 = _tmp_6;
              } else {
                _tmpGoalStatusesCollection_1 = new ArrayList<GoalStatus>();
              }
              final ArrayList<DetailTask> _tmpTasksCollection_1;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<DetailTask> _tmp_7 = _collectionTasks.get(_tmpKey_4);
              if (_tmp_7 != null) {
                _tmpTasksCollection_1 = _tmp_7;
              } else {
                _tmpTasksCollection_1 = new ArrayList<DetailTask>();
              }
              final ArrayList<PausedPeriod> _tmpPausedPeriodsCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<PausedPeriod> _tmp_8 = _collectionPausedPeriods.get(_tmpKey_5);
              if (_tmp_8 != null) {
                _tmpPausedPeriodsCollection_1 = _tmp_8;
              } else {
                _tmpPausedPeriodsCollection_1 = new ArrayList<PausedPeriod>();
              }
              // Each item gets the goal plus the lists that the fetch helpers filled for its id.
              _item = new DetailGoal(_tmpGoal,_tmpGoalStatusesCollection_1,_tmpTasksCollection_1,_tmpPausedPeriodsCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            // Committed after the whole list is built; the caller's coroutine then resumes with
            // it.
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // One-shot read of a single non-deleted goal with all its children; null when the id matches no
  // visible goal. It follows the same steps as getDetailGoalFlowById, but the query is released in
  // finally because it runs once.
  @Override
  public Object getDetailGoalById(final UUID id, final Continuation<? super DetailGoal> $completion) {
    final String _sql = "SELECT * FROM goal_table WHERE id=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If UUIDConverter yields null, NULL is bound, id=NULL matches nothing, and the method resumes
    // with null.
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true gives the callable transaction dispatch; the callable also opens its own transaction so
    // the goal query and the child queries see one state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DetailGoal>() {
      @Override
      public DetailGoal call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            final ArrayMap<String, ArrayList<GoalStatus>> _collectionGoalStatuses = new ArrayMap<String, ArrayList<GoalStatus>>();
            final ArrayMap<String, ArrayList<DetailTask>> _collectionTasks = new ArrayMap<String, ArrayList<DetailTask>>();
            final ArrayMap<String, ArrayList<PausedPeriod>> _collectionPausedPeriods = new ArrayMap<String, ArrayList<PausedPeriod>>();
            // Even for a single-id lookup the keys are gathered in a loop, so the child fetches
            // run the same way as in the list reads.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<GoalStatus> _tmpGoalStatusesCollection = _collectionGoalStatuses.get(_tmpKey);
              if (_tmpGoalStatusesCollection == null) {
                _tmpGoalStatusesCollection = new ArrayList<GoalStatus>();
                _collectionGoalStatuses.put(_tmpKey, _tmpGoalStatusesCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DetailTask> _tmpTasksCollection = _collectionTasks.get(_tmpKey_1);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<DetailTask>();
                _collectionTasks.put(_tmpKey_1, _tmpTasksCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<PausedPeriod> _tmpPausedPeriodsCollection = _collectionPausedPeriods.get(_tmpKey_2);
              if (_tmpPausedPeriodsCollection == null) {
                _tmpPausedPeriodsCollection = new ArrayList<PausedPeriod>();
                _collectionPausedPeriods.put(_tmpKey_2, _tmpPausedPeriodsCollection);
              }
            }
            // Rewinds so moveToFirst below can read the goal row after its children are loaded.
            _cursor.moveToPosition(-1);
            __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_collectionGoalStatuses);
            __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_collectionTasks);
            __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_collectionPausedPeriods);
            final DetailGoal _result;
            // Only the first row is turned into a DetailGoal; an empty cursor gives null.
            if (_cursor.moveToFirst()) {
              final Goal _tmpGoal;
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGoalDescription) && _cursor.isNull(_cursorIndexOfThemeColor) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfTaskSortType) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
                _tmpGoal = null;
              } else {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final UUID _tmpId;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfId);
                }
                _tmpId = UUIDConverter.toUUID(_tmp_1);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpServerVersion;
                _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final Integer _tmpClientVersion;
                if (_cursor.isNull(_cursorIndexOfClientVersion)) {
                  _tmpClientVersion = null;
                } else {
                  _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
                }
                final Boolean _tmpDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpGoalDescription;
                if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
                  _tmpGoalDescription = null;
                } else {
                  _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
                }
                final Color _tmpThemeColor;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfThemeColor)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfThemeColor);
                }
                _tmpThemeColor = ColorConverter.toColor(_tmp_3);
                final LocalDate _tmpStartDateString;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfStartDateString)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfStartDateString);
                }
                _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
                final LocalDate _tmpEndDateString;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfEndDateString)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfEndDateString);
                }
                _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_5);
                final TaskSortType _tmpTaskSortType;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfTaskSortType);
                }
                _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_6);
                final int _tmpOrderID;
                _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpGoal = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
              }
              final ArrayList<GoalStatus> _tmpGoalStatusesCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<GoalStatus> _tmp_7 = _collectionGoalStatuses.get(_tmpKey_3);
              if (_tmp_7 != null) {
                _tmpGoalStatusesCollection_1 = _tmp_7;
              } else {
                _tmpGoalStatusesCollection_1 = new ArrayList<GoalStatus>();
              }
              final ArrayList<DetailTask> _tmpTasksCollection_1;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<DetailTask> _tmp_8 = _collectionTasks.get(_tmpKey_4);
              if (_tmp_8 != null) {
                _tmpTasksCollection_1 = _tmp_8;
              } else {
                _tmpTasksCollection_1 = new ArrayList<DetailTask>();
              }
              final ArrayList<PausedPeriod> _tmpPausedPeriodsCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<PausedPeriod> _tmp_9 = _collectionPausedPeriods.get(_tmpKey_5);
              if (_tmp_9 != null) {
                _tmpPausedPeriodsCollection_1 = _tmp_9;
              } else {
                _tmpPausedPeriodsCollection_1 = new ArrayList<PausedPeriod>();
              }
              // The single result bundles the goal with its three child lists.
              _result = new DetailGoal(_tmpGoal,_tmpGoalStatusesCollection_1,_tmpTasksCollection_1,_tmpPausedPeriodsCollection_1);
            } else {
              _result = null;
            }
            // Marked successful once the result is ready; endTransaction in the outer finally then
            // commits the read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Runs once, so the pooled query is released here rather than in a finalize method.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Flow of the user's non-deleted goals as DetailGoals, highest orderID first with createdAt
  // breaking ties, re-emitted whenever any listed table changes.
  @Override
  public Flow<List<DetailGoal>> getDetailGoalsFlowByUserId(final String userId) {
    // Example: orderIDs 3, 3 and 1 with createdAt 10, 20 and 5 come out as (3,20), (3,10), (1,5).
    final String _sql = "SELECT goal_table.* FROM goal_table WHERE goal_table.userId=? and goal_table.deleted!=1 ORDER BY goal_table.orderID DESC, goal_table.createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Same eleven tables as the other detail flows, so an edit anywhere in a goal's tree re-runs
    // this query and rebuilds every DetailGoal.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"goal_status_table","task_status_table","task_note_table","task_loop_info_table","task_quantity_info_table","task_quantity_log_table","task_action_log_table","task_time_log_table","task_table","paused_period_table","goal_table"}, new Callable<List<DetailGoal>>() {
      @Override
      public List<DetailGoal> call() throws Exception {
        // Each emission reads the goals and all their children within one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            // The maps are created anew on each emission, so lists from a previous emission are
            // never reused.
            final ArrayMap<String, ArrayList<GoalStatus>> _collectionGoalStatuses = new ArrayMap<String, ArrayList<GoalStatus>>();
            final ArrayMap<String, ArrayList<DetailTask>> _collectionTasks = new ArrayMap<String, ArrayList<DetailTask>>();
            final ArrayMap<String, ArrayList<PausedPeriod>> _collectionPausedPeriods = new ArrayMap<String, ArrayList<PausedPeriod>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<GoalStatus> _tmpGoalStatusesCollection = _collectionGoalStatuses.get(_tmpKey);
              if (_tmpGoalStatusesCollection == null) {
                _tmpGoalStatusesCollection = new ArrayList<GoalStatus>();
                _collectionGoalStatuses.put(_tmpKey, _tmpGoalStatusesCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DetailTask> _tmpTasksCollection = _collectionTasks.get(_tmpKey_1);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<DetailTask>();
                _collectionTasks.put(_tmpKey_1, _tmpTasksCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<PausedPeriod> _tmpPausedPeriodsCollection = _collectionPausedPeriods.get(_tmpKey_2);
              if (_tmpPausedPeriodsCollection == null) {
                _tmpPausedPeriodsCollection = new ArrayList<PausedPeriod>();
                _collectionPausedPeriods.put(_tmpKey_2, _tmpPausedPeriodsCollection);
              }
            }
            // Rewinds, then fills every child list before the ordered result loop builds the
            // items.
            _cursor.moveToPosition(-1);
            __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_collectionGoalStatuses);
            __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_collectionTasks);
            __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_collectionPausedPeriods);
            // Presized to the goal count; its order matches the query's ORDER BY.
            final List<DetailGoal> _result = new ArrayList<DetailGoal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DetailGoal _item;
              final Goal _tmpGoal;
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGoalDescription) && _cursor.isNull(_cursorIndexOfThemeColor) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfTaskSortType) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
                _tmpGoal = null;
              } else {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final UUID _tmpId;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _tmpId = UUIDConverter.toUUID(_tmp);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpServerVersion;
                _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final Integer _tmpClientVersion;
                if (_cursor.isNull(_cursorIndexOfClientVersion)) {
                  _tmpClientVersion = null;
                } else {
                  _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
                }
                final Boolean _tmpDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpGoalDescription;
                if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
                  _tmpGoalDescription = null;
                } else {
                  _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
                }
                final Color _tmpThemeColor;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfThemeColor)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
                }
                _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                final LocalDate _tmpStartDateString;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDateString)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
                }
                _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
                final LocalDate _tmpEndDateString;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDateString)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
                }
                _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
                final TaskSortType _tmpTaskSortType;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
                }
                _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
                final int _tmpOrderID;
                _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpGoal = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
              }
              final ArrayList<GoalStatus> _tmpGoalStatusesCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<GoalStatus> _tmp_6 = _collectionGoalStatuses.get(_tmpKey_3);
              if (_tmp_6 != null) {
                _tmpGoalStatusesCollection_1 = _tmp_6;
              } else {
                _tmpGoalStatusesCollection_1 = new ArrayList<GoalStatus>();
              }
              final ArrayList<DetailTask> _tmpTasksCollection_1;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<DetailTask> _tmp_7 = _collectionTasks.get(_tmpKey_4);
              if (_tmp_7 != null) {
                _tmpTasksCollection_1 = _tmp_7;
              } else {
                _tmpTasksCollection_1 = new ArrayList<DetailTask>();
              }
              final ArrayList<PausedPeriod> _tmpPausedPeriodsCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<PausedPeriod> _tmp_8 = _collectionPausedPeriods.get(_tmpKey_5);
              if (_tmp_8 != null) {
                _tmpPausedPeriodsCollection_1 = _tmp_8;
              } else {
                _tmpPausedPeriodsCollection_1 = new ArrayList<PausedPeriod>();
              }
              _item = new DetailGoal(_tmpGoal,_tmpGoalStatusesCollection_1,_tmpTasksCollection_1,_tmpPausedPeriodsCollection_1);
              _result.add(_item);
            }
            // Commits the read transaction once the whole emission is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed; the query stays bound for later emissions.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when the callable itself is finalized, which is after
      // the Flow is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow form of getTodoDetailGoalsByUserId: the same filter and order, re-evaluated after changes
  // to any listed table, with the query kept until finalize.
  @Override
  public Flow<List<DetailGoal>> getTodoDetailGoalsFlowByUserId(final String userId) {
    // The to-do condition matches getTodoDetailGoalsByUserId and getMaxOrderIdOfTodoGoalsByUserId;
    // changing one of the three without the others makes them disagree about which goals count as
    // to-do.
    final String _sql = "SELECT goal_table.* FROM goal_table LEFT JOIN goal_status_table ON goal_table.id=goal_status_table.goalId WHERE goal_table.userId=? and goal_table.deleted!=1 and (goal_status_table.id is NULL OR goal_status_table.isDone!=1 OR goal_status_table.deleted=1) ORDER BY goal_table.orderID DESC, goal_table.createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // goal_status_table is listed, so marking a goal done or undone re-runs this query and the
    // goal moves into or out of the result.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"goal_status_table","task_status_table","task_note_table","task_loop_info_table","task_quantity_info_table","task_quantity_log_table","task_action_log_table","task_time_log_table","task_table","paused_period_table","goal_table"}, new Callable<List<DetailGoal>>() {
      @Override
      public List<DetailGoal> call() throws Exception {
        // One transaction per emission covers the goal query and every child query.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            final ArrayMap<String, ArrayList<GoalStatus>> _collectionGoalStatuses = new ArrayMap<String, ArrayList<GoalStatus>>();
            final ArrayMap<String, ArrayList<DetailTask>> _collectionTasks = new ArrayMap<String, ArrayList<DetailTask>>();
            final ArrayMap<String, ArrayList<PausedPeriod>> _collectionPausedPeriods = new ArrayMap<String, ArrayList<PausedPeriod>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<GoalStatus> _tmpGoalStatusesCollection = _collectionGoalStatuses.get(_tmpKey);
              if (_tmpGoalStatusesCollection == null) {
                _tmpGoalStatusesCollection = new ArrayList<GoalStatus>();
                _collectionGoalStatuses.put(_tmpKey, _tmpGoalStatusesCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DetailTask> _tmpTasksCollection = _collectionTasks.get(_tmpKey_1);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<DetailTask>();
                _collectionTasks.put(_tmpKey_1, _tmpTasksCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<PausedPeriod> _tmpPausedPeriodsCollection = _collectionPausedPeriods.get(_tmpKey_2);
              if (_tmpPausedPeriodsCollection == null) {
                _tmpPausedPeriodsCollection = new ArrayList<PausedPeriod>();
                _collectionPausedPeriods.put(_tmpKey_2, _tmpPausedPeriodsCollection);
              }
            }
            // After the rewind, the child lists for all collected goal ids are loaded before any
            // item is built.
            _cursor.moveToPosition(-1);
            __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_collectionGoalStatuses);
            __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_collectionTasks);
            __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_collectionPausedPeriods);
            // The result follows the query's ordering by orderID, then createdAt, both descending.
            final List<DetailGoal> _result = new ArrayList<DetailGoal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DetailGoal _item;
              final Goal _tmpGoal;
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGoalDescription) && _cursor.isNull(_cursorIndexOfThemeColor) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfTaskSortType) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
                _tmpGoal = null;
              } else {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final UUID _tmpId;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _tmpId = UUIDConverter.toUUID(_tmp);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpServerVersion;
                _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final Integer _tmpClientVersion;
                if (_cursor.isNull(_cursorIndexOfClientVersion)) {
                  _tmpClientVersion = null;
                } else {
                  _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
                }
                final Boolean _tmpDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpGoalDescription;
                if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
                  _tmpGoalDescription = null;
                } else {
                  _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
                }
                final Color _tmpThemeColor;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfThemeColor)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
                }
                _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                final LocalDate _tmpStartDateString;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDateString)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
                }
                _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
                final LocalDate _tmpEndDateString;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDateString)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
                }
                _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
                final TaskSortType _tmpTaskSortType;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
                }
                _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
                final int _tmpOrderID;
                _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpGoal = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
              }
              final ArrayList<GoalStatus> _tmpGoalStatusesCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<GoalStatus> _tmp_6 = _collectionGoalStatuses.get(_tmpKey_3);
              if (_tmp_6 != null) {
                _tmpGoalStatusesCollection_1 = _tmp_6;
              } else {
                _tmpGoalStatusesCollection_1 = new ArrayList<GoalStatus>();
              }
              final ArrayList<DetailTask> _tmpTasksCollection_1;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<DetailTask> _tmp_7 = _collectionTasks.get(_tmpKey_4);
              if (_tmp_7 != null) {
                _tmpTasksCollection_1 = _tmp_7;
              } else {
                _tmpTasksCollection_1 = new ArrayList<DetailTask>();
              }
              final ArrayList<PausedPeriod> _tmpPausedPeriodsCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<PausedPeriod> _tmp_8 = _collectionPausedPeriods.get(_tmpKey_5);
              if (_tmp_8 != null) {
                _tmpPausedPeriodsCollection_1 = _tmp_8;
              } else {
                _tmpPausedPeriodsCollection_1 = new ArrayList<PausedPeriod>();
              }
              _item = new DetailGoal(_tmpGoal,_tmpGoalStatusesCollection_1,_tmpTasksCollection_1,_tmpPausedPeriodsCollection_1);
              _result.add(_item);
            }
            // Marked successful after the full list is built; endTransaction then ends the read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes per emission; the query lives until finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable is collected; until then each emission rebinds
      // nothing and reuses the same bound userId.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the user's non-deleted goals that have a non-deleted status row marked done, with all
  // children attached.
  @Override
  public Flow<List<DetailGoal>> getDoneDetailGoalsFlowByUserId(final String userId) {
    // Although the join is LEFT, the WHERE clause requires goal_status_table.deleted!=1 and
    // isDone=1. These tests are not true for the NULL columns of a goal without a status row, so
    // such goals are excluded. The query has no ORDER BY, so the list order is whatever SQLite
    // yields.
    final String _sql = "SELECT goal_table.* FROM goal_table LEFT JOIN goal_status_table ON goal_table.id=goal_status_table.goalId WHERE goal_table.userId=? and goal_table.deleted!=1 and (goal_status_table.deleted!=1 and goal_status_table.isDone=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Changes to goal_status_table are among the triggers, so a goal marked done appears in the
    // next emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"goal_status_table","task_status_table","task_note_table","task_loop_info_table","task_quantity_info_table","task_quantity_log_table","task_action_log_table","task_time_log_table","task_table","paused_period_table","goal_table"}, new Callable<List<DetailGoal>>() {
      @Override
      public List<DetailGoal> call() throws Exception {
        // Each emission reads the goals and their whole child tree inside one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            final ArrayMap<String, ArrayList<GoalStatus>> _collectionGoalStatuses = new ArrayMap<String, ArrayList<GoalStatus>>();
            final ArrayMap<String, ArrayList<DetailTask>> _collectionTasks = new ArrayMap<String, ArrayList<DetailTask>>();
            final ArrayMap<String, ArrayList<PausedPeriod>> _collectionPausedPeriods = new ArrayMap<String, ArrayList<PausedPeriod>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<GoalStatus> _tmpGoalStatusesCollection = _collectionGoalStatuses.get(_tmpKey);
              if (_tmpGoalStatusesCollection == null) {
                _tmpGoalStatusesCollection = new ArrayList<GoalStatus>();
                _collectionGoalStatuses.put(_tmpKey, _tmpGoalStatusesCollection);
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<DetailTask> _tmpTasksCollection = _collectionTasks.get(_tmpKey_1);
              if (_tmpTasksCollection == null) {
                _tmpTasksCollection = new ArrayList<DetailTask>();
                _collectionTasks.put(_tmpKey_1, _tmpTasksCollection);
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<PausedPeriod> _tmpPausedPeriodsCollection = _collectionPausedPeriods.get(_tmpKey_2);
              if (_tmpPausedPeriodsCollection == null) {
                _tmpPausedPeriodsCollection = new ArrayList<PausedPeriod>();
                _collectionPausedPeriods.put(_tmpKey_2, _tmpPausedPeriodsCollection);
              }
            }
            // Rewinds, then loads statuses, tasks and paused periods for every done goal found in
            // the first pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_collectionGoalStatuses);
            __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_collectionTasks);
            __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_collectionPausedPeriods);
            // Presized to the number of goal rows the query returned.
            final List<DetailGoal> _result = new ArrayList<DetailGoal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DetailGoal _item;
              final Goal _tmpGoal;
              if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGoalDescription) && _cursor.isNull(_cursorIndexOfThemeColor) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfTaskSortType) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
                _tmpGoal = null;
              } else {
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final UUID _tmpId;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _tmpId = UUIDConverter.toUUID(_tmp);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpServerVersion;
                _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
                final Long _tmpLastUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                  _tmpLastUpdatedAt = null;
                } else {
                  _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
                }
                final Integer _tmpClientVersion;
                if (_cursor.isNull(_cursorIndexOfClientVersion)) {
                  _tmpClientVersion = null;
                } else {
                  _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
                }
                final Boolean _tmpDeleted;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpGoalDescription;
                if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
                  _tmpGoalDescription = null;
                } else {
                  _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
                }
                final Color _tmpThemeColor;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfThemeColor)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
                }
                _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                final LocalDate _tmpStartDateString;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfStartDateString)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
                }
                _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
                final LocalDate _tmpEndDateString;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEndDateString)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
                }
                _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
                final TaskSortType _tmpTaskSortType;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
                }
                _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
                final int _tmpOrderID;
                _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpGoal = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
              }
              final ArrayList<GoalStatus> _tmpGoalStatusesCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<GoalStatus> _tmp_6 = _collectionGoalStatuses.get(_tmpKey_3);
              if (_tmp_6 != null) {
                _tmpGoalStatusesCollection_1 = _tmp_6;
              } else {
                _tmpGoalStatusesCollection_1 = new ArrayList<GoalStatus>();
              }
              final ArrayList<DetailTask> _tmpTasksCollection_1;
              final String _tmpKey_4;
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<DetailTask> _tmp_7 = _collectionTasks.get(_tmpKey_4);
              if (_tmp_7 != null) {
                _tmpTasksCollection_1 = _tmp_7;
              } else {
                _tmpTasksCollection_1 = new ArrayList<DetailTask>();
              }
              final ArrayList<PausedPeriod> _tmpPausedPeriodsCollection_1;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<PausedPeriod> _tmp_8 = _collectionPausedPeriods.get(_tmpKey_5);
              if (_tmp_8 != null) {
                _tmpPausedPeriodsCollection_1 = _tmp_8;
              } else {
                _tmpPausedPeriodsCollection_1 = new ArrayList<PausedPeriod>();
              }
              // Each done goal is wrapped with its full status list, which can also include
              // soft-deleted or not-done status rows, since the child fetch is unfiltered.
              _item = new DetailGoal(_tmpGoal,_tmpGoalStatusesCollection_1,_tmpTasksCollection_1,_tmpPausedPeriodsCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the per-emission transaction whether or not the build succeeded.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Highest orderID among the user's to-do goals, using the same to-do condition as
  // getTodoDetailGoalsByUserId; null when the user has no to-do goal. Example: to-do orderIDs 1, 4
  // and 2 give 4.
  @Override
  public Object getMaxOrderIdOfTodoGoalsByUserId(final String userId,
      final Continuation<? super Integer> $completion) {
    // ORDER BY orderID DESC with LIMIT 1 returns the maximum directly; no aggregate is needed.
    final String _sql = "SELECT goal_table.orderID FROM goal_table LEFT JOIN goal_status_table ON goal_table.id=goal_status_table.goalId WHERE goal_table.userId=? and goal_table.deleted!=1 and (goal_status_table.id is NULL OR goal_status_table.isDone!=1 OR goal_status_table.deleted=1) ORDER BY goal_table.orderID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read without transaction, because it is a single query with no child fetches.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // isNull is checked before getInt, so both a NULL orderID and an empty result resume
            // with null rather than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the plain Goal with this id if it is not soft-deleted, else null. LIMIT 1 stops after
  // the first match.
  @Override
  public Object getById(final UUID id, final Continuation<? super Goal> $completion) {
    // No children are loaded; callers needing the tree use getDetailGoalById.
    final String _sql = "SELECT * FROM goal_table WHERE id=? and deleted!=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction, as a single statement needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Goal>() {
      @Override
      public Goal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          final Goal _result;
          // Without a row the method resumes with null; with one, the Goal is decoded exactly as
          // in getLocalModified.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = UUIDConverter.toUUID(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpServerVersion;
            _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
            final Long _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final Integer _tmpClientVersion;
            if (_cursor.isNull(_cursorIndexOfClientVersion)) {
              _tmpClientVersion = null;
            } else {
              _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGoalDescription;
            if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
              _tmpGoalDescription = null;
            } else {
              _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
            }
            final Color _tmpThemeColor;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _tmpThemeColor = ColorConverter.toColor(_tmp_2);
            final LocalDate _tmpStartDateString;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDateString)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
            }
            _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
            final LocalDate _tmpEndDateString;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDateString)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
            }
            _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
            final TaskSortType _tmpTaskSortType;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
            }
            _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
            final int _tmpOrderID;
            _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            // The result is the single decoded Goal; the cursor is closed and the query released
            // in the finally block below.
            _result = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports whether any row has this id. Soft-deleted rows count too, since the inner query has no
  // deleted filter.
  @Override
  public Object existsById(final UUID id, final Continuation<? super Boolean> $completion) {
    // SELECT EXISTS always yields one row holding 1 or 0, so moveToFirst succeeds and the result
    // is true or false. The null branches only cover an absent row or a NULL value.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM goal_table WHERE id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            final Integer _tmp;
            _tmp = _tmp_1;
            // 1 maps to true and 0 to false, the same decoding used for the Boolean columns.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Like getById, but without the deleted filter or LIMIT, so a soft-deleted goal is still
  // returned; only the first row is decoded.
  @Override
  public Object getByIdIncludingDeleted(final UUID id, final Continuation<? super Goal> $completion) {
    // No LIMIT here; moveToFirst below still takes only the first row.
    final String _sql = "SELECT * FROM goal_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Goal>() {
      @Override
      public Goal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          final Goal _result;
          // An empty cursor resumes with null; otherwise the first row becomes the Goal, whatever
          // its deleted value.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = UUIDConverter.toUUID(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpServerVersion;
            _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
            final Long _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final Integer _tmpClientVersion;
            if (_cursor.isNull(_cursorIndexOfClientVersion)) {
              _tmpClientVersion = null;
            } else {
              _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGoalDescription;
            if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
              _tmpGoalDescription = null;
            } else {
              _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
            }
            final Color _tmpThemeColor;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _tmpThemeColor = ColorConverter.toColor(_tmp_2);
            final LocalDate _tmpStartDateString;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDateString)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
            }
            _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
            final LocalDate _tmpEndDateString;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDateString)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
            }
            _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
            final TaskSortType _tmpTaskSortType;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
            }
            _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
            final int _tmpOrderID;
            _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _result = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // All non-deleted plain goals of the user, without children, in unspecified order. The list is
  // empty when none match.
  @Override
  public Object getByUserId(final String userId, final Continuation<? super List<Goal>> $completion) {
    // Same filter as getDetailGoalsByUserId, but without child loading or a transaction.
    final String _sql = "SELECT * FROM goal_table WHERE userId=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          // Presized from getCount; filled in cursor order.
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goal _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = UUIDConverter.toUUID(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpServerVersion;
            _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
            final Long _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final Integer _tmpClientVersion;
            if (_cursor.isNull(_cursorIndexOfClientVersion)) {
              _tmpClientVersion = null;
            } else {
              _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGoalDescription;
            if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
              _tmpGoalDescription = null;
            } else {
              _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
            }
            final Color _tmpThemeColor;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _tmpThemeColor = ColorConverter.toColor(_tmp_2);
            final LocalDate _tmpStartDateString;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDateString)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
            }
            _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
            final LocalDate _tmpEndDateString;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDateString)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
            }
            _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
            final TaskSortType _tmpTaskSortType;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
            }
            _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
            final int _tmpOrderID;
            _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _item = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
            _result.add(_item);
          }
          // Returns the list even when empty; null is never returned here.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // All goals of the user, soft-deleted ones included, as plain Goal objects.
  @Override
  public Object getByUserIdIncludingDeleted(final String userId,
      final Continuation<? super List<Goal>> $completion) {
    // Without a deleted condition, the only rows missed are those whose userId does not equal the
    // argument, including rows with a NULL userId.
    final String _sql = "SELECT * FROM goal_table WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGoalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDescription");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfTaskSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSortType");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          // One Goal per row, including soft-deleted ones, whose deleted field decodes to true.
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Goal _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = UUIDConverter.toUUID(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpServerVersion;
            _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
            final Long _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final Integer _tmpClientVersion;
            if (_cursor.isNull(_cursorIndexOfClientVersion)) {
              _tmpClientVersion = null;
            } else {
              _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGoalDescription;
            if (_cursor.isNull(_cursorIndexOfGoalDescription)) {
              _tmpGoalDescription = null;
            } else {
              _tmpGoalDescription = _cursor.getString(_cursorIndexOfGoalDescription);
            }
            final Color _tmpThemeColor;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _tmpThemeColor = ColorConverter.toColor(_tmp_2);
            final LocalDate _tmpStartDateString;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDateString)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
            }
            _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
            final LocalDate _tmpEndDateString;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDateString)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
            }
            _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
            final TaskSortType _tmpTaskSortType;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTaskSortType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTaskSortType);
            }
            _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
            final int _tmpOrderID;
            _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _item = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a query object supplied by the caller and returns the first column of the first row as an
  // Integer. It returns null when there is no row or the value is NULL.
  @Override
  protected Object getServerVersionById(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The caller's query is run as given; no arguments are bound here.
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The query was not acquired here, so only the cursor is closed and the query is left to
          // its owner.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // No converter instances are required: every converter in this class is called through static
  // methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads goal_status_table rows whose goalId is among the map's keys and appends each one to the
  // list stored under that key. An empty map returns at once without querying.
  private void __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(
      @NonNull final ArrayMap<String, ArrayList<GoalStatus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split: keys are copied into inner maps of 999 entries, each handled by a
    // recursive call, so no IN list binds more than 999 arguments. Example: 2500 keys give calls
    // with 999, 999 and 502 keys. The inner maps hold the same list objects, so the rows still
    // land in the caller's lists.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<GoalStatus>> _tmpInnerMap = new ArrayMap<String, ArrayList<GoalStatus>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map by index, copying each key together with its existing
        // list reference.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each batch is sent as soon as it reaches 999 entries, and the counter and inner map
        // reset for the next one.
        if (_tmpIndex == 999) {
          __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<GoalStatus>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch. The return that follows skips the direct-query path,
      // which would otherwise run again for the whole oversized map.
      if (_tmpIndex > 0) {
        __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... WHERE goalId IN (?,?,...) with one placeholder per key. The column list is
    // explicit, which is why the column indexes below can be fixed numbers.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`doneReviewEmoji`,`doneReviewWords`,`unknownFields` FROM `goal_status_table` WHERE `goalId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the IN list is the only parameterized
    // part.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at position 1. A null key binds
    // NULL, which IN never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false, as for every single-pass cursor in this class.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no goalId column, the helper returns with all lists left empty; the
      // finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "goalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indexes mirror the explicit SELECT column order above. Moving a column in the
      // SELECT requires renumbering these.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfGoalId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfIsDone = 8;
      final int _cursorIndexOfDoneDate = 9;
      final int _cursorIndexOfDoneReviewEmoji = 10;
      final int _cursorIndexOfDoneReviewWords = 11;
      final int _cursorIndexOfUnknownFields = 12;
      while (_cursor.moveToNext()) {
        // Rows are matched back to their goal by the goalId text, and a row whose key is not in
        // this map is skipped. Several status rows for one goal all go into that goal's list in
        // cursor order, which the SQL leaves unspecified.
        final ArrayList<GoalStatus> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final UUID _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          // The status row's own id and its goalId are both converted back from text to UUID.
          _tmpId = UUIDConverter.toUUID(_tmp);
          final UUID _tmpGoalId;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGoalId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGoalId);
          }
          _tmpGoalId = UUIDConverter.toUUID(_tmp_1);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpServerVersion;
          _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          final Integer _tmpClientVersion;
          if (_cursor.isNull(_cursorIndexOfClientVersion)) {
            _tmpClientVersion = null;
          } else {
            _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final boolean _tmpIsDone;
          final int _tmp_3;
          // isDone is a primitive boolean: read with getInt without a null test, with nonzero
          // meaning true.
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDone);
          _tmpIsDone = _tmp_3 != 0;
          final Long _tmpDoneDate;
          if (_cursor.isNull(_cursorIndexOfDoneDate)) {
            _tmpDoneDate = null;
          } else {
            _tmpDoneDate = _cursor.getLong(_cursorIndexOfDoneDate);
          }
          final String _tmpDoneReviewEmoji;
          if (_cursor.isNull(_cursorIndexOfDoneReviewEmoji)) {
            _tmpDoneReviewEmoji = null;
          } else {
            _tmpDoneReviewEmoji = _cursor.getString(_cursorIndexOfDoneReviewEmoji);
          }
          final String _tmpDoneReviewWords;
          if (_cursor.isNull(_cursorIndexOfDoneReviewWords)) {
            _tmpDoneReviewWords = null;
          } else {
            _tmpDoneReviewWords = _cursor.getString(_cursorIndexOfDoneReviewWords);
          }
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          final GoalStatus _item_1 = new GoalStatus(_tmpUserId,_tmpId,_tmpGoalId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpIsDone,_tmpDoneDate,_tmpDoneReviewEmoji,_tmpDoneReviewWords,_tmpUnknownFields);
          // Appending to the caller's list is this helper's only output; it returns nothing.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally. The pooled query acquired above is not released in this
      // helper.
      _cursor.close();
    }
  }

  // Same batched IN-query pattern as the goal status helper, keyed by taskId. It fills TaskStatus
  // lists for the task ids gathered by the task helper.
  private void __fetchRelationshiptaskStatusTableAscomFenlaniaRelaxDataDbEntityTaskStatus(
      @NonNull final ArrayMap<String, ArrayList<TaskStatus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The same 999-entry batching applies; each recursive call fills the original lists through
    // the shared references.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TaskStatus>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskStatus>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptaskStatusTableAscomFenlaniaRelaxDataDbEntityTaskStatus(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskStatus>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskStatusTableAscomFenlaniaRelaxDataDbEntityTaskStatus(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no deleted condition, so soft-deleted task statuses load along with the rest; every
    // child query in this class is unfiltered in the same way.
    _stringBuilder.append("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`isQuit`,`quitDate`,`unknownFields` FROM `task_status_table` WHERE `taskId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing taskId column leaves every task's status list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTaskId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfIsDone = 8;
      final int _cursorIndexOfDoneDate = 9;
      final int _cursorIndexOfIsQuit = 10;
      final int _cursorIndexOfQuitDate = 11;
      final int _cursorIndexOfUnknownFields = 12;
      while (_cursor.moveToNext()) {
        // The key is the taskId text of the status row, compared with task id text gathered from
        // column 1 of the task query.
        final ArrayList<TaskStatus> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TaskStatus _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final UUID _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          _tmpId = UUIDConverter.toUUID(_tmp);
          final UUID _tmpTaskId;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTaskId);
          }
          _tmpTaskId = UUIDConverter.toUUID(_tmp_1);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpServerVersion;
          _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          final Integer _tmpClientVersion;
          if (_cursor.isNull(_cursorIndexOfClientVersion)) {
            _tmpClientVersion = null;
          } else {
            _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final boolean _tmpIsDone;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDone);
          _tmpIsDone = _tmp_3 != 0;
          final Long _tmpDoneDate;
          if (_cursor.isNull(_cursorIndexOfDoneDate)) {
            _tmpDoneDate = null;
          } else {
            _tmpDoneDate = _cursor.getLong(_cursorIndexOfDoneDate);
          }
          final boolean _tmpIsQuit;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsQuit);
          // isQuit, like isDone, is decoded as a primitive flag, while doneDate and quitDate stay
          // nullable.
          _tmpIsQuit = _tmp_4 != 0;
          final Long _tmpQuitDate;
          if (_cursor.isNull(_cursorIndexOfQuitDate)) {
            _tmpQuitDate = null;
          } else {
            _tmpQuitDate = _cursor.getLong(_cursorIndexOfQuitDate);
          }
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          // The TaskStatus is built from all thirteen selected columns in SELECT order.
          _item_1 = new TaskStatus(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpIsDone,_tmpDoneDate,_tmpIsQuit,_tmpQuitDate,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads task notes by taskId with the same batching, binding and key lookup as the other
  // helpers. The note text is read as a nullable string.
  private void __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(
      @NonNull final ArrayMap<String, ArrayList<TaskNote>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TaskNote>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskNote>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskNote>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten explicit columns are read through the fixed indexes 0 to 9 below.
    _stringBuilder.append("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`noteText`,`unknownFields` FROM `task_note_table` WHERE `taskId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTaskId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfNoteText = 8;
      final int _cursorIndexOfUnknownFields = 9;
      while (_cursor.moveToNext()) {
        // Notes whose taskId is not among the keys are skipped; the rest go into their task's
        // list.
        final ArrayList<TaskNote> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TaskNote _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final UUID _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          _tmpId = UUIDConverter.toUUID(_tmp);
          final UUID _tmpTaskId;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTaskId);
          }
          _tmpTaskId = UUIDConverter.toUUID(_tmp_1);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpServerVersion;
          _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          final Integer _tmpClientVersion;
          if (_cursor.isNull(_cursorIndexOfClientVersion)) {
            _tmpClientVersion = null;
          } else {
            _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final String _tmpNoteText;
          if (_cursor.isNull(_cursorIndexOfNoteText)) {
            _tmpNoteText = null;
          } else {
            _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
          }
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          // The TaskNote is appended to its task's list; notes are not sorted here.
          _item_1 = new TaskNote(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpNoteText,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads task loop settings by taskId. The columns holding type codes go through their
  // converters, while the numeric option columns are read as primitives.
  private void __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(
      @NonNull final ArrayMap<String, ArrayList<TaskLoopInfo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches of at most 999 task ids, as in the other helpers.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TaskLoopInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskLoopInfo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskLoopInfo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seventeen explicit columns; their positions 0 to 16 are the fixed indexes used below.
    _stringBuilder.append("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loopType`,`weekdayOptionsValue`,`monthDayValue`,`everyXTypeValue`,`everyXDataValue`,`frequencyTypeID`,`frequencyDays`,`frequencyTimes`,`unknownFields` FROM `task_loop_info_table` WHERE `taskId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTaskId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfLoopType = 8;
      final int _cursorIndexOfWeekdayOptionsValue = 9;
      final int _cursorIndexOfMonthDayValue = 10;
      final int _cursorIndexOfEveryXTypeValue = 11;
      final int _cursorIndexOfEveryXDataValue = 12;
      final int _cursorIndexOfFrequencyTypeID = 13;
      final int _cursorIndexOfFrequencyDays = 14;
      final int _cursorIndexOfFrequencyTimes = 15;
      final int _cursorIndexOfUnknownFields = 16;
      while (_cursor.moveToNext()) {
        // Each loop-info row joins its task's list; a task with several rows keeps all of them.
        final ArrayList<TaskLoopInfo> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TaskLoopInfo _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final UUID _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          _tmpId = UUIDConverter.toUUID(_tmp);
          final UUID _tmpTaskId;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTaskId);
          }
          _tmpTaskId = UUIDConverter.toUUID(_tmp_1);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpServerVersion;
          _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          final Integer _tmpClientVersion;
          if (_cursor.isNull(_cursorIndexOfClientVersion)) {
            _tmpClientVersion = null;
          } else {
            _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final TaskLoopType _tmpLoopType;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLoopType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfLoopType);
          }
          // loopType, everyXTypeValue and frequencyTypeID are stored as nullable integer codes.
          // Each is decoded by its own converter, which receives null for a NULL column.
          _tmpLoopType = TaskLoopTypeConverter.toTaskLoopType(_tmp_3);
          final int _tmpWeekdayOptionsValue;
          // weekdayOptionsValue, monthDayValue, everyXDataValue, frequencyDays and frequencyTimes
          // are primitives, read without a null test.
          _tmpWeekdayOptionsValue = _cursor.getInt(_cursorIndexOfWeekdayOptionsValue);
          final int _tmpMonthDayValue;
          _tmpMonthDayValue = _cursor.getInt(_cursorIndexOfMonthDayValue);
          final TaskLoopEveryXType _tmpEveryXTypeValue;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfEveryXTypeValue)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfEveryXTypeValue);
          }
          _tmpEveryXTypeValue = TaskLoopEveryXTypeConverter.toTaskLoopEveryXType(_tmp_4);
          final int _tmpEveryXDataValue;
          _tmpEveryXDataValue = _cursor.getInt(_cursorIndexOfEveryXDataValue);
          final TaskLoopFrequencyType _tmpFrequencyTypeID;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFrequencyTypeID)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfFrequencyTypeID);
          }
          _tmpFrequencyTypeID = TaskLoopFrequencyTypeConverter.toTaskLoopFrequencyType(_tmp_5);
          final int _tmpFrequencyDays;
          _tmpFrequencyDays = _cursor.getInt(_cursorIndexOfFrequencyDays);
          final int _tmpFrequencyTimes;
          _tmpFrequencyTimes = _cursor.getInt(_cursorIndexOfFrequencyTimes);
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          // Built in the SELECT's column order, seventeen arguments in all.
          _item_1 = new TaskLoopInfo(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpLoopType,_tmpWeekdayOptionsValue,_tmpMonthDayValue,_tmpEveryXTypeValue,_tmpEveryXDataValue,_tmpFrequencyTypeID,_tmpFrequencyDays,_tmpFrequencyTimes,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads quantity settings by taskId. The start, end and daily values are doubles, and the two
  // strategy columns go through converters.
  private void __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(
      @NonNull final ArrayMap<String, ArrayList<TaskQuantityInfo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TaskQuantityInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskQuantityInfo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskQuantityInfo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fifteen explicit columns, matched by the fixed indexes 0 to 14 below.
    _stringBuilder.append("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startValue`,`endValue`,`completeStrategy`,`progressCalculationType`,`dailyGoal`,`subtaskAssociated`,`unknownFields` FROM `task_quantity_info_table` WHERE `taskId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTaskId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfStartValue = 8;
      final int _cursorIndexOfEndValue = 9;
      final int _cursorIndexOfCompleteStrategy = 10;
      final int _cursorIndexOfProgressCalculationType = 11;
      final int _cursorIndexOfDailyGoal = 12;
      final int _cursorIndexOfSubtaskAssociated = 13;
      final int _cursorIndexOfUnknownFields = 14;
      while (_cursor.moveToNext()) {
        // Quantity-info rows are routed to their task's list by taskId text.
        final ArrayList<TaskQuantityInfo> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TaskQuantityInfo _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final UUID _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          _tmpId = UUIDConverter.toUUID(_tmp);
          final UUID _tmpTaskId;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTaskId);
          }
          _tmpTaskId = UUIDConverter.toUUID(_tmp_1);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpServerVersion;
          _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          final Integer _tmpClientVersion;
          if (_cursor.isNull(_cursorIndexOfClientVersion)) {
            _tmpClientVersion = null;
          } else {
            _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final double _tmpStartValue;
          // startValue, endValue and dailyGoal are read as primitive doubles without null checks.
          _tmpStartValue = _cursor.getDouble(_cursorIndexOfStartValue);
          final double _tmpEndValue;
          _tmpEndValue = _cursor.getDouble(_cursorIndexOfEndValue);
          final TaskQuantityCompleteStrategy _tmpCompleteStrategy;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCompleteStrategy)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleteStrategy);
          }
          // completeStrategy and progressCalculationType are nullable integer codes, each decoded
          // by its own converter.
          _tmpCompleteStrategy = TaskQuantityCompleteStrategyConverter.toTaskQuantityCompleteStrategy(_tmp_3);
          final TaskQuantityProgressCalculationType _tmpProgressCalculationType;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfProgressCalculationType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfProgressCalculationType);
          }
          _tmpProgressCalculationType = TaskQuantityProgressCalculationTypeConverter.toTaskQuantityProgressCalculationType(_tmp_4);
          final double _tmpDailyGoal;
          _tmpDailyGoal = _cursor.getDouble(_cursorIndexOfDailyGoal);
          final Boolean _tmpSubtaskAssociated;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSubtaskAssociated)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfSubtaskAssociated);
          }
          // subtaskAssociated is a nullable flag: NULL stays null, 0 gives false and anything else
          // gives true.
          _tmpSubtaskAssociated = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          _item_1 = new TaskQuantityInfo(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpStartValue,_tmpEndValue,_tmpCompleteStrategy,_tmpProgressCalculationType,_tmpDailyGoal,_tmpSubtaskAssociated,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads quantity log entries keyed by taskActionLogId rather than taskId. It is called from the
  // action-log helper with the action log ids that helper collected, not from the task helper
  // directly.
  private void __fetchRelationshiptaskQuantityLogTableAscomFenlaniaRelaxDataDbEntityTaskQuantityLog(
      @NonNull final ArrayMap<String, ArrayList<TaskQuantityLog>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batching keeps each IN list at 999 action log ids or fewer.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TaskQuantityLog>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskQuantityLog>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptaskQuantityLogTableAscomFenlaniaRelaxDataDbEntityTaskQuantityLog(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskQuantityLog>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskQuantityLogTableAscomFenlaniaRelaxDataDbEntityTaskQuantityLog(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId`,`id`,`taskActionLogId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loggedValue`,`unknownFields` FROM `task_quantity_log_table` WHERE `taskActionLogId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a taskActionLogId column, no quantity logs are attached to any action log.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskActionLogId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTaskActionLogId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfLoggedValue = 8;
      final int _cursorIndexOfUnknownFields = 9;
      while (_cursor.moveToNext()) {
        // Each quantity log goes to the list of the action log whose id text equals its
        // taskActionLogId.
        final ArrayList<TaskQuantityLog> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TaskQuantityLog _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final UUID _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          _tmpId = UUIDConverter.toUUID(_tmp);
          final UUID _tmpTaskActionLogId;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTaskActionLogId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTaskActionLogId);
          }
          _tmpTaskActionLogId = UUIDConverter.toUUID(_tmp_1);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpServerVersion;
          _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          final Integer _tmpClientVersion;
          if (_cursor.isNull(_cursorIndexOfClientVersion)) {
            _tmpClientVersion = null;
          } else {
            _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final double _tmpLoggedValue;
          // loggedValue is a primitive double, read without a null test.
          _tmpLoggedValue = _cursor.getDouble(_cursorIndexOfLoggedValue);
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          _item_1 = new TaskQuantityLog(_tmpUserId,_tmpId,_tmpTaskActionLogId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpLoggedValue,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads task action logs by taskId and attaches each one's quantity logs, so this helper runs
  // one level of nested fetching itself. It gathers action log ids, fetches their quantity logs,
  // then builds the TaskActionLogWithQuantityLogs objects.
  private void __fetchRelationshiptaskActionLogTableAscomFenlaniaRelaxDataDbRelationEntityTaskActionLogWithQuantityLogs(
      @NonNull final ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches of 999 task ids. Each batch runs its own nested quantity-log fetch for the action
    // logs it finds.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptaskActionLogTableAscomFenlaniaRelaxDataDbRelationEntityTaskActionLogWithQuantityLogs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskActionLogTableAscomFenlaniaRelaxDataDbRelationEntityTaskActionLogWithQuantityLogs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen explicit columns; column 1 is the action log id, used as the key for the nested
    // quantity-log fetch.
    _stringBuilder.append("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`isSimpleDone`,`isSkipped`,`checkInTimes`,`unknownFields` FROM `task_action_log_table` WHERE `taskId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true because this cursor is walked twice: once for the action log ids and once to build
    // results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Quantity-log lists keyed by action log id; the nested fetch fills them, and each row then
      // attaches its list.
      final ArrayMap<String, ArrayList<TaskQuantityLog>> _collectionQuantityLogs = new ArrayMap<String, ArrayList<TaskQuantityLog>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 1 is the action log's id in the explicit SELECT. It is used as the key here,
        // before the named index constants are declared below.
        _tmpKey = _cursor.getString(1);
        ArrayList<TaskQuantityLog> _tmpQuantityLogsCollection = _collectionQuantityLogs.get(_tmpKey);
        if (_tmpQuantityLogsCollection == null) {
          _tmpQuantityLogsCollection = new ArrayList<TaskQuantityLog>();
          _collectionQuantityLogs.put(_tmpKey, _tmpQuantityLogsCollection);
        }
      }
      // Rewinds, then loads every quantity log for the collected ids before any action log is
      // built, so each list is complete when it is attached.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptaskQuantityLogTableAscomFenlaniaRelaxDataDbEntityTaskQuantityLog(_collectionQuantityLogs);
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTaskId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfDateString = 8;
      final int _cursorIndexOfIsSimpleDone = 9;
      final int _cursorIndexOfIsSkipped = 10;
      final int _cursorIndexOfCheckInTimes = 11;
      final int _cursorIndexOfUnknownFields = 12;
      // Second pass over the action log rows; each one is routed to its task's list by taskId.
      while (_cursor.moveToNext()) {
        final ArrayList<TaskActionLogWithQuantityLogs> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TaskActionLogWithQuantityLogs _item_1;
          final TaskActionLog _tmpTaskActionLog;
          // An action log object is built unless all thirteen columns are NULL.
          if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfDateString) && _cursor.isNull(_cursorIndexOfIsSimpleDone) && _cursor.isNull(_cursorIndexOfIsSkipped) && _cursor.isNull(_cursorIndexOfCheckInTimes) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpTaskActionLog = null;
          } else {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _tmpId = UUIDConverter.toUUID(_tmp);
            final UUID _tmpTaskId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTaskId);
            }
            _tmpTaskId = UUIDConverter.toUUID(_tmp_1);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpServerVersion;
            _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
            final Long _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final Integer _tmpClientVersion;
            if (_cursor.isNull(_cursorIndexOfClientVersion)) {
              _tmpClientVersion = null;
            } else {
              _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
            final LocalDate _tmpDateString;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDateString);
            }
            // dateString text is decoded into a LocalDate, and stays null when the column is NULL.
            _tmpDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
            final boolean _tmpIsSimpleDone;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSimpleDone);
            // isSimpleDone and isSkipped are primitive flags, and checkInTimes is a primitive int,
            // all read without null tests.
            _tmpIsSimpleDone = _tmp_4 != 0;
            final boolean _tmpIsSkipped;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSkipped);
            _tmpIsSkipped = _tmp_5 != 0;
            final int _tmpCheckInTimes;
            _tmpCheckInTimes = _cursor.getInt(_cursorIndexOfCheckInTimes);
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _tmpTaskActionLog = new TaskActionLog(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpDateString,_tmpIsSimpleDone,_tmpIsSkipped,_tmpCheckInTimes,_tmpUnknownFields);
          }
          final ArrayList<TaskQuantityLog> _tmpQuantityLogsCollection_1;
          final String _tmpKey_1;
          // The action log's own id picks its quantity-log list. An id absent from the map gets a
          // fresh empty list.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          final ArrayList<TaskQuantityLog> _tmp_6 = _collectionQuantityLogs.get(_tmpKey_1);
          if (_tmp_6 != null) {
            _tmpQuantityLogsCollection_1 = _tmp_6;
          } else {
            _tmpQuantityLogsCollection_1 = new ArrayList<TaskQuantityLog>();
          }
          // Each result pairs one action log with its quantity logs and is appended to its task's
          // list.
          _item_1 = new TaskActionLogWithQuantityLogs(_tmpTaskActionLog,_tmpQuantityLogsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor closes in finally; the quantity-log cursor was already closed inside the nested
      // call.
      _cursor.close();
    }
  }

  // Loads time log entries by taskId with the standard batching. The start and end dates and the
  // seconds are primitives.
  private void __fetchRelationshiptaskTimeLogTableAscomFenlaniaRelaxDataDbEntityTaskTimeLog(
      @NonNull final ArrayMap<String, ArrayList<TaskTimeLog>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TaskTimeLog>> _tmpInnerMap = new ArrayMap<String, ArrayList<TaskTimeLog>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptaskTimeLogTableAscomFenlaniaRelaxDataDbEntityTaskTimeLog(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TaskTimeLog>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskTimeLogTableAscomFenlaniaRelaxDataDbEntityTaskTimeLog(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen explicit columns, read by the fixed indexes 0 to 12 below.
    _stringBuilder.append("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`startDate`,`endDate`,`totalSeconds`,`unknownFields` FROM `task_time_log_table` WHERE `taskId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfTaskId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfDateString = 8;
      final int _cursorIndexOfStartDate = 9;
      final int _cursorIndexOfEndDate = 10;
      final int _cursorIndexOfTotalSeconds = 11;
      final int _cursorIndexOfUnknownFields = 12;
      while (_cursor.moveToNext()) {
        // Time log rows join their task's list by taskId text; rows for other tasks are ignored.
        final ArrayList<TaskTimeLog> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TaskTimeLog _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final UUID _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          _tmpId = UUIDConverter.toUUID(_tmp);
          final UUID _tmpTaskId;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTaskId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTaskId);
          }
          _tmpTaskId = UUIDConverter.toUUID(_tmp_1);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpServerVersion;
          _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          final Integer _tmpClientVersion;
          if (_cursor.isNull(_cursorIndexOfClientVersion)) {
            _tmpClientVersion = null;
          } else {
            _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final LocalDate _tmpDateString;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateString)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDateString);
          }
          _tmpDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
          final long _tmpStartDate;
          // startDate, endDate and totalSeconds are read as primitives, while the dateString
          // column is decoded to a LocalDate.
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
          final long _tmpEndDate;
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
          final int _tmpTotalSeconds;
          _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          // Built with all thirteen values in SELECT order and appended to the task's list.
          _item_1 = new TaskTimeLog(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpDateString,_tmpStartDate,_tmpEndDate,_tmpTotalSeconds,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads every task whose goalId is among the keys and wraps each in a DetailTask with six child
  // lists. This is the deepest branch of the tree: it gathers task ids, fetches statuses, notes,
  // loop infos, quantity infos, action logs (which fetch their quantity logs) and time logs, then
  // builds each DetailTask.
  private void __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(
      @NonNull final ArrayMap<String, ArrayList<DetailTask>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Goal ids are batched by 999. Each batch gathers and fetches its own tasks' children
    // independently.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<DetailTask>> _tmpInnerMap = new ArrayMap<String, ArrayList<DetailTask>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DetailTask>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Subtasks share the goalId filter, so a task with a parentTaskId comes back in the same flat
    // list as its parent. Nesting is left to the parentTaskId value carried in each Task.
    _stringBuilder.append("SELECT `userId`,`id`,`goalId`,`parentTaskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`syncGoalDate`,`startDateString`,`endDateString`,`startTimeMinutes`,`endTimeMinutes`,`orderID`,`needNotification`,`isFolded`,`unknownFields` FROM `task_table` WHERE `goalId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // true, because this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without a goalId column, the helper returns before any child fetch, leaving each goal's
      // task list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "goalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Six maps keyed by task id text, one per DetailTask child list, filled in place by the
      // helpers below.
      final ArrayMap<String, ArrayList<TaskStatus>> _collectionTaskStatuses = new ArrayMap<String, ArrayList<TaskStatus>>();
      final ArrayMap<String, ArrayList<TaskNote>> _collectionTaskNotes = new ArrayMap<String, ArrayList<TaskNote>>();
      final ArrayMap<String, ArrayList<TaskLoopInfo>> _collectionLoopInfos = new ArrayMap<String, ArrayList<TaskLoopInfo>>();
      final ArrayMap<String, ArrayList<TaskQuantityInfo>> _collectionQuantityInfos = new ArrayMap<String, ArrayList<TaskQuantityInfo>>();
      final ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>> _collectionActionLogs = new ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>>();
      final ArrayMap<String, ArrayList<TaskTimeLog>> _collectionTimeLogs = new ArrayMap<String, ArrayList<TaskTimeLog>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 1 holds the task id in the explicit SELECT, and that same value keys all six
        // maps.
        _tmpKey = _cursor.getString(1);
        ArrayList<TaskStatus> _tmpTaskStatusesCollection = _collectionTaskStatuses.get(_tmpKey);
        if (_tmpTaskStatusesCollection == null) {
          _tmpTaskStatusesCollection = new ArrayList<TaskStatus>();
          _collectionTaskStatuses.put(_tmpKey, _tmpTaskStatusesCollection);
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(1);
        ArrayList<TaskNote> _tmpTaskNotesCollection = _collectionTaskNotes.get(_tmpKey_1);
        if (_tmpTaskNotesCollection == null) {
          _tmpTaskNotesCollection = new ArrayList<TaskNote>();
          _collectionTaskNotes.put(_tmpKey_1, _tmpTaskNotesCollection);
        }
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(1);
        ArrayList<TaskLoopInfo> _tmpLoopInfosCollection = _collectionLoopInfos.get(_tmpKey_2);
        if (_tmpLoopInfosCollection == null) {
          _tmpLoopInfosCollection = new ArrayList<TaskLoopInfo>();
          _collectionLoopInfos.put(_tmpKey_2, _tmpLoopInfosCollection);
        }
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(1);
        ArrayList<TaskQuantityInfo> _tmpQuantityInfosCollection = _collectionQuantityInfos.get(_tmpKey_3);
        if (_tmpQuantityInfosCollection == null) {
          _tmpQuantityInfosCollection = new ArrayList<TaskQuantityInfo>();
          _collectionQuantityInfos.put(_tmpKey_3, _tmpQuantityInfosCollection);
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(1);
        ArrayList<TaskActionLogWithQuantityLogs> _tmpActionLogsCollection = _collectionActionLogs.get(_tmpKey_4);
        if (_tmpActionLogsCollection == null) {
          _tmpActionLogsCollection = new ArrayList<TaskActionLogWithQuantityLogs>();
          _collectionActionLogs.put(_tmpKey_4, _tmpActionLogsCollection);
        }
        final String _tmpKey_5;
        _tmpKey_5 = _cursor.getString(1);
        ArrayList<TaskTimeLog> _tmpTimeLogsCollection = _collectionTimeLogs.get(_tmpKey_5);
        if (_tmpTimeLogsCollection == null) {
          _tmpTimeLogsCollection = new ArrayList<TaskTimeLog>();
          _collectionTimeLogs.put(_tmpKey_5, _tmpTimeLogsCollection);
        }
      }
      // After the rewind, all six child fetches run before any DetailTask is built. Their order
      // does not matter, because each writes only to its own map.
      _cursor.moveToPosition(-1);
      __fetchRelationshiptaskStatusTableAscomFenlaniaRelaxDataDbEntityTaskStatus(_collectionTaskStatuses);
      __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(_collectionTaskNotes);
      __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(_collectionLoopInfos);
      __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(_collectionQuantityInfos);
      __fetchRelationshiptaskActionLogTableAscomFenlaniaRelaxDataDbRelationEntityTaskActionLogWithQuantityLogs(_collectionActionLogs);
      __fetchRelationshiptaskTimeLogTableAscomFenlaniaRelaxDataDbEntityTaskTimeLog(_collectionTimeLogs);
      // Fixed indexes for the nineteen task columns, matching the SELECT order; goalId at 2 is
      // what routes each task to its goal.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfGoalId = 2;
      final int _cursorIndexOfParentTaskId = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfServerVersion = 5;
      final int _cursorIndexOfLastUpdatedAt = 6;
      final int _cursorIndexOfClientVersion = 7;
      final int _cursorIndexOfDeleted = 8;
      final int _cursorIndexOfTitle = 9;
      final int _cursorIndexOfSyncGoalDate = 10;
      final int _cursorIndexOfStartDateString = 11;
      final int _cursorIndexOfEndDateString = 12;
      final int _cursorIndexOfStartTimeMinutes = 13;
      final int _cursorIndexOfEndTimeMinutes = 14;
      final int _cursorIndexOfOrderID = 15;
      final int _cursorIndexOfNeedNotification = 16;
      final int _cursorIndexOfIsFolded = 17;
      final int _cursorIndexOfUnknownFields = 18;
      while (_cursor.moveToNext()) {
        // Each task row is routed by its goalId text to the goal's DetailTask list.
        final ArrayList<DetailTask> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final DetailTask _item_1;
          final Task _tmpTask;
          // A Task is built unless all nineteen columns are NULL.
          if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGoalId) && _cursor.isNull(_cursorIndexOfParentTaskId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSyncGoalDate) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfStartTimeMinutes) && _cursor.isNull(_cursorIndexOfEndTimeMinutes) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfNeedNotification) && _cursor.isNull(_cursorIndexOfIsFolded) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpTask = null;
          } else {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            // The task's id, goalId and parentTaskId are each converted from text to UUID by the
            // same converter.
            _tmpId = UUIDConverter.toUUID(_tmp);
            final UUID _tmpGoalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGoalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGoalId);
            }
            _tmpGoalId = UUIDConverter.toUUID(_tmp_1);
            final UUID _tmpParentTaskId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfParentTaskId);
            }
            // parentTaskId is nullable text converted to a UUID; a NULL column gives null.
            _tmpParentTaskId = UUIDConverter.toUUID(_tmp_2);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpServerVersion;
            _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
            final Long _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            final Integer _tmpClientVersion;
            if (_cursor.isNull(_cursorIndexOfClientVersion)) {
              _tmpClientVersion = null;
            } else {
              _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
            }
            final Boolean _tmpDeleted;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // syncGoalDate and needNotification are primitive flags read without a null test;
            // isFolded below is the nullable one.
            final boolean _tmpSyncGoalDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncGoalDate);
            _tmpSyncGoalDate = _tmp_4 != 0;
            final LocalDate _tmpStartDateString;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartDateString)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStartDateString);
            }
            _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_5);
            final LocalDate _tmpEndDateString;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndDateString)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEndDateString);
            }
            _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_6);
            // startTimeMinutes and endTimeMinutes are nullable Integers, kept null when the column
            // is NULL.
            final Integer _tmpStartTimeMinutes;
            if (_cursor.isNull(_cursorIndexOfStartTimeMinutes)) {
              _tmpStartTimeMinutes = null;
            } else {
              _tmpStartTimeMinutes = _cursor.getInt(_cursorIndexOfStartTimeMinutes);
            }
            final Integer _tmpEndTimeMinutes;
            if (_cursor.isNull(_cursorIndexOfEndTimeMinutes)) {
              _tmpEndTimeMinutes = null;
            } else {
              _tmpEndTimeMinutes = _cursor.getInt(_cursorIndexOfEndTimeMinutes);
            }
            final int _tmpOrderID;
            _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
            final boolean _tmpNeedNotification;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNeedNotification);
            _tmpNeedNotification = _tmp_7 != 0;
            final Boolean _tmpIsFolded;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsFolded)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsFolded);
            }
            // isFolded decodes NULL to null, 0 to false and other values to true.
            _tmpIsFolded = _tmp_8 == null ? null : _tmp_8 != 0;
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _tmpTask = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
          }
          final ArrayList<TaskStatus> _tmpTaskStatusesCollection_1;
          final String _tmpKey_6;
          // Each of the six child lists is found by the task's own id text. Absent keys fall back
          // to new empty lists.
          _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
          final ArrayList<TaskStatus> _tmp_9 = _collectionTaskStatuses.get(_tmpKey_6);
          if (_tmp_9 != null) {
            _tmpTaskStatusesCollection_1 = _tmp_9;
          } else {
            _tmpTaskStatusesCollection_1 = new ArrayList<TaskStatus>();
          }
          final ArrayList<TaskNote> _tmpTaskNotesCollection_1;
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
          final ArrayList<TaskNote> _tmp_10 = _collectionTaskNotes.get(_tmpKey_7);
          if (_tmp_10 != null) {
            _tmpTaskNotesCollection_1 = _tmp_10;
          } else {
            _tmpTaskNotesCollection_1 = new ArrayList<TaskNote>();
          }
          final ArrayList<TaskLoopInfo> _tmpLoopInfosCollection_1;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
          final ArrayList<TaskLoopInfo> _tmp_11 = _collectionLoopInfos.get(_tmpKey_8);
          if (_tmp_11 != null) {
            _tmpLoopInfosCollection_1 = _tmp_11;
          } else {
            _tmpLoopInfosCollection_1 = new ArrayList<TaskLoopInfo>();
          }
          final ArrayList<TaskQuantityInfo> _tmpQuantityInfosCollection_1;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
          final ArrayList<TaskQuantityInfo> _tmp_12 = _collectionQuantityInfos.get(_tmpKey_9);
          if (_tmp_12 != null) {
            _tmpQuantityInfosCollection_1 = _tmp_12;
          } else {
            _tmpQuantityInfosCollection_1 = new ArrayList<TaskQuantityInfo>();
          }
          final ArrayList<TaskActionLogWithQuantityLogs> _tmpActionLogsCollection_1;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
          final ArrayList<TaskActionLogWithQuantityLogs> _tmp_13 = _collectionActionLogs.get(_tmpKey_10);
          if (_tmp_13 != null) {
            _tmpActionLogsCollection_1 = _tmp_13;
          } else {
            _tmpActionLogsCollection_1 = new ArrayList<TaskActionLogWithQuantityLogs>();
          }
          final ArrayList<TaskTimeLog> _tmpTimeLogsCollection_1;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
          final ArrayList<TaskTimeLog> _tmp_14 = _collectionTimeLogs.get(_tmpKey_11);
          if (_tmp_14 != null) {
            _tmpTimeLogsCollection_1 = _tmp_14;
          } else {
            _tmpTimeLogsCollection_1 = new ArrayList<TaskTimeLog>();
          }
          // DetailTask takes the task and its lists in this order: statuses, notes, loop infos,
          // quantity infos, action logs with quantity logs, and time logs.
          _item_1 = new DetailTask(_tmpTask,_tmpTaskStatusesCollection_1,_tmpTaskNotesCollection_1,_tmpLoopInfosCollection_1,_tmpQuantityInfosCollection_1,_tmpActionLogsCollection_1,_tmpTimeLogsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor closes after every task is built; all nested cursors were closed inside their
      // own helpers.
      _cursor.close();
    }
  }

  // Loads paused periods by goalId with the standard batching and appends them to each goal's
  // list.
  private void __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(
      @NonNull final ArrayMap<String, ArrayList<PausedPeriod>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys beyond 999 are split into batches whose results still land in the caller's lists.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<PausedPeriod>> _tmpInnerMap = new ArrayMap<String, ArrayList<PausedPeriod>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PausedPeriod>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve explicit columns, read by the fixed indexes 0 to 11 below.
    _stringBuilder.append("SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startDateString`,`endDateString`,`dataType`,`unknownFields` FROM `paused_period_table` WHERE `goalId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing goalId column leaves every goal's paused-period list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "goalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfGoalId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfServerVersion = 4;
      final int _cursorIndexOfLastUpdatedAt = 5;
      final int _cursorIndexOfClientVersion = 6;
      final int _cursorIndexOfDeleted = 7;
      final int _cursorIndexOfStartDateString = 8;
      final int _cursorIndexOfEndDateString = 9;
      final int _cursorIndexOfDataType = 10;
      final int _cursorIndexOfUnknownFields = 11;
      while (_cursor.moveToNext()) {
        // Rows are routed by goalId text; each goal can collect several paused periods.
        final ArrayList<PausedPeriod> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final PausedPeriod _item_1;
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final UUID _tmpId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfId);
          }
          _tmpId = UUIDConverter.toUUID(_tmp);
          final UUID _tmpGoalId;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGoalId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGoalId);
          }
          _tmpGoalId = UUIDConverter.toUUID(_tmp_1);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpServerVersion;
          _tmpServerVersion = _cursor.getInt(_cursorIndexOfServerVersion);
          final Long _tmpLastUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmpLastUpdatedAt = null;
          } else {
            _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          final Integer _tmpClientVersion;
          if (_cursor.isNull(_cursorIndexOfClientVersion)) {
            _tmpClientVersion = null;
          } else {
            _tmpClientVersion = _cursor.getInt(_cursorIndexOfClientVersion);
          }
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
          final LocalDate _tmpStartDateString;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStartDateString)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfStartDateString);
          }
          // The start and end dates are decoded to LocalDate, and either stays null for a NULL
          // column.
          _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
          final LocalDate _tmpEndDateString;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfEndDateString)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfEndDateString);
          }
          _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_4);
          final int _tmpDataType;
          // dataType is a primitive int passed to PausedPeriod as is; nothing here maps it to a
          // named value.
          _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          // The PausedPeriod is built from the twelve values in SELECT order and added to its
          // goal's list.
          _item_1 = new PausedPeriod(_tmpUserId,_tmpId,_tmpGoalId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpStartDateString,_tmpEndDateString,_tmpDataType,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
