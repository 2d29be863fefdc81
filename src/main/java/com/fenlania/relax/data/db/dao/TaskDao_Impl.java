/*
 * Keeps task rows in task_table and reads them back, alone or together with every record linked to
 * them, through one RoomDatabase. Writes go through an insertion adapter, an update adapter and a
 * shared UPDATE statement, while the public insert, update, delete, applyRemoteModified and
 * deleteById wrap the inherited TaskDao logic in one database transaction. Reads run on Room's
 * coroutine executor with a cancellation signal and map each column by name into Task objects.
 * Relation reads collect parent keys from the first cursor pass, fill child lists through the
 * private __fetchRelationship helpers with IN queries of at most 999 keys, then build the result
 * on a second pass. Sync state lives in clientVersion and serverVersion: getLocalModified returns
 * rows whose clientVersion is set, and markAsSynchronizedBeforeVersion nulls clientVersion below a
 * given version, which removes those rows from that list.
 */
package com.fenlania.relax.data.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fenlania.relax.data.db.relation_entity.BasicTask;
import com.fenlania.relax.data.db.relation_entity.DetailGoal;
import com.fenlania.relax.data.db.relation_entity.DetailTask;
import com.fenlania.relax.data.db.relation_entity.TaskActionLogWithQuantityLogs;
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal;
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
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies the concrete bodies for the abstract queries and write hooks of TaskDao. Each instance
 * holds one database reference and three reusable write helpers built in the constructor, and
 * every read or write below runs against that same database. The unchecked and deprecation
 * warnings are silenced because the ArrayMap casts and the finalize override would otherwise raise
 * them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl extends TaskDao {
  // Every transaction, cursor and statement in this class goes through this database. The relation
  // helpers also rely on it: they do not open transactions themselves, so they see a consistent
  // view only when the caller has already begun one on this instance, as the TaskWithGoal and
  // BasicTask readers do.
  private final RoomDatabase __db;

  // Binds a Task into the nineteen-column INSERT. doInsert uses it inside its own transaction.
  // Keep the placeholder order in createQuery and the bind indices in step whenever a column is
  // added.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Binds a Task into the UPDATE that targets the row by id. It is used only by doUpdate, and it
  // shares every column binding with the insertion adapter plus a twentieth placeholder for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // A single compiled UPDATE reused across calls to markAsSynchronizedBeforeVersion. Each caller
  // must acquire it, bind, execute and release it, because one instance is handed out at a time
  // and bound values from an earlier call are overwritten by the next.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSynchronizedBeforeVersion;

  // Creates the three write helpers bound to the given database. Creating them runs no statement
  // against the database. Each helper only supplies its SQL text and, for the adapters, a bind
  // routine that is used later when a call actually writes.
  public TaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint conflict, such as a second row with an existing unique key,
        // fails the statement instead of replacing the row. That failure propagates out of
        // doInsert before setTransactionSuccessful, so the transaction is rolled back. The
        // nineteen placeholders follow the column list from left to right, and bind must use
        // indices 1 to 19 in that same order.
        return "INSERT OR ABORT INTO `task_table` (`userId`,`id`,`goalId`,`parentTaskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`syncGoalDate`,`startDateString`,`endDateString`,`startTimeMinutes`,`endTimeMinutes`,`orderID`,`needNotification`,`isFolded`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 19 from the entity. Nullable references become SQL NULL. UUID
      // fields are first turned into text by UUIDConverter, and a null text result is bound as
      // NULL. The same UUID text form is what the readers and relation helpers later compare and
      // use as map keys, so the converter must produce identical strings in both directions.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Task entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        final String _tmp = UUIDConverter.toString(entity.getId());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = UUIDConverter.toString(entity.getGoalId());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = UUIDConverter.toString(entity.getParentTaskId());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getServerVersion());
        if (entity.getLastUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdatedAt());
        }
        if (entity.getClientVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getClientVersion());
        }
        // The nullable deleted flag is stored in three states: null becomes NULL, true becomes 1,
        // false becomes 0. The difference matters to readers, because their filter deleted!=1 is
        // not true for NULL in SQL. A task saved with deleted == null therefore disappears from
        // getById and getByUserId exactly as a deleted one would, while the IncludingDeleted
        // variants still return it.
        final Integer _tmp_3;
        if (entity.getDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        // syncGoalDate is a primitive boolean, so it is always written as 0 or 1 and never as
        // NULL. The readers decode it with getInt and no null check, which relies on this.
        final int _tmp_4 = entity.getSyncGoalDate() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        // Start and end dates are stored as text produced by LocalDateStringConverter. Readers
        // call toLocalDate on the same column, so the two converter methods must round-trip. A
        // null LocalDate, or a null converter result, is stored as NULL.
        final String _tmp_5 = LocalDateStringConverter.toDateString(entity.getStartDateString());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final String _tmp_6 = LocalDateStringConverter.toDateString(entity.getEndDateString());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        // Start and end times are nullable integers. Null stays NULL rather than 0, so readers can
        // tell an unset time apart from minute zero.
        if (entity.getStartTimeMinutes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getStartTimeMinutes());
        }
        if (entity.getEndTimeMinutes() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getEndTimeMinutes());
        }
        // orderID is a primitive int widened to a long for binding. It is never NULL, matching the
        // plain getInt used on read.
        statement.bindLong(16, entity.getOrderID());
        final int _tmp_7 = entity.getNeedNotification() ? 1 : 0;
        statement.bindLong(17, _tmp_7);
        // isFolded uses the same three-state encoding as deleted: null to NULL, true to 1, false
        // to 0. The readers restore null only when the column is NULL, so a Task with isFolded ==
        // null survives a save and load unchanged.
        final Integer _tmp_8;
        if (entity.isFolded() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.isFolded() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_8);
        }
        // The unknownFields text is written back unchanged, or as NULL, so whatever it carries
        // round-trips with the row even though this class never interprets it.
        if (entity.getUnknownFields() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUnknownFields());
        }
      }
    };
    // Uses the same column bindings as the insertion adapter plus the key for the WHERE clause.
    // The SQL is kept separate because the update must locate an existing row rather than add one.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is overwritten for the row whose id equals the twentieth
        // placeholder. If no row has that id, nothing changes and no error is raised. A constraint
        // conflict caused by the new values aborts the statement, in the same way as in the
        // insert.
        return "UPDATE OR ABORT `task_table` SET `userId` = ?,`id` = ?,`goalId` = ?,`parentTaskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`title` = ?,`syncGoalDate` = ?,`startDateString` = ?,`endDateString` = ?,`startTimeMinutes` = ?,`endTimeMinutes` = ?,`orderID` = ?,`needNotification` = ?,`isFolded` = ?,`unknownFields` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Task entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        final String _tmp = UUIDConverter.toString(entity.getId());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = UUIDConverter.toString(entity.getGoalId());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = UUIDConverter.toString(entity.getParentTaskId());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getServerVersion());
        if (entity.getLastUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getLastUpdatedAt());
        }
        if (entity.getClientVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getClientVersion());
        }
        final Integer _tmp_3;
        if (entity.getDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final int _tmp_4 = entity.getSyncGoalDate() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final String _tmp_5 = LocalDateStringConverter.toDateString(entity.getStartDateString());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        final String _tmp_6 = LocalDateStringConverter.toDateString(entity.getEndDateString());
        if (_tmp_6 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_6);
        }
        if (entity.getStartTimeMinutes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getStartTimeMinutes());
        }
        if (entity.getEndTimeMinutes() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getEndTimeMinutes());
        }
        statement.bindLong(16, entity.getOrderID());
        final int _tmp_7 = entity.getNeedNotification() ? 1 : 0;
        statement.bindLong(17, _tmp_7);
        final Integer _tmp_8;
        if (entity.isFolded() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.isFolded() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_8);
        }
        if (entity.getUnknownFields() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUnknownFields());
        }
        // The WHERE key is taken from the same entity id that placeholder 2 writes, so the id
        // column is always rewritten with its own value. A Task whose id differs from the stored
        // row's id cannot be used to rename that row: the update would look for the new id and
        // affect nothing.
        final String _tmp_9 = UUIDConverter.toString(entity.getId());
        if (_tmp_9 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_9);
        }
      }
    };
    // Shared so that repeated sync acknowledgements reuse one compiled statement instead of
    // preparing the SQL each time.
    this.__preparedStmtOfMarkAsSynchronizedBeforeVersion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is serverVersion, userId, clientVersion. Example: with rows of user u
        // at clientVersion 3, 5 and 7, a call with clientVersion 6 and serverVersion 40 sets the
        // first two to clientVersion NULL and serverVersion 40, and leaves the row at 7 pending.
        // Rows whose clientVersion is already NULL never match, because NULL < 6 is not true.
        final String _query = "UPDATE task_table SET clientVersion=null, serverVersion=? WHERE userId=? and clientVersion<?";
        return _query;
      }
    };
  }

  // Inserts exactly one task in a transaction of its own. The true flag tells CoroutinesRoom that
  // the callable writes, and the suspend call completes with Unit once the transaction has ended.
  // It is protected, so it can be reached only through TaskDao and its subclasses.
  @Override
  protected Object doInsert(final Task entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped, and the endTransaction in
        // the finally block rolls back. A failed insert therefore leaves no partial row behind.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTask.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one task by id in its own transaction, using the same begin, success and end pattern
  // as doInsert.
  @Override
  protected Object doUpdate(final Task entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but it is discarded here. Callers cannot
          // learn from this method whether a row with that id existed.
          __updateAdapterOfTask.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the inherited TaskDao.insert inside RoomDatabaseKt.withTransaction. All database work
  // done by that method commits together, or is rolled back together if it throws. The Task it
  // produces is passed through to the caller unchanged.
  @Override
  public Object insert(final Task entity, final Continuation<? super Task> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TaskDao_Impl.super.insert(entity, __cont), $completion);
  }

  // Same wrapping as insert: the inherited update runs as one transaction, and its returned Task
  // is handed back as is.
  @Override
  public Object update(final Task entity, final Continuation<? super Task> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TaskDao_Impl.super.update(entity, __cont), $completion);
  }

  // The inherited delete runs inside one transaction, so whatever rows it changes are committed
  // together or not at all.
  @Override
  public Object delete(final Task entity, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TaskDao_Impl.super.delete(entity, __cont), $completion);
  }

  // The inherited applyRemoteModified receives the remote Task and runs inside one transaction.
  // Nested transactions opened by doInsert or doUpdate during that call join this outer one rather
  // than committing on their own.
  @Override
  public Object applyRemoteModified(final Task remote, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TaskDao_Impl.super.applyRemoteModified(remote, __cont), $completion);
  }

  // The inherited deleteById runs inside one transaction, the same way as delete but keyed by id.
  @Override
  public Object deleteById(final UUID id, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TaskDao_Impl.super.deleteById(id, __cont), $completion);
  }

  // Clears the pending client version for every row of one user below a version threshold and
  // stamps those rows with the given server version. The write runs in a transaction of its own on
  // the writing side of CoroutinesRoom. Rows at or above clientVersion keep their pending state,
  // so changes made after the uploaded snapshot stay listed by getLocalModified.
  @Override
  public Object markAsSynchronizedBeforeVersion(final String userId, final int clientVersion,
      final int serverVersion, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before any binding. Binding replaces every value left
        // by a previous call, so no stale argument can leak into this update.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSynchronizedBeforeVersion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverVersion);
        _argIndex = 2;
        // A null userId is bound as NULL, and because userId=NULL is never true in SQL, such a
        // call updates no rows.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, clientVersion);
        // The transaction begins only after all three values are bound. Binding touches no table
        // data, so holding the transaction for the shortest time costs nothing.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected row count, which this method ignores.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction and even when execution throws. Without
          // this, the shared statement would stay marked as in use and the next call would have to
          // prepare a fresh one.
          __preparedStmtOfMarkAsSynchronizedBeforeVersion.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads the single client_version_table value stored for a user under id 1. The false flag marks
  // it as a read with no transaction, and the cancellation signal lets a cancelled coroutine abort
  // the query.
  @Override
  protected Object getLatestClientVersion(final String userId,
      final Continuation<? super Integer> $completion) {
    // Only the row with id 1 is consulted, so the table is expected to hold one value per user at
    // that id. Any other ids for the same user are ignored.
    final String _sql = "SELECT value FROM client_version_table WHERE userId=? and id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Passing this signal means cancelling the calling coroutine also cancels the running SQLite
    // query instead of letting it finish unobserved.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Null comes back only when no row matches. When a row exists, column 0 is read with
          // getInt and no isNull check, so a stored NULL value is returned as whatever getInt
          // yields, not as null.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in the finally block, so both
          // happen on success, on an exception and on cancellation.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same shape as getLatestClientVersion but reads server_version_table. The same rules apply: id
  // 1 only, null only when the user has no row, and no null check on the value.
  @Override
  protected Object getServerVersion(final String userId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT value FROM server_version_table WHERE userId=? and id=1";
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
      @Nullable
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

  // Lists every task of a user whose clientVersion is set. These are the rows that
  // markAsSynchronizedBeforeVersion has not yet cleared. The result is an ArrayList built fresh
  // for each call.
  @Override
  public Object getLocalModified(final String userId,
      final Continuation<? super List<Task>> $completion) {
    // There is no deleted filter here, so rows marked deleted are returned along with live ones,
    // as long as their clientVersion is not NULL.
    final String _sql = "SELECT * FROM task_table WHERE userId=? and clientVersion IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      @NonNull
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the row loop. getColumnIndexOrThrow
          // throws if task_table lacks any of these nineteen columns, which surfaces a schema
          // mismatch at once instead of producing wrong fields.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncGoalDate");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfStartTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMinutes");
          final int _cursorIndexOfEndTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMinutes");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfNeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotification");
          final int _cursorIndexOfIsFolded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolded");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          // The list is presized to the cursor's row count. When no row matches, the loop never
          // runs and an empty list is returned, never null.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
            final String _tmpUserId;
            // Each nullable column is checked with isNull before it is read. This keeps NULL as
            // null, whereas getString or getInt alone might turn it into a default.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final UUID _tmpId;
            final String _tmp;
            // The id text is converted back to a UUID by UUIDConverter.toUUID, mirroring the
            // toString used when binding. A NULL column is passed to the converter as null.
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
            final UUID _tmpParentTaskId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfParentTaskId);
            }
            _tmpParentTaskId = UUIDConverter.toUUID(_tmp_2);
            final long _tmpCreatedAt;
            // createdAt and serverVersion are primitives and are read with no null check, matching
            // the writers, which always bind a number for them.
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
            // Decoding uses != 0, so any nonzero stored number counts as true. For example 1 and 2
            // both yield true, while 0 yields false and NULL yields null.
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // syncGoalDate has no NULL state. It is read as an int and compared with zero,
            // mirroring the 0 or 1 that bind always writes.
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
            // The stored date text goes back through LocalDateStringConverter.toLocalDate. A NULL
            // column reaches the converter as null.
            _tmpStartDateString = LocalDateStringConverter.toLocalDate(_tmp_5);
            final LocalDate _tmpEndDateString;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndDateString)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEndDateString);
            }
            _tmpEndDateString = LocalDateStringConverter.toLocalDate(_tmp_6);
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
            if (_tmp_8 == null) {
              _tmpIsFolded = null;
            } else {
              _tmpIsFolded = _tmp_8 != 0;
            }
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            // The constructor arguments follow the column order of task_table. If Task's primary
            // constructor changes order or arity, every one of these calls has to change with it.
            _item = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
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

  // Loads one live task together with its goal and that goal's whole tree of statuses, tasks, task
  // children and paused periods. The true flag and the explicit transaction keep all the queries
  // on one consistent snapshot. It returns null when no live row has that id.
  @Override
  public Object getTaskWithGoalById(final UUID id,
      final Continuation<? super TaskWithGoal> $completion) {
    // deleted!=1 excludes rows with deleted = 1 and also rows whose deleted is NULL, because a
    // comparison with NULL is not true. Only rows explicitly stored with deleted = 0, or another
    // non-1 number, are found.
    final String _sql = "SELECT * FROM task_table WHERE id=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<TaskWithGoal>() {
      @Override
      @Nullable
      public TaskWithGoal call() throws Exception {
        // The transaction spans the task query and every nested relation query. Without it, a
        // write landing between queries could pair this task with a goal state from a different
        // moment.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
            final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSyncGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncGoalDate");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfStartTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMinutes");
            final int _cursorIndexOfEndTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMinutes");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfNeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotification");
            final int _cursorIndexOfIsFolded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolded");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            // The goal lookups are collected in an ArrayMap from goalId text to a DetailGoal that
            // starts as null. Duplicate goal ids collapse into one key, so each goal is queried
            // once however many rows point to it.
            final androidx.collection.ArrayMap<String, DetailGoal> _collectionGoal = new androidx.collection.ArrayMap<String, DetailGoal>();
            while (_cursor.moveToNext()) {
              // A task with no goal gives a null key, which ArrayMap accepts. The goal query then
              // binds NULL for it, matches nothing, and the task's goal stays null.
              final String _tmpKey = _cursor.getString(_cursorIndexOfGoalId);
              _collectionGoal.put(_tmpKey, null);
            }
            // Rewinds to before the first row so that the later moveToFirst begins the second pass
            // over the same rows.
            _cursor.moveToPosition(-1);
            // Replaces each null value with a DetailGoal built from goal_table. That fill fans out
            // to goal statuses, tasks with their six child lists and quantity logs, and paused
            // periods. With no key set above 999, one call issues at most eleven more queries
            // after the task query, twelve in all.
            __fetchRelationshipgoalTableAscomFenlaniaRelaxDataDbRelationEntityDetailGoal(_collectionGoal);
            final TaskWithGoal _result;
            // Only the first row becomes the result, so if several rows shared the id, the others
            // would be ignored. With no row at all, the map is empty, the relation helper returns
            // at once, and null is returned.
            if (_cursor.moveToFirst()) {
              final Task _tmpTask;
              // The embedded Task is treated as absent only when all nineteen columns are NULL. In
              // that case TaskWithGoal receives a null task instead of a Task holding nothing but
              // nulls and defaults.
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
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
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
                if (_tmp_8 == null) {
                  _tmpIsFolded = null;
                } else {
                  _tmpIsFolded = _tmp_8 != 0;
                }
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpTask = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
              }
              final DetailGoal _tmpGoalCollection;
              final String _tmpKey_1;
              // The goal is looked up by the same goalId text that filled the map. A goal id with
              // no goal_table row leaves the lookup at null, and TaskWithGoal then carries a null
              // goal.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfGoalId);
              _tmpGoalCollection = _collectionGoal.get(_tmpKey_1);
              _result = new TaskWithGoal(_tmpTask,_tmpGoalCollection);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the result is fully built. A failure
            // in any nested query skips this line and ends with a rollback instead.
            __db.setTransactionSuccessful();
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

  // The observable form of getTaskWithGoalById: same SQL, same snapshot transaction, same
  // assembly. Room re-runs the callable after changes to any of the listed tables and emits the
  // new TaskWithGoal, or null when the task is gone or now filtered out.
  @Override
  public Flow<TaskWithGoal> getTaskWithGoalFlowById(final UUID id) {
    final String _sql = "SELECT * FROM task_table WHERE id=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The watch list names every table the relation tree reads, from goal_table down to
    // task_quantity_log_table. Any edit to a status, note, loop, quantity, log, time log or paused
    // period of any task under the same goal triggers a new emission. A new relation added to
    // DetailGoal or DetailTask needs its table here as well, or its changes will not re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"goal_status_table",
        "task_status_table","task_note_table","task_loop_info_table","task_quantity_info_table",
        "task_quantity_log_table","task_action_log_table","task_time_log_table","task_table",
        "paused_period_table","goal_table"}, new Callable<TaskWithGoal>() {
      @Override
      @Nullable
      public TaskWithGoal call() throws Exception {
        // Each emission runs in a transaction of its own. Two emissions may differ, but within one
        // emission the task and its goal tree come from a single snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
            final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSyncGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncGoalDate");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfStartTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMinutes");
            final int _cursorIndexOfEndTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMinutes");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfNeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotification");
            final int _cursorIndexOfIsFolded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolded");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            final androidx.collection.ArrayMap<String, DetailGoal> _collectionGoal = new androidx.collection.ArrayMap<String, DetailGoal>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfGoalId);
              _collectionGoal.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipgoalTableAscomFenlaniaRelaxDataDbRelationEntityDetailGoal(_collectionGoal);
            final TaskWithGoal _result;
            if (_cursor.moveToFirst()) {
              final Task _tmpTask;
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
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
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
                if (_tmp_8 == null) {
                  _tmpIsFolded = null;
                } else {
                  _tmpIsFolded = _tmp_8 != 0;
                }
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpTask = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
              }
              final DetailGoal _tmpGoalCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfGoalId);
              _tmpGoalCollection = _collectionGoal.get(_tmpKey_1);
              _result = new TaskWithGoal(_tmpTask,_tmpGoalCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement stays acquired because the same bound
            // query is run again on every later emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is released only when the callable object is finalized by the garbage
      // collector. That happens after the flow is no longer collected and nothing references the
      // callable, which is why the release cannot sit in the finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one live task with just its notes, loop infos and quantity infos: three child lists and
  // no goal. The task query and the three child queries run in a single transaction, so they agree
  // with each other. It returns null when no live row has that id.
  @Override
  public Object getBasicTaskById(final UUID id,
      final Continuation<? super BasicTask> $completion) {
    final String _sql = "SELECT * FROM task_table WHERE id=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BasicTask>() {
      @Override
      @Nullable
      public BasicTask call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
            final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSyncGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncGoalDate");
            final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
            final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
            final int _cursorIndexOfStartTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMinutes");
            final int _cursorIndexOfEndTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMinutes");
            final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
            final int _cursorIndexOfNeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotification");
            final int _cursorIndexOfIsFolded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolded");
            final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
            // Three maps are keyed by task id text, each value an empty list that the fetch
            // helpers fill. The maps are kept separate so each helper can own its own list type.
            final androidx.collection.ArrayMap<String, ArrayList<TaskNote>> _collectionNotes = new androidx.collection.ArrayMap<String, ArrayList<TaskNote>>();
            final androidx.collection.ArrayMap<String, ArrayList<TaskLoopInfo>> _collectionLoopInfos = new androidx.collection.ArrayMap<String, ArrayList<TaskLoopInfo>>();
            final androidx.collection.ArrayMap<String, ArrayList<TaskQuantityInfo>> _collectionQuantityInfos = new androidx.collection.ArrayMap<String, ArrayList<TaskQuantityInfo>>();
            while (_cursor.moveToNext()) {
              // Column id is read once per map for every row. The same key appears in all three
              // maps, and existing entries are reused, so a repeated id would share one list.
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<TaskNote> _tmpNotesCollection = _collectionNotes.get(_tmpKey);
              if (_tmpNotesCollection == null) {
                _tmpNotesCollection = new ArrayList<TaskNote>();
                _collectionNotes.put(_tmpKey, _tmpNotesCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<TaskLoopInfo> _tmpLoopInfosCollection = _collectionLoopInfos.get(_tmpKey_1);
              if (_tmpLoopInfosCollection == null) {
                _tmpLoopInfosCollection = new ArrayList<TaskLoopInfo>();
                _collectionLoopInfos.put(_tmpKey_1, _tmpLoopInfosCollection);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<TaskQuantityInfo> _tmpQuantityInfosCollection = _collectionQuantityInfos.get(_tmpKey_2);
              if (_tmpQuantityInfosCollection == null) {
                _tmpQuantityInfosCollection = new ArrayList<TaskQuantityInfo>();
                _collectionQuantityInfos.put(_tmpKey_2, _tmpQuantityInfosCollection);
              }
            }
            // Rewinds the cursor so that moveToFirst below starts the second pass from the first
            // row.
            _cursor.moveToPosition(-1);
            // These calls are independent: each fills only its own map with one IN query per chunk
            // of keys. Their order does not affect the result.
            __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(_collectionNotes);
            __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(_collectionLoopInfos);
            __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(_collectionQuantityInfos);
            final BasicTask _result;
            if (_cursor.moveToFirst()) {
              final Task _tmpTask;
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
                if (_tmp_3 == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp_3 != 0;
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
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
                if (_tmp_8 == null) {
                  _tmpIsFolded = null;
                } else {
                  _tmpIsFolded = _tmp_8 != 0;
                }
                final String _tmpUnknownFields;
                if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
                  _tmpUnknownFields = null;
                } else {
                  _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
                }
                _tmpTask = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
              }
              final ArrayList<TaskNote> _tmpNotesCollection_1;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_1);
              // If a task id never reached the map, an empty list is used, so BasicTask always
              // gets non-null lists. With the collection pass above, every id read from the cursor
              // is present anyway.
              final List<TaskNote> _tmpNotes = _tmpNotesCollection_1 != null ? _tmpNotesCollection_1 : new ArrayList<TaskNote>();
              final ArrayList<TaskLoopInfo> _tmpLoopInfosCollection_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpLoopInfosCollection_1 = _collectionLoopInfos.get(_tmpKey_2);
              final List<TaskLoopInfo> _tmpLoopInfos = _tmpLoopInfosCollection_1 != null ? _tmpLoopInfosCollection_1 : new ArrayList<TaskLoopInfo>();
              final ArrayList<TaskQuantityInfo> _tmpQuantityInfosCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpQuantityInfosCollection_1 = _collectionQuantityInfos.get(_tmpKey_3);
              final List<TaskQuantityInfo> _tmpQuantityInfos = _tmpQuantityInfosCollection_1 != null ? _tmpQuantityInfosCollection_1 : new ArrayList<TaskQuantityInfo>();
              // The child lists come unfiltered, so notes, loop infos and quantity infos marked
              // deleted are included. Filtering them is left to whoever reads the BasicTask.
              _result = new BasicTask(_tmpTask,_tmpNotes,_tmpLoopInfos,_tmpQuantityInfos);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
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

  // Loads a task by id whatever its deleted flag, with no relations and no transaction. It is the
  // plain single-row read for callers that need soft-deleted rows, for example when matching
  // incoming changes against local ones.
  @Override
  public Object getByIdIncludingDeleted(final UUID id,
      final Continuation<? super Task> $completion) {
    // With no deleted clause, rows with deleted 1, 0 or NULL are all found. This is the only
    // single-task read here that returns a deleted task.
    final String _sql = "SELECT * FROM task_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag and the absence of beginTransaction keep this on the read path. One query
    // with no relation fetches needs no snapshot.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Task>() {
      @Override
      @Nullable
      public Task call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncGoalDate");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfStartTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMinutes");
          final int _cursorIndexOfEndTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMinutes");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfNeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotification");
          final int _cursorIndexOfIsFolded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolded");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          final Task _result;
          // Null is returned when no row has the id. Otherwise only the first row is mapped, and
          // any further rows with the same id would be ignored.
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
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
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
            if (_tmp_8 == null) {
              _tmpIsFolded = null;
            } else {
              _tmpIsFolded = _tmp_8 != 0;
            }
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _result = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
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

  // The live-only twin of getByIdIncludingDeleted, with the same mapping and the same cursor
  // handling. Example: a row stored with deleted = NULL is returned by getByIdIncludingDeleted but
  // gives null here.
  @Override
  public Object getById(final UUID id, final Continuation<? super Task> $completion) {
    // The filter drops deleted = 1 and deleted = NULL alike, so a Task written with a null deleted
    // flag looks absent to this method.
    final String _sql = "SELECT * FROM task_table WHERE id=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = UUIDConverter.toString(id);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Task>() {
      @Override
      @Nullable
      public Task call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncGoalDate");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfStartTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMinutes");
          final int _cursorIndexOfEndTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMinutes");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfNeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotification");
          final int _cursorIndexOfIsFolded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolded");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          final Task _result;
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
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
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
            if (_tmp_8 == null) {
              _tmpIsFolded = null;
            } else {
              _tmpIsFolded = _tmp_8 != 0;
            }
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _result = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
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

  // Reports whether any row with the id exists, deleted or not, without loading its columns.
  @Override
  public Object existsById(final UUID id, final Continuation<? super Boolean> $completion) {
    // EXISTS yields exactly one row holding 1 when a row matches and 0 otherwise. A null id binds
    // NULL, matches nothing and produces false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM task_table WHERE id=?)";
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
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The null branches guard column 0 and an empty cursor. Because EXISTS always yields a
            // single non-NULL 0 or 1, the result is true or false in practice.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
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

  // Returns every live task of a user, subtasks included, since parentTaskId is not filtered.
  // There is no ordering clause, so list order is whatever SQLite returns, not orderID.
  @Override
  public Object getByUserId(final String userId, final Continuation<? super List<Task>> $completion) {
    // deleted!=1 again drops NULL-flagged rows along with deleted ones. A null userId binds NULL
    // and returns an empty list.
    final String _sql = "SELECT * FROM task_table WHERE userId=? and deleted!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      @NonNull
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncGoalDate");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfStartTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMinutes");
          final int _cursorIndexOfEndTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMinutes");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfNeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotification");
          final int _cursorIndexOfIsFolded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolded");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          // The list is presized to the row count and returned empty rather than null when the
          // user has no live tasks.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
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
            final UUID _tmpParentTaskId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfParentTaskId);
            }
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
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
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
            if (_tmp_8 == null) {
              _tmpIsFolded = null;
            } else {
              _tmpIsFolded = _tmp_8 != 0;
            }
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _item = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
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

  // Returns all tasks of a user, with no deleted filter and in no set order. Comparing its size
  // with getByUserId shows how many rows are deleted or have a NULL deleted flag.
  @Override
  public Object getByUserIdIncludingDeleted(final String userId,
      final Continuation<? super List<Task>> $completion) {
    final String _sql = "SELECT * FROM task_table WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      @NonNull
      public List<Task> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfParentTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTaskId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "serverVersion");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfClientVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "clientVersion");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncGoalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncGoalDate");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          final int _cursorIndexOfStartTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMinutes");
          final int _cursorIndexOfEndTimeMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMinutes");
          final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
          final int _cursorIndexOfNeedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "needNotification");
          final int _cursorIndexOfIsFolded = CursorUtil.getColumnIndexOrThrow(_cursor, "isFolded");
          final int _cursorIndexOfUnknownFields = CursorUtil.getColumnIndexOrThrow(_cursor, "unknownFields");
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Task _item;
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
            final UUID _tmpParentTaskId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfParentTaskId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfParentTaskId);
            }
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
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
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
            if (_tmp_8 == null) {
              _tmpIsFolded = null;
            } else {
              _tmpIsFolded = _tmp_8 != 0;
            }
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _item = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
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

  // Runs a query built by the caller and returns column 0 of its first row as an Integer. The SQL
  // and its arguments come entirely from the caller, and nothing here checks that column 0 is a
  // server version.
  @Override
  protected Object getServerVersionById(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // The caller's query object is passed straight to DBUtil.query and is not released here.
        // Only the cursor is closed in the finally block, so the caller keeps ownership of the
        // query.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Unlike getServerVersion, this checks isNull. It returns null both when no row comes
            // back and when the first value is NULL.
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
        }
      }
    }, $completion);
  }

  // Fills each list in the map with the goal_status_table rows whose goalId equals that list's
  // key. Keys are goal id text. Deleted statuses are included because no deleted filter is
  // applied. The lists must already be present in the map, since rows are appended to them and
  // never create new entries.
  private void __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<GoalStatus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built. An IN () with no placeholders would
    // otherwise be sent, and the caller's maps simply stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      // Example: 2500 keys are copied into inner maps of 999, 999 and 502. Each is passed back
      // into this method, where its size is at most 999 and so takes the direct query path. That
      // gives three queries and no deeper recursion.
      androidx.collection.ArrayMap<String, ArrayList<GoalStatus>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<GoalStatus>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same ArrayList objects as the outer map, so rows appended during
        // the chunk call land in the caller's lists directly and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<GoalStatus>>(999);
          _tmpKeyIndex = 0;
        }
      }
      // This sends the last partial chunk. It is skipped when the key count is an exact multiple
      // of 999, since the last full chunk has already been sent inside the loop.
      if (_tmpKeyIndex > 0) {
        __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_tmpInnerMap);
      }
      return;
    }
    // The SQL is built as SELECT with the fixed column list, then IN ( followed by one ? per key
    // and a closing parenthesis. For three keys the tail reads IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`doneReviewEmoji`,`doneReviewWords`,`unknownFields` FROM `goal_status_table` WHERE `goalId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, and nothing else, since the WHERE clause has no other
    // placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, starting at index 1. Order does not matter for an
    // IN list, but the count must match the placeholders appended above.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here. When the caller holds one, this query shares its snapshot,
    // and the cursor is closed in the finally block whatever happens.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the goalId column were missing from the result, the method would return with every list
      // left unfilled, rather than throw.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "goalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed by the order of the explicit column list in the SELECT above, not
      // looked up by name. Reordering that list without renumbering these would shift every field.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each row is appended to the list of its parent key. A goal with three status rows ends
        // with three entries. A key with no rows keeps the empty list it arrived with.
        final ArrayList<GoalStatus> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GoalStatus _item_1;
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
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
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
          // GoalStatus is built with the doneDate kept nullable and isDone read as a plain 0 or
          // nonzero integer, in column order.
          _item_1 = new GoalStatus(_tmpUserId,_tmpId,_tmpGoalId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpIsDone,_tmpDoneDate,_tmpDoneReviewEmoji,_tmpDoneReviewWords,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-task lists from task_status_table, keyed by taskId text. It follows the same empty
  // check, 999-key chunking and append rules as the goal status helper. DetailTask uses it to give
  // each task its status rows, deleted ones included.
  private void __fetchRelationshiptaskStatusTableAscomFenlaniaRelaxDataDbEntityTaskStatus(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<TaskStatus>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<TaskStatus>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskStatus>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshiptaskStatusTableAscomFenlaniaRelaxDataDbEntityTaskStatus(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskStatus>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshiptaskStatusTableAscomFenlaniaRelaxDataDbEntityTaskStatus(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list matches taskId, so each status row is attached to the task whose id text equals
    // that value.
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
      // Missing taskId column means return without filling, leaving each list empty.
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
      // A second status row for the same task is appended after the first. Nothing here picks a
      // latest or merges them; every status row is passed on.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskStatus> _tmpRelation = _map.get(_tmpKey);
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
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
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
          // isQuit mirrors isDone: a primitive flag with no NULL state, read as
          // nonzero-means-true, while quitDate keeps NULL as null.
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsQuit);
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
          _item_1 = new TaskStatus(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpIsDone,_tmpDoneDate,_tmpIsQuit,_tmpQuitDate,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-task note lists from task_note_table by taskId. Both BasicTask and DetailTask use
  // it. It uses the same empty-set return and the same chunking through shared lists as the other
  // list helpers.
  private void __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<TaskNote>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<TaskNote>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskNote>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskNote>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten columns are selected, ending with noteText and unknownFields. The fixed positions 0 to 9
    // below depend on this order.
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
      // Notes with no matching key are skipped by the null check on the looked-up list. With an IN
      // query over the map's own keys, each returned row normally has one.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskNote> _tmpRelation = _map.get(_tmpKey);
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
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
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
          _item_1 = new TaskNote(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpNoteText,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-task loop-info lists from task_loop_info_table by taskId. Its enum-like columns are
  // decoded through the loop converters, while the other numbers are read as primitives.
  private void __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<TaskLoopInfo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<TaskLoopInfo>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskLoopInfo>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskLoopInfo>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seventeen columns in fixed order. everyXTypeValue and frequencyTypeID are read into the
    // EveryXType and FrequencyType fields at positions 11 and 13, so the names in the SQL and the
    // local names differ.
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
      final int _cursorIndexOfEveryXType = 11;
      final int _cursorIndexOfEveryXDataValue = 12;
      final int _cursorIndexOfFrequencyType = 13;
      final int _cursorIndexOfFrequencyDays = 14;
      final int _cursorIndexOfFrequencyTimes = 15;
      final int _cursorIndexOfUnknownFields = 16;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskLoopInfo> _tmpRelation = _map.get(_tmpKey);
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
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
          final TaskLoopType _tmpLoopType;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLoopType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfLoopType);
          }
          // loopType, everyXType and frequencyType are read as nullable Integers and handed to
          // their converters. A NULL column reaches the converter as null, and what it returns for
          // that case is up to the converter.
          _tmpLoopType = TaskLoopTypeConverter.toTaskLoopType(_tmp_3);
          final int _tmpWeekdayOptionsValue;
          // weekdayOptionsValue, monthDayValue, everyXDataValue, frequencyDays and frequencyTimes
          // are primitives read with getInt and no null check, so a NULL in any of them would not
          // come back as null.
          _tmpWeekdayOptionsValue = _cursor.getInt(_cursorIndexOfWeekdayOptionsValue);
          final int _tmpMonthDayValue;
          _tmpMonthDayValue = _cursor.getInt(_cursorIndexOfMonthDayValue);
          final TaskLoopEveryXType _tmpEveryXType;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfEveryXType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfEveryXType);
          }
          _tmpEveryXType = TaskLoopEveryXTypeConverter.toTaskLoopEveryXType(_tmp_4);
          final int _tmpEveryXDataValue;
          _tmpEveryXDataValue = _cursor.getInt(_cursorIndexOfEveryXDataValue);
          final TaskLoopFrequencyType _tmpFrequencyType;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFrequencyType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfFrequencyType);
          }
          _tmpFrequencyType = TaskLoopFrequencyTypeConverter.toTaskLoopFrequencyType(_tmp_5);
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
          _item_1 = new TaskLoopInfo(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpLoopType,_tmpWeekdayOptionsValue,_tmpMonthDayValue,_tmpEveryXType,_tmpEveryXDataValue,_tmpFrequencyType,_tmpFrequencyDays,_tmpFrequencyTimes,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-task quantity-info lists from task_quantity_info_table by taskId. Its numeric
  // targets are doubles, and the strategy and calculation type are decoded by their converters.
  private void __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<TaskQuantityInfo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<TaskQuantityInfo>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskQuantityInfo>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskQuantityInfo>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskQuantityInfo> _tmpRelation = _map.get(_tmpKey);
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
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
          final double _tmpStartValue;
          // startValue, endValue and dailyGoal are read with getDouble and no null check, matching
          // their primitive double fields.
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
          // subtaskAssociated is three-state, like deleted: NULL becomes null, 0 becomes false,
          // and any other number becomes true.
          final Boolean _tmpSubtaskAssociated;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSubtaskAssociated)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfSubtaskAssociated);
          }
          if (_tmp_5 == null) {
            _tmpSubtaskAssociated = null;
          } else {
            _tmpSubtaskAssociated = _tmp_5 != 0;
          }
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

  // Fills quantity-log lists keyed by taskActionLogId, not by taskId. It is reached only from the
  // action-log helper, which supplies action log ids as the keys.
  private void __fetchRelationshiptaskQuantityLogTableAscomFenlaniaRelaxDataDbEntityTaskQuantityLog(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<TaskQuantityLog>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<TaskQuantityLog>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskQuantityLog>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshiptaskQuantityLogTableAscomFenlaniaRelaxDataDbEntityTaskQuantityLog(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskQuantityLog>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshiptaskQuantityLogTableAscomFenlaniaRelaxDataDbEntityTaskQuantityLog(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The WHERE clause matches taskActionLogId, so the keys passed in must be action log id text,
    // as produced by column 1 of the action log query.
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskQuantityLog> _tmpRelation = _map.get(_tmpKey);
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
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
          final double _tmpLoggedValue;
          // loggedValue is a primitive double read without a null check.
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

  // Builds TaskActionLogWithQuantityLogs lists per task id from task_action_log_table. It needs
  // two passes over its own cursor: the first gathers action log ids and fetches their quantity
  // logs, and the second builds each log and attaches those quantity logs.
  private void __fetchRelationshiptaskActionLogTableAscomFenlaniaRelaxDataDbRelationEntityTaskActionLogWithQuantityLogs(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshiptaskActionLogTableAscomFenlaniaRelaxDataDbRelationEntityTaskActionLogWithQuantityLogs(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshiptaskActionLogTableAscomFenlaniaRelaxDataDbRelationEntityTaskActionLogWithQuantityLogs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    // The true argument allows DBUtil to copy the cursor, and this cursor is walked twice, once to
    // collect keys and once to build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // A second map, keyed by action log id text, receives the quantity logs. It is separate from
      // _map, which is keyed by task id and collects the finished action logs.
      final androidx.collection.ArrayMap<String, ArrayList<TaskQuantityLog>> _collectionQuantityLogs = new androidx.collection.ArrayMap<String, ArrayList<TaskQuantityLog>>();
      while (_cursor.moveToNext()) {
        // Column 1 is the action log's own id in the SELECT order. Using it as the key is what
        // links each log to its quantity logs.
        final String _tmpKey = _cursor.getString(1);
        ArrayList<TaskQuantityLog> _tmpQuantityLogsCollection = _collectionQuantityLogs.get(_tmpKey);
        if (_tmpQuantityLogsCollection == null) {
          _tmpQuantityLogsCollection = new ArrayList<TaskQuantityLog>();
          _collectionQuantityLogs.put(_tmpKey, _tmpQuantityLogsCollection);
        }
      }
      // This rewind is needed because the collection loop left the cursor after the last row, and
      // the build loop below starts with moveToNext.
      _cursor.moveToPosition(-1);
      // The quantity logs are fetched before any action log is built, so the lists are complete by
      // the time the second pass reads them.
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
      // The second pass looks up the destination list by taskId and the quantity logs by the row's
      // own id, so one row touches two maps under two different keys.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskActionLogWithQuantityLogs> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final TaskActionLogWithQuantityLogs _item_1;
          final TaskActionLog _tmpTaskActionLog;
          // The TaskActionLog is null only when all thirteen columns are NULL. Any real row yields
          // an object even if most of its fields are NULL.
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
            if (_tmp_2 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_2 != 0;
            }
            final LocalDate _tmpDateString;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDateString);
            }
            _tmpDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
            final boolean _tmpIsSimpleDone;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSimpleDone);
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
          final String _tmpKey_2;
          // The quantity logs are found by the same column-1 id used when collecting. An action
          // log with no quantity logs still gets an empty list, never null.
          _tmpKey_2 = _cursor.getString(1);
          _tmpQuantityLogsCollection_1 = _collectionQuantityLogs.get(_tmpKey_2);
          final List<TaskQuantityLog> _tmpQuantityLogs = _tmpQuantityLogsCollection_1 != null ? _tmpQuantityLogsCollection_1 : new ArrayList<TaskQuantityLog>();
          _item_1 = new TaskActionLogWithQuantityLogs(_tmpTaskActionLog,_tmpQuantityLogs);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-task time-log lists from task_time_log_table by taskId, including deleted entries,
  // with the same chunking and append rules as the other list helpers.
  private void __fetchRelationshiptaskTimeLogTableAscomFenlaniaRelaxDataDbEntityTaskTimeLog(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<TaskTimeLog>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<TaskTimeLog>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskTimeLog>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshiptaskTimeLogTableAscomFenlaniaRelaxDataDbEntityTaskTimeLog(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<TaskTimeLog>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshiptaskTimeLogTableAscomFenlaniaRelaxDataDbEntityTaskTimeLog(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TaskTimeLog> _tmpRelation = _map.get(_tmpKey);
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
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
          final LocalDate _tmpDateString;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateString)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDateString);
          }
          _tmpDateString = LocalDateStringConverter.toLocalDate(_tmp_3);
          final long _tmpStartDate;
          // startDate, endDate and totalSeconds are primitives. Nothing here checks that
          // totalSeconds agrees with the difference between the two dates; each value is taken as
          // stored.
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
          _item_1 = new TaskTimeLog(_tmpUserId,_tmpId,_tmpTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpDateString,_tmpStartDate,_tmpEndDate,_tmpTotalSeconds,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds DetailTask lists per goal id from task_table. For the tasks found it fetches statuses,
  // notes, loop infos, quantity infos, action logs with their quantity logs, and time logs, then
  // pairs each task with its six lists on a second pass.
  private void __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<DetailTask>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<DetailTask>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DetailTask>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DetailTask>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matching only goalId means every task under a goal is returned, deleted tasks and subtasks
    // included. Unlike the task readers above, no deleted!=1 filter applies here.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "goalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Six maps are keyed by task id text, one per child relation. All six are filled from the
      // same first pass, so they always hold the same key set.
      final androidx.collection.ArrayMap<String, ArrayList<TaskStatus>> _collectionStatuses = new androidx.collection.ArrayMap<String, ArrayList<TaskStatus>>();
      final androidx.collection.ArrayMap<String, ArrayList<TaskNote>> _collectionNotes = new androidx.collection.ArrayMap<String, ArrayList<TaskNote>>();
      final androidx.collection.ArrayMap<String, ArrayList<TaskLoopInfo>> _collectionLoopInfos = new androidx.collection.ArrayMap<String, ArrayList<TaskLoopInfo>>();
      final androidx.collection.ArrayMap<String, ArrayList<TaskQuantityInfo>> _collectionQuantityInfos = new androidx.collection.ArrayMap<String, ArrayList<TaskQuantityInfo>>();
      final androidx.collection.ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>> _collectionActionLogs = new androidx.collection.ArrayMap<String, ArrayList<TaskActionLogWithQuantityLogs>>();
      final androidx.collection.ArrayMap<String, ArrayList<TaskTimeLog>> _collectionTimeLogs = new androidx.collection.ArrayMap<String, ArrayList<TaskTimeLog>>();
      while (_cursor.moveToNext()) {
        // Column 1 is the task's own id. Child rows point at it through their taskId, while _map
        // is keyed by goalId at position 2.
        final String _tmpKey = _cursor.getString(1);
        ArrayList<TaskStatus> _tmpStatusesCollection = _collectionStatuses.get(_tmpKey);
        if (_tmpStatusesCollection == null) {
          _tmpStatusesCollection = new ArrayList<TaskStatus>();
          _collectionStatuses.put(_tmpKey, _tmpStatusesCollection);
        }
        final String _tmpKey_1 = _cursor.getString(1);
        ArrayList<TaskNote> _tmpNotesCollection = _collectionNotes.get(_tmpKey_1);
        if (_tmpNotesCollection == null) {
          _tmpNotesCollection = new ArrayList<TaskNote>();
          _collectionNotes.put(_tmpKey_1, _tmpNotesCollection);
        }
        final String _tmpKey_2 = _cursor.getString(1);
        ArrayList<TaskLoopInfo> _tmpLoopInfosCollection = _collectionLoopInfos.get(_tmpKey_2);
        if (_tmpLoopInfosCollection == null) {
          _tmpLoopInfosCollection = new ArrayList<TaskLoopInfo>();
          _collectionLoopInfos.put(_tmpKey_2, _tmpLoopInfosCollection);
        }
        final String _tmpKey_3 = _cursor.getString(1);
        ArrayList<TaskQuantityInfo> _tmpQuantityInfosCollection = _collectionQuantityInfos.get(_tmpKey_3);
        if (_tmpQuantityInfosCollection == null) {
          _tmpQuantityInfosCollection = new ArrayList<TaskQuantityInfo>();
          _collectionQuantityInfos.put(_tmpKey_3, _tmpQuantityInfosCollection);
        }
        final String _tmpKey_4 = _cursor.getString(1);
        ArrayList<TaskActionLogWithQuantityLogs> _tmpActionLogsCollection = _collectionActionLogs.get(_tmpKey_4);
        if (_tmpActionLogsCollection == null) {
          _tmpActionLogsCollection = new ArrayList<TaskActionLogWithQuantityLogs>();
          _collectionActionLogs.put(_tmpKey_4, _tmpActionLogsCollection);
        }
        final String _tmpKey_5 = _cursor.getString(1);
        ArrayList<TaskTimeLog> _tmpTimeLogsCollection = _collectionTimeLogs.get(_tmpKey_5);
        if (_tmpTimeLogsCollection == null) {
          _tmpTimeLogsCollection = new ArrayList<TaskTimeLog>();
          _collectionTimeLogs.put(_tmpKey_5, _tmpTimeLogsCollection);
        }
      }
      // This rewind must come before the six fetches' results are used, since the build loop
      // restarts the cursor with moveToNext.
      _cursor.moveToPosition(-1);
      // Six fetch calls, each with its own query; the action-log call adds one more for quantity
      // logs. So one goal's tasks cost up to eight queries when no key set exceeds 999.
      __fetchRelationshiptaskStatusTableAscomFenlaniaRelaxDataDbEntityTaskStatus(_collectionStatuses);
      __fetchRelationshiptaskNoteTableAscomFenlaniaRelaxDataDbEntityTaskNote(_collectionNotes);
      __fetchRelationshiptaskLoopInfoTableAscomFenlaniaRelaxDataDbEntityTaskLoopInfo(_collectionLoopInfos);
      __fetchRelationshiptaskQuantityInfoTableAscomFenlaniaRelaxDataDbEntityTaskQuantityInfo(_collectionQuantityInfos);
      __fetchRelationshiptaskActionLogTableAscomFenlaniaRelaxDataDbRelationEntityTaskActionLogWithQuantityLogs(_collectionActionLogs);
      __fetchRelationshiptaskTimeLogTableAscomFenlaniaRelaxDataDbEntityTaskTimeLog(_collectionTimeLogs);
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
        // The destination list is chosen by goalId, the column the IN clause matched, so each task
        // lands under the goal that requested it.
        final String _tmpKey_6 = _cursor.getString(_itemKeyIndex);
        final ArrayList<DetailTask> _tmpRelation = _map.get(_tmpKey_6);
        if (_tmpRelation != null) {
          final DetailTask _item_1;
          final Task _tmpTask;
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
            if (_tmp_3 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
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
            if (_tmp_8 == null) {
              _tmpIsFolded = null;
            } else {
              _tmpIsFolded = _tmp_8 != 0;
            }
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _tmpTask = new Task(_tmpUserId,_tmpId,_tmpGoalId,_tmpParentTaskId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpSyncGoalDate,_tmpStartDateString,_tmpEndDateString,_tmpStartTimeMinutes,_tmpEndTimeMinutes,_tmpOrderID,_tmpNeedNotification,_tmpIsFolded,_tmpUnknownFields);
          }
          final ArrayList<TaskStatus> _tmpStatusesCollection_1;
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(1);
          _tmpStatusesCollection_1 = _collectionStatuses.get(_tmpKey_7);
          final List<TaskStatus> _tmpStatuses = _tmpStatusesCollection_1 != null ? _tmpStatusesCollection_1 : new ArrayList<TaskStatus>();
          final ArrayList<TaskNote> _tmpNotesCollection_1;
          final String _tmpKey_8;
          _tmpKey_8 = _cursor.getString(1);
          _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_8);
          final List<TaskNote> _tmpNotes = _tmpNotesCollection_1 != null ? _tmpNotesCollection_1 : new ArrayList<TaskNote>();
          final ArrayList<TaskLoopInfo> _tmpLoopInfosCollection_1;
          final String _tmpKey_9;
          _tmpKey_9 = _cursor.getString(1);
          _tmpLoopInfosCollection_1 = _collectionLoopInfos.get(_tmpKey_9);
          final List<TaskLoopInfo> _tmpLoopInfos = _tmpLoopInfosCollection_1 != null ? _tmpLoopInfosCollection_1 : new ArrayList<TaskLoopInfo>();
          final ArrayList<TaskQuantityInfo> _tmpQuantityInfosCollection_1;
          final String _tmpKey_10;
          _tmpKey_10 = _cursor.getString(1);
          _tmpQuantityInfosCollection_1 = _collectionQuantityInfos.get(_tmpKey_10);
          final List<TaskQuantityInfo> _tmpQuantityInfos = _tmpQuantityInfosCollection_1 != null ? _tmpQuantityInfosCollection_1 : new ArrayList<TaskQuantityInfo>();
          final ArrayList<TaskActionLogWithQuantityLogs> _tmpActionLogsCollection_1;
          final String _tmpKey_11;
          _tmpKey_11 = _cursor.getString(1);
          _tmpActionLogsCollection_1 = _collectionActionLogs.get(_tmpKey_11);
          final List<TaskActionLogWithQuantityLogs> _tmpActionLogs = _tmpActionLogsCollection_1 != null ? _tmpActionLogsCollection_1 : new ArrayList<TaskActionLogWithQuantityLogs>();
          final ArrayList<TaskTimeLog> _tmpTimeLogsCollection_1;
          final String _tmpKey_12;
          _tmpKey_12 = _cursor.getString(1);
          _tmpTimeLogsCollection_1 = _collectionTimeLogs.get(_tmpKey_12);
          final List<TaskTimeLog> _tmpTimeLogs = _tmpTimeLogsCollection_1 != null ? _tmpTimeLogsCollection_1 : new ArrayList<TaskTimeLog>();
          // DetailTask receives the task and its six lists in that order. Each list is empty,
          // never null, when the task has no rows of that kind.
          _item_1 = new DetailTask(_tmpTask,_tmpStatuses,_tmpNotes,_tmpLoopInfos,_tmpQuantityInfos,_tmpActionLogs,_tmpTimeLogs);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills per-goal paused-period lists from paused_period_table by goalId. It is reached only from
  // the DetailGoal helper, and deleted periods are included.
  private void __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(
      @NonNull final androidx.collection.ArrayMap<String, ArrayList<PausedPeriod>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<PausedPeriod>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<PausedPeriod>>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<PausedPeriod>>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PausedPeriod> _tmpRelation = _map.get(_tmpKey);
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
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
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
          final int _tmpDataType;
          // dataType is a primitive int, passed to PausedPeriod as stored without decoding.
          _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
          final String _tmpUnknownFields;
          if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpUnknownFields = null;
          } else {
            _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
          }
          _item_1 = new PausedPeriod(_tmpUserId,_tmpId,_tmpGoalId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpStartDateString,_tmpEndDateString,_tmpDataType,_tmpUnknownFields);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in the map with a DetailGoal read from goal_table, holding the goal,
  // its statuses, its DetailTask list and its paused periods. Unlike the list helpers, it writes
  // new values into the map instead of appending to shared lists, which changes how chunking has
  // to work.
  private void __fetchRelationshipgoalTableAscomFenlaniaRelaxDataDbRelationEntityDetailGoal(
      @NonNull final androidx.collection.ArrayMap<String, DetailGoal> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, DetailGoal> _tmpInnerMap = new androidx.collection.ArrayMap<String, DetailGoal>(999);
      int _tmpKeyIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied into the chunk, with null values, because each DetailGoal is
        // created inside the recursive call and stored into the chunk map, not into this one.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpKeyIndex++;
        if (_tmpKeyIndex == 999) {
          __fetchRelationshipgoalTableAscomFenlaniaRelaxDataDbRelationEntityDetailGoal(_tmpInnerMap);
          // putAll copies the filled chunk back into the caller's map. Without it, goals fetched
          // for chunks would be lost, since the values are new objects rather than shared lists.
          _map.putAll((Map<String, DetailGoal>) _tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, DetailGoal>(999);
          _tmpKeyIndex = 0;
        }
      }
      if (_tmpKeyIndex > 0) {
        __fetchRelationshipgoalTableAscomFenlaniaRelaxDataDbRelationEntityDetailGoal(_tmpInnerMap);
        _map.putAll((Map<String, DetailGoal>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list matches id, the goal's own key. Goals marked deleted are still loaded, since
    // there is no deleted filter.
    _stringBuilder.append("SELECT `userId`,`id`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`goalDescription`,`themeColor`,`startDateString`,`endDateString`,`taskSortType`,`orderID`,`unknownFields` FROM `goal_table` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is id, not a foreign key. If it were absent the method would return early,
      // and every value would stay null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Three maps are keyed by goal id text for statuses, detail tasks and paused periods, all
      // filled from column 1 of the first pass.
      final androidx.collection.ArrayMap<String, ArrayList<GoalStatus>> _collectionStatuses = new androidx.collection.ArrayMap<String, ArrayList<GoalStatus>>();
      final androidx.collection.ArrayMap<String, ArrayList<DetailTask>> _collectionTasks = new androidx.collection.ArrayMap<String, ArrayList<DetailTask>>();
      final androidx.collection.ArrayMap<String, ArrayList<PausedPeriod>> _collectionPausedPeriods = new androidx.collection.ArrayMap<String, ArrayList<PausedPeriod>>();
      while (_cursor.moveToNext()) {
        // Column 1 is the goal's id. Children find their goal through their own goalId, which
        // holds this same text.
        final String _tmpKey = _cursor.getString(1);
        ArrayList<GoalStatus> _tmpStatusesCollection = _collectionStatuses.get(_tmpKey);
        if (_tmpStatusesCollection == null) {
          _tmpStatusesCollection = new ArrayList<GoalStatus>();
          _collectionStatuses.put(_tmpKey, _tmpStatusesCollection);
        }
        final String _tmpKey_1 = _cursor.getString(1);
        ArrayList<DetailTask> _tmpTasksCollection = _collectionTasks.get(_tmpKey_1);
        if (_tmpTasksCollection == null) {
          _tmpTasksCollection = new ArrayList<DetailTask>();
          _collectionTasks.put(_tmpKey_1, _tmpTasksCollection);
        }
        final String _tmpKey_2 = _cursor.getString(1);
        ArrayList<PausedPeriod> _tmpPausedPeriodsCollection = _collectionPausedPeriods.get(_tmpKey_2);
        if (_tmpPausedPeriodsCollection == null) {
          _tmpPausedPeriodsCollection = new ArrayList<PausedPeriod>();
          _collectionPausedPeriods.put(_tmpKey_2, _tmpPausedPeriodsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // The statuses, the task tree and the paused periods are fetched before any goal is built.
      // The task fetch is the deepest branch and in turn calls the seven task-level helpers.
      __fetchRelationshipgoalStatusTableAscomFenlaniaRelaxDataDbEntityGoalStatus(_collectionStatuses);
      __fetchRelationshiptaskTableAscomFenlaniaRelaxDataDbRelationEntityDetailTask(_collectionTasks);
      __fetchRelationshippausedPeriodTableAscomFenlaniaRelaxDataDbEntityPausedPeriod(_collectionPausedPeriods);
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfCreatedAt = 2;
      final int _cursorIndexOfServerVersion = 3;
      final int _cursorIndexOfLastUpdatedAt = 4;
      final int _cursorIndexOfClientVersion = 5;
      final int _cursorIndexOfDeleted = 6;
      final int _cursorIndexOfTitle = 7;
      final int _cursorIndexOfGoalDescription = 8;
      final int _cursorIndexOfThemeColor = 9;
      final int _cursorIndexOfStartDateString = 10;
      final int _cursorIndexOfEndDateString = 11;
      final int _cursorIndexOfTaskSortType = 12;
      final int _cursorIndexOfOrderID = 13;
      final int _cursorIndexOfUnknownFields = 14;
      while (_cursor.moveToNext()) {
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        // containsKey is used instead of a null check on get, because every value in this map is
        // still null at this point.
        if (_map.containsKey(_tmpKey_3)) {
          final Goal _tmpEntity;
          if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfServerVersion) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfClientVersion) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGoalDescription) && _cursor.isNull(_cursorIndexOfThemeColor) && _cursor.isNull(_cursorIndexOfStartDateString) && _cursor.isNull(_cursorIndexOfEndDateString) && _cursor.isNull(_cursorIndexOfTaskSortType) && _cursor.isNull(_cursorIndexOfOrderID) && _cursor.isNull(_cursorIndexOfUnknownFields)) {
            _tmpEntity = null;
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
            if (_tmp_1 == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp_1 != 0;
            }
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
            // themeColor text is turned into an android.graphics.Color by ColorConverter. A NULL
            // column reaches the converter as null.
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
            // taskSortType is read as a nullable Integer and decoded by TaskSortTypeConverter, so
            // NULL reaches the converter as null rather than zero.
            _tmpTaskSortType = TaskSortTypeConverter.toTaskSortType(_tmp_5);
            final int _tmpOrderID;
            _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
            final String _tmpUnknownFields;
            if (_cursor.isNull(_cursorIndexOfUnknownFields)) {
              _tmpUnknownFields = null;
            } else {
              _tmpUnknownFields = _cursor.getString(_cursorIndexOfUnknownFields);
            }
            _tmpEntity = new Goal(_tmpUserId,_tmpId,_tmpCreatedAt,_tmpServerVersion,_tmpLastUpdatedAt,_tmpClientVersion,_tmpDeleted,_tmpTitle,_tmpGoalDescription,_tmpThemeColor,_tmpStartDateString,_tmpEndDateString,_tmpTaskSortType,_tmpOrderID,_tmpUnknownFields);
          }
          final ArrayList<GoalStatus> _tmpStatusesCollection_1;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(1);
          _tmpStatusesCollection_1 = _collectionStatuses.get(_tmpKey_4);
          final List<GoalStatus> _tmpStatuses = _tmpStatusesCollection_1 != null ? _tmpStatusesCollection_1 : new ArrayList<GoalStatus>();
          final ArrayList<DetailTask> _tmpTasksCollection_1;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(1);
          _tmpTasksCollection_1 = _collectionTasks.get(_tmpKey_5);
          final List<DetailTask> _tmpTasks = _tmpTasksCollection_1 != null ? _tmpTasksCollection_1 : new ArrayList<DetailTask>();
          final ArrayList<PausedPeriod> _tmpPausedPeriodsCollection_1;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(1);
          _tmpPausedPeriodsCollection_1 = _collectionPausedPeriods.get(_tmpKey_6);
          final List<PausedPeriod> _tmpPausedPeriods = _tmpPausedPeriodsCollection_1 != null ? _tmpPausedPeriodsCollection_1 : new ArrayList<PausedPeriod>();
          // The put replaces the null placeholder for this goal id. Ids with no goal_table row
          // keep their null, and the caller turns that into a TaskWithGoal with a null goal.
          _map.put(_tmpKey_3, new DetailGoal(_tmpEntity,_tmpStatuses,_tmpTasks,_tmpPausedPeriods));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // An empty list means no converter instances need to be supplied to the database builder. Every
  // converter used above is called through a static method on its class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
