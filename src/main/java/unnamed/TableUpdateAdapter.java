/*
 * Builds the Room update statements for the editor outbox and the synced tables, one table per
 * adapter instance, chosen by the index given at construction. Room asks createQuery for the SQL
 * and then calls bind for each entity; bind hands the row to the TableInsertAdapter of the same
 * table found by insertIndex, so the two switches must stay paired. The SET placeholders are
 * numbered 1 to N in column order and the WHERE clause reuses one of those numbers, so the insert
 * adapter's N bindings are all a statement needs.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Update statements for the tables that TableInsertAdapter writes, selected by table index: 0 the
 * editor outbox, 1 to 11 the synced tables (goal, goal status, paused period, task action log,
 * task, loop info, note, quantity info, quantity log, status); every other value is the task time
 * log. Each statement sets every column in the insert statement's order and matches the row by its
 * primary key, which reuses the key's bind position (?1 or ?2), so the row is bound by the insert
 * adapter of the same table.
 */
public final class TableUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    /**
     * Fixed at construction, it picks both the SQL in createQuery and the insert adapter used by
     * bind; any value outside 0 to 10 falls to the task time log in both.
     */
    public final int tableIndex;

    public TableUpdateAdapter(int tableIndex) {
        this.tableIndex = tableIndex;
    }

    /** The TableInsertAdapter index of the same table. */
    private int insertIndex() {
        // Pairs each update case with the insert adapter of the same table: for example tableIndex
        // 4 (task_action_log_table) returns 12, and tableIndex 11 or -1 reaches the default 19,
        // matching createQuery's default time log statement. A new table needs a case both here
        // and in createQuery.
        switch (tableIndex) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 12;
            case 5:
                return 13;
            case 6:
                return 14;
            case 7:
                return 15;
            case 8:
                return 16;
            case 9:
                return 17;
            case 10:
                return 18;
            default:
                return 19;
        }
    }

    @Override
    protected final String createQuery() {
        // Plain ? placeholders in SQLite take the next number, so the SET list binds ?1 to ?N in
        // column order; the WHERE key then reuses ?1 for the outbox, whose operationId is its
        // first column, and ?2 elsewhere, where id is second. In goal_table, for instance, fifteen
        // values are bound and the row updated is the one whose id equals the second of them. OR
        // ABORT makes a constraint failure stop the statement and undo its changes.
        switch (tableIndex) {
            case 0:
                return "UPDATE OR ABORT `editor_terminal_outbox_table` SET `operationId` = ?,`scope` = ?,`routeKey` = ?,`ownerUserId` = ?,`ownerEpoch` = ?,`schemaVersion` = ?,`resultType` = ?,`resultGoalId` = ?,`resultGoalStatusId` = ?,`resultLogId` = ?,`createdAtMillis` = ?,`pendingNotificationTaskIds` = ? WHERE `operationId` = ?1";
            case 1:
                return "UPDATE OR ABORT `goal_table` SET `userId` = ?,`id` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`title` = ?,`goalDescription` = ?,`themeColor` = ?,`startDateString` = ?,`endDateString` = ?,`taskSortType` = ?,`orderID` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 2:
                return "UPDATE OR ABORT `goal_status_table` SET `userId` = ?,`id` = ?,`goalId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`isDone` = ?,`doneDate` = ?,`doneReviewEmoji` = ?,`doneReviewWords` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 3:
                return "UPDATE OR ABORT `paused_period_table` SET `userId` = ?,`id` = ?,`goalId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`startDateString` = ?,`endDateString` = ?,`dataType` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 4:
                return "UPDATE OR ABORT `task_action_log_table` SET `userId` = ?,`id` = ?,`taskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`dateString` = ?,`isSimpleDone` = ?,`isSkipped` = ?,`checkInTimes` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 5:
                return "UPDATE OR ABORT `task_table` SET `userId` = ?,`id` = ?,`goalId` = ?,`parentTaskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`title` = ?,`syncGoalDate` = ?,`startDateString` = ?,`endDateString` = ?,`startTimeMinutes` = ?,`endTimeMinutes` = ?,`orderID` = ?,`needNotification` = ?,`isFolded` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 6:
                return "UPDATE OR ABORT `task_loop_info_table` SET `userId` = ?,`id` = ?,`taskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`loopType` = ?,`weekdayOptionsValue` = ?,`monthDayValue` = ?,`monthDaysRawValue` = ?,`everyXTypeValue` = ?,`everyXDataValue` = ?,`frequencyTypeID` = ?,`frequencyDays` = ?,`frequencyTimes` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 7:
                return "UPDATE OR ABORT `task_note_table` SET `userId` = ?,`id` = ?,`taskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`noteText` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 8:
                return "UPDATE OR ABORT `task_quantity_info_table` SET `userId` = ?,`id` = ?,`taskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`startValue` = ?,`endValue` = ?,`completeStrategy` = ?,`progressCalculationType` = ?,`dailyGoal` = ?,`progressUnit` = ?,`resetCycle` = ?,`subtaskAssociated` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 9:
                return "UPDATE OR ABORT `task_quantity_log_table` SET `userId` = ?,`id` = ?,`taskActionLogId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`loggedValue` = ?,`unknownFields` = ? WHERE `id` = ?2";
            case 10:
                return "UPDATE OR ABORT `task_status_table` SET `userId` = ?,`id` = ?,`taskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`isDone` = ?,`doneDate` = ?,`isQuit` = ?,`quitDate` = ?,`unknownFields` = ? WHERE `id` = ?2";
            default:
                return "UPDATE OR ABORT `task_time_log_table` SET `userId` = ?,`id` = ?,`taskId` = ?,`createdAt` = ?,`serverVersion` = ?,`lastUpdatedAt` = ?,`clientVersion` = ?,`deleted` = ?,`dateString` = ?,`startDate` = ?,`endDate` = ?,`totalSeconds` = ?,`unknownFields` = ? WHERE `id` = ?2";
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        // Binding goes through the insert adapter, so its column order must match the SET list
        // here: if it bound id anywhere but second (operationId anywhere but first for the
        // outbox), the WHERE clause would compare the key against another column's value. A new
        // insert adapter is built for each entity bound.
        new TableInsertAdapter(insertIndex()).bind(statement, entity);
    }
}
