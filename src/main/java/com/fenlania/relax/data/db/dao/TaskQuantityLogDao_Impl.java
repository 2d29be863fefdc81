package com.fenlania.relax.data.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.fenlania.relax.data.db.converter.UUIDConverter;
import com.fenlania.relax.data.db.entity.TaskQuantityLog;
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import static com.fenlania.relax.data.db.dao.SyncableDaoSupport.*;

/**
 * Room-style implementation of TaskQuantityLogDao over task_quantity_log_table of the program's AppDataBase.
 * Rows are soft-deleted through the deleted column (deleted!=1 keeps live rows) and a row waits for sync while its
 * clientVersion is set, as in the shipped GoalDao_Impl and TaskDao_Impl: the @Query texts of the Kotlin DAO name columns
 * (isDeleted, lastSynchronizedVersion and the like) that the table does not have, so the queries here follow the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskQuantityLogDao_Impl extends TaskQuantityLogDao {
  private static final String TABLE = "task_quantity_log_table";

  private final RoomDatabase __db;

  public TaskQuantityLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /** One row of task_quantity_log_table, read by column name. */
  static TaskQuantityLog readTaskQuantityLog(Cursor _cursor) {
    return new TaskQuantityLog(string(_cursor, "userId"), uuid(_cursor, "id"), uuid(_cursor, "taskActionLogId"), longValue(_cursor, "createdAt"), intValue(_cursor, "serverVersion"), longOrNull(_cursor, "lastUpdatedAt"), intOrNull(_cursor, "clientVersion"), booleanOrNull(_cursor, "deleted"), real(_cursor, "loggedValue"), string(_cursor, "unknownFields"));
  }

  /** Every column of the row, the syncing ones included; the update matches the row by id. */
  private static ContentValues valuesOf(TaskQuantityLog value) {
    final ContentValues _values = syncValues(value.getUserId(), value.getId(), value.getCreatedAt(), value.getServerVersion(), value.getLastUpdatedAt(), value.getClientVersion(), value.getDeleted(), value.getUnknownFields());
    _values.put("taskActionLogId", UUIDConverter.toString(value.getTaskActionLogId()));
    _values.put("loggedValue", value.getLoggedValue());
    return _values;
  }

  @Override
  protected Object doInsert(final TaskQuantityLog entity, final Continuation<? super Unit> $completion) {
    return insertRow(__db, TABLE, valuesOf(entity), $completion);
  }

  @Override
  protected Object doUpdate(final TaskQuantityLog entity, final Continuation<? super Unit> $completion) {
    return updateRow(__db, TABLE, valuesOf(entity), $completion);
  }

  @Override
  protected Object getLatestClientVersion(final String userId, final Continuation<? super Integer> $completion) {
    return latestClientVersion(__db, userId, $completion);
  }

  @Override
  protected Object getServerVersion(final String userId, final Continuation<? super Integer> $completion) {
    return serverVersion(__db, userId, $completion);
  }

  @Override
  protected Object getServerVersionById(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    return queryInt(__db, query, $completion);
  }

  @Override
  public Object getById(final UUID id, final Continuation<? super TaskQuantityLog> $completion) {
    return queryFirst(__db, "SELECT * FROM task_quantity_log_table WHERE id=? and deleted!=1 LIMIT 1", new Object[] {arg(id)}, TaskQuantityLogDao_Impl::readTaskQuantityLog, $completion);
  }

  @Override
  public Object getByIdIncludingDeleted(final UUID id, final Continuation<? super TaskQuantityLog> $completion) {
    return queryFirst(__db, "SELECT * FROM task_quantity_log_table WHERE id=? LIMIT 1", new Object[] {arg(id)}, TaskQuantityLogDao_Impl::readTaskQuantityLog, $completion);
  }

  @Override
  public Object getByUserId(final String userId, final Continuation<? super List<TaskQuantityLog>> $completion) {
    return queryList(__db, "SELECT * FROM task_quantity_log_table WHERE userId=? and deleted!=1", new Object[] {userId}, TaskQuantityLogDao_Impl::readTaskQuantityLog, $completion);
  }

  @Override
  public Object getByUserIdIncludingDeleted(final String userId, final Continuation<? super List<TaskQuantityLog>> $completion) {
    return queryList(__db, "SELECT * FROM task_quantity_log_table WHERE userId=?", new Object[] {userId}, TaskQuantityLogDao_Impl::readTaskQuantityLog, $completion);
  }

  // A non-null clientVersion marks a row as changed locally and not yet marked synchronized;
  // soft-deleted rows are included, since deletions also need to be sent.
  @Override
  public Object getLocalModified(final String userId, final Continuation<? super List<TaskQuantityLog>> $completion) {
    return queryList(__db, "SELECT * FROM task_quantity_log_table WHERE userId=? and clientVersion IS NOT NULL", new Object[] {userId}, TaskQuantityLogDao_Impl::readTaskQuantityLog, $completion);
  }

  // The quantity log with its action log (the taskActionLogId relation), read in one transaction.
  @Override
  public Object getWithActionLogById(final UUID id, final Continuation<? super TaskQuantityLogWithActionLog> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return queryFirst(__db, "SELECT * FROM task_quantity_log_table WHERE id=? LIMIT 1", new Object[] {arg(id)}, _cursor -> {
        final TaskQuantityLog _log = readTaskQuantityLog(_cursor);
        final Cursor _actionCursor = __db.query("SELECT * FROM task_action_log_table WHERE id=? LIMIT 1", new Object[] {arg(_log.getTaskActionLogId())});
        try {
          return new TaskQuantityLogWithActionLog(_log, _actionCursor.moveToFirst() ? TaskActionLogDao_Impl.readTaskActionLog(_actionCursor) : null);
        } finally {
          _actionCursor.close();
        }
      }, __cont);
    }, $completion);
  }

  // Rows of the user below the given clientVersion are marked synchronized: clientVersion is
  // cleared and serverVersion stamped, as GoalDao_Impl and TaskDao_Impl do for their tables.
  @Override
  public Object markAsSynchronizedBeforeVersion(final String userId, final int clientVersion,
      final int serverVersion, final Continuation<? super Unit> $completion) {
    return execute(__db, "UPDATE task_quantity_log_table SET clientVersion=null, serverVersion=? WHERE userId=? and clientVersion<?", new Object[] {serverVersion, userId, clientVersion}, $completion);
  }

  // Runs applyRemoteModified inside one transaction, so its read and its write see the same local state.
  @Override
  public Object applyRemoteModified(final TaskQuantityLog remote, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.applyRemoteModified(remote, __cont);
    }, $completion);
  }

  // Runs deleteById inside one transaction, so its read and its write see the same local state.
  @Override
  public Object deleteById(final UUID id, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.deleteById(id, __cont);
    }, $completion);
  }
}
