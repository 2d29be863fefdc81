/*
 * Maps one numeric query code to a single read against a local SQLite database, or to one
 * event-matching check, and returns the mapped result. The constructor fixes the code and an
 * entity id, and invoke switches on the code. Each database branch works the same way: prepare a
 * statement on the SQLiteConnection it receives, bind the id's text (or NULL) to the single
 * placeholder, look up column positions by name, step through the rows and build an entity from
 * them. Depending on the branch, the id is compared with a row's own id, a goalId or a taskId, and
 * some branches also filter out rows whose deleted column is 1. Single-row branches return null
 * when nothing matches, and any exception leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import com.fenlania.relax.data.db.converter.ColorConverter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.graphics.Color;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import unnamed.EntityQueryCallableTypes.EntityEvent;
import unnamed.EntityQueryCallableTypes.EntityIdEvent;
import unnamed.EntityQueryCallableTypes.EventResult;
import unnamed.EntityQueryCallableTypes.ResultKind;
import unnamed.EntityQueryCallableTypes.ResultSource;

/**
 * Both fields are final, so one instance always runs the same query with the same id. Each invoke
 * call prepares and closes its own statement and keeps nothing between calls, so calling invoke
 * again repeats the read against whatever connection is passed in.
 */
public final class EntityQueryCallable implements ResultMapper {

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and e is thrown
        // as its own type. At the call in invoke, T is inferred as RuntimeException, which lets
        // checked exceptions from the query helpers escape a method that declares none. The method
        // never returns normally; its RuntimeException return type only lets callers write throw
        // rethrow(e) so the compiler sees the branch end.
        throw (T) e;
    }

    /**
     * Selects the branch in invoke. Values 0 to 20 pick a specific read or the event check, and
     * any other value, negative or above 20, falls to the default branch, the filtered time-log
     * read. For example, queryType 20 and queryType 42 run the same query.
     */
    public final int queryType;
    /**
     * Bound as text to the single SQL placeholder of every read. Which column it is compared with
     * depends on the branch: the row's own id for most, goalId for the latest goal status and the
     * paused-period list, and taskId for the latest task note and latest task status. When it is
     * null, NULL is bound, and since id = NULL is never true in SQL, single-row reads return null
     * and the list read returns an empty list.
     */
    public final UUID entityId;

    /**
     * Stores both values without checking them. A null entityId or an out-of-range queryType is
     * accepted here and only shapes what invoke does later.
     */
    public EntityQueryCallable(int queryType, UUID entityId) {
        this.queryType = queryType;
        this.entityId = entityId;
    }


    /**
     * Runs for queryType 19. Reads one task_time_log_table row by its own id, including rows
     * marked deleted, and returns a TaskTimeLogEntity, or null when no row matches. The finally
     * block closes the statement both after a normal return and when a column lookup or a
     * conversion below throws.
     */
    private Object queryTaskTimeLog(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String query = "SELECT * FROM task_time_log_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            // A null entityId becomes a null argument here, and the bind below turns it into SQL
            // NULL instead of calling toString on null.
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                // SQLite placeholder positions start at 1, so count + 1 addresses the only
                // placeholder. With entityId null the clause becomes id = NULL, which matches
                // nothing, so step returns false and the method returns null without error.
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            // Positions are looked up by column name on the prepared statement before any row is
            // stepped, so the code does not depend on the column order that SELECT * produces. If
            // the table lacks any of these names, getColumnIndexOrThrow throws before a single
            // value is read.
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int dateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateString");
            int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDate");
            int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDate");
            int totalSecondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalSeconds");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // Only the first row is read. The lookup is by the row's own id, so a false step
            // simply means that id is absent.
            if (statement.step()) {
                TaskTimeLogEntity __cursorIterValue;
                // userId is read with getText without a NULL check, unlike the nullable text
                // columns further down.
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    // The id text is parsed with UUID.fromString, which throws
                    // IllegalArgumentException on malformed text. A NULL column instead leads to
                    // the IllegalStateException just below, because the entity is never built
                    // without an id.
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    // taskId follows the same rule as id: NULL text stops the read with
                    // IllegalStateException rather than producing a log with no task.
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                // The (int) narrowing keeps only the low 32 bits of the stored 64-bit value; for
                // example, a stored 4294967297 becomes 1. serverVersion has no NULL check, while
                // lastUpdatedAt and clientVersion below keep NULL as a null wrapper.
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                // The ternary yields null for a NULL column and otherwise boxes the stored long,
                // so callers can tell a missing update time from a stored 0.
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    // deleted has three values: a NULL column gives a null Boolean, 0 gives false,
                    // and any other integer gives true, so a stored 2 also reads as deleted.
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                LocalDate date;
                {
                    String __tmpCursor;
                    // The date is stored as text. A NULL column is passed on as a null string, and
                    // AppUtils2.parseLocalDate turns the text into the LocalDate that the entity
                    // receives.
                    if (statement.isNull(dateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(dateStringIndex);
                    }
                    java.time.format.DateTimeFormatter tmpFormatter = DateFormats.dateFormatter;
                    date = AppUtils2.parseLocalDate(__tmpCursor);
                }
                // startDate and endDate are read as plain long values with no NULL check, in
                // contrast to the dateString column, which is parsed into a LocalDate.
                long startDate = statement.getLong(startDateIndex);
                long endDate = statement.getLong(endDateIndex);
                // totalSeconds is narrowed to int in the same way as serverVersion.
                int totalSeconds = (int) statement.getLong(totalSecondsIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // Arguments are positional and must follow the TaskTimeLogEntity constructor's
                // order. Swapping two values of the same type, such as startDate and endDate,
                // would still compile.
                __cursorIterValue = new TaskTimeLogEntity(userId,
                        id, taskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        date, startDate, endDate, totalSeconds, unknownFields);
                return __cursorIterValue;
            } else {
                // The null result for a missing row reaches invoke and is returned to its caller
                // unchanged.
                return null;
            }
        } finally {
            // Closing in finally covers every exit of the try, including the IllegalStateException
            // thrown for a NULL id.
            statement.close();
        }
    }

    /**
     * Used by the default branch of invoke, so it runs for queryType 20 and for any code outside 0
     * to 20. It maps columns the same way as queryTaskTimeLog, but its WHERE clause also drops
     * rows whose deleted is 1, so a deleted log yields null here while queryTaskTimeLog still
     * returns it.
     */
    private Object queryActiveTaskTimeLog(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        // The filter keeps rows whose deleted is NULL or any value other than 1. A row with
        // deleted 0 passes and maps to false, and a row with NULL passes and maps to a null
        // Boolean.
        String query = "SELECT * FROM task_time_log_table WHERE id=? and (deleted IS NULL OR deleted!=1)";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            // The same id is bound as in the unfiltered read, so with identical entityId values
            // the two methods differ only in how they treat deleted rows.
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int dateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateString");
            int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDate");
            int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDate");
            int totalSecondsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalSeconds");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // Because the filter runs in SQL, a row that exists with deleted 1 cannot be told
            // apart from a missing row: both reach the else branch and return null.
            if (statement.step()) {
                TaskTimeLogEntity __cursorIterValue;
                // From here on, the mapping repeats the unfiltered read column by column, so any
                // change to TaskTimeLogEntity's constructor needs the same change in both methods.
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    // taskId is required here as well; NULL text ends the read with
                    // IllegalStateException.
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                // NULL in lastUpdatedAt stays null; any stored value is boxed as a Long.
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    // A row that passed the filter can still have deleted NULL or 0 here; both are
                    // kept as read, as a null Boolean or false.
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                LocalDate date;
                {
                    String __tmpCursor;
                    // A NULL dateString is passed to AppUtils2.parseLocalDate as null, just as in
                    // queryTaskTimeLog.
                    if (statement.isNull(dateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(dateStringIndex);
                    }
                    java.time.format.DateTimeFormatter tmpFormatter = DateFormats.dateFormatter;
                    date = AppUtils2.parseLocalDate(__tmpCursor);
                }
                // startDate, endDate and totalSeconds have no NULL checks and are taken exactly as
                // stored.
                long startDate = statement.getLong(startDateIndex);
                long endDate = statement.getLong(endDateIndex);
                int totalSeconds = (int) statement.getLong(totalSecondsIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // The constructor arguments are in the same order as in queryTaskTimeLog.
                __cursorIterValue = new TaskTimeLogEntity(userId,
                        id, taskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        date, startDate, endDate, totalSeconds, unknownFields);
                return __cursorIterValue;
            } else {
                // Returned both for an unknown id and for a known id whose row is marked deleted.
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 17. Reads one task_status_table row by its own id, deleted or not, and
     * returns a TaskStatusEntity or null. queryLatestTaskStatus, by contrast, binds the same
     * entityId to taskId and returns the newest status of a task.
     */
    private Object queryTaskStatus(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String query = "SELECT * FROM task_status_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            // Here entityId must be a status row id, not a task id. Passing a task id usually
            // finds no row and returns null.
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            // Besides the shared sync columns from userId through deleted, a status row carries
            // done and quit flags with optional timestamps.
            int isDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDone");
            int doneDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneDate");
            int isQuitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isQuit");
            int quitDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quitDate");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // At most one row can match a lookup by its own id, so only a single step is made.
            if (statement.step()) {
                TaskStatusEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    // NULL in taskId throws IllegalStateException; a status is never returned
                    // without its task.
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                // serverVersion is narrowed to int; a value above Integer.MAX_VALUE wraps, for
                // example 2147483648 becomes -2147483648.
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // isDone and isQuit are plain booleans: any non-zero integer counts as true, and
                // getLong is called without a NULL check. doneDate and quitDate, by contrast, keep
                // NULL as a null Long.
                boolean isDone = (((int) statement.getLong(isDoneIndex)) != 0);
                Long doneDate = statement.isNull(doneDateIndex) ? null :
                        statement.getLong(doneDateIndex);
                boolean isQuit = (((int) statement.getLong(isQuitIndex)) != 0);
                // quitDate follows the same pattern as doneDate: null when the column is NULL,
                // otherwise the stored long.
                Long quitDate = statement.isNull(quitDateIndex) ? null :
                        statement.getLong(quitDateIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // The flag and date pairs are passed in the constructor's order: isDone, doneDate,
                // isQuit, quitDate.
                __cursorIterValue = new TaskStatusEntity(userId,
                        id, taskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        isDone, doneDate, isQuit, quitDate, unknownFields);
                return __cursorIterValue;
            } else {
                // No matching row gives null and the statement is still closed by the finally
                // block.
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 9. Reads one task_table row by its own id, including deleted rows, and
     * returns a TaskEntity or null. The values are built with local variables and if statements,
     * and result is assigned in both branches, so a single return follows the step.
     */
    private Object queryTask(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String localJniQuery = "SELECT * FROM task_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(localJniQuery);
        try {
            int index = 0;
            // localId stays null unless entityId is set, and a null localId binds NULL, so no task
            // matches and result ends as null.
            String localId = null;
            if (entityId != null) {
                localId = entityId.toString();
            }
            if (localId == null) {
                statement.bindNull((index + 1));
            } else {
                statement.bindText((index + 1), localId);
            }

            // Nineteen column positions are resolved before stepping. The order column is looked
            // up under the name orderID.
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goalId");
            int parentTaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentTaskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int syncGoalDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncGoalDate");
            int startDateStringIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDateString");
            int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDateString");
            int startTimeMinutesIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTimeMinutes");
            int endTimeMinutesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTimeMinutes");
            int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderID");
            int needNotificationIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "needNotification");
            int isFoldedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolded");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            TaskEntity result;
            // A false step skips all mapping and leaves result null.
            if (statement.step()) {

                String userId = statement.getText(userIdIndex);

                String idString = null;
                if (!statement.isNull(idIndex)) {
                    idString = statement.getText(idIndex);
                }

                // id is parsed only when the column had text, and a parsed null id stops the read
                // below.
                UUID id = null;
                if (idString != null) {
                    id = UUID.fromString(idString);
                }

                if (id == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }

                // goalId is mandatory like id: NULL text leads to IllegalStateException, so a task
                // row without a goal cannot be loaded.
                String goalIdString = null;
                if (!statement.isNull(goalIdIndex)) {
                    goalIdString = statement.getText(goalIdIndex);
                }

                UUID goalId = null;
                if (goalIdString != null) {
                    goalId = UUID.fromString(goalIdString);
                }

                if (goalId == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }

                // parentTaskId is the only optional UUID in this row. NULL stays null and no
                // exception is thrown, so a task without a parent still loads.
                String parentTaskIdString = null;
                if (!statement.isNull(parentTaskIdIndex)) {
                    parentTaskIdString = statement.getText(parentTaskIdIndex);
                }

                UUID parentTaskId = null;
                if (parentTaskIdString != null) {
                    parentTaskId = UUID.fromString(parentTaskIdString);
                }

                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);

                // lastUpdatedAt is null for a NULL column and otherwise the stored long.
                Long lastUpdatedAt;
                if (statement.isNull(lastUpdatedAtIndex)) {
                    lastUpdatedAt = null;
                } else {
                    lastUpdatedAt = statement.getLong(lastUpdatedAtIndex);
                }

                Integer clientVersion;
                if (statement.isNull(clientVersionIndex)) {
                    clientVersion = null;
                } else {
                    clientVersion = (int) statement.getLong(clientVersionIndex);
                }

                // deleted goes through an Integer first so that NULL can be kept apart from 0.
                // NULL gives a null Boolean, 0 gives false and any other value gives true.
                Integer deletedTemp = null;
                if (!statement.isNull(deletedIndex)) {
                    deletedTemp = (int) statement.getLong(deletedIndex);
                }

                Boolean deleted = null;
                if (deletedTemp != null) {
                    deleted = (deletedTemp != 0);
                }

                String title = null;
                if (!statement.isNull(titleIndex)) {
                    title = statement.getText(titleIndex);
                }

                // syncGoalDate is a plain boolean with no NULL check; any non-zero stored integer
                // makes it true.
                boolean syncGoalDate = (((int) statement.getLong(syncGoalDateIndex)) != 0);

                String startDateStringLocal = null;
                if (!statement.isNull(startDateStringIndex)) {
                    startDateStringLocal = statement.getText(startDateStringIndex);
                }

                java.time.format.DateTimeFormatter formatter = DateFormats.dateFormatter;
                // The start and end date strings are each passed, possibly null, to
                // AppUtils2.parseLocalDate, and the resulting LocalDate values go into the entity.
                LocalDate startDate = AppUtils2.parseLocalDate(startDateStringLocal);

                String endDateStringLocal = null;
                if (!statement.isNull(endDateStringIndex)) {
                    endDateStringLocal = statement.getText(endDateStringIndex);
                }

                LocalDate endDate = AppUtils2.parseLocalDate(endDateStringLocal);

                // startTimeMinutes and endTimeMinutes keep NULL as a null Integer, and non-null
                // values are narrowed from long to int.
                Integer startTimeMinutes;
                if (statement.isNull(startTimeMinutesIndex)) {
                    startTimeMinutes = null;
                } else {
                    startTimeMinutes = (int) statement.getLong(startTimeMinutesIndex);
                }

                Integer endTimeMinutes;
                if (statement.isNull(endTimeMinutesIndex)) {
                    endTimeMinutes = null;
                } else {
                    endTimeMinutes = (int) statement.getLong(endTimeMinutesIndex);
                }

                // orderId and needNotification are required values with no NULL checks;
                // needNotification is true for any non-zero integer.
                int orderId = (int) statement.getLong(orderIdIndex);
                boolean needNotification = (((int) statement.getLong(needNotificationIndex)) != 0);

                // isFolded has three values like deleted: a NULL column gives null, 0 gives false,
                // and anything else gives true.
                Integer isFoldedTemp = null;
                if (!statement.isNull(isFoldedIndex)) {
                    isFoldedTemp = (int) statement.getLong(isFoldedIndex);
                }

                Boolean isFolded = null;
                if (isFoldedTemp != null) {
                    isFolded = (isFoldedTemp != 0);
                }

                String unknownFields = null;
                if (!statement.isNull(unknownFieldsIndex)) {
                    unknownFields = statement.getText(unknownFieldsIndex);
                }

                // The nineteen constructor arguments must follow the TaskEntity constructor's
                // order; several neighbours share a type, such as startTimeMinutes and
                // endTimeMinutes, so a swap would still compile.
                result = new TaskEntity(userId,
                        id,
                        goalId,
                        parentTaskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        title,
                        syncGoalDate,
                        startDate,
                        endDate,
                        startTimeMinutes,
                        endTimeMinutes,
                        orderId,
                        needNotification,
                        isFolded,
                        unknownFields);

            } else {
                // Reached only when step finds no row. The statement is closed by the finally
                // block before the null is returned.
                result = null;
            }

            return result;

        } finally {
            // Runs on every exit, including the IllegalStateException paths for a NULL id or
            // goalId.
            statement.close();
        }
    }

    /**
     * Runs for queryType 10. Maps columns the same way as queryTask, but the SQL excludes rows
     * whose deleted is 1, so a deleted task returns null here while queryType 9 still returns it.
     */
    private Object queryActiveTask(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        // Only rows with deleted NULL or a value other than 1 survive. A task with deleted 0 is
        // returned with deleted false.
        String localJniQuery = "SELECT * FROM task_table WHERE id=? and (deleted IS NULL OR deleted!=1)";
        SQLiteStatement statement = connection.prepare(localJniQuery);
        try {
            int index = 0;
            String localId = null;
            if (entityId != null) {
                localId = entityId.toString();
            }
            if (localId == null) {
                statement.bindNull((index + 1));
            } else {
                statement.bindText((index + 1), localId);
            }

            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goalId");
            int parentTaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parentTaskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int syncGoalDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncGoalDate");
            int startDateStringIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDateString");
            int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDateString");
            int startTimeMinutesIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTimeMinutes");
            int endTimeMinutesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTimeMinutes");
            int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderID");
            int needNotificationIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "needNotification");
            int isFoldedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFolded");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            TaskEntity result;
            // A deleted or missing task both land in the else branch, so a null result does not
            // say which case occurred.
            if (statement.step()) {

                String userId = statement.getText(userIdIndex);

                String idString = null;
                if (!statement.isNull(idIndex)) {
                    idString = statement.getText(idIndex);
                }

                UUID id = null;
                if (idString != null) {
                    id = UUID.fromString(idString);
                }

                if (id == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }

                String goalIdString = null;
                if (!statement.isNull(goalIdIndex)) {
                    goalIdString = statement.getText(goalIdIndex);
                }

                UUID goalId = null;
                if (goalIdString != null) {
                    goalId = UUID.fromString(goalIdString);
                }

                // A surviving row without a goalId still fails here with IllegalStateException;
                // the deleted filter does not relax the goal requirement.
                if (goalId == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }

                String parentTaskIdString = null;
                if (!statement.isNull(parentTaskIdIndex)) {
                    parentTaskIdString = statement.getText(parentTaskIdIndex);
                }

                // parentTaskId stays optional in this filtered read as well.
                UUID parentTaskId = null;
                if (parentTaskIdString != null) {
                    parentTaskId = UUID.fromString(parentTaskIdString);
                }

                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);

                Long lastUpdatedAt;
                if (statement.isNull(lastUpdatedAtIndex)) {
                    lastUpdatedAt = null;
                } else {
                    lastUpdatedAt = statement.getLong(lastUpdatedAtIndex);
                }

                Integer clientVersion;
                if (statement.isNull(clientVersionIndex)) {
                    clientVersion = null;
                } else {
                    clientVersion = (int) statement.getLong(clientVersionIndex);
                }

                Integer deletedTemp = null;
                if (!statement.isNull(deletedIndex)) {
                    deletedTemp = (int) statement.getLong(deletedIndex);
                }

                Boolean deleted = null;
                if (deletedTemp != null) {
                    deleted = (deletedTemp != 0);
                }

                String title = null;
                if (!statement.isNull(titleIndex)) {
                    title = statement.getText(titleIndex);
                }

                // syncGoalDate, needNotification and orderId are read without NULL checks, exactly
                // as in queryTask.
                boolean syncGoalDate = (((int) statement.getLong(syncGoalDateIndex)) != 0);

                String startDateStringLocal = null;
                if (!statement.isNull(startDateStringIndex)) {
                    startDateStringLocal = statement.getText(startDateStringIndex);
                }

                java.time.format.DateTimeFormatter formatter = DateFormats.dateFormatter;
                LocalDate startDate = AppUtils2.parseLocalDate(startDateStringLocal);

                String endDateStringLocal = null;
                if (!statement.isNull(endDateStringIndex)) {
                    endDateStringLocal = statement.getText(endDateStringIndex);
                }

                LocalDate endDate = AppUtils2.parseLocalDate(endDateStringLocal);

                Integer startTimeMinutes;
                if (statement.isNull(startTimeMinutesIndex)) {
                    startTimeMinutes = null;
                } else {
                    startTimeMinutes = (int) statement.getLong(startTimeMinutesIndex);
                }

                Integer endTimeMinutes;
                if (statement.isNull(endTimeMinutesIndex)) {
                    endTimeMinutes = null;
                } else {
                    endTimeMinutes = (int) statement.getLong(endTimeMinutesIndex);
                }

                // Narrowing to int keeps the low 32 bits, so orderId matches the stored value only
                // while it fits in an int.
                int orderId = (int) statement.getLong(orderIdIndex);
                boolean needNotification = (((int) statement.getLong(needNotificationIndex)) != 0);

                Integer isFoldedTemp = null;
                if (!statement.isNull(isFoldedIndex)) {
                    isFoldedTemp = (int) statement.getLong(isFoldedIndex);
                }

                // isFolded remains null when the column is NULL, so callers cannot assume a false
                // default.
                Boolean isFolded = null;
                if (isFoldedTemp != null) {
                    isFolded = (isFoldedTemp != 0);
                }

                String unknownFields = null;
                if (!statement.isNull(unknownFieldsIndex)) {
                    unknownFields = statement.getText(unknownFieldsIndex);
                }

                result = new TaskEntity(userId,
                        id,
                        goalId,
                        parentTaskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        title,
                        syncGoalDate,
                        startDate,
                        endDate,
                        startTimeMinutes,
                        endTimeMinutes,
                        orderId,
                        needNotification,
                        isFolded,
                        unknownFields);

            } else {
                result = null;
            }

            // Either the fully built entity or null; nothing partial is returned, because any
            // failure throws before result is set.
            return result;

        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 12. Reads one task_note_table row by its own id, deleted or not, and
     * returns a TaskNoteEntity or null.
     */
    private Object queryTaskNote(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String query = "SELECT * FROM task_note_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            // entityId must be a note id here; queryType 13 uses the same field as a task id
            // instead.
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            // noteText is the only column beyond the shared sync fields and unknownFields.
            int noteTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noteText");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // One step is enough, since the note id identifies a single row.
            if (statement.step()) {
                TaskNoteEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    // The note's taskId is required; NULL ends the read with
                    // IllegalStateException.
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // noteText may be NULL and then reaches the entity as null, unlike the required id
                // and taskId.
                String noteText = statement.isNull(noteTextIndex) ? null :
                        statement.getText(noteTextIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // Arguments follow the TaskNoteEntity constructor's order, with noteText before
                // unknownFields.
                __cursorIterValue = new TaskNoteEntity(userId,
                        id, taskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        noteText, unknownFields);
                return __cursorIterValue;
            } else {
                // An unknown note id returns null.
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 13. Here entityId is bound to taskId, not to a note id, so the callable
     * must be built with a task id for this code. The inner SELECT orders the task's notes by
     * COALESCE(lastUpdatedAt, createdAt) descending and keeps one, and the outer WHERE then drops
     * that note if its deleted is 1.
     */
    private Object queryLatestTaskNote(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        // Example: note A with createdAt 100 and lastUpdatedAt NULL sorts by 100, and note B with
        // createdAt 50 and lastUpdatedAt 200 sorts by 200, so B is kept. If B has deleted 1, the
        // outer filter removes it and the method returns null even though A is not deleted,
        // because LIMIT 1 is applied before the filter.
        String query = "SELECT * FROM (SELECT * FROM task_note_table WHERE taskId=? ORDER BY COALESCE(lastUpdatedAt, createdAt) DESC LIMIT 1) WHERE deleted IS NULL OR deleted!=1";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            // The bound text is compared with the taskId column of task_note_table.
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int noteTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "noteText");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // LIMIT 1 inside the subquery means at most one row can reach this step.
            if (statement.step()) {
                TaskNoteEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                // The returned note's taskId should equal entityId, since the row was selected by
                // it, but it is still checked for NULL and parsed like any other row.
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                String noteText = statement.isNull(noteTextIndex) ? null :
                        statement.getText(noteTextIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // Built with the same constructor and argument order as queryTaskNote, so both
                // codes return the same entity type.
                __cursorIterValue = new TaskNoteEntity(userId,
                        id, taskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        noteText, unknownFields);
                return __cursorIterValue;
            } else {
                // Null here covers three cases: the task has no notes, entityId is null, or the
                // newest note is marked deleted.
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 14. Reads one task_quantity_info_table row by id, deleted or not. Beyond
     * the shared columns, it maps two doubles, three coded enum columns, a double goal, an
     * optional unit and an optional flag; each enum column must hold a known code or the read
     * throws.
     */
    private Object queryTaskQuantityInfo(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String query = "SELECT * FROM task_quantity_info_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            // The row is looked up by its own id, not by the task it belongs to.
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            // startValue, endValue and dailyGoal are floating-point columns; the others beyond the
            // shared set are integer codes or text.
            int startValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startValue");
            int endValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endValue");
            int completeStrategyIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completeStrategy");
            int progressCalculationTypeIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progressCalculationType");
            int dailyGoalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dailyGoal");
            int progressUnitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progressUnit");
            int resetCycleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resetCycle");
            int subtaskAssociatedIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subtaskAssociated");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // Only the first matching row is mapped.
            if (statement.step()) {
                TaskQuantityInfo2 __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // Both values are read with getDouble and no NULL check.
                double startValue = statement.getDouble(startValueIndex);
                double endValue = statement.getDouble(endValueIndex);
                ChangeTrigger completeStrategy;
                {
                    Integer __cursorValue;
                    if (statement.isNull(completeStrategyIndex)) {
                        __cursorValue = null;
                    } else {
                        // The stored integer is narrowed to int before it is compared with the
                        // enum codes.
                        __cursorValue = (int) statement.getLong(completeStrategyIndex);
                    }
                    if (__cursorValue != null) {
                        completeStrategy = null;
                        // Candidates are scanned in values() order and the first one whose code
                        // equals the stored integer wins; later constants with the same code are
                        // never chosen.
                        for (ChangeTrigger candidate : ChangeTrigger.values()) {
                            if (candidate.code == __cursorValue) {
                                completeStrategy = candidate;
                                break;
                            }
                        }
                        // A non-NULL code that no ChangeTrigger carries throws
                        // NoSuchElementException here. A NULL column instead skips the scan and
                        // fails the IllegalStateException check below, so both cases stop the read
                        // but with different exception types.
                        if (completeStrategy == null) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                    } else {
                        completeStrategy = null;
                    }
                }
                // Reached with null only when the column was NULL, since an unmatched code has
                // already thrown.
                if (completeStrategy == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityCompleteStrategyDbType', but it was NULL.");
                }
                ProgressCalculationType progressCalculationType;
                {
                    Integer __cursorValue;
                    if (statement.isNull(progressCalculationTypeIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(progressCalculationTypeIndex);
                    }
                    if (__cursorValue != null) {
                        progressCalculationType = null;
                        // Same lookup as completeStrategy, but matched against each
                        // ProgressCalculationType's value field; an unknown code throws
                        // NoSuchElementException and NULL throws IllegalStateException below.
                        for (ProgressCalculationType candidate : ProgressCalculationType.values()) {
                            if (candidate.value == __cursorValue) {
                                progressCalculationType = candidate;
                                break;
                            }
                        }
                        if (progressCalculationType == null) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                    } else {
                        progressCalculationType = null;
                    }
                }
                if (progressCalculationType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityProgressCalculationDbType', but it was NULL.");
                }
                // dailyGoal is a required double, while progressUnit may be NULL and is then
                // passed on as null.
                double dailyGoal = statement.getDouble(dailyGoalIndex);
                String progressUnit = statement.isNull(progressUnitIndex) ? null :
                        statement.getText(progressUnitIndex);
                ResetCycle resetCycle;
                {
                    Integer __cursorValue;
                    if (statement.isNull(resetCycleIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(resetCycleIndex);
                    }
                    // resetCycle is set to null before the scan, so the check below catches both a
                    // NULL column and an unknown code; either way the caller sees
                    // IllegalStateException, never NoSuchElementException, for this column.
                    resetCycle = null;
                    if (__cursorValue != null) {
                        // An unmatched code leaves the value null.
                        for (ResetCycle candidate : ResetCycle.values()) {
                            if (candidate.value == __cursorValue) {
                                resetCycle = candidate;
                                break;
                            }
                        }
                    }
                }
                // Any row that gets past this check has non-null values for all three enum
                // columns.
                if (resetCycle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityResetCycleDbType', but it was NULL.");
                }
                Boolean subtaskAssociated;
                {
                    Integer __cursorValue;
                    if (statement.isNull(subtaskAssociatedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(subtaskAssociatedIndex);
                    }
                    // subtaskAssociated has three values: NULL gives null, 0 gives false, and any
                    // other integer gives true.
                    if (__cursorValue != null) {
                        subtaskAssociated = (__cursorValue != 0);
                    } else {
                        subtaskAssociated = null;
                    }
                }
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // The constructor takes seventeen values in order; startValue and endValue are
                // both doubles, so their order matters and a swap would still compile.
                __cursorIterValue = new TaskQuantityInfo2(userId,
                        id,
                        taskId,
                        createdAt,serverVersion,lastUpdatedAt, clientVersion,deleted, startValue, endValue, completeStrategy, progressCalculationType, dailyGoal, progressUnit, resetCycle, subtaskAssociated, unknownFields);
                return __cursorIterValue;
            } else {
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Reads one action log by its own id, including deleted rows. Returns a
     * TaskActionLogEntity or null.
     */
    private Object queryTaskActionLog(Object input) throws Exception {
        // Runs for queryType 7. The connection passed to invoke is used directly, and the one
        // placeholder receives entityId's text or NULL; a NULL bind finds no row, so the method
        // returns null.
        SQLiteConnection connection = ((SQLiteConnection) input);
        String query = "SELECT * FROM task_action_log_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            // entityId is the action log's own id here, not a task id.
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int dateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateString");
            // isSimpleDone, isSkipped and checkInTimes are the columns specific to an action log.
            int isSimpleDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSimpleDone");
            int isSkippedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSkipped");
            int checkInTimesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkInTimes");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // A false step means no log with this id exists, deleted or not.
            if (statement.step()) {
                TaskActionLogEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                LocalDate date;
                {
                    String __tmpCursor;
                    // A NULL dateString is passed on as null to AppUtils2.parseLocalDate.
                    if (statement.isNull(dateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(dateStringIndex);
                    }
                    java.time.format.DateTimeFormatter tmpFormatter = DateFormats.dateFormatter;
                    date = AppUtils2.parseLocalDate(__tmpCursor);
                }
                // isSimpleDone and isSkipped become true for any non-zero integer; neither has a
                // NULL check.
                boolean isSimpleDone = (((int) statement.getLong(isSimpleDoneIndex)) != 0);
                boolean isSkipped = (((int) statement.getLong(isSkippedIndex)) != 0);
                // checkInTimes is narrowed from long to int with no NULL check.
                int checkInTimes = (int) statement.getLong(checkInTimesIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // Arguments follow the TaskActionLogEntity constructor's order: date, then the two
                // flags, then checkInTimes.
                __cursorIterValue = new TaskActionLogEntity(userId,
                        id, taskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        date, isSimpleDone, isSkipped, checkInTimes, unknownFields);
                return __cursorIterValue;
            } else {
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 8. Maps columns the same way as queryTaskActionLog, but rows whose
     * deleted is 1 are filtered out in SQL, so a deleted log returns null here and is still
     * returned for queryType 7.
     */
    private Object queryActiveTaskActionLog(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        // Only deleted equal to 1 is excluded; NULL and 0 both pass the filter.
        String query = "SELECT * FROM task_action_log_table WHERE id=? and (deleted IS NULL OR deleted!=1)";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int dateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateString");
            int isSimpleDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSimpleDone");
            int isSkippedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSkipped");
            int checkInTimesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkInTimes");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // Reaching this step means the log exists and is not marked deleted with 1.
            if (statement.step()) {
                TaskActionLogEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    // The surviving row's deleted is kept as read: null for NULL, false for 0, and
                    // true for any other value except 1, which the SQL has already excluded.
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                LocalDate date;
                {
                    String __tmpCursor;
                    if (statement.isNull(dateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(dateStringIndex);
                    }
                    java.time.format.DateTimeFormatter tmpFormatter = DateFormats.dateFormatter;
                    date = AppUtils2.parseLocalDate(__tmpCursor);
                }
                // The flags and the count are mapped exactly as in the unfiltered read.
                boolean isSimpleDone = (((int) statement.getLong(isSimpleDoneIndex)) != 0);
                boolean isSkipped = (((int) statement.getLong(isSkippedIndex)) != 0);
                int checkInTimes = (int) statement.getLong(checkInTimesIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                __cursorIterValue = new TaskActionLogEntity(userId,
                        id, taskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        date, isSimpleDone, isSkipped, checkInTimes, unknownFields);
                return __cursorIterValue;
            } else {
                // Null covers both a missing log and one marked deleted.
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 11. Reads one task_loop_info_table row by id, deleted or not, and returns
     * a TaskLoopInfoEntity or null. resultEntity starts null and is assigned only after the whole
     * row is mapped, so a missing row returns that initial null and any failure throws before
     * anything is assigned.
     */
    private Object queryTaskLoopInfo(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String jniQueryText = "SELECT * FROM task_loop_info_table WHERE id=?";
        SQLiteStatement cursor = connection.prepare(jniQueryText);
        try {
            int argumentIndex = 0;
            // localId first holds a copy of entityId for binding. After a row is read it is
            // overwritten with the id parsed from that row, and the entity receives that parsed
            // value.
            UUID localId = null;
            if (entityId != null) {
                localId = entityId;
            }
            // The text form is computed only for a non-null id; otherwise binding stays null and
            // NULL is bound, which matches no row.
            String binding = null;
            if (localId != null) {
                binding = localId.toString();
            }
            if (binding == null) {
                cursor.bindNull((argumentIndex + 1));
            } else {
                cursor.bindText((argumentIndex + 1), binding);
            }

            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deleted");
            int loopTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "loopType");
            int weekdayOptionsValueIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "weekdayOptionsValue");
            int monthDayValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "monthDayValue");
            int monthDaysRawValueIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "monthDaysRawValue");
            int everyXTypeValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "everyXTypeValue");
            int everyXDataValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "everyXDataValue");
            // Several of these names differ in case style, such as frequencyTypeID; each string
            // must match the table's column name.
            int frequencyTypeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyTypeID");
            int frequencyDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyDays");
            int frequencyTimesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "frequencyTimes");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unknownFields");

            // Stays null when step finds no row, and that null is the method's result.
            TaskLoopInfoEntity resultEntity = null;
            if (cursor.step()) {
                String userId = cursor.getText(userIdIndex);

                String idText;
                if (cursor.isNull(idIndex)) {
                    idText = null;
                } else {
                    idText = cursor.getText(idIndex);
                }
                UUID idCheck = null;
                if (idText != null) {
                    idCheck = UUID.fromString(idText);
                }
                if (idCheck == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                // Replacing localId here is what makes the entity carry the row's own id rather
                // than the field's value.
                localId = idCheck;

                String taskIdText = null;
                if (!cursor.isNull(taskIdIndex)) {
                    taskIdText = cursor.getText(taskIdIndex);
                }
                // taskIdCheck becomes the entity's task id; NULL text throws IllegalStateException
                // just below.
                UUID taskIdCheck = null;
                if (taskIdText != null) {
                    taskIdCheck = UUID.fromString(taskIdText);
                }
                if (taskIdCheck == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }

                long createdAt = cursor.getLong(createdAtIndex);
                int serverVersion = (int) cursor.getLong(serverVersionIndex);

                Long lastUpdatedAt = null;
                if (!cursor.isNull(lastUpdatedAtIndex)) {
                    lastUpdatedAt = cursor.getLong(lastUpdatedAtIndex);
                }

                Integer clientVersion = null;
                if (!cursor.isNull(clientVersionIndex)) {
                    clientVersion = (int) cursor.getLong(clientVersionIndex);
                }

                Integer deletedVal = null;
                if (!cursor.isNull(deletedIndex)) {
                    deletedVal = (int) cursor.getLong(deletedIndex);
                }
                Boolean deleted = null;
                if (deletedVal != null) {
                    deleted = (deletedVal != 0);
                }

                // loopType, everyXTypeValue and frequencyTypeID are decoded the same way: read the
                // integer, scan the enum's values() for an equal value field, throw
                // NoSuchElementException if a non-NULL code matches nothing, and throw
                // IllegalStateException if the column is NULL.
                Integer loopTypeVal = null;
                if (!cursor.isNull(loopTypeIndex)) {
                    loopTypeVal = (int) cursor.getLong(loopTypeIndex);
                }
                LoopType loopType = null;
                if (loopTypeVal != null) {
                    // The first constant with a matching value is taken. Example: a stored code
                    // carried by no LoopType leaves loopType null inside this block and triggers
                    // NoSuchElementException.
                    for (LoopType candidate : LoopType.values()) {
                        if (candidate.value == loopTypeVal) {
                            loopType = candidate;
                            break;
                        }
                    }
                    // This check runs only when the column had a value, so it can only fail
                    // because the code is unknown.
                    if (loopType == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }

                // Here loopType is null only when the column itself was NULL.
                if (loopType == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopDbType', but it was NULL.");
                }

                // weekdayOptionsValue and monthDayValue are required integers, narrowed from long
                // without NULL checks.
                int weekdayOptionsValue = (int) cursor.getLong(weekdayOptionsValueIndex);
                int monthDayValue = (int) cursor.getLong(monthDayValueIndex);

                // monthDaysRawValue is optional text and stays null when the column is NULL.
                String monthDaysRawValue = null;
                if (!cursor.isNull(monthDaysRawValueIndex)) {
                    monthDaysRawValue = cursor.getText(monthDaysRawValueIndex);
                }

                // The every-X unit is decoded against EveryXUnit using the same two-step failure
                // rule as loopType.
                Integer everyXTypeVal = null;
                if (!cursor.isNull(everyXTypeValueIndex)) {
                    everyXTypeVal = (int) cursor.getLong(everyXTypeValueIndex);
                }
                EveryXUnit everyXUnit = null;
                if (everyXTypeVal != null) {
                    for (EveryXUnit candidate : EveryXUnit.values()) {
                        if (candidate.value == everyXTypeVal) {
                            everyXUnit = candidate;
                            break;
                        }
                    }
                    if (everyXUnit == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }

                if (everyXUnit == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopEveryXDbType', but it was NULL."
                    );
                }

                // everyXDataValue is a required integer with no NULL check.
                int everyXDataValue = (int) cursor.getLong(everyXDataValueIndex);

                // The frequency kind is decoded against FrequencyKindEnum from the frequencyTypeID
                // column with the same rule.
                Integer frequencyTypeVal = null;
                if (!cursor.isNull(frequencyTypeIdIndex)) {
                    frequencyTypeVal = (int) cursor.getLong(frequencyTypeIdIndex);
                }
                FrequencyKindEnum frequencyKind = null;
                if (frequencyTypeVal != null) {
                    for (FrequencyKindEnum candidate : FrequencyKindEnum.values()) {
                        if (candidate.value == frequencyTypeVal) {
                            frequencyKind = candidate;
                            break;
                        }
                    }
                    if (frequencyKind == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }

                if (frequencyKind == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopFrequencyDbType', but it was NULL."
                    );
                }

                // frequencyDays and frequencyTimes are required integers, narrowed to int.
                int frequencyDays = (int) cursor.getLong(frequencyDaysIndex);
                int frequencyTimes = (int) cursor.getLong(frequencyTimesIndex);

                String unknownFields = null;
                if (!cursor.isNull(unknownFieldsIndex)) {
                    unknownFields = cursor.getText(unknownFieldsIndex);
                }

                // Eighteen positional arguments; the three decoded enums sit between the raw
                // integers they belong with, so the order must match the TaskLoopInfoEntity
                // constructor exactly.
                resultEntity = new TaskLoopInfoEntity(
                        userId,
                        localId,
                        taskIdCheck,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        loopType,
                        weekdayOptionsValue,
                        monthDayValue,
                        monthDaysRawValue,
                        everyXUnit,
                        everyXDataValue,
                        frequencyKind,
                        frequencyDays,
                        frequencyTimes,
                        unknownFields
                );
            }
            // Either the built entity or the initial null; the statement is closed by the finally
            // block in both cases.
            return resultEntity;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs for queryType 16. Reads one task_quantity_log_table row by its own id, deleted or not.
     * Its parent reference is taskActionLogId rather than taskId, so the second required UUID
     * comes from that column.
     */
    private Object queryTaskQuantityLog(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String query = "SELECT * FROM task_quantity_log_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            // The second UUID index here points at taskActionLogId; this table has no taskId
            // column lookup.
            int taskActionLogIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskActionLogIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskActionLogId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int loggedValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loggedValue");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            if (statement.step()) {
                TaskQuantityLogEntry __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                // taskActionLogId is required; NULL text throws IllegalStateException, so a
                // quantity log is never returned without its action log.
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    if (statement.isNull(taskActionLogIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskActionLogIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                // This value fills the constructor slot that other tables fill with a task or goal
                // id.
                UUID taskActionLogId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // loggedValue is a double read without a NULL check.
                double loggedValue = statement.getDouble(loggedValueIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // The constructor receives taskActionLogId in third position, followed by the
                // shared sync fields and then loggedValue.
                __cursorIterValue = new TaskQuantityLogEntry(userId,
                        id, taskActionLogId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        loggedValue, unknownFields);
                return __cursorIterValue;
            } else {
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 15; here 15 is the filtered read and 16 the unfiltered one, the reverse
     * of codes 7 and 8 for action logs. Maps columns the same way as queryTaskQuantityLog and
     * returns null for a row whose deleted is 1.
     */
    private Object queryActiveTaskQuantityLog(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        // Only a deleted value of exactly 1 hides the row; NULL and 0 pass.
        String query = "SELECT * FROM task_quantity_log_table WHERE id=? and (deleted IS NULL OR deleted!=1)";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskActionLogIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskActionLogIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskActionLogId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int loggedValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loggedValue");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // A single step reads the only row the id can match.
            if (statement.step()) {
                TaskQuantityLogEntry __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    // The parent action log id is required in the filtered read as well.
                    if (statement.isNull(taskActionLogIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskActionLogIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskActionLogId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // loggedValue is passed through as stored, with no range check.
                double loggedValue = statement.getDouble(loggedValueIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                __cursorIterValue = new TaskQuantityLogEntry(userId,
                        id, taskActionLogId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        loggedValue, unknownFields);
                return __cursorIterValue;
            } else {
                // Null when the log is missing or marked deleted.
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 3. Reads one goal_status_table row by its own id, deleted or not, and
     * returns a GoalStatusEntity or null. queryType 2 instead treats entityId as a goal id and
     * picks that goal's newest status.
     */
    private Object queryGoalStatus(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String query = "SELECT * FROM goal_status_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            // The second required UUID of a goal status is its goalId.
            int goalIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goalId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int isDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDone");
            int doneDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneDate");
            int doneReviewEmojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneReviewEmoji");
            int doneReviewWordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneReviewWords");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // One step is enough for a lookup by the row's own id.
            if (statement.step()) {
                GoalStatusEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    // A NULL goalId throws IllegalStateException rather than yielding a status
                    // detached from any goal.
                    if (statement.isNull(goalIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(goalIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID goalId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // isDone is true for any non-zero integer and has no NULL check; doneDate keeps
                // NULL as a null Long.
                boolean isDone = (((int) statement.getLong(isDoneIndex)) != 0);
                Long doneDate = statement.isNull(doneDateIndex) ? null :
                        statement.getLong(doneDateIndex);
                // doneReviewEmoji and doneReviewWords are optional text and stay null when the
                // columns are NULL.
                String doneReviewEmoji = statement.isNull(doneReviewEmojiIndex) ? null :
                        statement.getText(doneReviewEmojiIndex);
                String doneReviewWords = statement.isNull(doneReviewWordsIndex) ? null :
                        statement.getText(doneReviewWordsIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // Arguments follow the GoalStatusEntity constructor's order: the done flag, its
                // date, then the two review texts.
                __cursorIterValue = new GoalStatusEntity(userId,
                        id, goalId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        isDone, doneDate, doneReviewEmoji, doneReviewWords, unknownFields);
                return __cursorIterValue;
            } else {
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 2, with entityId compared with goalId. The common table expression
     * latest_status keeps the goal's single newest status, ordered by COALESCE(lastUpdatedAt,
     * createdAt) descending, and the outer query discards it if it is marked deleted with 1.
     */
    private Object queryLatestGoalStatus(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        // Example: statuses with (createdAt 10, lastUpdatedAt 30) and (createdAt 20, lastUpdatedAt
        // NULL) sort by 30 and 20, so the first is chosen. If it has deleted 1, the result is
        // empty even though the second is active. When two rows have equal sort keys, this query
        // does not fix which of them comes first.
        String query = "\n        WITH latest_status AS (\n            SELECT * FROM goal_status_table\n            WHERE goalId = ?\n            ORDER BY COALESCE(lastUpdatedAt, createdAt) DESC\n            LIMIT 1\n        )\n        SELECT * FROM latest_status\n        WHERE (deleted IS NULL OR deleted != 1)\n    ";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            // The bound text is compared with goalId, so the callable must be built with a goal id
            // for this code.
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int goalIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goalId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int isDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDone");
            int doneDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneDate");
            int doneReviewEmojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneReviewEmoji");
            int doneReviewWordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneReviewWords");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // The CTE limits the candidates to one, so at most one row reaches this step.
            if (statement.step()) {
                GoalStatusEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    if (statement.isNull(goalIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(goalIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID goalId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // The done and review fields are mapped the same way as in queryGoalStatus.
                boolean isDone = (((int) statement.getLong(isDoneIndex)) != 0);
                Long doneDate = statement.isNull(doneDateIndex) ? null :
                        statement.getLong(doneDateIndex);
                String doneReviewEmoji = statement.isNull(doneReviewEmojiIndex) ? null :
                        statement.getText(doneReviewEmojiIndex);
                String doneReviewWords = statement.isNull(doneReviewWordsIndex) ? null :
                        statement.getText(doneReviewWordsIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                __cursorIterValue = new GoalStatusEntity(userId,
                        id, goalId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        isDone, doneDate, doneReviewEmoji, doneReviewWords, unknownFields);
                return __cursorIterValue;
            } else {
                // Null when the goal has no statuses, entityId is null, or the newest status is
                // marked deleted.
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 18. Has the same shape as queryLatestGoalStatus, but over
     * task_status_table with entityId compared with taskId. The result is the task's newest status
     * row, or null if there is none or the newest one has deleted 1.
     */
    private Object queryLatestTaskStatus(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        // The ordering key falls back to createdAt only when lastUpdatedAt is NULL; a row updated
        // at 500 outranks one created at 400 and never updated.
        String query = "\n        WITH latest_status AS (\n            SELECT * FROM task_status_table\n            WHERE taskId = ?\n            ORDER BY COALESCE(lastUpdatedAt, createdAt) DESC\n            LIMIT 1\n        )\n        SELECT * FROM latest_status\n        WHERE (deleted IS NULL OR deleted != 1)\n    ";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int taskIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int isDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDone");
            int doneDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doneDate");
            int isQuitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isQuit");
            int quitDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quitDate");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // With LIMIT 1 in the CTE, at most one row is read.
            if (statement.step()) {
                TaskStatusEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    // The returned taskId equals the bound value for any row found, but it still
                    // passes through the usual NULL check and UUID parsing.
                    if (statement.isNull(taskIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(taskIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID taskId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // isDone and isQuit are non-null booleans; doneDate and quitDate below may be
                // null.
                boolean isDone = (((int) statement.getLong(isDoneIndex)) != 0);
                Long doneDate = statement.isNull(doneDateIndex) ? null :
                        statement.getLong(doneDateIndex);
                boolean isQuit = (((int) statement.getLong(isQuitIndex)) != 0);
                Long quitDate = statement.isNull(quitDateIndex) ? null :
                        statement.getLong(quitDateIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                __cursorIterValue = new TaskStatusEntity(userId,
                        id, taskId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        isDone, doneDate, isQuit, quitDate, unknownFields);
                return __cursorIterValue;
            } else {
                // Null covers a task with no statuses and a task whose newest status is deleted.
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 4. Reads one paused_period_table row by its own id, deleted or not, and
     * returns a PausedPeriodEntity or null.
     */
    private Object queryPausedPeriod(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        String query = "SELECT * FROM paused_period_table WHERE id=?";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            // A paused period belongs to a goal, so its second required UUID is goalId.
            int goalIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goalId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int startDateStringIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDateString");
            int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDateString");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dataType");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            if (statement.step()) {
                PausedPeriodEntity __cursorIterValue;
                // userId is read as text with no NULL check.
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                UUID __cursorValue2;
                {
                    String __tmpCursor;
                    // NULL in goalId throws IllegalStateException.
                    if (statement.isNull(goalIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(goalIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID goalId = __cursorValue2;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // Both period bounds are stored as text and each is passed, possibly null, to
                // AppUtils2.parseLocalDate.
                LocalDate startDate;
                {
                    String __tmpCursor;
                    if (statement.isNull(startDateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(startDateStringIndex);
                    }
                    java.time.format.DateTimeFormatter tmpFormatter = DateFormats.dateFormatter;
                    startDate = AppUtils2.parseLocalDate(__tmpCursor);
                }
                // endDate is parsed the same way as startDate.
                LocalDate endDate;
                {
                    String __tmpCursor;
                    if (statement.isNull(endDateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(endDateStringIndex);
                    }
                    endDate = AppUtils2.parseLocalDate(__tmpCursor);
                }
                // dataType is kept as a raw int; unlike the enum columns of other tables, no
                // lookup or validation is applied here.
                int dataType = (int) statement.getLong(dataTypeIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // startDate and endDate are both LocalDate values, so their order in this call
                // matters and a swap would still compile.
                __cursorIterValue = new PausedPeriodEntity(userId,
                        id,
                        goalId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted,
                        startDate,
                        endDate,dataType,unknownFields);
                return __cursorIterValue;
            } else {
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 5 and is the only read that returns a collection. entityId is compared
     * with goalId and rows whose deleted is 1 are excluded. Each remaining row is mapped with the
     * same rules as queryPausedPeriod and appended in the order SQLite returns them, since the
     * query has no ORDER BY.
     */
    private Object queryPausedPeriodsByGoal(final Object input) throws Exception {
        final SQLiteConnection connection = ((SQLiteConnection) input);
        // The filter keeps periods whose deleted is NULL or any value other than 1.
        final String query = "SELECT * FROM paused_period_table WHERE goalId=? and (deleted IS NULL OR deleted!=1)";
        final SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            int goalIdIndex;
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goalId");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int startDateStringIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDateString");
            int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDateString");
            int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dataType");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // The list is created before the loop and returned even when no row matches, so a goal
            // with no active periods gives an empty list, never null. If any row fails to map, the
            // exception leaves the loop and the partly filled list is dropped.
            final List<PausedPeriodEntity> __cursorList = new ArrayList<>();
            // step advances one row per call and returns false after the last one; with three
            // matching rows, the loop body runs three times.
            while (statement.step()) {
                final PausedPeriodEntity __cursorIterValue;
                final String userId = statement.getText(userIdIndex);
                final UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                // A NULL id in any single row aborts the whole list, not just that row.
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final UUID id = __cursorValue1;
                final UUID __cursorValue2;
                {
                    String __tmpCursor;
                    if (statement.isNull(goalIdIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(goalIdIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue2 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue2 = null;
                    }
                }
                if (__cursorValue2 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final UUID goalId = __cursorValue2;
                final long createdAt = statement.getLong(createdAtIndex);
                final int serverVersion = (int) statement.getLong(serverVersionIndex);
                final Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                final Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                final Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // Each row's date strings are parsed anew; no value carries over between
                // iterations, since all locals are declared inside the loop.
                final LocalDate startDate;
                {
                    String __tmpCursor;
                    if (statement.isNull(startDateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(startDateStringIndex);
                    }
                    java.time.format.DateTimeFormatter tmpFormatter = DateFormats.dateFormatter;
                    startDate = AppUtils2.parseLocalDate(__tmpCursor);
                }
                final LocalDate endDate;
                {
                    String __tmpCursor;
                    if (statement.isNull(endDateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(endDateStringIndex);
                    }
                    endDate = AppUtils2.parseLocalDate(__tmpCursor);
                }
                // dataType stays a raw int, as in the single-row read.
                final int dataType = (int) statement.getLong(dataTypeIndex);
                final String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                __cursorIterValue = new PausedPeriodEntity(userId,
                        id,
                        goalId,
                        createdAt,
                        serverVersion,
                        lastUpdatedAt,
                        clientVersion,
                        deleted, startDate, endDate, dataType, unknownFields);
                // Rows are appended in step order, so the list mirrors the order of the result
                // set.
                __cursorList.add(__cursorIterValue);
            }
            // The returned ArrayList is newly built on each call.
            return __cursorList;
        } finally {
            statement.close();
        }
    }

    /**
     * Runs for queryType 1. Reads a goal by id with deleted rows filtered out and LIMIT 1, while
     * case 0 in invoke reads the same table without the filter. Both decode themeColor through
     * ColorConverter.toColor and taskSortType with the same code table.
     */
    private Object queryActiveGoal(Object input) throws Exception {
        SQLiteConnection connection = ((SQLiteConnection) input);
        // LIMIT 1 caps the result at one row on top of the id match and the deleted filter.
        String query = "SELECT * FROM goal_table WHERE id=? and (deleted IS NULL OR deleted!=1) LIMIT 1";
        SQLiteStatement statement = connection.prepare(query);
        try {
            int count = 0;
            String arg;
            arg = entityId != null ? entityId.toString() : null;
            if (arg == null) {
                statement.bindNull((count + 1));
            } else {
                statement.bindText((count + 1), arg);
            }

            // Fifteen positions are looked up, including orderID and the nullable text columns
            // title and goalDescription.
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
            int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
            int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int goalDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goalDescription");
            int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeColor");
            int startDateStringIndex =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDateString");
            int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDateString");
            int taskSortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskSortType");
            int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderID");
            int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");

            // A false step means the goal is missing or marked deleted with 1.
            if (statement.step()) {
                GoalEntity __cursorIterValue;
                String userId = statement.getText(userIdIndex);
                UUID __cursorValue1;
                {
                    String __tmpCursor;
                    if (statement.isNull(idIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(idIndex);
                    }
                    if (__tmpCursor != null) {
                        __cursorValue1 = UUID.fromString(__tmpCursor);
                    } else {
                        __cursorValue1 = null;
                    }
                }
                if (__cursorValue1 == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                UUID id = __cursorValue1;
                long createdAt = statement.getLong(createdAtIndex);
                int serverVersion = (int) statement.getLong(serverVersionIndex);
                Long lastUpdatedAt = statement.isNull(lastUpdatedAtIndex) ? null :
                        statement.getLong(lastUpdatedAtIndex);
                Integer clientVersion = statement.isNull(clientVersionIndex) ? null :
                        (int) statement.getLong(clientVersionIndex);
                Boolean deleted;
                {
                    Integer __cursorValue;
                    if (statement.isNull(deletedIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(deletedIndex);
                    }
                    if (__cursorValue != null) {
                        deleted = (__cursorValue != 0);
                    } else {
                        deleted = null;
                    }
                }
                // title and goalDescription are optional and stay null for NULL columns.
                String title = statement.isNull(titleIndex) ? null :
                        statement.getText(titleIndex);
                String goalDescription = statement.isNull(goalDescriptionIndex) ? null :
                        statement.getText(goalDescriptionIndex);
                // The colour text, or null for a NULL column, is handed to ColorConverter.toColor,
                // whose result becomes themeColor.
                Color themeColor = ColorConverter.toColor(statement.isNull(themeColorIndex) ? null :
                        statement.getText(themeColorIndex));
                LocalDate startDate;
                {
                    String __tmpCursor;
                    if (statement.isNull(startDateStringIndex)) {
                        __tmpCursor = null;
                    } else {
                        __tmpCursor = statement.getText(startDateStringIndex);
                    }
                    java.time.format.DateTimeFormatter tmpFormatter = DateFormats.dateFormatter;
                    startDate = AppUtils2.parseLocalDate(__tmpCursor);
                }
                // The end date is read and parsed inline, but follows the same NULL-to-null-string
                // rule as the start date above.
                LocalDate endDate = AppUtils2.parseLocalDate(statement.isNull(endDateStringIndex) ? null :
                        statement.getText(endDateStringIndex));
                // taskSortType is decoded from an integer code; a NULL column leaves it null and
                // fails the check after the switch.
                TaskSortDbType taskSortType;
                {
                    Integer __cursorValue;
                    if (statement.isNull(taskSortTypeIndex)) {
                        __cursorValue = null;
                    } else {
                        __cursorValue = (int) statement.getLong(taskSortTypeIndex);
                    }
                    if (__cursorValue != null) {
                        int code = __cursorValue;
                        // Codes 1 to 9 map to fixed sort objects; any other integer, including 0
                        // and negatives, becomes a new CustomTaskSortDbType carrying the code, so
                        // an unknown code never fails here. For example, a stored 12 yields
                        // CustomTaskSortDbType(12).
                        switch (code) {
                            case 1:
                                taskSortType = CreationTimeDescendingSort.INSTANCE;
                                break;
                            case 2:
                                taskSortType = StartTimeAscendingSort.INSTANCE;
                                break;
                            case 3:
                                taskSortType = FreeOrderSort.INSTANCE;
                                break;
                            case 4:
                                taskSortType = EndTimeAscendingOrder.endTimeAscending;
                                break;
                            case 5:
                                taskSortType = CreationTimeAscendingSort.INSTANCE;
                                break;
                            case 6:
                                taskSortType = StartTimeDescendingOrder.DESCENDING;
                                break;
                            case 7:
                                taskSortType = EndTimeDescendingSort.INSTANCE;
                                break;
                            case 8:
                                taskSortType = TitleAscending.INSTANCE;
                                break;
                            case 9:
                                taskSortType = TitleDescendingSort.INSTANCE;
                                break;
                            // Each unmatched code gets its own new object, unlike the shared
                            // instances used for codes 1 to 9.
                            default:
                                taskSortType = new CustomTaskSortDbType(code);
                                break;
                        }
                    } else {
                        taskSortType = null;
                    }
                }
                // Only a NULL column can reach this throw, since every integer code produces a
                // value.
                if (taskSortType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                }
                // orderId is a required integer, narrowed from long without a NULL check.
                int orderId = (int) statement.getLong(orderIdIndex);
                String unknownFields = statement.isNull(unknownFieldsIndex) ? null :
                        statement.getText(unknownFieldsIndex);
                // The GoalEntity constructor takes fifteen positional values; the goal has no
                // parent id, so the sync fields follow id directly.
                __cursorIterValue = new GoalEntity(userId, id, createdAt, serverVersion,
                        lastUpdatedAt, clientVersion, deleted, title, goalDescription, themeColor,
                        startDate, endDate, taskSortType, orderId, unknownFields);
                return __cursorIterValue;
            } else {
                return null;
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Entry point required by ResultMapper. The argument's expected type depends on queryType, and
     * the result is an entity, a List, an EventResult or null, typed as Object so one method can
     * serve every branch.
     */
    @Override
    public Object invoke(Object input) {
        // The try covers the whole switch, so an exception from any branch, checked or unchecked,
        // reaches the catch below.
        try {
            int queryType = this.queryType;
            // These two locals hold the sort singletons that case 0 uses for codes 8 and 9.
            // queryActiveGoal reads the same INSTANCE fields directly, so both paths produce the
            // same objects for those codes.
            TitleAscending titleAscending = TitleAscending.INSTANCE;
            TitleDescendingSort option9  = TitleDescendingSort.INSTANCE;

            // Codes 0 to 5 are goal-side reads, 6 is an event match, and 7 to 20 are task-side
            // reads. Every branch except 6 casts input to SQLiteConnection, while 6 casts it to
            // EntityEvent. The expected input type depends on queryType, and a mismatch ends in
            // ClassCastException.
            switch (queryType) {
                // Case 0 reads goal_table by id with no deleted filter and no LIMIT, so a goal
                // marked deleted is still returned. It is written inline rather than in a helper,
                // but maps each column the same way as queryActiveGoal.
                case 0: {
                    GoalEntity object = null;
                    SQLiteStatement statement;
                    String query;
                    // The cast throws ClassCastException when the input is not a SQLiteConnection,
                    // and the catch below passes it on unchanged.
                    SQLiteConnection connection = ((SQLiteConnection) input);
                    query = "SELECT * FROM goal_table WHERE id=?";
                    statement = connection.prepare(query);
                    try {
                        int count = 0;
                        // A null entityId binds NULL, and since id = NULL matches nothing, this
                        // case then returns null.
                        UUID uuid = entityId;
                        String arg;
                        if (uuid != null) {
                            arg = uuid.toString();
                        } else {
                            arg = null;
                        }
                        if (arg == null) {
                            statement.bindNull((count + 1));
                        } else {
                            statement.bindText((count + 1), arg);
                        }
                        int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverVersion");
                        int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdatedAt");
                        int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientVersion");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int goalDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goalDescription");
                        int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeColor");
                        int startDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDateString");
                        int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDateString");
                        int taskSortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskSortType");
                        int orderIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderID");
                        int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unknownFields");
                        // object stays null unless step finds a row, so the null returned for a
                        // missing goal comes from its initial value.
                        if (statement.step()) {
                            String _tmpUserId;
                            _tmpUserId = statement.getText(userIdIndex);
                            final UUID _tmpId;
                            {
                                final String _tmp;
                                if (statement.isNull(idIndex)) {
                                    _tmp = null;
                                } else {
                                    _tmp = statement.getText(idIndex);
                                }
                                if (_tmp != null) {
                                    _tmpId = UUID.fromString(_tmp);
                                } else {
                                    _tmpId = null;
                                }
                            }
                            // The null check on the id wraps the rest of the mapping in an else
                            // branch, so every other column is read only after the id is known to
                            // be present.
                            if (_tmpId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                            } else {
                                // The explicit casts do not change the values: createdAt stays a
                                // long and serverVersion is narrowed to int as elsewhere.
                                final long _tmpCreatedAt = (long) (statement.getLong(createdAtIndex));
                                final int _tmpServerVersion = (int) (statement.getLong(serverVersionIndex));
                                final java.lang.Long _tmpLastUpdatedAt;
                                if (statement.isNull(lastUpdatedAtIndex)) {
                                    _tmpLastUpdatedAt = null;
                                } else {
                                    _tmpLastUpdatedAt = (long) (statement.getLong(lastUpdatedAtIndex));
                                }
                                final java.lang.Integer _tmpClientVersion;
                                if (statement.isNull(clientVersionIndex)) {
                                    _tmpClientVersion = null;
                                } else {
                                    _tmpClientVersion = (int) (statement.getLong(clientVersionIndex));
                                }
                                final java.lang.Boolean _tmpDeleted;
                                final java.lang.Integer _tmp_1;
                                if (statement.isNull(deletedIndex)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = (int) (statement.getLong(deletedIndex));
                                }
                                if (_tmp_1 != null) {
                                    _tmpDeleted = (_tmp_1 != 0);
                                } else {
                                    _tmpDeleted = null;
                                }
                                final String _tmpTitle;
                                if (statement.isNull(titleIndex)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = statement.getText(titleIndex);
                                }
                                final String _tmpGoalDescription;
                                if (statement.isNull(goalDescriptionIndex)) {
                                    _tmpGoalDescription = null;
                                } else {
                                    _tmpGoalDescription = statement.getText(goalDescriptionIndex);
                                }
                                // The colour text, or null, goes through ColorConverter.toColor
                                // exactly as in queryActiveGoal.
                                final Color _tmpThemeColor;
                                {
                                    final String _tmp_2;
                                    if (statement.isNull(themeColorIndex)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = statement.getText(themeColorIndex);
                                    }
                                    _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                                }
                                final LocalDate _tmpStartDate;
                                {
                                    final String _tmp_3;
                                    if (statement.isNull(startDateStringIndex)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = statement.getText(startDateStringIndex);
                                    }
                                    final java.time.format.DateTimeFormatter tmpFormatter = DateFormats.dateFormatter;
                                    _tmpStartDate = AppUtils2.parseLocalDate(_tmp_3);
                                }
                                final LocalDate _tmpEndDate;
                                {
                                    final String _tmp_4;
                                    if (statement.isNull(endDateStringIndex)) {
                                        _tmp_4 = null;
                                    } else {
                                        _tmp_4 = statement.getText(endDateStringIndex);
                                    }
                                    _tmpEndDate = AppUtils2.parseLocalDate(_tmp_4);
                                }
                                final TaskSortDbType _tmpTaskSortType;
                                {
                                    final java.lang.Integer _tmp_5;
                                    if (statement.isNull(taskSortTypeIndex)) {
                                        _tmp_5 = null;
                                    } else {
                                        _tmp_5 = (int) (statement.getLong(taskSortTypeIndex));
                                    }
                                    // A NULL sort column skips the switch and ends at the
                                    // IllegalStateException check after it.
                                    if (_tmp_5 != null) {
                                        final int code = _tmp_5.intValue();

                                        switch (code) {
                                            case 1:
                                                _tmpTaskSortType = CreationTimeDescendingSort.INSTANCE;
                                                break;

                                            case 2:
                                                _tmpTaskSortType = StartTimeAscendingSort.INSTANCE;
                                                break;

                                            case 3:
                                                _tmpTaskSortType = FreeOrderSort.INSTANCE;
                                                break;

                                            case 4:
                                                _tmpTaskSortType = EndTimeAscendingOrder.endTimeAscending;
                                                break;
                                            case 5:
                                                _tmpTaskSortType = CreationTimeAscendingSort.INSTANCE;
                                                break;
                                            case 6:
                                                _tmpTaskSortType = StartTimeDescendingOrder.DESCENDING;
                                                break;

                                            case 7:
                                                _tmpTaskSortType = EndTimeDescendingSort.INSTANCE;
                                                break;

                                            case 8:
                                                _tmpTaskSortType = titleAscending;
                                                break;

                                            case 9:
                                                _tmpTaskSortType = option9;
                                                break;

                                            // Unlisted codes produce a new CustomTaskSortDbType,
                                            // the same fallback as queryActiveGoal.
                                            default:
                                                _tmpTaskSortType = new CustomTaskSortDbType(code);
                                                break;
                                        }
                                    } else {
                                        _tmpTaskSortType = null;
                                    }
                                    // Only a NULL sort column can make this throw.
                                    if (_tmpTaskSortType == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                                    }
                                }
                                final int _tmpOrderId = (int) (statement.getLong(orderIdIndex));
                                final java.lang.String _tmpUnknownFields;
                                if (statement.isNull(unknownFieldsIndex)) {
                                    _tmpUnknownFields = null;
                                } else {
                                    _tmpUnknownFields = statement.getText(unknownFieldsIndex);
                                }
                                // Assigned only on the path where the id was present and every
                                // column converted.
                                object = new GoalEntity(_tmpUserId, _tmpId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpTitle, _tmpGoalDescription, _tmpThemeColor, _tmpStartDate, _tmpEndDate, _tmpTaskSortType, _tmpOrderId, _tmpUnknownFields);
                            }
                        }
                        // Returns either the mapped goal or null; the finally block closes the
                        // statement after the value is computed.
                        final GoalEntity _result = object;
                        return _result;
                    } finally {
                        // Closing happens even when the id check throws, since the throw happens
                        // inside this try.
                        statement.close();
                    }
                }
                // Cases 1 to 5 are the goal-side reads. Each receives the same input and must be
                // given a SQLiteConnection.
                case 1:
                    return queryActiveGoal(input);
                case 2:
                    // Codes 2 and 3 both read goal_status_table: code 2 treats entityId as a goal
                    // id and picks the newest non-deleted status, while code 3 treats it as the
                    // status row's own id.
                    return queryLatestGoalStatus(input);
                case 3:
                    // Code 3 returns a deleted status as well, because it applies no deleted
                    // filter.
                    return queryGoalStatus(input);
                case 4:
                    // Codes 4 and 5 both read paused_period_table: code 4 returns one row by its
                    // own id or null, and code 5 returns every non-deleted row of a goal as a
                    // list.
                    return queryPausedPeriod(input);
                case 5:
                    // The only branch whose successful result is a List.
                    return queryPausedPeriodsByGoal(input);
                case 6: {
                    // Matches only events carrying this callable's entity id.
                    EntityEvent event = (EntityEvent) input;
                    // Set to the event when it is an EntityIdEvent, and to null otherwise.
                    EntityIdEvent idEvent;
                    // instanceof is false for other EntityEvent subtypes and for a null input, so
                    // both give a null idEvent and the branch returns null rather than throwing.
                    if (event instanceof EntityIdEvent) {
                        idEvent = (EntityIdEvent) event;
                    } else {
                        idEvent = null;
                    }
                    // ObjectEquality.areEqual compares the event's id with entityId. On a match, a
                    // new EventResult is built from the two INSTANCE values and false; otherwise
                    // null is returned.
                    return idEvent != null && ObjectEquality.areEqual(idEvent.id, entityId)
                            ? new EventResult(ResultKind.INSTANCE, ResultSource.INSTANCE, false) : null;
                }
                // Cases 7 to 20 are the task-side reads, each also expecting a SQLiteConnection as
                // input.
                case 7:
                    // Codes 7 and 8 read the action log by its own id, without and with the
                    // deleted filter.
                    return queryTaskActionLog(input);
                case 8:
                    // The filtered action-log read returns null for a row whose deleted is 1.
                    return queryActiveTaskActionLog(input);
                case 9:
                    // Codes 9 and 10 read the task by its own id, without and with the deleted
                    // filter.
                    return queryTask(input);
                case 10:
                    return queryActiveTask(input);
                case 11:
                    // Code 11 has no filtered variant; it returns the loop info even when it is
                    // marked deleted.
                    return queryTaskLoopInfo(input);
                case 12:
                    // Codes 12 and 13 both return a TaskNoteEntity, but entityId means a note id
                    // for 12 and a task id for 13.
                    return queryTaskNote(input);
                case 13:
                    // Returns the newest note of a task, or null when that newest note is deleted.
                    return queryLatestTaskNote(input);
                case 14:
                    // Code 14 has no filtered variant either, and throws when one of the quantity
                    // info's enum columns cannot be decoded.
                    return queryTaskQuantityInfo(input);
                case 15:
                    // Codes 15 and 16 read the quantity log by its own id, with and without the
                    // deleted filter.
                    return queryActiveTaskQuantityLog(input);
                case 16:
                    return queryTaskQuantityLog(input);
                case 17:
                    // Codes 17 and 18 both return a TaskStatusEntity, with entityId as a status id
                    // for 17 and as a task id for 18.
                    return queryTaskStatus(input);
                case 18:
                    // Returns the newest status of the task, or null when that newest status is
                    // deleted.
                    return queryLatestTaskStatus(input);
                case 19:
                    // Code 19 reads the time log by id without filtering.
                    return queryTaskTimeLog(input);
                // default catches 20 and every code outside 0 to 20, so an unexpected queryType
                // runs the filtered time-log read rather than throwing.
                default:
                    return queryActiveTaskTimeLog(input);
            }
        } catch (Throwable e) {
            // rethrow throws e itself, so the caller sees the original exception type, for example
            // IllegalStateException from a NULL id or ClassCastException from a wrong input, not a
            // wrapper. The throw keyword here only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(e);
        }
    }
}
