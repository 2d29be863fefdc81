/*
 * Runs one of two goal queries for a user id on a SQLite connection and maps each row into a
 * GoalModel holding the goal entity plus its statuses, tasks and paused periods. Kind 0 selects
 * every goal of the user not marked deleted. Any other kind also filters on each goal's latest
 * status and orders by orderID then createdAt, both descending. Both paths step the result twice:
 * a first pass creates an empty list per goal id in three maps, the DAO's relation loaders then
 * receive those maps, and after a reset a second pass builds each entity and attaches its three
 * lists. The statement is closed on return and on every exception.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import com.fenlania.relax.data.db.converter.ColorConverter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.graphics.Color;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A function over a SQLite connection; both branches return an ArrayList of GoalModel or throw.
 */
public final class GoalListQuery implements Function1 {
    /**
     * 0 selects the unfiltered query; every other value runs the default branch with the
     * latest-status filter and ordering.
     */
    public final int kind;
    /**
     * Bound as the single SQL parameter in both queries, so only this user's rows come back.
     */
    public final String userId;
    /**
     * Used only for its three relation loaders, called between the two passes over the result.
     */
    public final TaskRelationDao goalDao;

    public GoalListQuery(final String userId, final TaskRelationDao goalDao, final int kind) {
        this.kind = kind;
        this.userId = userId;
        this.goalDao = goalDao;
    }

    @Override
    public final Object invoke(final Object arg) {
        // arg must be a SQLiteConnection in both branches; the cast throws ClassCastException
        // otherwise.
        switch (this.kind) {
            default: {
                final SQLiteConnection connection = (SQLiteConnection)arg;
                // The correlated subquery picks, for each goal, the status row with the newest
                // COALESCE(lastUpdatedAt, createdAt), so a never-updated status is ranked by its
                // creation time; the LEFT JOIN keeps goals with no status. A goal stays when it
                // has no status, its latest status has isDone!=1, or that status has deleted=1.
                // Example: latest status isDone=1, deleted=0 drops the goal; isDone=1, deleted=1
                // keeps it. Under SQL three-valued logic a latest status with isDone NULL and
                // deleted not 1 passes none of the tests, so that goal is left out too.
                final String text = "\n    SELECT goal_table.*\n    FROM goal_table\n    LEFT JOIN goal_status_table AS latest_goal_status ON latest_goal_status.id = (\n        SELECT id\n        FROM goal_status_table\n        WHERE goalId = goal_table.id\n        ORDER BY COALESCE(lastUpdatedAt, createdAt) DESC\n        LIMIT 1\n    )\n    WHERE goal_table.userId=?\n        and (goal_table.deleted IS NULL OR goal_table.deleted!=1)\n        and (latest_goal_status.id is NULL OR latest_goal_status.isDone!=1 OR latest_goal_status.deleted=1)\n    ORDER BY goal_table.orderID DESC, goal_table.createdAt DESC\n    ";
                // Prepared outside the try, so a prepare failure throws before there is any
                // statement to close.
                final SQLiteStatement statement = connection.prepare(text);
                try {
                    // Parameter indexes start at 1, matching the single ? in the query.
                    statement.bindText(1, this.userId);
                    // Column positions are resolved by name once, up front, and reused for every
                    // row in both passes.
                    final int userIdIndex = CommonUtils3.requireColumnIndex(statement, "userId");
                    final int idIndex = CommonUtils3.requireColumnIndex(statement, "id");
                    final int createdAtIndex = CommonUtils3.requireColumnIndex(statement, "createdAt");
                    final int serverVersionIndex = CommonUtils3.requireColumnIndex(statement, "serverVersion");
                    final int lastUpdatedAtIndex = CommonUtils3.requireColumnIndex(statement, "lastUpdatedAt");
                    final int clientVersionIndex = CommonUtils3.requireColumnIndex(statement, "clientVersion");
                    final int deletedIndex = CommonUtils3.requireColumnIndex(statement, "deleted");
                    final int titleIndex = CommonUtils3.requireColumnIndex(statement, "title");
                    final int goalDescriptionIndex = CommonUtils3.requireColumnIndex(statement, "goalDescription");
                    final int themeColorIndex = CommonUtils3.requireColumnIndex(statement, "themeColor");
                    final int startDateIndex = CommonUtils3.requireColumnIndex(statement, "startDateString");
                    final int endDateIndex = CommonUtils3.requireColumnIndex(statement, "endDateString");
                    final int taskSortTypeIndex = CommonUtils3.requireColumnIndex(statement, "taskSortType");
                    final int orderIdIndex = CommonUtils3.requireColumnIndex(statement, "orderID");
                    final int unknownFieldsIndex = CommonUtils3.requireColumnIndex(statement, "unknownFields");
                    // Each map is keyed by goal id text and holds one list per goal; the maps are
                    // separate so each loader gets its own buckets.
                    final androidx.collection.ArrayMap statusesById = new androidx.collection.ArrayMap(0);
                    final androidx.collection.ArrayMap tasksById = new androidx.collection.ArrayMap(0);
                    final androidx.collection.ArrayMap pausedPeriodsById = new androidx.collection.ArrayMap(0);
                    // One empty bucket per goal id, filled by the relation loaders below
                    while (statement.step()) {
                        // All three maps use the same id column text as key; containsKey stops a
                        // repeated id from replacing a bucket, so rows sharing an id also share
                        // the same lists.
                        final String statusKey = statement.getText(idIndex);
                        if (!statusesById.containsKey(statusKey)) {
                            statusesById.put(statusKey, (Object)new ArrayList());
                        }
                        final String taskKey = statement.getText(idIndex);
                        if (!tasksById.containsKey(taskKey)) {
                            tasksById.put(taskKey, (Object)new ArrayList());
                        }
                        final String pausedPeriodKey = statement.getText(idIndex);
                        if (!pausedPeriodsById.containsKey(pausedPeriodKey)) {
                            pausedPeriodsById.put(pausedPeriodKey, (Object)new ArrayList());
                        }
                    }
                    // Rewinds the statement so the mapping loop steps through the result again
                    // from the first row.
                    statement.reset();
                    // The loaders run only after every goal id has a bucket, and the second pass
                    // reads these same map entries, so whatever the lists hold after these calls
                    // ends up in the models.
                    this.goalDao.loadGoalStatuses(connection, statusesById);
                    this.goalDao.loadTasksByGoal(connection, tasksById);
                    this.goalDao.loadPausedPeriods(connection, pausedPeriodsById);
                    // Rows are appended in result order, so the query's ORDER BY carries into the
                    // list; a query with no rows yields an empty list.
                    final ArrayList<GoalModel> goals = new ArrayList<GoalModel>();
                    while (statement.step()) {
                        // Read without a null check, unlike the nullable columns below.
                        final String rowUserId = statement.getText(userIdIndex);
                        String idString;
                        // A NULL id aborts the whole query with IllegalStateException; non-UUID
                        // text aborts it with IllegalArgumentException from UUID.fromString.
                        if (statement.isNull(idIndex)) {
                            idString = null;
                        }
                        else {
                            idString = statement.getText(idIndex);
                        }
                        UUID id;
                        if (idString != null) {
                            id = UUID.fromString(idString);
                        }
                        else {
                            id = null;
                        }
                        if (id == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                        }
                        // createdAt and serverVersion are read without null checks; SQLite reads a
                        // NULL integer column as 0.
                        final long createdAt = statement.getLong(createdAtIndex);
                        // Narrowed to int by keeping the low 32 bits, so a stored 4294967297
                        // becomes 1.
                        final int serverVersion = (int)statement.getLong(serverVersionIndex);
                        Long lastUpdatedAt;
                        if (statement.isNull(lastUpdatedAtIndex)) {
                            lastUpdatedAt = null;
                        }
                        else {
                            // Nullable columns are boxed so a NULL stays null instead of reading
                            // as 0.
                            lastUpdatedAt = statement.getLong(lastUpdatedAtIndex);
                        }
                        Integer clientVersion;
                        if (statement.isNull(clientVersionIndex)) {
                            clientVersion = null;
                        }
                        else {
                            // Narrowed to int the same way as serverVersion.
                            clientVersion = (int)statement.getLong(clientVersionIndex);
                        }
                        Number deletedValue;
                        if (statement.isNull(deletedIndex)) {
                            deletedValue = null;
                        }
                        else {
                            deletedValue = (int)statement.getLong(deletedIndex);
                        }
                        Boolean deleted;
                        // Any nonzero value counts as deleted, 0 as not deleted, and NULL stays
                        // null; a stored 2, for example, gives true.
                        if (deletedValue != null) {
                            boolean isDeleted = false;
                            if (deletedValue.intValue() != 0) {
                                isDeleted = true;
                            }
                            deleted = Boolean.valueOf(isDeleted);
                        }
                        else {
                            deleted = null;
                        }
                        String title;
                        if (statement.isNull(titleIndex)) {
                            title = null;
                        }
                        else {
                            title = statement.getText(titleIndex);
                        }
                        String goalDescription;
                        if (statement.isNull(goalDescriptionIndex)) {
                            goalDescription = null;
                        }
                        else {
                            goalDescription = statement.getText(goalDescriptionIndex);
                        }
                        String themeColorString;
                        if (statement.isNull(themeColorIndex)) {
                            themeColorString = null;
                        }
                        else {
                            themeColorString = statement.getText(themeColorIndex);
                        }
                        // The theme color text goes to ColorConverter as read, null included.
                        final Color themeColor = ColorConverter.toColor(themeColorString);
                        String startDateString;
                        if (statement.isNull(startDateIndex)) {
                            startDateString = null;
                        }
                        else {
                            startDateString = statement.getText(startDateIndex);
                        }
                        final DateTimeFormatter dateFormatter = DateFormats.FORMATTER;
                        // Both date columns are stored as text and go to the same parser as read,
                        // null included.
                        final LocalDate startDate = AppUtils2.parseLocalDate(startDateString);
                        String endDateString;
                        if (statement.isNull(endDateIndex)) {
                            endDateString = null;
                        }
                        else {
                            endDateString = statement.getText(endDateIndex);
                        }
                        final LocalDate endDate = AppUtils2.parseLocalDate(endDateString);
                        Number sortTypeValue;
                        if (statement.isNull(taskSortTypeIndex)) {
                            sortTypeValue = null;
                        }
                        else {
                            sortTypeValue = (int)statement.getLong(taskSortTypeIndex);
                        }
                        TaskSortDbType taskSortType = null;
                        // Values 1 to 9 map to fixed sort constants; any other integer, such as 0,
                        // a negative or 12, becomes a CustomTaskSortDbType carrying that number.
                        // For example, 3 gives FreeOrderSort.INSTANCE and 12 gives
                        // CustomTaskSortDbType(12).
                        if (sortTypeValue != null) {
                            final int intValue = sortTypeValue.intValue();
                            switch (intValue) {
                                default: {
                                    taskSortType = new CustomTaskSortDbType(intValue);
                                    break;
                                }
                                case 9: {
                                    taskSortType = TitleDescendingSort.INSTANCE;
                                    break;
                                }
                                case 8: {
                                    taskSortType = TitleAscending.INSTANCE;
                                    break;
                                }
                                case 7: {
                                    taskSortType = EndTimeDescendingSort.INSTANCE;
                                    break;
                                }
                                case 6: {
                                    taskSortType = StartTimeDescendingOrder.DESCENDING;
                                    break;
                                }
                                case 5: {
                                    taskSortType = CreationTimeAscendingSort.INSTANCE;
                                    break;
                                }
                                case 4: {
                                    taskSortType = EndTimeAscendingOrder.endTimeAscending;
                                    break;
                                }
                                case 3: {
                                    taskSortType = FreeOrderSort.INSTANCE;
                                    break;
                                }
                                case 2: {
                                    taskSortType = StartTimeAscendingSort.INSTANCE;
                                    break;
                                }
                                case 1: {
                                    taskSortType = CreationTimeDescendingSort.INSTANCE;
                                    break;
                                }
                            }
                        }
                        else {
                            taskSortType = null;
                        }
                        // Every switch branch assigns a value, so this throws only when the
                        // taskSortType column is NULL.
                        if (taskSortType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                        }
                        // Read without a null check and narrowed to int like serverVersion.
                        final int orderId = (int)statement.getLong(orderIdIndex);
                        String unknownFields;
                        if (statement.isNull(unknownFieldsIndex)) {
                            unknownFields = null;
                        }
                        else {
                            unknownFields = statement.getText(unknownFieldsIndex);
                        }
                        // The entity takes the fields in column order; of the nullable reads, only
                        // id and taskSortType are rejected when NULL.
                        final GoalEntity goal = new GoalEntity(rowUserId, id, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, title, goalDescription, themeColor, startDate, endDate, taskSortType, orderId, unknownFields);
                        // Buckets are looked up by the same id text used in the first pass;
                        // MapsKt.getValue throws NoSuchElementException for a key with no entry
                        // instead of returning null.
                        final String statusesKey = statement.getText(idIndex);
                        final Object statuses = MapsKt.getValue(statusesById, statusesKey);
                        ((List)statuses).getClass();
                        final String tasksKey = statement.getText(idIndex);
                        final Object tasks = MapsKt.getValue(tasksById, tasksKey);
                        ((List)tasks).getClass();
                        final String pausedPeriodsKey = statement.getText(idIndex);
                        final Object pausedPeriods = MapsKt.getValue(pausedPeriodsById, pausedPeriodsKey);
                        ((List)pausedPeriods).getClass();
                        // The lists passed are the map's own bucket objects.
                        goals.add(new GoalModel(goal, (List)statuses, (List)tasks, (List)pausedPeriods));
                    }
                    // Returned from inside the try, so the finally closes the statement before the
                    // caller gets the list.
                    return goals;
                }
                finally {
                    // Runs on return and on any exception above, including the NULL-id, UUID and
                    // sort-type failures.
                    statement.close();
                }
            }
            // The same two-pass mapping as the default branch, over every non-deleted goal of the
            // user with no status filter.
            case 0: {
                final SQLiteConnection connection = (SQLiteConnection)arg;
                // There is no ORDER BY, so row order, and with it list order, is whatever SQLite
                // returns.
                final String text = "SELECT * FROM goal_table WHERE userId=? and (deleted IS NULL OR deleted!=1)";
                final SQLiteStatement statement = connection.prepare(text);
                try {
                    statement.bindText(1, this.userId);
                    // Resolved by name against SELECT *, then used by index in both passes.
                    final int userIdIndex = CommonUtils3.requireColumnIndex(statement, "userId");
                    final int idIndex = CommonUtils3.requireColumnIndex(statement, "id");
                    final int createdAtIndex = CommonUtils3.requireColumnIndex(statement, "createdAt");
                    final int serverVersionIndex = CommonUtils3.requireColumnIndex(statement, "serverVersion");
                    final int lastUpdatedAtIndex = CommonUtils3.requireColumnIndex(statement, "lastUpdatedAt");
                    final int clientVersionIndex = CommonUtils3.requireColumnIndex(statement, "clientVersion");
                    final int deletedIndex = CommonUtils3.requireColumnIndex(statement, "deleted");
                    final int titleIndex = CommonUtils3.requireColumnIndex(statement, "title");
                    final int goalDescriptionIndex = CommonUtils3.requireColumnIndex(statement, "goalDescription");
                    final int themeColorIndex = CommonUtils3.requireColumnIndex(statement, "themeColor");
                    final int startDateIndex = CommonUtils3.requireColumnIndex(statement, "startDateString");
                    final int endDateIndex = CommonUtils3.requireColumnIndex(statement, "endDateString");
                    final int taskSortTypeIndex = CommonUtils3.requireColumnIndex(statement, "taskSortType");
                    final int orderIdIndex = CommonUtils3.requireColumnIndex(statement, "orderID");
                    final int unknownFieldsIndex = CommonUtils3.requireColumnIndex(statement, "unknownFields");
                    final androidx.collection.ArrayMap statusesById = new androidx.collection.ArrayMap(0);
                    final androidx.collection.ArrayMap tasksById = new androidx.collection.ArrayMap(0);
                    final androidx.collection.ArrayMap pausedPeriodsById = new androidx.collection.ArrayMap(0);
                    // One empty bucket per goal id, filled by the relation loaders below
                    while (statement.step()) {
                        // One bucket per distinct id, shared by rows that repeat an id, as in the
                        // default branch.
                        final String statusKey = statement.getText(idIndex);
                        if (!statusesById.containsKey(statusKey)) {
                            statusesById.put(statusKey, (Object)new ArrayList());
                        }
                        final String taskKey = statement.getText(idIndex);
                        if (!tasksById.containsKey(taskKey)) {
                            tasksById.put(taskKey, (Object)new ArrayList());
                        }
                        final String pausedPeriodKey = statement.getText(idIndex);
                        if (!pausedPeriodsById.containsKey(pausedPeriodKey)) {
                            pausedPeriodsById.put(pausedPeriodKey, (Object)new ArrayList());
                        }
                    }
                    // Rewinds so the mapping loop starts again at the first row.
                    statement.reset();
                    // Loaders run between the passes, once every id has its bucket.
                    this.goalDao.loadGoalStatuses(connection, statusesById);
                    this.goalDao.loadTasksByGoal(connection, tasksById);
                    this.goalDao.loadPausedPeriods(connection, pausedPeriodsById);
                    final ArrayList<GoalModel> goals = new ArrayList<GoalModel>();
                    // Second pass: one GoalModel per row.
                    while (statement.step()) {
                        final String rowUserId = statement.getText(userIdIndex);
                        String idString;
                        if (statement.isNull(idIndex)) {
                            idString = null;
                        }
                        else {
                            idString = statement.getText(idIndex);
                        }
                        UUID id;
                        if (idString != null) {
                            id = UUID.fromString(idString);
                        }
                        else {
                            id = null;
                        }
                        // The same NULL-id rejection as the default branch.
                        if (id == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                        }
                        final long createdAt = statement.getLong(createdAtIndex);
                        // Narrowed to int by keeping the low 32 bits.
                        final int serverVersion = (int)statement.getLong(serverVersionIndex);
                        Long lastUpdatedAt;
                        if (statement.isNull(lastUpdatedAtIndex)) {
                            lastUpdatedAt = null;
                        }
                        else {
                            lastUpdatedAt = statement.getLong(lastUpdatedAtIndex);
                        }
                        Integer clientVersion;
                        if (statement.isNull(clientVersionIndex)) {
                            clientVersion = null;
                        }
                        else {
                            clientVersion = (int)statement.getLong(clientVersionIndex);
                        }
                        Number deletedValue;
                        if (statement.isNull(deletedIndex)) {
                            deletedValue = null;
                        }
                        else {
                            deletedValue = (int)statement.getLong(deletedIndex);
                        }
                        Boolean deleted;
                        // Nonzero means deleted, 0 means not deleted, NULL stays null.
                        if (deletedValue != null) {
                            boolean isDeleted = false;
                            if (deletedValue.intValue() != 0) {
                                isDeleted = true;
                            }
                            deleted = Boolean.valueOf(isDeleted);
                        }
                        else {
                            deleted = null;
                        }
                        String title;
                        if (statement.isNull(titleIndex)) {
                            title = null;
                        }
                        else {
                            title = statement.getText(titleIndex);
                        }
                        String goalDescription;
                        if (statement.isNull(goalDescriptionIndex)) {
                            goalDescription = null;
                        }
                        else {
                            goalDescription = statement.getText(goalDescriptionIndex);
                        }
                        String themeColorString;
                        if (statement.isNull(themeColorIndex)) {
                            themeColorString = null;
                        }
                        else {
                            themeColorString = statement.getText(themeColorIndex);
                        }
                        final Color themeColor = ColorConverter.toColor(themeColorString);
                        String startDateString;
                        if (statement.isNull(startDateIndex)) {
                            startDateString = null;
                        }
                        else {
                            startDateString = statement.getText(startDateIndex);
                        }
                        final DateTimeFormatter dateFormatter = DateFormats.FORMATTER;
                        final LocalDate startDate = AppUtils2.parseLocalDate(startDateString);
                        String endDateString;
                        if (statement.isNull(endDateIndex)) {
                            endDateString = null;
                        }
                        else {
                            endDateString = statement.getText(endDateIndex);
                        }
                        final LocalDate endDate = AppUtils2.parseLocalDate(endDateString);
                        Number sortTypeValue;
                        if (statement.isNull(taskSortTypeIndex)) {
                            sortTypeValue = null;
                        }
                        else {
                            sortTypeValue = (int)statement.getLong(taskSortTypeIndex);
                        }
                        TaskSortDbType taskSortType = null;
                        if (sortTypeValue != null) {
                            // The same 1-to-9 mapping as the default branch, with other integers
                            // wrapped in CustomTaskSortDbType.
                            final int intValue = sortTypeValue.intValue();
                            switch (intValue) {
                                default: {
                                    taskSortType = new CustomTaskSortDbType(intValue);
                                    break;
                                }
                                case 9: {
                                    taskSortType = TitleDescendingSort.INSTANCE;
                                    break;
                                }
                                case 8: {
                                    taskSortType = TitleAscending.INSTANCE;
                                    break;
                                }
                                case 7: {
                                    taskSortType = EndTimeDescendingSort.INSTANCE;
                                    break;
                                }
                                case 6: {
                                    taskSortType = StartTimeDescendingOrder.DESCENDING;
                                    break;
                                }
                                case 5: {
                                    taskSortType = CreationTimeAscendingSort.INSTANCE;
                                    break;
                                }
                                case 4: {
                                    taskSortType = EndTimeAscendingOrder.endTimeAscending;
                                    break;
                                }
                                case 3: {
                                    taskSortType = FreeOrderSort.INSTANCE;
                                    break;
                                }
                                case 2: {
                                    taskSortType = StartTimeAscendingSort.INSTANCE;
                                    break;
                                }
                                case 1: {
                                    taskSortType = CreationTimeDescendingSort.INSTANCE;
                                    break;
                                }
                            }
                        }
                        else {
                            taskSortType = null;
                        }
                        // Reached with null only when the column is NULL.
                        if (taskSortType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                        }
                        final int orderId = (int)statement.getLong(orderIdIndex);
                        String unknownFields;
                        if (statement.isNull(unknownFieldsIndex)) {
                            unknownFields = null;
                        }
                        else {
                            unknownFields = statement.getText(unknownFieldsIndex);
                        }
                        final GoalEntity goal = new GoalEntity(rowUserId, id, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted, title, goalDescription, themeColor, startDate, endDate, taskSortType, orderId, unknownFields);
                        final String statusesKey = statement.getText(idIndex);
                        // Bucket lookup by id text; every id was added in the first pass.
                        final Object statuses = MapsKt.getValue(statusesById, statusesKey);
                        ((List)statuses).getClass();
                        final String tasksKey = statement.getText(idIndex);
                        final Object tasks = MapsKt.getValue(tasksById, tasksKey);
                        ((List)tasks).getClass();
                        final String pausedPeriodsKey = statement.getText(idIndex);
                        final Object pausedPeriods = MapsKt.getValue(pausedPeriodsById, pausedPeriodsKey);
                        ((List)pausedPeriods).getClass();
                        goals.add(new GoalModel(goal, (List)statuses, (List)tasks, (List)pausedPeriods));
                    }
                    // An empty list when the user has no non-deleted goals.
                    return goals;
                }
                finally {
                    // Closes the statement on return or on any exception.
                    statement.close();
                }
            }
        }
    }
}
