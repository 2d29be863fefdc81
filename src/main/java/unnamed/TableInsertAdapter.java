/*
 * Turns a table index into one SQL INSERT statement and into the code that writes an entity's
 * fields into that statement's placeholders, for Room's EntityInsertAdapter. The constructor fixes
 * the index. createQuery returns the statement text for it, and bind casts the entity to the type
 * that index expects and fills positions 1 to N in the statement's column order. Both switches use
 * the same numbering: 0 to 18 each name their own table, and every other value goes to the task
 * time log table. Checked nullable references become SQL NULL, booleans become 0 or 1, and UUIDs
 * and dates become text.
 */
package unnamed;

import com.fenlania.relax.data.db.converter.ColorConverter;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

/** Insert statements and row binding for the sync database tables, selected by table index. */
public final class TableInsertAdapter extends EntityInsertAdapter<Object> {
    /**
     * The index picks both the SQL text in createQuery and the binding branch in bind, so
     * the two switches must use the same numbering. Indices 0 to 18 each have their own table.
     * Every other value, negative or above 18, lands on task_time_log_table.
     */
    public final int tableIndex;

    /**
     * The index is stored without a range check, so a value such as 19 or -1 is accepted here and
     * only shows its effect later, when both switches take their default branch. The field is
     * final, so one adapter serves one table for its whole life; writing to a second table needs a
     * second adapter built with that table's index.
     */
    public TableInsertAdapter(int tableIndex) {
        this.tableIndex = tableIndex;
    }

    /**
     * Returns the INSERT statement for tableIndex. Its column list fixes the placeholder positions
     * that bind binds by number. Adding, removing or reordering a column here needs the same
     * change in the matching bind branch, or values land in the wrong columns or the
     * placeholder count no longer matches the binds.
     */
    @Override
    protected final String createQuery() {
        // Each branch returns a constant string, so the same index always yields the same text.
        // The base adapter prepares this text and then hands the prepared statement to bind, which
        // is why a placeholder count that differs from the positions bind uses would surface only
        // at insert time.
        switch (tableIndex) {
            case 0:
                // OR REPLACE means that if this row conflicts with an existing row on a unique or
                // primary key constraint, SQLite deletes the old row and inserts the new one
                // instead of failing. The three columns here match the three binds in case 0 of
                // bind.
                return "INSERT OR REPLACE INTO `client_version_table` (`userId`,`id`,`value`) VALUES (?,?,?)";
            case 1:
                // OR ABORT means a constraint conflict stops this statement, undoes its own
                // changes and reports an error to the caller, so a conflicting outbox row is never
                // silently overwritten. There are twelve columns, matching positions 1 to 12 in
                // case 1 of bind.
                return "INSERT OR ABORT INTO `editor_terminal_outbox_table` (`operationId`,`scope`,`routeKey`,`ownerUserId`,`ownerEpoch`,`schemaVersion`,`resultType`,`resultGoalId`,`resultGoalStatusId`,`resultLogId`,`createdAtMillis`,`pendingNotificationTaskIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Fifteen columns, ending with unknownFields at position 15. The two columns named
                // startDateString and endDateString receive text that bind builds from LocalDate
                // values, and themeColor receives the text form of a color.
                return "INSERT OR ABORT INTO `goal_table` (`userId`,`id`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`goalDescription`,`themeColor`,`startDateString`,`endDateString`,`taskSortType`,`orderID`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // Thirteen columns. The conflict rule is OR ABORT, as it is for every synced
                // record table from here on except the cases that use OR REPLACE, so a conflicting
                // status row causes an error rather than a replacement.
                return "INSERT OR ABORT INTO `goal_status_table` (`userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`doneReviewEmoji`,`doneReviewWords`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Twelve columns. Position 11, dataType, is the only column in this statement that
                // bind writes from a plain number with no null branch besides createdAt and
                // serverVersion.
                return "INSERT OR ABORT INTO `paused_period_table` (`userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startDateString`,`endDateString`,`dataType`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // OR REPLACE with thirteen columns, so writing a resource that conflicts with an
                // existing row overwrites the old row as a whole, including its firstSeenAt value,
                // instead of keeping it.
                return "INSERT OR REPLACE INTO `pending_sync_resource_table` (`userId`,`type`,`uuid`,`serverVersion`,`content`,`firstSeenAt`,`lastSeenAt`,`failureKind`,`decoderRevision`,`bodyMissing`,`lastAttemptCondition`,`targetServerVersion`,`originatingRunId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // Same three-column shape and conflict rule as client_version_table, and case 6 of
                // bind fills it the same way, with the id column fixed to 1.
                return "INSERT OR REPLACE INTO `server_version_table` (`userId`,`id`,`value`) VALUES (?,?,?)";
            case 7:
                // OR REPLACE with ten columns. Each of the ten is bound in case 7 with no null
                // branch, so this table never receives NULL from this adapter.
                return "INSERT OR REPLACE INTO `sync_resource_cooldown_table` (`userId`,`type`,`uuid`,`capturedClientVersion`,`baseServerVersion`,`attempts`,`remainingMillis`,`observedAtMillis`,`failureKind`,`earlyProbeUsed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // OR REPLACE with seven columns. Only scanCommittedAtMillis and completedAtMillis,
                // at positions 4 and 5, can be written as NULL.
                return "INSERT OR REPLACE INTO `sync_manual_repair_table` (`userId`,`runId`,`requestedAtMillis`,`scanCommittedAtMillis`,`completedAtMillis`,`repairedCount`,`unresolvedCount`) VALUES (?,?,?,?,?,?,?)";
            case 9:
                // The shortest statement, two columns. With OR REPLACE, writing a conflicting row
                // replaces the stored epoch with the new one.
                return "INSERT OR REPLACE INTO `sync_owner_epoch_table` (`userId`,`epoch`) VALUES (?,?)";
            case 10:
                // OR REPLACE with eight columns. Positions 2 to 7 are bound from plain numbers and
                // only lastOrdinaryCompletedAtMillis at position 8 can be NULL.
                return "INSERT OR REPLACE INTO `sync_read_budget_table` (`userId`,`usedUnits`,`remainingWindowMillis`,`observedAtMillis`,`maintenanceUsedUnits`,`maintenanceRemainingMillis`,`maintenanceObservedAtMillis`,`lastOrdinaryCompletedAtMillis`) VALUES (?,?,?,?,?,?,?,?)";
            case 11:
                // OR REPLACE with six columns. Only failureKind at position 6 has a null branch in
                // bind.
                return "INSERT OR REPLACE INTO `sync_read_backoff_table` (`userId`,`purpose`,`failureCount`,`remainingMillis`,`observedAtMillis`,`failureKind`) VALUES (?,?,?,?,?,?)";
            case 12:
                // Thirteen columns. dateString holds text built from a LocalDate, and isSimpleDone
                // and isSkipped hold 0 or 1.
                return "INSERT OR ABORT INTO `task_action_log_table` (`userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`isSimpleDone`,`isSkipped`,`checkInTimes`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                // The widest statement, with nineteen columns. Any change to it shifts positions
                // in case 13 of bind, which runs up to unknownFields at position 19.
                return "INSERT OR ABORT INTO `task_table` (`userId`,`id`,`goalId`,`parentTaskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`syncGoalDate`,`startDateString`,`endDateString`,`startTimeMinutes`,`endTimeMinutes`,`orderID`,`needNotification`,`isFolded`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                // Eighteen columns. Several of them (loopType, everyXTypeValue, frequencyTypeID)
                // receive integer codes taken from wrapper objects in bind rather than the objects
                // themselves.
                return "INSERT OR ABORT INTO `task_loop_info_table` (`userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loopType`,`weekdayOptionsValue`,`monthDayValue`,`monthDaysRawValue`,`everyXTypeValue`,`everyXDataValue`,`frequencyTypeID`,`frequencyDays`,`frequencyTimes`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // Ten columns, matching case 15 of bind, whose last two positions are noteText and
                // unknownFields.
                return "INSERT OR ABORT INTO `task_note_table` (`userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`noteText`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // Seventeen columns. startValue, endValue and dailyGoal are bound as doubles, so
                // SQLite stores them as REAL values rather than integers.
                return "INSERT OR ABORT INTO `task_quantity_info_table` (`userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startValue`,`endValue`,`completeStrategy`,`progressCalculationType`,`dailyGoal`,`progressUnit`,`resetCycle`,`subtaskAssociated`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // Ten columns. loggedValue at position 9 is bound as a double.
                return "INSERT OR ABORT INTO `task_quantity_log_table` (`userId`,`id`,`taskActionLogId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loggedValue`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 18:
                // Thirteen columns. isDone and isQuit each pair with a nullable date column,
                // doneDate and quitDate, at the next position.
                return "INSERT OR ABORT INTO `task_status_table` (`userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`isQuit`,`quitDate`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Reached for every index outside 0 to 18, negative ones included. Its thirteen
            // columns must stay in step with the default branch of bind, which casts to
            // TaskTimeLogEntity.
            default:
                return "INSERT OR ABORT INTO `task_time_log_table` (`userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`startDate`,`endDate`,`totalSeconds`,`unknownFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Binds one entity's fields to a statement prepared from createQuery with the same tableIndex.
     * Positions are 1-based and follow that statement's column order. The entity is cast to the
     * type for the index, so passing another type throws ClassCastException before anything is
     * bound.
     */
    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        // Each branch ends with return. Without it, control would fall into the next case, whose
        // cast to a different type would throw ClassCastException after some positions had already
        // been bound.
        switch (tableIndex) {
            case 0: {
                // Only two positions come from the entity. Position 2 is the constant written just
                // below, and position 3 is version.value, widened to long by bindLong.
                ClientVersion version = (ClientVersion) entity;
                statement.bindText(1, version.userId);
                // fixed row id: one version row per user
                statement.bindLong(2, 1L);
                statement.bindLong(3, version.value);
                return;
            }
            // The first seven positions and position 11 are bound with no null check. Only the
            // result ids and pendingNotificationTaskIds can become NULL.
            case 1: {
                EditorTerminalOutboxEntity outbox = (EditorTerminalOutboxEntity) entity;
                statement.bindText(1, outbox.operationId);
                statement.bindText(2, outbox.scope);
                statement.bindText(3, outbox.routeKey);
                statement.bindText(4, outbox.ownerUserId);
                // ownerEpoch and schemaVersion are bound as plain numbers with no null branch, so
                // an outbox row never stores NULL in these two columns.
                statement.bindLong(5, outbox.ownerEpoch);
                statement.bindLong(6, outbox.schemaVersion);
                statement.bindText(7, outbox.resultType);
                // Each of the result ids is copied to a local and then written as NULL or as text.
                // Positions 8, 9 and 10 are filled in the order of the column list, so swapping
                // two of these blocks would store each id in its neighbour's column.
                String resultGoalId = outbox.resultGoalId;
                if (resultGoalId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, resultGoalId);
                }
                String resultGoalStatusId = outbox.resultGoalStatusId;
                if (resultGoalStatusId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, resultGoalStatusId);
                }
                String resultLogId = outbox.resultLogId;
                if (resultLogId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, resultLogId);
                }
                // createdAtMillis at position 11 is bound between the result ids and the pending
                // task ids, which keeps it lined up with the eleventh column of the statement.
                statement.bindLong(11, outbox.createdAtMillis);
                // pendingNotificationTaskIds is stored as a single text value. A null field
                // becomes NULL, while an empty string is stored as an empty string, not as NULL.
                String pendingNotificationTaskIds = outbox.pendingNotificationTaskIds;
                if (pendingNotificationTaskIds == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, pendingNotificationTaskIds);
                }
                return;
            }
            case 2: {
                // The cast fails here for any entity other than GoalEntity, before any position is
                // bound.
                GoalEntity goal = (GoalEntity) entity;
                statement.bindText(1, goal.userId);
                // A UUID becomes its toString form, 36 characters of lowercase hex digits grouped
                // 8-4-4-4-12 with hyphens. Because it is stored as text, lookups on this column
                // must compare against text in that same form. A null UUID gives NULL.
                UUID entityUuid = goal.entityUuid;
                String idText = entityUuid != null ? entityUuid.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                // createdAt and serverVersion have no null branch, so the goal row always carries
                // values at positions 3 and 4.
                statement.bindLong(3, goal.createdAt);
                statement.bindLong(4, goal.serverVersion);
                // lastUpdatedAt is a nullable Long. It is unboxed only on the non-null path, so a
                // null field becomes NULL rather than throwing NullPointerException.
                Long lastUpdatedAt = goal.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, lastUpdatedAt);
                }
                // clientVersion is an Integer. intValue yields an int that bindLong widens to
                // long, so a value of 7 is stored as the integer 7.
                Integer clientVersion = goal.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, clientVersion.intValue());
                }
                Boolean deleted = goal.deleted;
                // deleted has three states: null stays NULL, true becomes 1 and false becomes 0. A
                // row with deleted unset therefore differs in the database from one marked false.
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, deletedValue.intValue());
                }
                // title and goalDescription at positions 8 and 9 are plain text, each written as
                // NULL when the field is null.
                String title = goal.title;
                if (title == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, title);
                }
                String goalDescription = goal.goalDescription;
                if (goalDescription == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, goalDescription);
                }
                // The color is turned into text by ColorConverter.toStringColor. A null result is
                // stored as NULL.
                String themeColor = ColorConverter.toStringColor(goal.themeColor);
                if (themeColor == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, themeColor);
                }
                // The LocalDate is turned into text by AppUtils2.formatDate, and a null result is
                // stored as NULL. The column is named startDateString, but the value comes from a
                // LocalDate field and is stored as text.
                LocalDate startDate = goal.startDateString;
                DateTimeFormatter formatter = DateFormats.formatter;
                String startText = AppUtils2.formatDate(startDate);
                if (startText == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, startText);
                }
                // The end date takes the same path as the start date and lands at position 12.
                String endText = AppUtils2.formatDate(goal.endDateString);
                if (endText == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, endText);
                }
                // taskSortType is stored as its orderType number rather than as an object. A null
                // taskSortType gives NULL at position 13.
                Integer sortType = goal.taskSortType != null ? goal.taskSortType.orderType : null;
                if (sortType == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, sortType.intValue());
                }
                // orderID at position 14 has no null branch.
                statement.bindLong(14, goal.orderID);
                // unknownFields is the last column, position 15, and is stored as text or NULL.
                String unknownFields = goal.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, unknownFields);
                }
                return;
            }
            case 3: {
                // GoalStatusEntity binds position 2 from its own id and position 3 from goalId,
                // both as UUID text or NULL.
                GoalStatusEntity status = (GoalStatusEntity) entity;
                statement.bindText(1, status.userId);
                UUID id = status.id;
                String idText = id != null ? id.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID goalId = status.goalId;
                String goalIdText = goalId != null ? goalId.toString() : null;
                if (goalIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, goalIdText);
                }
                // createdAt and serverVersion sit at positions 4 and 5 here, one later than in the
                // goal branch, because goalId takes position 3.
                statement.bindLong(4, status.createdAt);
                statement.bindLong(5, status.serverVersion);
                Long lastUpdatedAt = status.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = status.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                // The same three-state mapping as in the goal branch, here at position 8.
                Boolean deleted = status.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // isDone is a primitive boolean, so position 9 always gets 0 or 1 and never NULL,
                // unlike deleted at position 8.
                statement.bindLong(9, status.isDone ? 1L : 0L);
                // doneDate is a nullable Long stored as a number. A status that is not done can
                // leave it null, which gives NULL.
                Long doneDate = status.doneDate;
                if (doneDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, doneDate);
                }
                // doneReviewEmoji and doneReviewWords are separate text columns at positions 11
                // and 12, each NULL when the field is null.
                String doneReviewEmoji = status.doneReviewEmoji;
                if (doneReviewEmoji == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, doneReviewEmoji);
                }
                String doneReviewWords = status.doneReviewWords;
                if (doneReviewWords == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, doneReviewWords);
                }
                String unknownFields = status.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, unknownFields);
                }
                return;
            }
            case 4: {
                // PausedPeriodEntity follows the shared record layout: userId, id, goalId,
                // createdAt, serverVersion, lastUpdatedAt, clientVersion and deleted at positions
                // 1 to 8.
                PausedPeriodEntity period = (PausedPeriodEntity) entity;
                statement.bindText(1, period.userId);
                UUID id = period.id;
                String idText = id != null ? id.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID goalId = period.goalId;
                String goalIdText = goalId != null ? goalId.toString() : null;
                if (goalIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, goalIdText);
                }
                statement.bindLong(4, period.createdAt);
                statement.bindLong(5, period.serverVersion);
                Long lastUpdatedAt = period.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = period.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                Boolean deleted = period.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // The fields are named startDate and endDate, but they go to the columns
                // startDateString and endDateString at positions 9 and 10, each as formatted text
                // or NULL.
                LocalDate startDate = period.startDate;
                DateTimeFormatter formatter = DateFormats.formatter;
                String startText = AppUtils2.formatDate(startDate);
                if (startText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, startText);
                }
                String endText = AppUtils2.formatDate(period.endDate);
                if (endText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, endText);
                }
                // dataType is bound as a number with no null branch.
                statement.bindLong(11, period.dataType);
                String unknownFields = period.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, unknownFields);
                }
                return;
            }
            case 5: {
                // Positions 1 to 10 are bound straight from the fields with no null checks. Only
                // positions 11 to 13 have NULL branches.
                PendingSyncResource resource = (PendingSyncResource) entity;
                statement.bindText(1, resource.userId);
                statement.bindText(2, resource.type);
                statement.bindText(3, resource.uuid);
                statement.bindLong(4, resource.serverVersion);
                // content is bound as text at position 5 with no null branch, so the resource body
                // is always written as a string.
                statement.bindText(5, resource.content);
                statement.bindLong(6, resource.firstSeenAt);
                statement.bindLong(7, resource.lastSeenAt);
                statement.bindText(8, resource.failureKind);
                statement.bindLong(9, resource.decoderRevision);
                // bodyMissing is a primitive boolean, so it is stored as 1 when true and 0 when
                // false.
                statement.bindLong(10, resource.bodyMissing ? 1L : 0L);
                String lastAttemptCondition = resource.lastAttemptCondition;
                if (lastAttemptCondition == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, lastAttemptCondition);
                }
                // targetServerVersion is an Integer, so NULL is possible at position 12, while
                // serverVersion at position 4 is bound without a check.
                Integer targetServerVersion = resource.targetServerVersion;
                if (targetServerVersion == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, targetServerVersion.intValue());
                }
                // originatingRunId is the last column and is written as text or NULL.
                String originatingRunId = resource.originatingRunId;
                if (originatingRunId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, originatingRunId);
                }
                return;
            }
            case 6: {
                // Same binding as case 0 except for the cast. The fixed id 1 and the value are
                // bound the same way, so the two version tables hold rows of identical shape.
                ServerVersion version = (ServerVersion) entity;
                statement.bindText(1, version.userId);
                // fixed row id: one version row per user
                statement.bindLong(2, 1L);
                statement.bindLong(3, version.value);
                return;
            }
            case 7: {
                // All ten positions are bound with no null branch. The order here, userId, type
                // and uuid first, must match the column list of sync_resource_cooldown_table.
                SyncEntry cooldown = (SyncEntry) entity;
                statement.bindText(1, cooldown.userId);
                statement.bindText(2, cooldown.type);
                statement.bindText(3, cooldown.uuid);
                // capturedClientVersion and baseServerVersion at positions 4 and 5 are bound as
                // plain numbers, so neither column receives NULL from this branch.
                statement.bindLong(4, cooldown.capturedClientVersion);
                statement.bindLong(5, cooldown.baseServerVersion);
                statement.bindLong(6, cooldown.attempts);
                statement.bindLong(7, cooldown.remainingMillis);
                statement.bindLong(8, cooldown.observedAtMillis);
                statement.bindText(9, cooldown.failureKind);
                // earlyProbeUsed is a primitive boolean, stored as 1 or 0 at position 10.
                statement.bindLong(10, cooldown.earlyProbeUsed ? 1L : 0L);
                return;
            }
            case 8: {
                // Positions 1 to 3 and 6 to 7 are bound directly. The two timestamps between them
                // are nullable.
                ManualRepairRun repair = (ManualRepairRun) entity;
                statement.bindText(1, repair.userId);
                statement.bindText(2, repair.runId);
                statement.bindLong(3, repair.requestedAtMillis);
                // scanCommittedAtMillis and completedAtMillis are nullable Longs written as
                // numbers or NULL. A run that has been requested but not completed can therefore
                // store NULL at position 5.
                Long scanCommittedAtMillis = repair.scanCommittedAtMillis;
                if (scanCommittedAtMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, scanCommittedAtMillis);
                }
                Long completedAtMillis = repair.completedAtMillis;
                if (completedAtMillis == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, completedAtMillis);
                }
                // repairedCount and unresolvedCount at positions 6 and 7 are bound with no null
                // branch.
                statement.bindLong(6, repair.repairedCount);
                statement.bindLong(7, repair.unresolvedCount);
                return;
            }
            case 9: {
                // Two positions only: userId at 1 and epoch at 2.
                SyncOwnerEpoch ownerEpoch = (SyncOwnerEpoch) entity;
                statement.bindText(1, ownerEpoch.userId);
                statement.bindLong(2, ownerEpoch.epoch);
                return;
            }
            case 10: {
                // The seven plain fields at positions 1 to 7 are bound with no null check,
                // covering both the ordinary budget and the maintenance budget values.
                BudgetState budget = (BudgetState) entity;
                statement.bindText(1, budget.userId);
                statement.bindLong(2, budget.usedUnits);
                statement.bindLong(3, budget.remainingWindowMillis);
                statement.bindLong(4, budget.observedAtMillis);
                statement.bindLong(5, budget.maintenanceUsedUnits);
                statement.bindLong(6, budget.maintenanceRemainingMillis);
                statement.bindLong(7, budget.maintenanceObservedAtMillis);
                // lastOrdinaryCompletedAtMillis is the only nullable value in this branch and
                // becomes NULL at position 8 when unset.
                Long lastOrdinaryCompletedAtMillis = budget.lastOrdinaryCompletedAtMillis;
                if (lastOrdinaryCompletedAtMillis == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, lastOrdinaryCompletedAtMillis);
                }
                return;
            }
            case 11: {
                // purpose at position 2 and the three numbers at positions 3 to 5 are bound
                // directly.
                SyncReadBackoffEntity backoff = (SyncReadBackoffEntity) entity;
                statement.bindText(1, backoff.userId);
                statement.bindText(2, backoff.purpose);
                statement.bindLong(3, backoff.failureCount);
                statement.bindLong(4, backoff.remainingMillis);
                statement.bindLong(5, backoff.observedAtMillis);
                // In this table failureKind has a null branch, so a backoff row can store NULL at
                // position 6.
                String failureKind = backoff.failureKind;
                if (failureKind == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, failureKind);
                }
                return;
            }
            case 12: {
                // TaskActionLogEntity uses the shared layout with taskId at position 3 in place of
                // goalId.
                TaskActionLogEntity actionLog = (TaskActionLogEntity) entity;
                statement.bindText(1, actionLog.userId);
                UUID id = actionLog.id;
                String idText = id != null ? id.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID taskId = actionLog.taskId;
                String taskIdText = taskId != null ? taskId.toString() : null;
                if (taskIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, taskIdText);
                }
                statement.bindLong(4, actionLog.createdAt);
                statement.bindLong(5, actionLog.serverVersion);
                Long lastUpdatedAt = actionLog.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = actionLog.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                Boolean deleted = actionLog.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // dateString is a LocalDate formatted to text by AppUtils2.formatDate. A null
                // result is written as NULL at position 9.
                LocalDate date = actionLog.dateString;
                DateTimeFormatter formatter = DateFormats.formatter;
                String dateText = AppUtils2.formatDate(date);
                if (dateText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, dateText);
                }
                // isSimpleDone and isSkipped are primitive booleans, each stored as 0 or 1.
                // checkInTimes at position 12 is bound as a plain number.
                statement.bindLong(10, actionLog.isSimpleDone ? 1L : 0L);
                statement.bindLong(11, actionLog.isSkipped ? 1L : 0L);
                statement.bindLong(12, actionLog.checkInTimes);
                String unknownFields = actionLog.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, unknownFields);
                }
                return;
            }
            case 13: {
                // TaskEntity has three UUID columns, id, goalId and parentTaskId, at positions 2
                // to 4. This shifts createdAt to position 5 and every later field one step right
                // compared with the other record branches.
                TaskEntity task = (TaskEntity) entity;
                statement.bindText(1, task.userId);
                UUID id = task.id;
                String idText = id != null ? id.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID goalId = task.goalId;
                String goalIdText = goalId != null ? goalId.toString() : null;
                if (goalIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, goalIdText);
                }
                // parentTaskId is converted the same way as the other UUIDs. A null parentTaskId
                // gives NULL at position 4.
                UUID parentTaskId = task.parentTaskId;
                String parentTaskIdText = parentTaskId != null ? parentTaskId.toString() : null;
                if (parentTaskIdText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, parentTaskIdText);
                }
                statement.bindLong(5, task.createdAt);
                statement.bindLong(6, task.serverVersion);
                Long lastUpdatedAt = task.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, lastUpdatedAt);
                }
                Integer clientVersion = task.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, clientVersion.intValue());
                }
                Boolean deleted = task.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, deletedValue.intValue());
                }
                String title = task.title;
                if (title == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, title);
                }
                // syncGoalDate is a primitive boolean at position 11, placed between title and the
                // start date.
                statement.bindLong(11, task.syncGoalDate ? 1L : 0L);
                // The start and end dates go through AppUtils2.formatDate into positions 12 and
                // 13, with NULL for a null result.
                LocalDate startDate = task.startDateString;
                DateTimeFormatter formatter = DateFormats.formatter;
                String startText = AppUtils2.formatDate(startDate);
                if (startText == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, startText);
                }
                String endText = AppUtils2.formatDate(task.endDateString);
                if (endText == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, endText);
                }
                // startTimeMinutes and endTimeMinutes are nullable Integers. An unset time becomes
                // NULL, while 0 is stored as 0, so the two cases stay distinct.
                Integer startTimeMinutes = task.startTimeMinutes;
                if (startTimeMinutes == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, startTimeMinutes.intValue());
                }
                Integer endTimeMinutes = task.endTimeMinutes;
                if (endTimeMinutes == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, endTimeMinutes.intValue());
                }
                // orderID and needNotification are bound without null branches. needNotification
                // becomes 1 or 0.
                statement.bindLong(16, task.orderID);
                statement.bindLong(17, task.needNotification ? 1L : 0L);
                // isFolded is a nullable Boolean with the same three-state mapping as deleted:
                // NULL, 1 or 0 at position 18.
                Boolean isFolded = task.isFolded;
                Integer foldedValue = isFolded != null ? (isFolded ? 1 : 0) : null;
                if (foldedValue == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, foldedValue.intValue());
                }
                String unknownFields = task.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, unknownFields);
                }
                return;
            }
            case 14: {
                // TaskLoopInfoEntity takes its id column from recordId and its task reference from
                // taskId, both as UUID text or NULL.
                TaskLoopInfoEntity loopInfo = (TaskLoopInfoEntity) entity;
                statement.bindText(1, loopInfo.userId);
                UUID recordId = loopInfo.recordId;
                String idText = recordId != null ? recordId.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID taskId = loopInfo.taskId;
                String taskIdText = taskId != null ? taskId.toString() : null;
                if (taskIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, taskIdText);
                }
                statement.bindLong(4, loopInfo.createdAt);
                statement.bindLong(5, loopInfo.serverVersion);
                Long lastUpdatedAt = loopInfo.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = loopInfo.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                Boolean deleted = loopInfo.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // loopType is stored as its value number. A null loopType gives NULL at position
                // 9.
                Integer loopType = loopInfo.loopType != null ? loopInfo.loopType.value : null;
                if (loopType == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, loopType.intValue());
                }
                // weekdayOptionsValue and monthDayValue are bound as plain numbers with no null
                // branch.
                statement.bindLong(10, loopInfo.weekdayOptionsValue);
                statement.bindLong(11, loopInfo.monthDayValue);
                // monthDaysRawValue is stored as the text it already holds, or NULL.
                String monthDaysRawValue = loopInfo.monthDaysRawValue;
                if (monthDaysRawValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, monthDaysRawValue);
                }
                // everyXTypeValue is a wrapper whose value number goes to position 13, or NULL if
                // the wrapper is null. everyXDataValue at 14 is bound directly.
                Integer everyXType = loopInfo.everyXTypeValue != null ? loopInfo.everyXTypeValue.value : null;
                if (everyXType == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, everyXType.intValue());
                }
                statement.bindLong(14, loopInfo.everyXDataValue);
                // frequencyTypeId supplies the frequencyTypeID column through its value number.
                // frequencyDays and frequencyTimes follow at 16 and 17 with no null branch.
                Integer frequencyType = loopInfo.frequencyTypeId != null ? loopInfo.frequencyTypeId.value : null;
                if (frequencyType == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, frequencyType.intValue());
                }
                statement.bindLong(16, loopInfo.frequencyDays);
                statement.bindLong(17, loopInfo.frequencyTimes);
                String unknownFields = loopInfo.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, unknownFields);
                }
                return;
            }
            case 15: {
                // TaskNoteEntity follows the shared layout and adds noteText at position 9.
                TaskNoteEntity note = (TaskNoteEntity) entity;
                statement.bindText(1, note.userId);
                UUID userUuid = note.userUuid;
                String idText = userUuid != null ? userUuid.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID taskId = note.taskId;
                String taskIdText = taskId != null ? taskId.toString() : null;
                if (taskIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, taskIdText);
                }
                statement.bindLong(4, note.createdAt);
                statement.bindLong(5, note.serverVersion);
                Long lastUpdatedAt = note.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = note.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                Boolean deleted = note.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // noteText is written as text or NULL. An empty note is stored as an empty string.
                String noteText = note.noteText;
                if (noteText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, noteText);
                }
                String unknownFields = note.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, unknownFields);
                }
                return;
            }
            case 16: {
                // TaskQuantityInfo2 fills position 2 from entityId and position 3 from taskId.
                TaskQuantityInfo2 quantityInfo = (TaskQuantityInfo2) entity;
                statement.bindText(1, quantityInfo.userId);
                UUID entityId = quantityInfo.entityId;
                String idText = entityId != null ? entityId.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID taskId = quantityInfo.taskId;
                String taskIdText = taskId != null ? taskId.toString() : null;
                if (taskIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, taskIdText);
                }
                statement.bindLong(4, quantityInfo.createdAt);
                statement.bindLong(5, quantityInfo.serverVersion);
                Long lastUpdatedAt = quantityInfo.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = quantityInfo.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                Boolean deleted = quantityInfo.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // startValue and endValue are bound as doubles, so a value such as 2.5 keeps its
                // fraction.
                statement.bindDouble(9, quantityInfo.startValue);
                statement.bindDouble(10, quantityInfo.endValue);
                // completeStrategy is stored as its code number, and progressCalculationType and
                // resetCycle as their value numbers. Each becomes NULL when its wrapper is null.
                Integer completeStrategy = quantityInfo.completeStrategy != null ? quantityInfo.completeStrategy.code : null;
                if (completeStrategy == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, completeStrategy.intValue());
                }
                Integer calculationType = quantityInfo.progressCalculationType != null ? quantityInfo.progressCalculationType.value : null;
                if (calculationType == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, calculationType.intValue());
                }
                // dailyGoal is a double at position 13, and progressUnit is text or NULL at 14.
                statement.bindDouble(13, quantityInfo.dailyGoal);
                String progressUnit = quantityInfo.progressUnit;
                if (progressUnit == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, progressUnit);
                }
                Integer resetCycle = quantityInfo.resetCycle != null ? quantityInfo.resetCycle.value : null;
                if (resetCycle == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, resetCycle.intValue());
                }
                // subtaskAssociated uses the three-state Boolean mapping: NULL, 1 or 0 at position
                // 16.
                Boolean subtaskAssociated = quantityInfo.subtaskAssociated;
                Integer subtaskValue = subtaskAssociated != null ? (subtaskAssociated ? 1 : 0) : null;
                if (subtaskValue == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, subtaskValue.intValue());
                }
                String unknownFields = quantityInfo.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, unknownFields);
                }
                return;
            }
            case 17: {
                // TaskQuantityLogEntry fills positions 1 to 3 from userId, taskId and
                // taskActionLogId, each UUID as text or NULL.
                TaskQuantityLogEntry quantityLog = (TaskQuantityLogEntry) entity;
                statement.bindText(1, quantityLog.userId);
                UUID taskId = quantityLog.taskId;
                String idText = taskId != null ? taskId.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID taskActionLogId = quantityLog.taskActionLogId;
                String actionLogIdText = taskActionLogId != null ? taskActionLogId.toString() : null;
                if (actionLogIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, actionLogIdText);
                }
                statement.bindLong(4, quantityLog.createdAt);
                statement.bindLong(5, quantityLog.serverVersion);
                Long lastUpdatedAt = quantityLog.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = quantityLog.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                Boolean deleted = quantityLog.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // loggedValue is bound as a double at position 9.
                statement.bindDouble(9, quantityLog.loggedValue);
                String unknownFields = quantityLog.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, unknownFields);
                }
                return;
            }
            case 18: {
                // TaskStatusEntity uses the shared layout with taskId at position 3.
                TaskStatusEntity status = (TaskStatusEntity) entity;
                statement.bindText(1, status.userId);
                UUID id = status.id;
                String idText = id != null ? id.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID taskId = status.taskId;
                String taskIdText = taskId != null ? taskId.toString() : null;
                if (taskIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, taskIdText);
                }
                statement.bindLong(4, status.createdAt);
                statement.bindLong(5, status.serverVersion);
                Long lastUpdatedAt = status.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = status.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                Boolean deleted = status.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // Each flag is followed by its date: isDone at 9 and doneDate at 10, then isQuit
                // at 11 and quitDate at 12. The flags are always 0 or 1, and the dates are numbers
                // or NULL.
                statement.bindLong(9, status.isDone ? 1L : 0L);
                Long doneDate = status.doneDate;
                if (doneDate == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, doneDate);
                }
                statement.bindLong(11, status.isQuit ? 1L : 0L);
                Long quitDate = status.quitDate;
                if (quitDate == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, quitDate);
                }
                String unknownFields = status.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, unknownFields);
                }
                return;
            }
            default: {
                // Every index outside 0 to 18 reaches this cast, so an adapter built with such an
                // index accepts only TaskTimeLogEntity and throws ClassCastException for anything
                // else.
                TaskTimeLogEntity timeLog = (TaskTimeLogEntity) entity;
                statement.bindText(1, timeLog.userId);
                UUID id = timeLog.id;
                String idText = id != null ? id.toString() : null;
                if (idText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, idText);
                }
                UUID taskId = timeLog.taskId;
                String taskIdText = taskId != null ? taskId.toString() : null;
                if (taskIdText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, taskIdText);
                }
                statement.bindLong(4, timeLog.createdAt);
                statement.bindLong(5, timeLog.serverVersion);
                Long lastUpdatedAt = timeLog.lastUpdatedAt;
                if (lastUpdatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, lastUpdatedAt);
                }
                Integer clientVersion = timeLog.clientVersion;
                if (clientVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, clientVersion.intValue());
                }
                Boolean deleted = timeLog.deleted;
                Integer deletedValue = deleted != null ? (deleted ? 1 : 0) : null;
                if (deletedValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deletedValue.intValue());
                }
                // dateString is formatted through AppUtils2.formatDate. A null result is written
                // as NULL at position 9.
                LocalDate date = timeLog.dateString;
                DateTimeFormatter formatter = DateFormats.formatter;
                String dateText = AppUtils2.formatDate(date);
                if (dateText == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, dateText);
                }
                // startDate, endDate and totalSeconds are bound as plain numbers with no null
                // branch, so these three columns always get a value.
                statement.bindLong(10, timeLog.startDate);
                statement.bindLong(11, timeLog.endDate);
                statement.bindLong(12, timeLog.totalSeconds);
                // unknownFields at position 13 closes the statement, and its text or NULL fills
                // the last placeholder.
                String unknownFields = timeLog.unknownFields;
                if (unknownFields == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, unknownFields);
                }
                return;
            }
        }
    }
}
