package com.fenlania.relax.data.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.fenlania.relax.data.db.converter.LocalDateStringConverter;
import com.fenlania.relax.data.db.converter.UUIDConverter;
import com.fenlania.relax.data.db.entity.PausedPeriod;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import static com.fenlania.relax.data.db.dao.SyncableDaoSupport.*;

/**
 * Room-style implementation of PausedPeriodDao over paused_period_table of the program's AppDataBase.
 * Rows are soft-deleted through the deleted column (deleted!=1 keeps live rows) and a row waits for sync while its
 * clientVersion is set, as in the shipped GoalDao_Impl and TaskDao_Impl: the @Query texts of the Kotlin DAO name columns
 * (isDeleted, lastSynchronizedVersion and the like) that the table does not have, so the queries here follow the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PausedPeriodDao_Impl extends PausedPeriodDao {
  private static final String TABLE = "paused_period_table";

  private final RoomDatabase __db;

  public PausedPeriodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /** One row of paused_period_table, read by column name. */
  static PausedPeriod readPausedPeriod(Cursor _cursor) {
    return new PausedPeriod(string(_cursor, "userId"), uuid(_cursor, "id"), uuid(_cursor, "goalId"), longValue(_cursor, "createdAt"), intValue(_cursor, "serverVersion"), longOrNull(_cursor, "lastUpdatedAt"), intOrNull(_cursor, "clientVersion"), booleanOrNull(_cursor, "deleted"), LocalDateStringConverter.toLocalDate(string(_cursor, "startDateString")), LocalDateStringConverter.toLocalDate(string(_cursor, "endDateString")), intValue(_cursor, "dataType"), string(_cursor, "unknownFields"));
  }

  /** Every column of the row, the syncing ones included; the update matches the row by id. */
  private static ContentValues valuesOf(PausedPeriod value) {
    final ContentValues _values = syncValues(value.getUserId(), value.getId(), value.getCreatedAt(), value.getServerVersion(), value.getLastUpdatedAt(), value.getClientVersion(), value.getDeleted(), value.getUnknownFields());
    _values.put("goalId", UUIDConverter.toString(value.getGoalId()));
    _values.put("startDateString", LocalDateStringConverter.toDateString(value.getStartDateString()));
    _values.put("endDateString", LocalDateStringConverter.toDateString(value.getEndDateString()));
    _values.put("dataType", value.getDataType());
    return _values;
  }

  @Override
  protected Object doInsert(final PausedPeriod entity, final Continuation<? super Unit> $completion) {
    return insertRow(__db, TABLE, valuesOf(entity), $completion);
  }

  @Override
  protected Object doUpdate(final PausedPeriod entity, final Continuation<? super Unit> $completion) {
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
  public Object getByUserId(final String userId, final Continuation<? super List<PausedPeriod>> $completion) {
    return queryList(__db, "SELECT * FROM paused_period_table WHERE userId=? and deleted!=1 ORDER BY startDateString DESC", new Object[] {userId}, PausedPeriodDao_Impl::readPausedPeriod, $completion);
  }

  @Override
  public Object getByUserIdIncludingDeleted(final String userId, final Continuation<? super List<PausedPeriod>> $completion) {
    return queryList(__db, "SELECT * FROM paused_period_table WHERE userId=? ORDER BY startDateString DESC", new Object[] {userId}, PausedPeriodDao_Impl::readPausedPeriod, $completion);
  }

  @Override
  public Object getByGoalId(final UUID goalId, final Continuation<? super List<PausedPeriod>> $completion) {
    return queryList(__db, "SELECT * FROM paused_period_table WHERE goalId=? and deleted!=1 ORDER BY startDateString DESC", new Object[] {arg(goalId)}, PausedPeriodDao_Impl::readPausedPeriod, $completion);
  }

  @Override
  public Object getByIdIncludingDeleted(final UUID id, final Continuation<? super PausedPeriod> $completion) {
    return queryFirst(__db, "SELECT * FROM paused_period_table WHERE id=? LIMIT 1", new Object[] {arg(id)}, PausedPeriodDao_Impl::readPausedPeriod, $completion);
  }

  // A non-null clientVersion marks a row as changed locally and not yet marked synchronized;
  // soft-deleted rows are included, since deletions also need to be sent.
  @Override
  public Object getLocalModified(final String userId, final Continuation<? super List<PausedPeriod>> $completion) {
    return queryList(__db, "SELECT * FROM paused_period_table WHERE userId=? and clientVersion IS NOT NULL", new Object[] {userId}, PausedPeriodDao_Impl::readPausedPeriod, $completion);
  }

  // Rows of the user below the given clientVersion are marked synchronized: clientVersion is
  // cleared and serverVersion stamped, as GoalDao_Impl and TaskDao_Impl do for their tables.
  @Override
  public Object markAsSynchronizedBeforeVersion(final String userId, final int clientVersion,
      final int serverVersion, final Continuation<? super Unit> $completion) {
    return execute(__db, "UPDATE paused_period_table SET clientVersion=null, serverVersion=? WHERE userId=? and clientVersion<?", new Object[] {serverVersion, userId, clientVersion}, $completion);
  }

  // Runs applyRemoteModified inside one transaction, so its read and its write see the same local state.
  @Override
  public Object applyRemoteModified(final PausedPeriod remote, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return super.applyRemoteModified(remote, __cont);
    }, $completion);
  }
}
