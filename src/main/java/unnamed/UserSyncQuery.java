/*
 * Holds a user id and a branch number, and invoke turns one input into one result for that user: a
 * string merge for branch 0, or a SQLite read or delete on the given connection for every other
 * branch. Each database branch, whether inline in the switch or delegated to a private helper,
 * follows the same steps. It prepares one statement, binds userId at position 1, resolves column
 * indexes by name, steps through the rows, maps them into a list, single row, count or version,
 * and closes the statement in a finally block. The two final fields are the only instance state,
 * so one instance can be invoked any number of times, and each call prepares its own statement.
 * Several branches run the same SQL: 6, 11, 18, 22 and 28 read server_version_table, and 7, 12,
 * 17, 23 and 27 read client_version_table. No branch opens a transaction itself.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import unnamed.UserSyncQueryTypes.TextChecks;

/**
 * Runs one per-user read or delete, chosen by queryIndex when the function is invoked. Every SQL
 * statement binds userId as its only parameter, so rows of other users are never read or removed.
 * Index 0 works on a String, and every other index works on a SQLiteConnection. Any index outside 0
 * to 28 falls through to the task quantity read in the default branch.
 */
public final class UserSyncQuery implements ResultMapper {
    /**
     * Selects the switch branch in invoke. It is fixed at construction, so every call on one
     * instance runs the same query or merge. A value such as -1 or 29 is not rejected and runs the
     * default branch.
     */
    public final int queryIndex;

    /**
     * In every database branch this is bound as the single SQL parameter. In branch 0 it is not
     * used in SQL at all and serves as the starting string of the merge.
     */
    public final String userId;

    /**
     * The arguments are stored without any check, so a null userId or an out-of-range index is
     * accepted here and only matters once invoke runs. The parameter order is userId first, then
     * queryIndex, which is the reverse of the field declaration order.
     */
    public UserSyncQuery(String userId, int queryIndex) {
        this.queryIndex = queryIndex;
        this.userId = userId;
    }

    /**
     * Each branch casts input itself, so input of the wrong type fails with ClassCastException
     * only once that branch runs. The return type depends on the index: a String, a List, a single
     * row object or null, an Integer count, an Integer version or null, or UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object input) {
        // Every case returns from inside its own block, after its finally clause has closed the
        // statement where there is one, so no case falls through into the next.
        switch (this.queryIndex) {
            case 0: {
                String text = (String) input;
                // The merge starts from userId and yields a new String. The userId field itself is
                // never changed, so repeated calls always start from the same base.
                String result = userId;
                // A complete value replaces the current one when it is at least as long; anything else is appended.
                if (TextChecks.isComplete(text)) {
                    // Worked example with userId "abc": a complete text "wxyz" (length 4 ≥ 3)
                    // becomes the result. A complete text "xyz" (length 3 ≥ 3) also becomes the
                    // result, because equal length passes the test.
                    if (text.length() >= result.length()) {
                        result = text;
                    }
                } else {
                    // Non-complete text is joined after userId. With userId "abc" and text "de",
                    // the result is "abcde". An empty non-complete text gives a string equal to
                    // "abc".
                    result = result.concat(text);
                }
                // When the text is complete but shorter than userId, neither assignment runs and
                // userId is returned unchanged. For example, userId "abc" with complete text "x"
                // returns "abc".
                return result;
            }
            case 1: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    // SELECT * returns every column of the table, so the code below finds each
                    // field by column name rather than by its position in the table definition.
                    SQLiteStatement cursor = it.prepare(
                            "SELECT * FROM sync_resource_cooldown_table WHERE userId=?");
                    try {
                        // Statement parameters are numbered from 1, so position 1 is the single ?
                        // in the WHERE clause.
                        cursor.bindText(1, userId);
                        // All column indexes are looked up once, before the row loop, so no
                        // per-row name lookup is done. A missing column makes
                        // getColumnIndexOrThrow throw before any row is read, and the finally
                        // block still closes the statement.
                        int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
                        int typeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "type");
                        int uuidIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "uuid");
                        int capturedClientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "capturedClientVersion");
                        int baseServerVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "baseServerVersion");
                        int attemptsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "attempts");
                        int remainingMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "remainingMillis");
                        int observedAtMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "observedAtMillis");
                        int failureKindIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "failureKind");
                        int earlyProbeUsedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "earlyProbeUsed");
                        // The list keeps the order in which SQLite steps the rows. The query has
                        // no ORDER BY, so that order is not fixed by this code. With no matching
                        // rows, an empty list is returned, never null.
                        ArrayList<SyncEntry> list = new ArrayList<>();
                        // step returns true while a row is available and false once the result set
                        // is exhausted, which ends the loop.
                        while (cursor.step()) {
                            // Text columns are read without an isNull check, and every numeric
                            // column is read as a long. The four int fields are narrowed by the
                            // cast, so a stored 4294967297 becomes 1. Any nonzero earlyProbeUsed,
                            // such as 1, 2 or -1, maps to true, and only 0 maps to false.
                            list.add(new SyncEntry(cursor.getText(userIdIdx), cursor.getText(typeIdx), cursor.getText(uuidIdx), (int) cursor.getLong(capturedClientVersionIdx), (int) cursor.getLong(baseServerVersionIdx), (int) cursor.getLong(attemptsIdx), cursor.getLong(remainingMillisIdx), cursor.getLong(observedAtMillisIdx), cursor.getText(failureKindIdx), (int) cursor.getLong(earlyProbeUsedIdx) != 0));
                        }
                        // The return happens inside try, so the finally block closes the statement
                        // after the list is built and before control leaves the method.
                        return list;
                    } finally {
                        // Closing in finally releases the statement on every path, including
                        // exceptions thrown while mapping a row. In that case, the partly built
                        // list is discarded.
                        cursor.close();
                    }
                }
            }
            case 2: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    // Reads the manual repair row for this user. The code below steps at most
                    // once, so it returns a single object rather than a list.
                    SQLiteStatement cursor = it.prepare(
                            "SELECT * FROM sync_manual_repair_table WHERE userId=?");
                    try {
                        cursor.bindText(1, userId);
                        int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
                        int runIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "runId");
                        int requestedAtMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "requestedAtMillis");
                        int scanCommittedAtMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "scanCommittedAtMillis");
                        int completedAtMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "completedAtMillis");
                        int repairedCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "repairedCount");
                        int unresolvedCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unresolvedCount");
                        ManualRepairRun manualRepairRun;
                        // Only the first row is stepped. If several rows match userId, the rest
                        // are ignored, and which one comes first is not fixed, because the query
                        // has no ORDER BY.
                        if (cursor.step()) {
                            // scanCommittedAtMillis and completedAtMillis are checked with isNull
                            // and become null Longs when NULL. requestedAtMillis and both counts
                            // are read directly. The counts are narrowed to int by the cast.
                            manualRepairRun = new ManualRepairRun(cursor.getText(userIdIdx), cursor.getText(runIdIdx), cursor.getLong(requestedAtMillisIdx), cursor.isNull(scanCommittedAtMillisIdx) ? null : cursor.getLong(scanCommittedAtMillisIdx), cursor.isNull(completedAtMillisIdx) ? null : cursor.getLong(completedAtMillisIdx), (int) cursor.getLong(repairedCountIdx), (int) cursor.getLong(unresolvedCountIdx));
                        } else {
                            // No matching row gives null rather than an exception, so callers must
                            // handle a missing repair run.
                            manualRepairRun = null;
                        }
                        return manualRepairRun;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 3: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT * FROM sync_owner_epoch_table WHERE userId = ?");
                    try {
                        cursor.bindText(1, userId);
                        int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
                        int epochIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "epoch");
                        SyncOwnerEpoch ownerEpoch;
                        if (cursor.step()) {
                            // The epoch is kept as a full long with no narrowing cast, unlike the
                            // int fields in the other mappings.
                            ownerEpoch = new SyncOwnerEpoch(cursor.getText(userIdIdx), cursor.getLong(epochIdx));
                        } else {
                            // A user with no epoch row gets null.
                            ownerEpoch = null;
                        }
                        return ownerEpoch;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 4: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "DELETE FROM sync_owner_epoch_table WHERE userId = ?");
                    try {
                        cursor.bindText(1, userId);
                        // Stepping runs the DELETE. It produces no result row, so the returned
                        // boolean is not used. Matching zero rows is not an error.
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    // The return comes after the finally block, so the statement is already
                    // closed. The same value is returned whether zero rows or many were removed,
                    // so the caller cannot tell from it how many were deleted.
                    return UnitValue.INSTANCE;
                }
            }
            case 5: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT * FROM sync_read_budget_table WHERE userId = ?");
                    try {
                        cursor.bindText(1, userId);
                        int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
                        int usedUnitsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "usedUnits");
                        int remainingWindowMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "remainingWindowMillis");
                        int observedAtMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "observedAtMillis");
                        int maintenanceUsedUnitsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "maintenanceUsedUnits");
                        int maintenanceRemainingMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "maintenanceRemainingMillis");
                        int maintenanceObservedAtMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "maintenanceObservedAtMillis");
                        int lastOrdinaryCompletedAtMillisIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastOrdinaryCompletedAtMillis");
                        BudgetState budgetState;
                        if (cursor.step()) {
                            // The two unit counts are narrowed to int, and the four millisecond
                            // values stay longs. Only lastOrdinaryCompletedAtMillis is checked
                            // with isNull, so it alone can be null in the result.
                            budgetState = new BudgetState(
                                    cursor.getText(userIdIdx),
                                    (int) cursor.getLong(usedUnitsIdx),
                                    cursor.getLong(remainingWindowMillisIdx),
                                    cursor.getLong(observedAtMillisIdx),
                                    (int) cursor.getLong(maintenanceUsedUnitsIdx),
                                    cursor.getLong(maintenanceRemainingMillisIdx),
                                    cursor.getLong(maintenanceObservedAtMillisIdx),
                                    cursor.isNull(lastOrdinaryCompletedAtMillisIdx) ? null : cursor.getLong(lastOrdinaryCompletedAtMillisIdx));
                        } else {
                            // With no budget row for the user, null is returned instead of an
                            // empty default state.
                            budgetState = null;
                        }
                        return budgetState;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 6: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT value FROM server_version_table WHERE userId=? and id=1");
                    try {
                        cursor.bindText(1, userId);
                        // The && short-circuits, so isNull is only called once step has produced a
                        // row. Null comes back in two cases: when no row exists, and when the
                        // row's value is NULL. A stored 7 is returned as Integer 7.
                        return cursor.step() && !(cursor.isNull(0) )
                                ? (int) cursor.getLong(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 7: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT value FROM client_version_table WHERE userId=? and id=1");
                    try {
                        cursor.bindText(1, userId);
                        // The int value is boxed to Integer because the other side of the
                        // conditional is null. A stored value outside the int range is narrowed by
                        // the cast.
                        return cursor.step() && !(cursor.isNull(0) )
                                ? (int) cursor.getLong(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 8: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT * FROM task_action_log_table WHERE userId=?");
                    try {
                        cursor.bindText(1, userId);
                        int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int taskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "taskId");
                        int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
                        int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
                        int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
                        int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
                        int dateStringIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "dateString");
                        int isSimpleDoneIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isSimpleDone");
                        int isSkippedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isSkipped");
                        int checkInTimesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "checkInTimes");
                        int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
                        ArrayList<TaskActionLogEntity> list = new ArrayList<>();
                        while (cursor.step()) {
                            // userId is read with getText and no isNull check, unlike the other
                            // text columns in this row.
                            String userIdValue = cursor.getText(userIdIdx);
                            String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                            // A non-null string that is not in UUID form makes UUID.fromString
                            // throw IllegalArgumentException, which stops the whole read.
                            UUID idValue = idString != null ? UUID.fromString(idString) : null;
                            // A NULL id aborts the read with IllegalStateException instead of
                            // producing an entity with no id.
                            if (idValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                            }
                            String taskIdString = cursor.isNull(taskIdIdx) ? null : cursor.getText(taskIdIdx);
                            // taskId gets the same two-step handling as id: NULL fails with
                            // IllegalStateException, and malformed text fails in UUID.fromString.
                            UUID taskIdValue = taskIdString != null ? UUID.fromString(taskIdString) : null;
                            if (taskIdValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                            }
                            long createdAtValue = cursor.getLong(createdAtIdx);
                            // The server version is required here and narrowed to int, while
                            // clientVersion just below may be NULL and becomes a null Integer.
                            int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                            Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                            Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                            Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                            // deleted maps to three states: NULL gives null, 0 gives false, and
                            // any other number gives true. Callers must not treat null as false
                            // without meaning to.
                            Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                            // dateString may be NULL and is handed to AppUtils2.parseLocalDate as
                            // it is.
                            String dateString = cursor.isNull(dateStringIdx) ? null : cursor.getText(dateStringIdx);
                            DateTimeFormatter dateFormatter = DateFormats.formatter;
                            // The parsed date, or whatever parseLocalDate returns for a NULL or
                            // unparsable string, goes straight into the entity.
                            LocalDate dateValue = AppUtils2.parseLocalDate(dateString);
                            // isSimpleDone and isSkipped are read with no isNull check and become
                            // primitive booleans, where only 0 gives false.
                            boolean isSimpleDoneValue = (int) cursor.getLong(isSimpleDoneIdx) != 0;
                            boolean isSkippedValue = (int) cursor.getLong(isSkippedIdx) != 0;
                            int checkInTimesValue = (int) cursor.getLong(checkInTimesIdx);
                            String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                            // Arguments are passed in column order, with the UUIDs, the LocalDate
                            // and the boxed optional values in place of the raw text and integers.
                            list.add(new TaskActionLogEntity(userIdValue, idValue, taskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, dateValue, isSimpleDoneValue, isSkippedValue, checkInTimesValue, unknownFieldsValue));
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 9: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT COUNT(*) FROM task_action_log_table WHERE userId=? AND clientVersion IS NOT NULL");
                    try {
                        cursor.bindText(1, userId);
                        // COUNT(*) always produces exactly one row, so the 0 fallback is reached
                        // only if step finds no row at all. The count is narrowed to int.
                        return cursor.step() ? (int) cursor.getLong(0) : 0;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 10: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the helper that reads the same table as case 8, limited to rows
                // with a clientVersion.
                return loadPendingTaskActionLogs(it);
            }
            case 11: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT value FROM server_version_table WHERE userId=? and id=1");
                    try {
                        cursor.bindText(1, userId);
                        return cursor.step() && !(cursor.isNull(0) )
                                ? (int) cursor.getLong(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 12: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT value FROM client_version_table WHERE userId=? and id=1");
                    try {
                        cursor.bindText(1, userId);
                        return cursor.step() && !(cursor.isNull(0) )
                                ? (int) cursor.getLong(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 13: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT COUNT(*) FROM task_table WHERE userId=? AND clientVersion IS NOT NULL");
                    try {
                        cursor.bindText(1, userId);
                        return cursor.step() ? (int) cursor.getLong(0) : 0;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 14: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the helper that returns every task row of this user.
                return loadTasks(it);
            }
            case 15: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the helper that returns only this user's tasks that have a
                // clientVersion.
                return loadPendingTasks(it);
            }
            case 16: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT COUNT(*) FROM task_table WHERE userId=? and (deleted IS NULL OR deleted!=1)");
                    try {
                        cursor.bindText(1, userId);
                        // The query always yields one row, so the 0 fallback is only a guard.
                        return cursor.step() ? (int) cursor.getLong(0) : 0;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 17: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT value FROM client_version_table WHERE userId=? and id=1");
                    try {
                        cursor.bindText(1, userId);
                        return cursor.step() && !(cursor.isNull(0) )
                                ? (int) cursor.getLong(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 18: {
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT value FROM server_version_table WHERE userId=? and id=1");
                    try {
                        cursor.bindText(1, userId);
                        return cursor.step() && !(cursor.isNull(0) )
                                ? (int) cursor.getLong(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
            }
            case 19: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the loop info read limited to rows with a clientVersion.
                return loadPendingTaskLoopInfos(it);
            }
            case 20: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the loop info read over all of this user's rows.
                return loadTaskLoopInfos(it);
            }
            case 21: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the count of this user's loop info rows that have a clientVersion.
                return countPendingTaskLoopInfos(it);
            }
            case 22: {
                SQLiteConnection it = (SQLiteConnection) input;
                // loadServerVersion runs the same server_version_table lookup as cases 6, 11 and
                // 18.
                return loadServerVersion(it);
            }
            case 23: {
                SQLiteConnection it = (SQLiteConnection) input;
                // loadClientVersion runs the same client_version_table lookup as cases 7, 12 and
                // 17.
                return loadClientVersion(it);
            }
            case 24: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the count of this user's note rows that have a clientVersion.
                return countPendingTaskNotes(it);
            }
            case 25: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the read of every note row of this user.
                return loadTaskNotes(it);
            }
            case 26: {
                SQLiteConnection it = (SQLiteConnection) input;
                // Delegates to the note read limited to rows with a clientVersion.
                return loadPendingTaskNotes(it);
            }
            case 27: {
                SQLiteConnection it = (SQLiteConnection) input;
                // This runs the same client version lookup as case 23, through a separate helper.
                return loadClientVersionValue(it);
            }
            case 28: {
                SQLiteConnection it = (SQLiteConnection) input;
                // This runs the same server version lookup as case 22, through a separate helper.
                return loadServerVersionValue(it);
            }
            default: {
                // Any index not handled above arrives here, so a wrong index still runs this
                // query, as long as the input is a SQLiteConnection.
                SQLiteConnection it = (SQLiteConnection) input;
                {
                    SQLiteStatement cursor = it.prepare(
                            "SELECT * FROM task_quantity_info_table WHERE userId=? and clientVersion IS NOT NULL");
                    try {
                        cursor.bindText(1, userId);
                        int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int taskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "taskId");
                        int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
                        int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
                        int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
                        int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
                        int startValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "startValue");
                        int endValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "endValue");
                        int completeStrategyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "completeStrategy");
                        int progressCalculationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "progressCalculationType");
                        int dailyGoalIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "dailyGoal");
                        int progressUnitIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "progressUnit");
                        int resetCycleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "resetCycle");
                        int subtaskAssociatedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "subtaskAssociated");
                        int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
                        // An empty list is returned when no row qualifies. A row that fails any
                        // check below aborts the whole read instead of being skipped.
                        ArrayList<TaskQuantityInfo2> list = new ArrayList<>();
                        while (cursor.step()) {
                            String userIdValue = cursor.getText(userIdIdx);
                            String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                            // As in the other mappings, a non-null id that is not valid UUID text
                            // throws IllegalArgumentException from UUID.fromString.
                            UUID idValue = idString != null ? UUID.fromString(idString) : null;
                            if (idValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                            }
                            String taskIdString = cursor.isNull(taskIdIdx) ? null : cursor.getText(taskIdIdx);
                            UUID taskIdValue = taskIdString != null ? UUID.fromString(taskIdString) : null;
                            if (taskIdValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                            }
                            long createdAtValue = cursor.getLong(createdAtIdx);
                            // serverVersion is required and narrowed to int, while lastUpdatedAt
                            // and clientVersion below keep NULL as null.
                            int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                            Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                            Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                            Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                            // deleted maps to three states: NULL gives null, 0 gives false, and
                            // any other number gives true.
                            Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                            // startValue and endValue are read as doubles with no isNull check, so
                            // the code treats them as always present.
                            double startValue = cursor.getDouble(startValueIdx);
                            double endValue = cursor.getDouble(endValueIdx);
                            // The strategy is stored as an integer code and turned back into a
                            // ChangeTrigger by scanning every constant.
                            Integer completeStrategyRaw = cursor.isNull(completeStrategyIdx) ? null : (int) cursor.getLong(completeStrategyIdx);
                            ChangeTrigger changeTriggerValue = null;
                            if (completeStrategyRaw != null) {
                                // A linear scan over values() stops at the first constant whose
                                // code matches the raw number. If two constants share a code, the
                                // earlier one in declaration order wins.
                                for (ChangeTrigger candidate : ChangeTrigger.values()) {
                                    if (candidate.code == completeStrategyRaw) {
                                        changeTriggerValue = candidate;
                                        break;
                                    }
                                }
                                // A code that matches no constant throws NoSuchElementException.
                                // This check is only reached when the column was not NULL.
                                if (changeTriggerValue == null) {
                                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                                }
                            }
                            // Reached with a null value only when the column itself was NULL,
                            // because the unmatched case has already thrown above. So NULL and
                            // unknown codes fail with different exception types.
                            if (changeTriggerValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityCompleteStrategyDbType', but it was NULL.");
                            }
                            // progressCalculationType is decoded the same way, by matching each
                            // constant's value field against the stored number.
                            Integer progressCalculationRaw = cursor.isNull(progressCalculationIdx) ? null : (int) cursor.getLong(progressCalculationIdx);
                            ProgressCalculationType progressCalculationValue = null;
                            if (progressCalculationRaw != null) {
                                for (ProgressCalculationType candidate : ProgressCalculationType.values()) {
                                    if (candidate.value == progressCalculationRaw) {
                                        progressCalculationValue = candidate;
                                        break;
                                    }
                                }
                                // An unknown stored number fails here with NoSuchElementException,
                                // before the NULL check below.
                                if (progressCalculationValue == null) {
                                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                                }
                            }
                            // Only a NULL column reaches this throw, since unmatched numbers have
                            // already failed above.
                            if (progressCalculationValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityProgressCalculationDbType', but it was NULL.");
                            }
                            // dailyGoal is a required double, and progressUnit below is optional
                            // text.
                            double dailyGoalValue = cursor.getDouble(dailyGoalIdx);
                            String progressUnitValue = cursor.isNull(progressUnitIdx) ? null : cursor.getText(progressUnitIdx);
                            Integer resetCycleRaw = cursor.isNull(resetCycleIdx) ? null : (int) cursor.getLong(resetCycleIdx);
                            // An unmatched reset cycle value is treated like a missing one.
                            ResetCycle resetCycleValue = null;
                            if (resetCycleRaw != null) {
                                // The scan matches on each ResetCycle's value field and keeps the
                                // first match.
                                for (ResetCycle candidate : ResetCycle.values()) {
                                    if (candidate.value == resetCycleRaw) {
                                        resetCycleValue = candidate;
                                        break;
                                    }
                                }
                            }
                            // Both a NULL column and a number matching no constant end here with
                            // IllegalStateException. The two enums above instead use
                            // NoSuchElementException for unmatched numbers.
                            if (resetCycleValue == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityResetCycleDbType', but it was NULL.");
                            }
                            Integer subtaskAssociatedRaw = cursor.isNull(subtaskAssociatedIdx) ? null : (int) cursor.getLong(subtaskAssociatedIdx);
                            // subtaskAssociated maps to three states: NULL gives null, 0 gives
                            // false, and any other number gives true.
                            Boolean subtaskAssociatedValue = subtaskAssociatedRaw != null ? subtaskAssociatedRaw != 0 : null;
                            String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                            // All seventeen values are passed in column order, with the decoded
                            // enums in place of their stored integers.
                            list.add(new TaskQuantityInfo2(userIdValue, idValue, taskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, startValue, endValue, changeTriggerValue, progressCalculationValue, dailyGoalValue, progressUnitValue, resetCycleValue, subtaskAssociatedValue, unknownFieldsValue));
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
    }

    /**
     * Does the same mapping as case 8, but the WHERE clause keeps only rows with a clientVersion.
     * Its row count therefore matches the count from case 9 when both run on the same data.
     */
    private final List<TaskActionLogEntity> loadPendingTaskActionLogs(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT * FROM task_action_log_table WHERE userId=? and clientVersion IS NOT NULL");
        try {
            cursor.bindText(1, userId);
            int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int taskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "taskId");
            int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
            int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
            int dateStringIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "dateString");
            // Like the other column lookups, this throws before any row is read if the result set
            // lacks the column.
            int isSimpleDoneIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isSimpleDone");
            int isSkippedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isSkipped");
            int checkInTimesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "checkInTimes");
            int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
            ArrayList<TaskActionLogEntity> list = new ArrayList<>();
            while (cursor.step()) {
                String userIdValue = cursor.getText(userIdIdx);
                String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                UUID idValue = idString != null ? UUID.fromString(idString) : null;
                // A NULL id stops the read with IllegalStateException, and the finally block still
                // closes the statement.
                if (idValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdString = cursor.isNull(taskIdIdx) ? null : cursor.getText(taskIdIdx);
                UUID taskIdValue = taskIdString != null ? UUID.fromString(taskIdString) : null;
                if (taskIdValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long createdAtValue = cursor.getLong(createdAtIdx);
                int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                // The query filters out NULL clientVersion, so in this method clientVersionValue
                // always holds a number, even though the code still allows null.
                Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                String dateString = cursor.isNull(dateStringIdx) ? null : cursor.getText(dateStringIdx);
                DateTimeFormatter dateFormatter = DateFormats.formatter;
                // Date parsing is left to AppUtils2.parseLocalDate for both NULL and non-NULL
                // text, so its handling of bad input decides what this row gets.
                LocalDate dateValue = AppUtils2.parseLocalDate(dateString);
                boolean isSimpleDoneValue = (int) cursor.getLong(isSimpleDoneIdx) != 0;
                boolean isSkippedValue = (int) cursor.getLong(isSkippedIdx) != 0;
                int checkInTimesValue = (int) cursor.getLong(checkInTimesIdx);
                String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                // Each mapped row is appended in the order SQLite steps them.
                list.add(new TaskActionLogEntity(userIdValue, idValue, taskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, dateValue, isSimpleDoneValue, isSkippedValue, checkInTimesValue, unknownFieldsValue));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns every task row of this user, whether or not clientVersion is set. Case 15 uses the
     * filtered variant.
     */
    private final List<TaskEntity> loadTasks(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT * FROM task_table WHERE userId=?");
        try {
            cursor.bindText(1, userId);
            int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int goalIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "goalId");
            int parentTaskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parentTaskId");
            int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
            int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
            int titleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "title");
            int syncGoalDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "syncGoalDate");
            int startDateStringIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "startDateString");
            int endDateStringIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "endDateString");
            int startTimeMinutesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "startTimeMinutes");
            int endTimeMinutesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "endTimeMinutes");
            int orderIDIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "orderID");
            int needNotificationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "needNotification");
            int isFoldedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isFolded");
            int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
            ArrayList<TaskEntity> list = new ArrayList<>();
            while (cursor.step()) {
                // userId is taken with getText directly, without the isNull guard used for the
                // nullable text columns.
                String userIdValue = cursor.getText(userIdIdx);
                String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                UUID idValue = idString != null ? UUID.fromString(idString) : null;
                if (idValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String goalIdString = cursor.isNull(goalIdIdx) ? null : cursor.getText(goalIdIdx);
                UUID goalIdValue = goalIdString != null ? UUID.fromString(goalIdString) : null;
                // goalId is required: a NULL value aborts the read with IllegalStateException.
                if (goalIdValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String parentTaskIdString = cursor.isNull(parentTaskIdIdx) ? null : cursor.getText(parentTaskIdIdx);
                // parentTaskId is optional: NULL becomes a null UUID with no exception. A
                // malformed non-null string still throws from UUID.fromString.
                UUID parentTaskIdValue = parentTaskIdString != null ? UUID.fromString(parentTaskIdString) : null;
                long createdAtValue = cursor.getLong(createdAtIdx);
                // The server version is narrowed to int by the cast, so a stored value above
                // Integer.MAX_VALUE wraps.
                int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                String titleValue = cursor.isNull(titleIdx) ? null : cursor.getText(titleIdx);
                // syncGoalDate becomes a primitive boolean, so only 0 gives false.
                boolean syncGoalDateValue = (int) cursor.getLong(syncGoalDateIdx) != 0;
                String startDateText = cursor.isNull(startDateStringIdx) ? null : cursor.getText(startDateStringIdx);
                DateTimeFormatter dateFormatter = DateFormats.formatter;
                // Both date columns go to AppUtils2.parseLocalDate, including NULL. The variables
                // named with a String suffix hold parsed LocalDate values.
                LocalDate startDateString = AppUtils2.parseLocalDate(startDateText);
                // The end date column is read and parsed in one expression, with NULL passed
                // through to parseLocalDate.
                LocalDate endDateString = AppUtils2.parseLocalDate(cursor.isNull(endDateStringIdx) ? null : cursor.getText(endDateStringIdx));
                // Start and end minutes stay null when the column is NULL, so a task can carry no
                // time of day.
                Integer startTimeMinutesValue = cursor.isNull(startTimeMinutesIdx) ? null : (int) cursor.getLong(startTimeMinutesIdx);
                Integer endTimeMinutesValue = cursor.isNull(endTimeMinutesIdx) ? null : (int) cursor.getLong(endTimeMinutesIdx);
                // orderID is required and narrowed to int.
                int orderIDValue = (int) cursor.getLong(orderIDIdx);
                boolean needNotificationValue = (int) cursor.getLong(needNotificationIdx) != 0;
                Integer isFoldedRaw = cursor.isNull(isFoldedIdx) ? null : (int) cursor.getLong(isFoldedIdx);
                // isFolded maps to three states: NULL gives null, 0 gives false, and any other
                // number gives true.
                Boolean isFoldedValue = isFoldedRaw != null ? isFoldedRaw != 0 : null;
                String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                // All nineteen values are passed in column order to build the entity.
                list.add(new TaskEntity(userIdValue, idValue, goalIdValue, parentTaskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, titleValue, syncGoalDateValue, startDateString, endDateString, startTimeMinutesValue, endTimeMinutesValue, orderIDValue, needNotificationValue, isFoldedValue, unknownFieldsValue));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Does the same mapping as loadTasks, limited by the WHERE clause to rows with a
     * clientVersion. It matches the count from case 13.
     */
    private final List<TaskEntity> loadPendingTasks(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT * FROM task_table WHERE userId=? and clientVersion IS NOT NULL");
        try {
            cursor.bindText(1, userId);
            int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int goalIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "goalId");
            int parentTaskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parentTaskId");
            int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
            int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
            int titleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "title");
            int syncGoalDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "syncGoalDate");
            int startDateStringIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "startDateString");
            int endDateStringIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "endDateString");
            int startTimeMinutesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "startTimeMinutes");
            int endTimeMinutesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "endTimeMinutes");
            int orderIDIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "orderID");
            int needNotificationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "needNotification");
            int isFoldedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isFolded");
            int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
            ArrayList<TaskEntity> list = new ArrayList<>();
            while (cursor.step()) {
                String userIdValue = cursor.getText(userIdIdx);
                String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                UUID idValue = idString != null ? UUID.fromString(idString) : null;
                if (idValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String goalIdString = cursor.isNull(goalIdIdx) ? null : cursor.getText(goalIdIdx);
                UUID goalIdValue = goalIdString != null ? UUID.fromString(goalIdString) : null;
                // As in loadTasks, a missing goalId fails the read, while a missing parentTaskId
                // is allowed.
                if (goalIdValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String parentTaskIdString = cursor.isNull(parentTaskIdIdx) ? null : cursor.getText(parentTaskIdIdx);
                UUID parentTaskIdValue = parentTaskIdString != null ? UUID.fromString(parentTaskIdString) : null;
                long createdAtValue = cursor.getLong(createdAtIdx);
                int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                // The WHERE clause guarantees clientVersion is present for every row this method
                // returns.
                Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                String titleValue = cursor.isNull(titleIdx) ? null : cursor.getText(titleIdx);
                boolean syncGoalDateValue = (int) cursor.getLong(syncGoalDateIdx) != 0;
                String startDateText = cursor.isNull(startDateStringIdx) ? null : cursor.getText(startDateStringIdx);
                DateTimeFormatter dateFormatter = DateFormats.formatter;
                LocalDate startDateString = AppUtils2.parseLocalDate(startDateText);
                // Both task dates pass through AppUtils2.parseLocalDate, including NULL values.
                LocalDate endDateString = AppUtils2.parseLocalDate(cursor.isNull(endDateStringIdx) ? null : cursor.getText(endDateStringIdx));
                Integer startTimeMinutesValue = cursor.isNull(startTimeMinutesIdx) ? null : (int) cursor.getLong(startTimeMinutesIdx);
                Integer endTimeMinutesValue = cursor.isNull(endTimeMinutesIdx) ? null : (int) cursor.getLong(endTimeMinutesIdx);
                int orderIDValue = (int) cursor.getLong(orderIDIdx);
                boolean needNotificationValue = (int) cursor.getLong(needNotificationIdx) != 0;
                Integer isFoldedRaw = cursor.isNull(isFoldedIdx) ? null : (int) cursor.getLong(isFoldedIdx);
                Boolean isFoldedValue = isFoldedRaw != null ? isFoldedRaw != 0 : null;
                String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                // Rows are appended in step order. An exception on any row discards the whole
                // list.
                list.add(new TaskEntity(userIdValue, idValue, goalIdValue, parentTaskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, titleValue, syncGoalDateValue, startDateString, endDateString, startTimeMinutesValue, endTimeMinutesValue, orderIDValue, needNotificationValue, isFoldedValue, unknownFieldsValue));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads only this user's loop info rows with a clientVersion. Three stored integer codes are
     * decoded into enums, and a bad code in any of them aborts the whole read.
     */
    private final List<TaskLoopInfoEntity> loadPendingTaskLoopInfos(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT * FROM task_loop_info_table WHERE userId=? and clientVersion IS NOT NULL");
        try {
            cursor.bindText(1, userId);
            int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int taskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "taskId");
            int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
            int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
            int loopTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "loopType");
            int weekdayOptionsValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "weekdayOptionsValue");
            int monthDayValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "monthDayValue");
            int monthDaysRawValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "monthDaysRawValue");
            int everyXTypeValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "everyXTypeValue");
            int everyXDataValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "everyXDataValue");
            int frequencyTypeIDIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyTypeID");
            int frequencyDaysIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyDays");
            int frequencyTimesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyTimes");
            int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
            ArrayList<TaskLoopInfoEntity> list = new ArrayList<>();
            while (cursor.step()) {
                String userIdValue = cursor.getText(userIdIdx);
                String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                // The id must be present and valid UUID text, or the read stops with an exception.
                UUID idValue = idString != null ? UUID.fromString(idString) : null;
                if (idValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdString = cursor.isNull(taskIdIdx) ? null : cursor.getText(taskIdIdx);
                UUID taskIdValue = taskIdString != null ? UUID.fromString(taskIdString) : null;
                if (taskIdValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long createdAtValue = cursor.getLong(createdAtIdx);
                int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                // loopType is stored as an integer code and decoded by scanning every LoopType
                // constant.
                Integer loopTypeRaw = cursor.isNull(loopTypeIdx) ? null : (int) cursor.getLong(loopTypeIdx);
                LoopType loopTypeValue = null;
                if (loopTypeRaw != null) {
                    for (LoopType candidate : LoopType.values()) {
                        // The first LoopType whose value equals the stored number is used.
                        if (candidate.value == loopTypeRaw) {
                            loopTypeValue = candidate;
                            break;
                        }
                    }
                    // An unknown loopType number throws NoSuchElementException. This check is only
                    // reached when the column held a number.
                    if (loopTypeValue == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                // This throw is reached only when the loopType column was NULL.
                if (loopTypeValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopDbType', but it was NULL.");
                }
                // weekdayOptionsValue and monthDayValue are required ints, read with no isNull
                // check.
                int weekdayOptionsValue = (int) cursor.getLong(weekdayOptionsValueIdx);
                int monthDayValue = (int) cursor.getLong(monthDayValueIdx);
                // monthDaysRawValue is kept as raw text, and NULL stays null. No parsing happens
                // here.
                String monthDaysRawValue = cursor.isNull(monthDaysRawValueIdx) ? null : cursor.getText(monthDaysRawValueIdx);
                // everyXTypeValue is decoded into EveryXUnit with the same scan, unknown-code
                // throw and NULL throw as loopType.
                Integer everyXTypeRaw = cursor.isNull(everyXTypeValueIdx) ? null : (int) cursor.getLong(everyXTypeValueIdx);
                EveryXUnit everyXTypeValue = null;
                if (everyXTypeRaw != null) {
                    for (EveryXUnit candidate : EveryXUnit.values()) {
                        if (candidate.value == everyXTypeRaw) {
                            everyXTypeValue = candidate;
                            break;
                        }
                    }
                    if (everyXTypeValue == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (everyXTypeValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopEveryXDbType', but it was NULL.");
                }
                // everyXDataValue is a required int, read directly.
                int everyXDataValueValue = (int) cursor.getLong(everyXDataValueIdx);
                // frequencyTypeID is decoded into FrequencyKindEnum in the same way. It is the
                // third enum column that can abort the row.
                Integer frequencyTypeIDRaw = cursor.isNull(frequencyTypeIDIdx) ? null : (int) cursor.getLong(frequencyTypeIDIdx);
                FrequencyKindEnum frequencyTypeIDValue = null;
                if (frequencyTypeIDRaw != null) {
                    for (FrequencyKindEnum candidate : FrequencyKindEnum.values()) {
                        if (candidate.value == frequencyTypeIDRaw) {
                            frequencyTypeIDValue = candidate;
                            break;
                        }
                    }
                    if (frequencyTypeIDValue == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (frequencyTypeIDValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopFrequencyDbType', but it was NULL.");
                }
                // frequencyDays and frequencyTimes are required ints, narrowed from the stored
                // long.
                int frequencyDaysValue = (int) cursor.getLong(frequencyDaysIdx);
                int frequencyTimesValue = (int) cursor.getLong(frequencyTimesIdx);
                String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                // All eighteen values are passed in column order, with the three decoded enums in
                // place of their codes.
                list.add(new TaskLoopInfoEntity(userIdValue, idValue, taskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, loopTypeValue, weekdayOptionsValue, monthDayValue, monthDaysRawValue, everyXTypeValue, everyXDataValueValue, frequencyTypeIDValue, frequencyDaysValue, frequencyTimesValue, unknownFieldsValue));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Does the same mapping as loadPendingTaskLoopInfos, but without the clientVersion filter, so
     * every loop info row of the user is read.
     */
    private final List<TaskLoopInfoEntity> loadTaskLoopInfos(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT * FROM task_loop_info_table WHERE userId=?");
        try {
            cursor.bindText(1, userId);
            int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int taskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "taskId");
            int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
            int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
            int loopTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "loopType");
            int weekdayOptionsValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "weekdayOptionsValue");
            int monthDayValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "monthDayValue");
            int monthDaysRawValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "monthDaysRawValue");
            int everyXTypeValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "everyXTypeValue");
            int everyXDataValueIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "everyXDataValue");
            int frequencyTypeIDIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyTypeID");
            int frequencyDaysIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyDays");
            int frequencyTimesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyTimes");
            int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
            ArrayList<TaskLoopInfoEntity> list = new ArrayList<>();
            while (cursor.step()) {
                // userId is read directly with getText.
                String userIdValue = cursor.getText(userIdIdx);
                String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                UUID idValue = idString != null ? UUID.fromString(idString) : null;
                if (idValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdString = cursor.isNull(taskIdIdx) ? null : cursor.getText(taskIdIdx);
                UUID taskIdValue = taskIdString != null ? UUID.fromString(taskIdString) : null;
                if (taskIdValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long createdAtValue = cursor.getLong(createdAtIdx);
                int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                // deleted maps to three states: NULL gives null, 0 gives false, and any other
                // number gives true.
                Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                Integer loopTypeRaw = cursor.isNull(loopTypeIdx) ? null : (int) cursor.getLong(loopTypeIdx);
                LoopType loopTypeValue = null;
                if (loopTypeRaw != null) {
                    for (LoopType candidate : LoopType.values()) {
                        if (candidate.value == loopTypeRaw) {
                            loopTypeValue = candidate;
                            break;
                        }
                    }
                    // An unknown loopType code fails the whole read with NoSuchElementException.
                    if (loopTypeValue == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                // A NULL loopType fails with IllegalStateException.
                if (loopTypeValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopDbType', but it was NULL.");
                }
                int weekdayOptionsValue = (int) cursor.getLong(weekdayOptionsValueIdx);
                int monthDayValue = (int) cursor.getLong(monthDayValueIdx);
                String monthDaysRawValue = cursor.isNull(monthDaysRawValueIdx) ? null : cursor.getText(monthDaysRawValueIdx);
                Integer everyXTypeRaw = cursor.isNull(everyXTypeValueIdx) ? null : (int) cursor.getLong(everyXTypeValueIdx);
                EveryXUnit everyXTypeValue = null;
                if (everyXTypeRaw != null) {
                    for (EveryXUnit candidate : EveryXUnit.values()) {
                        if (candidate.value == everyXTypeRaw) {
                            everyXTypeValue = candidate;
                            break;
                        }
                    }
                    if (everyXTypeValue == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (everyXTypeValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopEveryXDbType', but it was NULL.");
                }
                int everyXDataValueValue = (int) cursor.getLong(everyXDataValueIdx);
                Integer frequencyTypeIDRaw = cursor.isNull(frequencyTypeIDIdx) ? null : (int) cursor.getLong(frequencyTypeIDIdx);
                FrequencyKindEnum frequencyTypeIDValue = null;
                if (frequencyTypeIDRaw != null) {
                    for (FrequencyKindEnum candidate : FrequencyKindEnum.values()) {
                        if (candidate.value == frequencyTypeIDRaw) {
                            frequencyTypeIDValue = candidate;
                            break;
                        }
                    }
                    if (frequencyTypeIDValue == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (frequencyTypeIDValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopFrequencyDbType', but it was NULL.");
                }
                int frequencyDaysValue = (int) cursor.getLong(frequencyDaysIdx);
                int frequencyTimesValue = (int) cursor.getLong(frequencyTimesIdx);
                String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                // Rows are appended in the order SQLite returns them, which this query does not
                // fix.
                list.add(new TaskLoopInfoEntity(userIdValue, idValue, taskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, loopTypeValue, weekdayOptionsValue, monthDayValue, monthDaysRawValue, everyXTypeValue, everyXDataValueValue, frequencyTypeIDValue, frequencyDaysValue, frequencyTimesValue, unknownFieldsValue));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns an Integer count, boxed from the int expression below. The count matches the rows
     * that loadPendingTaskLoopInfos returns.
     */
    private final Integer countPendingTaskLoopInfos(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT COUNT(*) FROM task_loop_info_table WHERE userId=? AND clientVersion IS NOT NULL");
        try {
            cursor.bindText(1, userId);
            // COUNT(*) yields one row, so the 0 fallback is only reached if no row is produced.
            // The cast narrows the count to int.
            return cursor.step() ? (int) cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns null both when no id=1 row exists for the user and when its value is NULL.
     * Otherwise, it returns the stored number narrowed to int.
     */
    private final Integer loadServerVersion(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT value FROM server_version_table WHERE userId=? and id=1");
        try {
            cursor.bindText(1, userId);
            // isNull is only evaluated after step succeeds, because && short-circuits. A missing
            // row never reaches a column read.
            return cursor.step() && !(cursor.isNull(0) )
                    ? (int) cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Client version counterpart of loadServerVersion: a missing row or NULL value gives null.
     */
    private final Integer loadClientVersion(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT value FROM client_version_table WHERE userId=? and id=1");
        try {
            cursor.bindText(1, userId);
            return cursor.step() && !(cursor.isNull(0) )
                    ? (int) cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The return type is Object, but the value returned is always a boxed Integer count.
     */
    private final Object countPendingTaskNotes(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT COUNT(*) FROM task_note_table WHERE userId=? AND clientVersion IS NOT NULL");
        try {
            cursor.bindText(1, userId);
            // The int from the conditional is boxed on return. With no qualifying notes, COUNT(*)
            // still yields one row holding 0.
            return cursor.step() ? (int) cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns every note row of this user, whether or not clientVersion is set.
     */
    private final List<TaskNoteEntity> loadTaskNotes(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT * FROM task_note_table WHERE userId=?");
        try {
            cursor.bindText(1, userId);
            int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int taskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "taskId");
            int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
            int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
            int noteTextIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "noteText");
            int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
            ArrayList<TaskNoteEntity> list = new ArrayList<>();
            while (cursor.step()) {
                String userIdValue = cursor.getText(userIdIdx);
                String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                UUID idValue = idString != null ? UUID.fromString(idString) : null;
                // A NULL note id fails the read with IllegalStateException.
                if (idValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdString = cursor.isNull(taskIdIdx) ? null : cursor.getText(taskIdIdx);
                UUID taskIdValue = taskIdString != null ? UUID.fromString(taskIdString) : null;
                if (taskIdValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long createdAtValue = cursor.getLong(createdAtIdx);
                int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                // noteText is optional, so NULL stays null and the entity can carry no text.
                String noteTextValue = cursor.isNull(noteTextIdx) ? null : cursor.getText(noteTextIdx);
                String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                // All ten values are passed in column order.
                list.add(new TaskNoteEntity(userIdValue, idValue, taskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, noteTextValue, unknownFieldsValue));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Does the same mapping as loadTaskNotes, limited by the WHERE clause to rows with a
     * clientVersion. It matches the count from case 24.
     */
    private final List<TaskNoteEntity> loadPendingTaskNotes(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT * FROM task_note_table WHERE userId=? and clientVersion IS NOT NULL");
        try {
            cursor.bindText(1, userId);
            int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int taskIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "taskId");
            int createdAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int serverVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            int lastUpdatedAtIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            int clientVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
            int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
            int noteTextIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "noteText");
            int unknownFieldsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");
            ArrayList<TaskNoteEntity> list = new ArrayList<>();
            while (cursor.step()) {
                String userIdValue = cursor.getText(userIdIdx);
                String idString = cursor.isNull(idIdx) ? null : cursor.getText(idIdx);
                UUID idValue = idString != null ? UUID.fromString(idString) : null;
                if (idValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdString = cursor.isNull(taskIdIdx) ? null : cursor.getText(taskIdIdx);
                UUID taskIdValue = taskIdString != null ? UUID.fromString(taskIdString) : null;
                if (taskIdValue == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long createdAtValue = cursor.getLong(createdAtIdx);
                int serverVersionValue = (int) cursor.getLong(serverVersionIdx);
                Long lastUpdatedAtValue = cursor.isNull(lastUpdatedAtIdx) ? null : cursor.getLong(lastUpdatedAtIdx);
                // The WHERE clause ensures this is never null for the rows read here.
                Integer clientVersionValue = cursor.isNull(clientVersionIdx) ? null : (int) cursor.getLong(clientVersionIdx);
                Integer deletedRaw = cursor.isNull(deletedIdx) ? null : (int) cursor.getLong(deletedIdx);
                Boolean deletedValue = deletedRaw != null ? deletedRaw != 0 : null;
                String noteTextValue = cursor.isNull(noteTextIdx) ? null : cursor.getText(noteTextIdx);
                String unknownFieldsValue = cursor.isNull(unknownFieldsIdx) ? null : cursor.getText(unknownFieldsIdx);
                // Rows are appended in step order. An exception on any row discards the list.
                list.add(new TaskNoteEntity(userIdValue, idValue, taskIdValue, createdAtValue, serverVersionValue, lastUpdatedAtValue, clientVersionValue, deletedValue, noteTextValue, unknownFieldsValue));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the same client_version_table lookup as loadClientVersion. Null means no row or a NULL
     * value.
     */
    private final Integer loadClientVersionValue(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT value FROM client_version_table WHERE userId=? and id=1");
        try {
            cursor.bindText(1, userId);
            // A stored value outside the int range is narrowed by the cast, so 4294967297 comes
            // back as 1.
            return cursor.step() && !(cursor.isNull(0) )
                    ? (int) cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the same server_version_table lookup as loadServerVersion, with the same null cases.
     */
    private final Integer loadServerVersionValue(SQLiteConnection db) {
        SQLiteStatement cursor = db.prepare(
                "SELECT value FROM server_version_table WHERE userId=? and id=1");
        try {
            cursor.bindText(1, userId);
            // The statement is closed in finally after this expression is evaluated, so the
            // returned Integer no longer depends on the statement.
            return cursor.step() && !(cursor.isNull(0) )
                    ? (int) cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
