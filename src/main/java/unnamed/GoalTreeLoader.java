/*
 * Loads the rows under goals and tasks from several SQLite tables and appends them to lists the
 * caller has already placed in a map keyed by parent id text. Every load method runs the same
 * path. An empty key set returns at once, and more than 999 keys are split into batches through
 * Room's recursiveFetchArrayMap. Otherwise the method builds one IN query with a placeholder per
 * key, binds the keys, steps through the rows, converts each column and appends an entity to the
 * list for that row's parent key. loadTasks and loadTaskActionLogs nest further: they first gather
 * their own row ids, run the child loaders on fresh maps, then rewind and build wrapper objects
 * that hold those child lists. The connection is only borrowed, and every statement opened here is
 * closed in a finally block.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.collection.ArrayMap;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.fenlania.relax.data.db.AppDataBase;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * Loads the rows that belong to goals and tasks and appends them to lists the caller supplies.
 * Every load method takes a ArrayMap whose keys are id text and whose values are Lists. The
 * caller puts one list per key beforehand, and each matching row is appended to that key's list.
 * Lists are never cleared, so loading the same map twice adds every row twice.
 */
public final class GoalTreeLoader {
    /**
     * Set from the constructor argument. The load methods below do their work only through the
     * SQLiteConnection passed to each call.
     */
    public final AppDataBase database;
    /**
     * Assigned the same instance as database in the constructor, and both fields are final, so the
     * two always refer to one object.
     */
    public final AppDataBase databaseAlias;

    /**
     * Only stores the database reference. No query runs until a load method is called with a
     * connection.
     */
    public GoalTreeLoader(AppDataBase database) {
        this.database = database;
        this.databaseAlias = database;
    }

    /**
     * Appends goal_status_table rows to the list of the key that equals the row's goalId text. For
     * example, with keys "g1" and "g2" each mapped to an empty list, a row whose goalId is "g1"
     * ends up in g1's list, and g2's list stays empty if no row matches.
     */
    public final void loadGoalStatuses(SQLiteConnection connection, ArrayMap goalStatusMap) {
        // keySet is a view of the map, and its iteration order decides which placeholder gets
        // which key. Because IN does not depend on order, that order does not change which rows
        // come back.
        Set keySet = goalStatusMap.keySet();
        // With no keys there is nothing to bind, so no statement is built and no list is touched.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound variables, so larger maps are loaded in batches
        if (goalStatusMap.size() > 999) {
            // This call returns at once, so nothing below runs for large maps.
            RelationUtil.recursiveFetchArrayMap(goalStatusMap, true, (batch) -> {
                // Each batch is loaded by calling this same method again with the same connection,
                // so the batch goes through the same key checks and query building as a small map.
                loadGoalStatuses(connection, batch);
                // The lambda is a Kotlin function type returning Unit, so it has to hand back
                // Unit.INSTANCE rather than Java's void.
                return Unit.INSTANCE;
            });
            return;
        }
        // One placeholder is generated per key, so the statement has exactly keySet.size()
        // parameters, and the bind loop below must fill all of them. The column order in this
        // SELECT fixes every numeric index read below. Adding or moving a column means renumbering
        // those reads.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`doneReviewEmoji`,`doneReviewWords`,`unknownFields` FROM `goal_status_table` WHERE `goalId` IN ("),
                keySet.size(), ")", connection);
        // Placeholders are bound in the same order the key set iterates. Keys "a", "b" and "c" go
        // to parameters 1, 2 and 3.
        Iterator iterator = keySet.iterator();
        // SQLite parameter indexes start at 1, not 0, so the counter starts at 1 and ends at
        // keySet.size().
        int argIndex = 1;
        while (iterator.hasNext()) {
            // Keys are cast to String. A map holding any other key type fails here with
            // ClassCastException, before any row is read.
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // The key column is found by name in the result, so the lookup follows the SELECT list
            // above (index 2 here). A result of -1 means no such column.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "goalId");
            if (keyColumnIndex == -1) {
                // Leaving early still runs the finally block, so the statement is closed and every
                // list stays as it was.
                return;
            }
            // step moves to the next result row and returns false after the last one, so the loop
            // body sees each matching row exactly once.
            while (statement.step()) {
                // ArrayMap.get returns null for a key with no entry, so a row whose goalId text
                // has no list is skipped rather than failing.
                List list = (List) goalStatusMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                // userId is read with no isNull check, unlike the nullable columns that follow, so
                // its value goes straight into the entity.
                String tmpUserId = statement.getText(0);
                // A NULL id becomes null here and is rejected just below. Non-null text that is
                // not a valid UUID makes UUID.fromString throw IllegalArgumentException, which
                // ends the whole load.
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                if (tmpId == null) {
                    // Throwing mid-loop leaves the rows appended so far in their lists, because
                    // lists are never rolled back. The finally block still closes the statement.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String goalIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpGoalId = goalIdText != null ? UUID.fromString(goalIdText) : null;
                if (tmpGoalId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                // The 64-bit column value is narrowed by the cast, so a stored value above
                // Integer.MAX_VALUE keeps only its low 32 bits.
                int tmpServerVersion = (int) statement.getLong(4);
                // SQLite's getLong reads NULL as 0, so isNull is checked first to keep a missing
                // lastUpdatedAt as null instead of 0.
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                // A three-state flag: NULL gives null, 0 gives false, and any non-zero value such
                // as 1 or 2 gives true.
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                // isDone has no isNull check, so a NULL column reads as 0 and becomes false.
                boolean tmpIsDone = (int) statement.getLong(8) != 0;
                // doneDate keeps SQL NULL as a null Long, so a goal that is not done can carry no
                // date.
                Long tmpDoneDate = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                String tmpDoneReviewEmoji = statement.isNull(10) ? null : statement.getText(10);
                String tmpDoneReviewWords = statement.isNull(11) ? null : statement.getText(11);
                String tmpUnknownFields = statement.isNull(12) ? null : statement.getText(12);
                // Constructor arguments are passed in the same order as the SELECT columns. Adding
                // a column means changing the query, the reads above and this call together.
                list.add(new GoalStatusEntity(tmpUserId, tmpId, tmpGoalId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, tmpIsDone, tmpDoneDate, tmpDoneReviewEmoji, tmpDoneReviewWords, tmpUnknownFields));
            }
        } finally {
            // Runs on every exit from the try: normal end, the early return when the column is
            // missing, or an exception thrown while converting a row.
            statement.close();
        }
    }

    /**
     * Works like loadGoalStatuses, but reads paused_period_table, also keyed by goalId text, and
     * turns its two date-text columns into LocalDate values.
     */
    public final void loadPausedPeriods(SQLiteConnection connection, ArrayMap pausedPeriodMap) {
        Set keySet = pausedPeriodMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Same batching as the other loaders. Each batch re-enters this method with the same
        // connection.
        if (pausedPeriodMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(pausedPeriodMap, true, (batch) -> {
                loadPausedPeriods(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // The SELECT order fixes the indexes read below: 8 and 9 are the date texts, 10 is
        // dataType and 11 is unknownFields.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startDateString`,`endDateString`,`dataType`,`unknownFields` FROM `paused_period_table` WHERE `goalId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            // Bind positions start at 1 to match SQLite's parameter numbering.
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // Pause rows are grouped by goalId, so the looked-up column is the parent goal id, not
            // the row's own id.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "goalId");
            if (keyColumnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // Rows whose goalId text has no entry in the map are skipped without error.
                List list = (List) pausedPeriodMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                // A NULL id stops the load with IllegalStateException. Rows already appended stay
                // in their lists.
                if (tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String goalIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpGoalId = goalIdText != null ? UUID.fromString(goalIdText) : null;
                if (tmpGoalId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                int tmpServerVersion = (int) statement.getLong(4);
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                // The start date is read as text, and a NULL column becomes null before it is
                // parsed.
                String startDateText = statement.isNull(8) ? null : statement.getText(8);
                DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
                // The possibly null text goes to AppUtils2.parseLocalDate, and whatever that
                // method does with null or malformed text decides what reaches the entity.
                LocalDate startDate = AppUtils2.parseLocalDate(startDateText);
                // The end date goes through the same parsing call as the start date, read from
                // column 9.
                LocalDate endDate = AppUtils2.parseLocalDate(statement.isNull(9) ? null : statement.getText(9));
                // dataType is kept as a raw int with no isNull check, so NULL becomes 0. It is not
                // mapped to an enum.
                int tmpDataType = (int) statement.getLong(10);
                String tmpUnknownFields = statement.isNull(11) ? null : statement.getText(11);
                list.add(new PausedPeriodEntity(tmpUserId, tmpId, tmpGoalId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, startDate, endDate, tmpDataType, tmpUnknownFields));
            }
        } finally {
            // Closing here also covers the early return when the goalId column is missing.
            statement.close();
        }
    }

    /**
     * Builds one TaskData per task_table row: the task entity plus six child lists (statuses,
     * notes, loop infos, quantity infos, action logs, time logs), each loaded in bulk by the
     * matching child loader. Each TaskData goes into the caller's list for the task's goalId.
     */
    public final void loadTasks(SQLiteConnection connection, ArrayMap taskMap) {
        Set keySet = taskMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Batching splits only the goal keys. Each batch runs its own two-pass load, with its own
        // child queries.
        if (taskMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(taskMap, true, (batch) -> {
                loadTasks(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // Column 1 (id) is used both to key the child maps and to fetch them back, and column 2
        // (goalId) routes each TaskData to the caller's list.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`goalId`,`parentTaskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`syncGoalDate`,`startDateString`,`endDateString`,`startTimeMinutes`,`endTimeMinutes`,`orderID`,`needNotification`,`isFolded`,`unknownFields` FROM `task_table` WHERE `goalId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            // Each bound key is a goal id, and every row returned has a goalId among these keys.
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // A missing goalId column returns before any child loader runs, so no child queries
            // happen.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "goalId");
            if (keyColumnIndex == -1) {
                return;
            }
            // One map per child table, all keyed by task id text. They are kept separate because
            // each child loader appends its own entity type into its lists.
            ArrayMap tmpRelationMap = new ArrayMap();
            ArrayMap tmpRelationMap2 = new ArrayMap();
            ArrayMap tmpRelationMap3 = new ArrayMap();
            ArrayMap tmpRelationMap4 = new ArrayMap();
            ArrayMap tmpRelationMap5 = new ArrayMap();
            ArrayMap tmpRelationMap6 = new ArrayMap();
            // First pass: collect the task ids so the child rows can be loaded in bulk
            while (statement.step()) {
                // The task id text is read with no null check. A task id seen on two rows gets a
                // single list, because containsKey stops a second insert.
                String _tmpKey = statement.getText(1);
                // Only an absent key gets a new empty list. Replacing it would drop rows if the
                // same id came twice.
                if (!tmpRelationMap.containsKey(_tmpKey)) {
                    tmpRelationMap.put(_tmpKey, new ArrayList<>());
                }
                String _tmpKey2 = statement.getText(1);
                if (!tmpRelationMap2.containsKey(_tmpKey2)) {
                    tmpRelationMap2.put(_tmpKey2, new ArrayList<>());
                }
                String _tmpKey3 = statement.getText(1);
                if (!tmpRelationMap3.containsKey(_tmpKey3)) {
                    tmpRelationMap3.put(_tmpKey3, new ArrayList<>());
                }
                String _tmpKey4 = statement.getText(1);
                if (!tmpRelationMap4.containsKey(_tmpKey4)) {
                    tmpRelationMap4.put(_tmpKey4, new ArrayList<>());
                }
                String _tmpKey5 = statement.getText(1);
                if (!tmpRelationMap5.containsKey(_tmpKey5)) {
                    tmpRelationMap5.put(_tmpKey5, new ArrayList<>());
                }
                String _tmpKey6 = statement.getText(1);
                if (!tmpRelationMap6.containsKey(_tmpKey6)) {
                    tmpRelationMap6.put(_tmpKey6, new ArrayList<>());
                }
            }
            // reset rewinds the statement to before its first row while keeping the bound goal
            // ids, so the second pass reads the same rows again without rebinding.
            statement.reset();
            // The child loaders open their own statements on the same connection. They must all
            // finish before the second pass, because getValue below reads the lists they fill.
            loadTaskStatuses(connection, tmpRelationMap);
            loadTaskNotes(connection, tmpRelationMap2);
            loadTaskLoopInfos(connection, tmpRelationMap3);
            loadTaskQuantityInfos(connection, tmpRelationMap4);
            loadTaskActionLogs(connection, tmpRelationMap5);
            // The six child loads do not depend on one another. Only loadTaskActionLogs goes
            // deeper, loading quantity logs for its own rows.
            loadTaskTimeLogs(connection, tmpRelationMap6);
            // Second pass: rows come back in the same set as the first pass, now with child lists
            // ready to attach.
            while (statement.step()) {
                // Routes the finished TaskData by goalId. A row whose goal key has no list is
                // skipped, although its children were still loaded.
                List list = (List) taskMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                // A NULL task id fails here. In the first pass such a row was still read through
                // getText(1) and used as a child-map key.
                if (tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String goalIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpGoalId = goalIdText != null ? UUID.fromString(goalIdText) : null;
                if (tmpGoalId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                // parentTaskId may be NULL and is not rejected, unlike id and goalId, so a task
                // can have no parent UUID.
                String parentTaskIdText = statement.isNull(3) ? null : statement.getText(3);
                UUID tmpParentTaskId = parentTaskIdText != null ? UUID.fromString(parentTaskIdText) : null;
                long tmpCreatedAt = statement.getLong(4);
                int tmpServerVersion = (int) statement.getLong(5);
                Long tmpLastUpdatedAt = statement.isNull(6) ? null : Long.valueOf(statement.getLong(6));
                Integer tmpClientVersion = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Integer deletedValue = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                String tmpTitle = statement.isNull(9) ? null : statement.getText(9);
                // syncGoalDate has no isNull check, so NULL reads as 0 and becomes false.
                boolean tmpSyncGoalDate = (int) statement.getLong(10) != 0;
                String startDateText = statement.isNull(11) ? null : statement.getText(11);
                DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
                // Task dates take the same AppUtils2.parseLocalDate path as paused periods. A NULL
                // column passes null in.
                LocalDate startDate = AppUtils2.parseLocalDate(startDateText);
                LocalDate endDate = AppUtils2.parseLocalDate(statement.isNull(12) ? null : statement.getText(12));
                // Start and end minutes stay nullable Integers, so a task with no time set keeps
                // null rather than 0.
                Integer tmpStartTimeMinutes = statement.isNull(13) ? null : Integer.valueOf((int) statement.getLong(13));
                Integer tmpEndTimeMinutes = statement.isNull(14) ? null : Integer.valueOf((int) statement.getLong(14));
                // orderID has no isNull check, so a NULL order reads as 0.
                int tmpOrderId = (int) statement.getLong(15);
                boolean tmpNeedNotification = (int) statement.getLong(16) != 0;
                Integer foldedValue = statement.isNull(17) ? null : Integer.valueOf((int) statement.getLong(17));
                // isFolded is three-state: NULL gives null, 0 gives false, and anything else gives
                // true.
                Boolean tmpIsFolded = foldedValue != null ? Boolean.valueOf(foldedValue.intValue() != 0) : null;
                String tmpUnknownFields = statement.isNull(18) ? null : statement.getText(18);
                TaskEntity task = new TaskEntity(tmpUserId, tmpId, tmpGoalId, tmpParentTaskId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, tmpTitle, tmpSyncGoalDate, startDate, endDate, tmpStartTimeMinutes,
                        tmpEndTimeMinutes, tmpOrderId, tmpNeedNotification, tmpIsFolded, tmpUnknownFields);
                // MapsKt.getValue throws NoSuchElementException for a missing key. Every id read
                // here was put into each child map during the first pass, so the lookup finds a
                // list, possibly empty.
                List _tmpStatusesCollection = (List) MapsKt.getValue(tmpRelationMap, statement.getText(1));
                List _tmpNotesCollection = (List) MapsKt.getValue(tmpRelationMap2, statement.getText(1));
                List _tmpLoopInfosCollection = (List) MapsKt.getValue(tmpRelationMap3, statement.getText(1));
                List _tmpQuantityInfosCollection = (List) MapsKt.getValue(tmpRelationMap4, statement.getText(1));
                List _tmpActionLogsCollection = (List) MapsKt.getValue(tmpRelationMap5, statement.getText(1));
                List _tmpTimeLogsCollection = (List) MapsKt.getValue(tmpRelationMap6, statement.getText(1));
                // The child lists are handed over as the same objects the child loaders filled.
                // The argument order follows the child maps from statuses through time logs.
                list.add(new TaskData(task, _tmpStatusesCollection, _tmpNotesCollection, _tmpLoopInfosCollection, _tmpQuantityInfosCollection, _tmpActionLogsCollection, _tmpTimeLogsCollection));
            }
        } finally {
            // Closing in finally covers both passes and any exception thrown by the child loaders
            // in between.
            statement.close();
        }
    }

    /**
     * Appends task_status_table rows to the list of the matching taskId key. loadTasks calls it
     * with its first-pass map of task ids, and each resulting list ends up inside a TaskData.
     */
    public final void loadTaskStatuses(SQLiteConnection connection, ArrayMap taskStatusMap) {
        Set keySet = taskStatusMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Batch re-entry keeps each query within the key limit checked here.
        if (taskStatusMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(taskStatusMap, true, (batch) -> {
                loadTaskStatuses(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // Indexes follow this SELECT: 8 and 9 are isDone and doneDate, and 10 and 11 are isQuit
        // and quitDate.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`isQuit`,`quitDate`,`unknownFields` FROM `task_status_table` WHERE `taskId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // Status rows are grouped by their taskId column, found by name.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "taskId");
            if (keyColumnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // A row whose taskId text has no list is skipped.
                List list = (List) taskStatusMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                if (tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpTaskId = taskIdText != null ? UUID.fromString(taskIdText) : null;
                // Both the row id and taskId must be non-NULL. Either one missing stops the load
                // with IllegalStateException.
                if (tmpTaskId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                int tmpServerVersion = (int) statement.getLong(4);
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                // isDone has no isNull check, so NULL reads as false. doneDate on the next line
                // keeps NULL as null.
                boolean tmpIsDone = (int) statement.getLong(8) != 0;
                Long tmpDoneDate = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                // isQuit works like isDone: NULL or 0 gives false. quitDate stays null when the
                // column is NULL.
                boolean tmpIsQuit = (int) statement.getLong(10) != 0;
                Long tmpQuitDate = statement.isNull(11) ? null : Long.valueOf(statement.getLong(11));
                String tmpUnknownFields = statement.isNull(12) ? null : statement.getText(12);
                list.add(new TaskStatusEntity(tmpUserId, tmpId, tmpTaskId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, tmpIsDone, tmpDoneDate, tmpIsQuit, tmpQuitDate, tmpUnknownFields));
            }
        } finally {
            // Closed on every exit, including a failure while converting a row.
            statement.close();
        }
    }

    /**
     * Appends task_note_table rows to the list of the matching taskId key. It is a leaf loader
     * with no child tables, called from loadTasks.
     */
    public final void loadTaskNotes(SQLiteConnection connection, ArrayMap taskNoteMap) {
        Set keySet = taskNoteMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // More than 999 keys go through Room's batching and come back here once per batch.
        if (taskNoteMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(taskNoteMap, true, (batch) -> {
                loadTaskNotes(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // Only column 8 (noteText) is specific to notes. The first eight columns share the layout
        // used across these tables.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`noteText`,`unknownFields` FROM `task_note_table` WHERE `taskId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // Looks up taskId by name. If it is missing, the method returns with lists unchanged
            // and the statement is closed in finally.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "taskId");
            if (keyColumnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // Notes for task ids not in the map are skipped.
                List list = (List) taskNoteMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                if (tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpTaskId = taskIdText != null ? UUID.fromString(taskIdText) : null;
                // A NULL taskId stops the load, even though this row's list was already found
                // through the same column's text.
                if (tmpTaskId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                int tmpServerVersion = (int) statement.getLong(4);
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                // Note text may be NULL and is kept as null.
                String tmpNoteText = statement.isNull(8) ? null : statement.getText(8);
                String tmpUnknownFields = statement.isNull(9) ? null : statement.getText(9);
                list.add(new TaskNoteEntity(tmpUserId, tmpId, tmpTaskId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, tmpNoteText, tmpUnknownFields));
            }
        } finally {
            // Closed on every exit from the try.
            statement.close();
        }
    }

    /**
     * Appends task_loop_info_table rows to the list of the matching taskId key. Three integer
     * columns are turned into enum constants by matching each constant's value field.
     */
    public final void loadTaskLoopInfos(SQLiteConnection connection, ArrayMap taskLoopInfoMap) {
        Set keySet = taskLoopInfoMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Batched the same way as the other loaders.
        if (taskLoopInfoMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(taskLoopInfoMap, true, (batch) -> {
                loadTaskLoopInfos(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // The three coded columns are loopType at 8, everyXTypeValue at 12 and frequencyTypeID at
        // 14. Their positions must match the reads below.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loopType`,`weekdayOptionsValue`,`monthDayValue`,`monthDaysRawValue`,`everyXTypeValue`,`everyXDataValue`,`frequencyTypeID`,`frequencyDays`,`frequencyTimes`,`unknownFields` FROM `task_loop_info_table` WHERE `taskId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // Loop info rows are grouped by taskId.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "taskId");
            if (keyColumnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // Rows with no list for their taskId are skipped before any enum is decoded, so
                // bad codes on those rows do not throw.
                List list = (List) taskLoopInfoMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                if (tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpTaskId = taskIdText != null ? UUID.fromString(taskIdText) : null;
                if (tmpTaskId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                int tmpServerVersion = (int) statement.getLong(4);
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                // The stored code is read as a nullable Integer so a NULL column can be told apart
                // from code 0.
                Integer loopTypeValue = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                LoopType tmpLoopType = null;
                if (loopTypeValue != null) {
                    int typeCode = loopTypeValue.intValue();
                    // Linear scan in declaration order, stopping at the first match. If two
                    // constants shared a value, the earlier one would win.
                    for (LoopType candidate : LoopType.values()) {
                        if (candidate.value == typeCode) {
                            tmpLoopType = candidate;
                            break;
                        }
                    }
                    if (tmpLoopType == null) {
                        // A non-NULL code that matches no constant throws NoSuchElementException.
                        // For example, if no LoopType has value 99, a stored 99 ends the load
                        // here.
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (tmpLoopType == null) {
                    // Reached only when the column was NULL, since an unmatched code threw above.
                    // So NULL and unknown codes fail with different exception types.
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopDbType', but it was NULL.");
                }
                // weekdayOptionsValue and the monthDayValue on the next line have no isNull check,
                // so NULL reads as 0.
                int tmpWeekdayOptionsValue = (int) statement.getLong(9);
                int tmpMonthDayValue = (int) statement.getLong(10);
                // monthDaysRawValue is kept as raw text. It is not parsed here.
                String tmpMonthDaysRawValue = statement.isNull(11) ? null : statement.getText(11);
                Integer everyXTypeValue = statement.isNull(12) ? null : Integer.valueOf((int) statement.getLong(12));
                EveryXUnit tmpEveryXTypeValue = null;
                if (everyXTypeValue != null) {
                    int typeCode = everyXTypeValue.intValue();
                    // EveryXUnit is matched on its value field, with the same first-match scan as
                    // LoopType.
                    for (EveryXUnit candidate : EveryXUnit.values()) {
                        if (candidate.value == typeCode) {
                            tmpEveryXTypeValue = candidate;
                            break;
                        }
                    }
                    if (tmpEveryXTypeValue == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (tmpEveryXTypeValue == null) {
                    // A NULL everyX type ends the load, just as a NULL loopType does.
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopEveryXDbType', but it was NULL.");
                }
                // everyXDataValue has no isNull check, so NULL reads as 0.
                int tmpEveryXDataValue = (int) statement.getLong(13);
                Integer frequencyTypeValue = statement.isNull(14) ? null : Integer.valueOf((int) statement.getLong(14));
                FrequencyKindEnum tmpFrequencyTypeID = null;
                if (frequencyTypeValue != null) {
                    int typeCode = frequencyTypeValue.intValue();
                    // FrequencyKindEnum is decoded the same way: an unmatched code throws
                    // NoSuchElementException and NULL throws IllegalStateException.
                    for (FrequencyKindEnum candidate : FrequencyKindEnum.values()) {
                        if (candidate.value == typeCode) {
                            tmpFrequencyTypeID = candidate;
                            break;
                        }
                    }
                    if (tmpFrequencyTypeID == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (tmpFrequencyTypeID == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopFrequencyDbType', but it was NULL.");
                }
                // frequencyDays and frequencyTimes are plain ints, so NULL becomes 0 for both.
                int tmpFrequencyDays = (int) statement.getLong(15);
                int tmpFrequencyTimes = (int) statement.getLong(16);
                String tmpUnknownFields = statement.isNull(17) ? null : statement.getText(17);
                list.add(new TaskLoopInfoEntity(tmpUserId, tmpId, tmpTaskId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, tmpLoopType, tmpWeekdayOptionsValue, tmpMonthDayValue, tmpMonthDaysRawValue, tmpEveryXTypeValue, tmpEveryXDataValue,
                        tmpFrequencyTypeID, tmpFrequencyDays, tmpFrequencyTimes, tmpUnknownFields));
            }
        } finally {
            // Closed on every exit, including the exceptions thrown while decoding enums.
            statement.close();
        }
    }

    /**
     * Appends task_quantity_info_table rows to the list of the matching taskId key. Four coded
     * columns are decoded to enums, and one of them (resetCycle) reports unknown codes differently
     * from the rest.
     */
    public final void loadTaskQuantityInfos(SQLiteConnection connection, ArrayMap taskQuantityInfoMap) {
        Set keySet = taskQuantityInfoMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Oversized maps are split and each batch re-enters this method.
        if (taskQuantityInfoMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(taskQuantityInfoMap, true, (batch) -> {
                loadTaskQuantityInfos(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // Doubles sit at 8, 9 and 12. The enum codes sit at 10, 11 and 14, and column 15 is the
        // three-state subtaskAssociated flag.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startValue`,`endValue`,`completeStrategy`,`progressCalculationType`,`dailyGoal`,`progressUnit`,`resetCycle`,`subtaskAssociated`,`unknownFields` FROM `task_quantity_info_table` WHERE `taskId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // Quantity info rows are grouped by taskId.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "taskId");
            if (keyColumnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // Rows with no list for their taskId are skipped before any decoding.
                List list = (List) taskQuantityInfoMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                if (tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpTaskId = taskIdText != null ? UUID.fromString(taskIdText) : null;
                if (tmpTaskId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                int tmpServerVersion = (int) statement.getLong(4);
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                // getDouble reads NULL as 0.0, and startValue and endValue have no isNull check,
                // so a missing value becomes 0.0.
                double tmpStartValue = statement.getDouble(8);
                double tmpEndValue = statement.getDouble(9);
                Integer completeStrategyValue = statement.isNull(10) ? null : Integer.valueOf((int) statement.getLong(10));
                ChangeTrigger tmpCompleteStrategy = null;
                if (completeStrategyValue != null) {
                    int typeCode = completeStrategyValue.intValue();
                    for (ChangeTrigger candidate : ChangeTrigger.values()) {
                        // ChangeTrigger is matched on its code field. The other enums in this
                        // class are matched on a field named value.
                        if (candidate.code == typeCode) {
                            tmpCompleteStrategy = candidate;
                            break;
                        }
                    }
                    if (tmpCompleteStrategy == null) {
                        // An unmatched completeStrategy code throws NoSuchElementException, and a
                        // NULL one throws IllegalStateException just below.
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (tmpCompleteStrategy == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityCompleteStrategyDbType', but it was NULL.");
                }
                Integer progressCalculationValue = statement.isNull(11) ? null : Integer.valueOf((int) statement.getLong(11));
                ProgressCalculationType tmpProgressCalculationType = null;
                if (progressCalculationValue != null) {
                    int typeCode = progressCalculationValue.intValue();
                    for (ProgressCalculationType candidate : ProgressCalculationType.values()) {
                        // ProgressCalculationType uses the same first-match scan and the same two
                        // failure paths.
                        if (candidate.value == typeCode) {
                            tmpProgressCalculationType = candidate;
                            break;
                        }
                    }
                    if (tmpProgressCalculationType == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (tmpProgressCalculationType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityProgressCalculationDbType', but it was NULL.");
                }
                // dailyGoal also reads NULL as 0.0.
                double tmpDailyGoal = statement.getDouble(12);
                // progressUnit text stays null when the column is NULL.
                String tmpProgressUnit = statement.isNull(13) ? null : statement.getText(13);
                Integer resetCycleValue = statement.isNull(14) ? null : Integer.valueOf((int) statement.getLong(14));
                // An unknown reset cycle code is treated like a missing one
                ResetCycle tmpResetCycle = null;
                if (resetCycleValue != null) {
                    int typeCode = resetCycleValue.intValue();
                    for (ResetCycle candidate : ResetCycle.values()) {
                        if (candidate.value == typeCode) {
                            tmpResetCycle = candidate;
                            break;
                        }
                    }
                }
                // Unlike the two enums above, an unmatched reset cycle code surfaces as
                // IllegalStateException rather than NoSuchElementException, so code that catches
                // one exception type sees the other here.
                if (tmpResetCycle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityResetCycleDbType', but it was NULL.");
                }
                Integer subtaskAssociatedValue = statement.isNull(15) ? null : Integer.valueOf((int) statement.getLong(15));
                // Three-state flag: NULL gives null, 0 gives false, and any other value gives
                // true.
                Boolean tmpSubtaskAssociated = subtaskAssociatedValue != null ? Boolean.valueOf(subtaskAssociatedValue.intValue() != 0) : null;
                String tmpUnknownFields = statement.isNull(16) ? null : statement.getText(16);
                // TaskQuantityInfo2 takes the decoded enums in column order, with progressUnit
                // placed between dailyGoal and resetCycle.
                list.add(new TaskQuantityInfo2(tmpUserId, tmpId, tmpTaskId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, tmpStartValue, tmpEndValue, tmpCompleteStrategy, tmpProgressCalculationType, tmpDailyGoal,
                        tmpProgressUnit, tmpResetCycle, tmpSubtaskAssociated, tmpUnknownFields));
            }
        } finally {
            // Closed on every exit, including each decoding failure.
            statement.close();
        }
    }

    /**
     * Builds one TaskActionLogWithDetails per task_action_log_table row whose taskId is a key,
     * each holding the log entity and its quantity logs loaded in bulk. loadTasks calls it as one
     * of its six child loads.
     */
    public final void loadTaskActionLogs(SQLiteConnection connection, ArrayMap taskActionLogMap) {
        Set keySet = taskActionLogMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Batching splits only the task keys. Each batch runs its own two-pass load and its own
        // quantity-log query.
        if (taskActionLogMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(taskActionLogMap, true, (batch) -> {
                loadTaskActionLogs(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // Column 1 (id) keys the quantity-log map. Column 2 (taskId) routes each result to the
        // caller's list.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`isSimpleDone`,`isSkipped`,`checkInTimes`,`unknownFields` FROM `task_action_log_table` WHERE `taskId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // A missing taskId column returns before the quantity logs are loaded.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "taskId");
            if (keyColumnIndex == -1) {
                return;
            }
            // Keyed by action log id text. loadTaskQuantityLogs matches these keys against
            // taskActionLogId.
            ArrayMap tmpRelationMap = new ArrayMap();
            // First pass: collect the action log ids so their quantity logs can be loaded in bulk
            while (statement.step()) {
                // The id is read with no null check in this first pass. A repeated id keeps its
                // first list.
                String _tmpKey = statement.getText(1);
                if (!tmpRelationMap.containsKey(_tmpKey)) {
                    tmpRelationMap.put(_tmpKey, new ArrayList<>());
                }
            }
            // Rewinds to before the first row, keeping the bound task ids, so the second pass
            // reads the same rows again.
            statement.reset();
            // Must finish before the second pass, because getValue below reads the lists it fills.
            loadTaskQuantityLogs(connection, tmpRelationMap);
            while (statement.step()) {
                // Routes by taskId. A row with no list is skipped, although its quantity logs were
                // already loaded.
                List list = (List) taskActionLogMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                if (tmpId == null) {
                    // A NULL id fails here in the second pass, after the first pass already used
                    // its text as a map key.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpTaskId = taskIdText != null ? UUID.fromString(taskIdText) : null;
                if (tmpTaskId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                int tmpServerVersion = (int) statement.getLong(4);
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                String dateText = statement.isNull(8) ? null : statement.getText(8);
                DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
                // The date text, or null when the column is NULL, is parsed by
                // AppUtils2.parseLocalDate, as for tasks.
                LocalDate date = AppUtils2.parseLocalDate(dateText);
                // isSimpleDone and isSkipped have no isNull check, so NULL reads as false.
                boolean tmpIsSimpleDone = (int) statement.getLong(9) != 0;
                boolean tmpIsSkipped = (int) statement.getLong(10) != 0;
                // checkInTimes is narrowed to int, and NULL reads as 0.
                int tmpCheckInTimes = (int) statement.getLong(11);
                String tmpUnknownFields = statement.isNull(12) ? null : statement.getText(12);
                TaskActionLogEntity entity = new TaskActionLogEntity(tmpUserId, tmpId, tmpTaskId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, date, tmpIsSimpleDone, tmpIsSkipped, tmpCheckInTimes, tmpUnknownFields);
                // Every id read here was inserted in the first pass, so getValue finds a list,
                // possibly empty, instead of throwing NoSuchElementException.
                List _tmpQuantityLogsCollection = (List) MapsKt.getValue(tmpRelationMap, statement.getText(1));
                // The quantity-log list is passed as the same object loadTaskQuantityLogs filled.
                list.add(new TaskActionLogWithDetails(entity, _tmpQuantityLogsCollection));
            }
        } finally {
            // Closed in finally, covering both passes and any failure inside loadTaskQuantityLogs.
            statement.close();
        }
    }

    /**
     * Appends task_time_log_table rows to the list of the matching taskId key. It is a leaf loader
     * called from loadTasks.
     */
    public final void loadTaskTimeLogs(SQLiteConnection connection, ArrayMap taskTimeLogMap) {
        Set keySet = taskTimeLogMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Oversized maps go through Room's batching and re-enter here once per batch.
        if (taskTimeLogMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(taskTimeLogMap, true, (batch) -> {
                loadTaskTimeLogs(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // The date text sits at 8, and the startDate and endDate columns at 9 and 10 are numeric.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`startDate`,`endDate`,`totalSeconds`,`unknownFields` FROM `task_time_log_table` WHERE `taskId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // Time log rows are grouped by taskId.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "taskId");
            if (keyColumnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // Rows with no list for their taskId are skipped.
                List list = (List) taskTimeLogMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                if (tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String taskIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpTaskId = taskIdText != null ? UUID.fromString(taskIdText) : null;
                if (tmpTaskId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                int tmpServerVersion = (int) statement.getLong(4);
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                String dateText = statement.isNull(8) ? null : statement.getText(8);
                DateTimeFormatter dateTimeFormatter = DateFormats.formatter;
                // The day text, possibly null, goes through AppUtils2.parseLocalDate like the
                // other date-text columns.
                LocalDate date = AppUtils2.parseLocalDate(dateText);
                // startDate and endDate are read as long values with no isNull check, so NULL
                // becomes 0.
                long tmpStartDate = statement.getLong(9);
                long tmpEndDate = statement.getLong(10);
                // totalSeconds is narrowed to int. A stored value above Integer.MAX_VALUE keeps
                // only its low 32 bits.
                int tmpTotalSeconds = (int) statement.getLong(11);
                String tmpUnknownFields = statement.isNull(12) ? null : statement.getText(12);
                list.add(new TaskTimeLogEntity(tmpUserId, tmpId, tmpTaskId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, date, tmpStartDate, tmpEndDate, tmpTotalSeconds, tmpUnknownFields));
            }
        } finally {
            // Closed on every exit from the try.
            statement.close();
        }
    }

    /**
     * Appends task_quantity_log_table rows to the list of the matching taskActionLogId key.
     * loadTaskActionLogs calls it between its two passes, so these lists end up inside
     * TaskActionLogWithDetails objects.
     */
    public final void loadTaskQuantityLogs(SQLiteConnection connection, ArrayMap taskQuantityLogMap) {
        Set keySet = taskQuantityLogMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Batching splits the action log ids. Each batch re-enters this method.
        if (taskQuantityLogMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(taskQuantityLogMap, true, (batch) -> {
                loadTaskQuantityLogs(connection, batch);
                return Unit.INSTANCE;
            });
            return;
        }
        // The key column is taskActionLogId rather than taskId, so the keys bound below must be
        // action log ids.
        SQLiteStatement statement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`taskActionLogId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loggedValue`,`unknownFields` FROM `task_quantity_log_table` WHERE `taskActionLogId` IN ("),
                keySet.size(), ")", connection);
        Iterator iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            statement.bindText(argIndex, (String) iterator.next());
            argIndex++;
        }
        try {
            // A missing taskActionLogId column returns with lists unchanged, and the statement is
            // still closed.
            int keyColumnIndex = SQLiteStatementUtil.getColumnIndex(statement, "taskActionLogId");
            if (keyColumnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // Rows whose action log id text has no list are skipped.
                List list = (List) taskQuantityLogMap.get(statement.getText(keyColumnIndex));
                if (list == null) {
                    continue;
                }
                String tmpUserId = statement.getText(0);
                String idText = statement.isNull(1) ? null : statement.getText(1);
                UUID tmpId = idText != null ? UUID.fromString(idText) : null;
                if (tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                String actionLogIdText = statement.isNull(2) ? null : statement.getText(2);
                UUID tmpTaskActionLogId = actionLogIdText != null ? UUID.fromString(actionLogIdText) : null;
                // A NULL taskActionLogId stops the load with IllegalStateException.
                if (tmpTaskActionLogId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long tmpCreatedAt = statement.getLong(3);
                int tmpServerVersion = (int) statement.getLong(4);
                Long tmpLastUpdatedAt = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                Integer tmpClientVersion = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                Integer deletedValue = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                Boolean tmpDeleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                // loggedValue has no isNull check, so a NULL value reads as 0.0.
                double tmpLoggedValue = statement.getDouble(8);
                String tmpUnknownFields = statement.isNull(9) ? null : statement.getText(9);
                list.add(new TaskQuantityLogEntry(tmpUserId, tmpId, tmpTaskActionLogId, tmpCreatedAt, tmpServerVersion, tmpLastUpdatedAt, tmpClientVersion, tmpDeleted, tmpLoggedValue, tmpUnknownFields));
            }
        } finally {
            // Closed on every exit, so the caller's statement in loadTaskActionLogs can go on to
            // its second pass.
            statement.close();
        }
    }
}
