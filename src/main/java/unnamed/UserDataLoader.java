/*
 * Loads one user's sync records and version counters from a SQLite database, choosing a single
 * query by the integer kind fixed at construction. invoke switches on queryKind, binds userId as
 * the only parameter, and returns a list of entities, a count or one version value. Each branch
 * closes its prepared statement in a finally block, even when mapping a row throws. The time log
 * and quantity log readers are shared by a filtered and an unfiltered query, while the status and
 * quantity info loaders map their own columns inline. Kinds 0 through 16 expect a SQLiteConnection
 * and any other kind expects a PrefsEditor. Every throwable raised inside invoke leaves it
 * unwrapped through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * Holds no state beyond its two final fields, so calling invoke again with the same argument type
 * prepares and runs the same query again.
 */
public final class UserDataLoader implements ResultMapper {
    /**
     * Selects the branch of invoke: 0 through 16 each pick a database query, and any other value,
     * negative ones included, picks the preferences write.
     */
    public final int queryKind;
    /**
     * Bound to the single placeholder of every query, and written under the "operation" key by the
     * preferences branch.
     */
    public final String userId;

    /**
     * Arguments come as userId then kind, the reverse of the field order. Nothing is checked here,
     * so a kind outside 0 through 16 only takes effect when invoke runs.
     */
    public UserDataLoader(String userId, int n) {
        this.queryKind = n;
        this.userId = userId;
    }

    /**
     * The argument must be a SQLiteConnection. This returns every status row of the user, including
     * rows whose clientVersion is NULL.
     */
    private final Object loadTaskStatuses(Object object) throws Exception {
        String string = this.userId;
        SQLiteConnection sqlConnection = (SQLiteConnection)object;
        // Selects all columns so that the lookups below can find each one by name. There is no
        // clientVersion filter, unlike loadStatusesWithClientVersion, which reads the same table.
        SQLiteStatement statementCursor = sqlConnection.prepare("SELECT * FROM task_status_table WHERE userId=?");
        try {
            statementCursor.bindText(1, string);
            // Column positions are resolved once, before the loop. getColumnIndexOrThrow fails as
            // soon as a named column is absent, before any row is read.
            int n = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "userId");
            int n2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "id");
            int n3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "taskId");
            int n4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "createdAt");
            int n5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "serverVersion");
            int n6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "lastUpdatedAt");
            int n7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "clientVersion");
            int n8 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "deleted");
            int n9 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "isDone");
            int n10 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "doneDate");
            int n11 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "isQuit");
            int n12 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "quitDate");
            int n13 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "unknownFields");
            ArrayList<TaskStatusEntity> arrayList = new ArrayList<TaskStatusEntity>();
            // step moves to the next row and returns false after the last one, so a user with no
            // rows gets an empty list, not null.
            while (statementCursor.step()) {
                String string3 = statementCursor.getText(n);
                // A NULL id is rejected with IllegalStateException just below. Text that is not in
                // UUID form makes UUID.fromString throw IllegalArgumentException.
                String string4 = statementCursor.isNull(n2) ? null : statementCursor.getText(n2);
                UUID uUID = string4 != null ? UUID.fromString(string4) : null;
                if (uUID == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                // string4 is reused for taskId, which follows the same NULL and format rules as
                // id.
                string4 = statementCursor.isNull(n3) ? null : statementCursor.getText(n3);
                UUID uUID2 = string4 != null ? UUID.fromString(string4) : null;
                if (uUID2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long l = statementCursor.getLong(n4);
                // serverVersion is read as a long with no NULL check and narrowed to int.
                int n14 = (int)statementCursor.getLong(n5);
                Long l2 = statementCursor.isNull(n6) ? null : Long.valueOf(statementCursor.getLong(n6));
                Integer n15 = statementCursor.isNull(n7) ? null : Integer.valueOf((int)statementCursor.getLong(n7));
                // deleted keeps three states: NULL stays null, 0 gives false, and any other
                // integer, such as 1 or 2, gives true.
                Integer n16 = statementCursor.isNull(n8) ? null : Integer.valueOf((int)statementCursor.getLong(n8));
                Boolean deleted = n16 != null ? Boolean.valueOf(n16.intValue() != 0) : null;
                // isDone and isQuit have no NULL check, and any nonzero value counts as true. For
                // example, 3 gives true and 0 gives false.
                boolean bl = (int)statementCursor.getLong(n9) != 0;
                // doneDate and quitDate stay null when the column is NULL, so a row can be done
                // without a done date.
                Long l3 = statementCursor.isNull(n10) ? null : Long.valueOf(statementCursor.getLong(n10));
                boolean bl2 = (int)statementCursor.getLong(n11) != 0;
                Long l4 = statementCursor.isNull(n12) ? null : Long.valueOf(statementCursor.getLong(n12));
                String string5 = statementCursor.isNull(n13) ? null : statementCursor.getText(n13);
                // Values are passed in the order the columns were read, with the two UUIDs already
                // checked as non-null.
                arrayList.add(new TaskStatusEntity(string3, uUID, uUID2, l, n14, l2, n15, deleted, bl, l3, bl2, l4, string5));
            }
            return arrayList;
        }
        finally {
            // Closing in finally releases the statement whether the loop finishes or a row throws
            // partway through.
            statementCursor.close();
        }
    }

    /**
     * The argument must be a SQLiteConnection. Only the first row is read, and a missing row or NULL
     * value gives null.
     */
    private final Object loadServerVersion(Object object) throws Exception {
        String string = this.userId;
        SQLiteConnection sqlConnection = (SQLiteConnection)object;
        // The id=1 condition selects the single row with id 1 for this user.
        SQLiteStatement statementCursor = sqlConnection.prepare("SELECT value FROM server_version_table WHERE userId=? and id=1");
        try {
            statementCursor.bindText(1, string);
            // The two tests run in order, so isNull is only called when step found a current row.
            return statementCursor.step() && !statementCursor.isNull(0) ? Integer.valueOf((int)statementCursor.getLong(0)) : null;
        }
        finally {
            statementCursor.close();
        }
    }

    /**
     * Returns every time log of the user, whatever its clientVersion. loadPendingTimeLogs differs
     * only in its WHERE clause.
     */
    private final Object loadTaskTimeLogs(Object object) throws Exception {
        String string = this.userId;
        SQLiteConnection sqlConnection = (SQLiteConnection)object;
        SQLiteStatement statementCursor = sqlConnection.prepare("SELECT * FROM task_time_log_table WHERE userId=?");
        try {
            statementCursor.bindText(1, string);
            // Row mapping is delegated so that both time log queries share one reader. This method
            // still owns the statement and closes it.
            return readTimeLogs(statementCursor);
        }
        finally {
            statementCursor.close();
        }
    }

    /**
     * Returns only time logs whose clientVersion is set. These are the same rows that kind 14
     * counts.
     */
    private final Object loadPendingTimeLogs(Object object) throws Exception {
        String string = this.userId;
        SQLiteConnection sqlConnection = (SQLiteConnection)object;
        SQLiteStatement statementCursor = sqlConnection.prepare("SELECT * FROM task_time_log_table WHERE userId=? and clientVersion IS NOT NULL");
        try {
            statementCursor.bindText(1, string);
            return readTimeLogs(statementCursor);
        }
        finally {
            statementCursor.close();
        }
    }

    // Maps every row of a task_time_log_table query; the caller binds and closes the statement.
    private static ArrayList<TaskTimeLogEntity> readTimeLogs(SQLiteStatement statementCursor) {
        // Indices are looked up by name, so the order of the table's columns does not matter to
        // the mapping.
        int n = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "userId");
        int n2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "id");
        int n3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "taskId");
        int n4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "createdAt");
        int n5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "serverVersion");
        int n6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "lastUpdatedAt");
        int n7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "clientVersion");
        int n8 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "deleted");
        int n9 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "dateString");
        int n10 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "startDate");
        int n11 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "endDate");
        int n12 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "totalSeconds");
        int n13 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "unknownFields");
        ArrayList<TaskTimeLogEntity> arrayList = new ArrayList<TaskTimeLogEntity>();
        while (statementCursor.step()) {
            // userId is read with getText and no NULL check, unlike the nullable columns below.
            String string3 = statementCursor.getText(n);
            String string4 = statementCursor.isNull(n2) ? null : statementCursor.getText(n2);
            UUID uUID = string4 != null ? UUID.fromString(string4) : null;
            if (uUID == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            // taskId reuses string4 and must hold a non-null, well-formed UUID, just like id.
            string4 = statementCursor.isNull(n3) ? null : statementCursor.getText(n3);
            UUID uUID2 = string4 != null ? UUID.fromString(string4) : null;
            if (uUID2 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            long l = statementCursor.getLong(n4);
            int n14 = (int)statementCursor.getLong(n5);
            // lastUpdatedAt and clientVersion stay null for NULL columns, and deleted keeps the
            // same three-state rule as the status readers.
            Long l2 = statementCursor.isNull(n6) ? null : Long.valueOf(statementCursor.getLong(n6));
            Integer n15 = statementCursor.isNull(n7) ? null : Integer.valueOf((int)statementCursor.getLong(n7));
            Integer n16 = statementCursor.isNull(n8) ? null : Integer.valueOf((int)statementCursor.getLong(n8));
            Boolean deleted = n16 != null ? Boolean.valueOf(n16.intValue() != 0) : null;
            // dateString may be null here, and its text is handed to AppUtils2.parseLocalDate to
            // become the entry's LocalDate.
            String string5 = statementCursor.isNull(n9) ? null : statementCursor.getText(n9);
            DateTimeFormatter dateFormatter = DateFormats.DATE_FORMATTER;
            LocalDate localDate = AppUtils2.parseLocalDate(string5);
            // startDate, endDate and totalSeconds are read without NULL checks, and totalSeconds
            // is narrowed from long to int.
            long l3 = statementCursor.getLong(n10);
            long l4 = statementCursor.getLong(n11);
            int n17 = (int)statementCursor.getLong(n12);
            String string6 = statementCursor.isNull(n13) ? null : statementCursor.getText(n13);
            // A fresh list is built for each call, so each caller gets its own list.
            arrayList.add(new TaskTimeLogEntity(string3, uUID, uUID2, l, n14, l2, n15, deleted, localDate, l3, l4, n17, string6));
        }
        return arrayList;
    }

    // Counts rows with a single COUNT(*) query bound to the user id.
    private static int queryCount(SQLiteConnection sqlConnection, String sql, String string) {
        SQLiteStatement statementCursor = sqlConnection.prepare(sql);
        try {
            statementCursor.bindText(1, string);
            // A COUNT(*) query with no GROUP BY yields exactly one row, so the 0 fallback applies
            // only when step finds none. The long count is narrowed to int.
            return statementCursor.step() ? (int)statementCursor.getLong(0) : 0;
        }
        finally {
            statementCursor.close();
        }
    }

    // Reads the single version value of the user, or null when absent.
    private static Integer queryVersion(SQLiteConnection sqlConnection, String sql, String string) {
        SQLiteStatement statementCursor = sqlConnection.prepare(sql);
        try {
            statementCursor.bindText(1, string);
            // Only the first row is read. Both a missing row and a NULL value give null instead of
            // 0.
            return statementCursor.step() && !statementCursor.isNull(0) ? Integer.valueOf((int)statementCursor.getLong(0)) : null;
        }
        finally {
            statementCursor.close();
        }
    }

    // Maps every row of a task_quantity_log_table query; the caller binds and closes the statement.
    private static ArrayList<TaskQuantityLogEntry> readQuantityLogs(SQLiteStatement statementCursor) {
        // The second UUID here comes from taskActionLogId, where the other readers use taskId. It
        // has the same NULL and format rules.
        int n18 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "userId");
        int n19 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "id");
        int n20 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "taskActionLogId");
        int n21 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "createdAt");
        int n22 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "serverVersion");
        int n23 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "lastUpdatedAt");
        int n24 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "clientVersion");
        int n25 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "deleted");
        int n26 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "loggedValue");
        int n27 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "unknownFields");
        ArrayList<TaskQuantityLogEntry> arrayList3 = new ArrayList<TaskQuantityLogEntry>();
        while (statementCursor.step()) {
            String string11 = statementCursor.getText(n18);
            String string12 = statementCursor.isNull(n19) ? null : statementCursor.getText(n19);
            UUID uUID = string12 != null ? UUID.fromString(string12) : null;
            if (uUID == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            string12 = statementCursor.isNull(n20) ? null : statementCursor.getText(n20);
            UUID uUID2 = string12 != null ? UUID.fromString(string12) : null;
            if (uUID2 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            }
            long l = statementCursor.getLong(n21);
            // serverVersion is narrowed to int with no NULL check, as in every reader here.
            int n28 = (int)statementCursor.getLong(n22);
            Long l5 = statementCursor.isNull(n23) ? null : Long.valueOf(statementCursor.getLong(n23));
            Integer n29 = statementCursor.isNull(n24) ? null : Integer.valueOf((int)statementCursor.getLong(n24));
            Integer n30 = statementCursor.isNull(n25) ? null : Integer.valueOf((int)statementCursor.getLong(n25));
            Boolean deleted = n30 != null ? Boolean.valueOf(n30.intValue() != 0) : null;
            // loggedValue is read as a double with no NULL check, so fractional quantities survive
            // the mapping.
            double d = statementCursor.getDouble(n26);
            String string13 = statementCursor.isNull(n27) ? null : statementCursor.getText(n27);
            arrayList3.add(new TaskQuantityLogEntry(string11, uUID, uUID2, l, n28, l5, n29, deleted, d, string13));
        }
        return arrayList3;
    }

    /**
     * Static and given the user id as a parameter, unlike loadTaskStatuses, which reads the field.
     * The statement is prepared, mapped and closed within this method.
     */
    private static Object loadTaskQuantityInfos(SQLiteConnection sqlConnection, String string) {
        SQLiteStatement statementCursor = sqlConnection.prepare("SELECT * FROM task_quantity_info_table WHERE userId=?");
        try {
            statementCursor.bindText(1, string);
            int n = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "userId");
            int n44 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "id");
            int n45 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "taskId");
            int n46 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "createdAt");
            int n47 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "serverVersion");
            int n48 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "lastUpdatedAt");
            int n49 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "clientVersion");
            int n50 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "deleted");
            int n51 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "startValue");
            int n52 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "endValue");
            int n53 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "completeStrategy");
            int n54 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "progressCalculationType");
            int n55 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "dailyGoal");
            int n56 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "progressUnit");
            int n57 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "resetCycle");
            int n58 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "subtaskAssociated");
            int n59 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "unknownFields");
            // Each row must pass three enum lookups, and a row that fails any one of them aborts
            // the whole call with an exception.
            ArrayList<TaskQuantityInfo2> arrayList = new ArrayList<TaskQuantityInfo2>();
            while (statementCursor.step()) {
                String string21 = statementCursor.getText(n);
                String string22 = statementCursor.isNull(n44) ? null : statementCursor.getText(n44);
                UUID uUID = string22 != null ? UUID.fromString(string22) : null;
                if (uUID == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                string22 = statementCursor.isNull(n45) ? null : statementCursor.getText(n45);
                UUID uUID2 = string22 != null ? UUID.fromString(string22) : null;
                if (uUID2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long l = statementCursor.getLong(n46);
                int n60 = (int)statementCursor.getLong(n47);
                Long l7 = statementCursor.isNull(n48) ? null : Long.valueOf(statementCursor.getLong(n48));
                Integer n61 = statementCursor.isNull(n49) ? null : Integer.valueOf((int)statementCursor.getLong(n49));
                Integer n62 = statementCursor.isNull(n50) ? null : Integer.valueOf((int)statementCursor.getLong(n50));
                Boolean deleted = n62 != null ? Boolean.valueOf(n62.intValue() != 0) : null;
                // startValue, endValue and dailyGoal are doubles read without NULL checks.
                double d = statementCursor.getDouble(n51);
                double d2 = statementCursor.getDouble(n52);
                // n62 is reused as scratch storage for each enum code column once deleted has been
                // derived from it.
                n62 = statementCursor.isNull(n53) ? null : Integer.valueOf((int)statementCursor.getLong(n53));
                ChangeTrigger completeStrategy = null;
                if (n62 != null) {
                    int intValue = n62.intValue();
                    // Linear search over the ChangeTrigger constants by their code field. The
                    // first match wins and ends the loop.
                    for (ChangeTrigger candidate : ChangeTrigger.values()) {
                        if (candidate.code == intValue) {
                            completeStrategy = candidate;
                            break;
                        }
                    }
                    // A non-NULL code that matches no constant throws NoSuchElementException. A
                    // NULL code skips the search and is rejected just below with
                    // IllegalStateException, so the two cases fail with different exception types.
                    if (completeStrategy == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (completeStrategy == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.example.relax.`data`.db.type.ChangeTrigger', but it was NULL.");
                }
                n62 = statementCursor.isNull(n54) ? null : Integer.valueOf((int)statementCursor.getLong(n54));
                ProgressCalculationType progressCalculation = null;
                if (n62 != null) {
                    int intValue = n62.intValue();
                    // ProgressCalculationType is matched on its value field, not on code, with the
                    // same two failure paths as ChangeTrigger.
                    for (ProgressCalculationType candidate : ProgressCalculationType.values()) {
                        if (candidate.value == intValue) {
                            progressCalculation = candidate;
                            break;
                        }
                    }
                    if (progressCalculation == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                if (progressCalculation == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.example.relax.`data`.db.type.ProgressCalculationType', but it was NULL.");
                }
                double d3 = statementCursor.getDouble(n55);
                // progressUnit may be null, since only the three enum columns and the two UUIDs
                // are required.
                String string23 = statementCursor.isNull(n56) ? null : statementCursor.getText(n56);
                n62 = statementCursor.isNull(n57) ? null : Integer.valueOf((int)statementCursor.getLong(n57));
                // An unknown reset cycle value yields null here instead of a lookup failure.
                ResetCycle resetCycle = null;
                if (n62 != null) {
                    int intValue = n62.intValue();
                    for (ResetCycle candidate : ResetCycle.values()) {
                        if (candidate.value == intValue) {
                            resetCycle = candidate;
                            break;
                        }
                    }
                }
                // Both a NULL code and an unmatched code end here, so a bad reset cycle always
                // surfaces as IllegalStateException and never as NoSuchElementException.
                if (resetCycle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.example.relax.`data`.db.type.ResetCycle', but it was NULL.");
                }
                n62 = statementCursor.isNull(n58) ? null : Integer.valueOf((int)statementCursor.getLong(n58));
                // subtaskAssociated keeps NULL as null, unlike the required enums above, and any
                // nonzero value counts as true.
                Boolean subtaskAssociated = n62 != null ? Boolean.valueOf(n62.intValue() != 0) : null;
                String string24 = statementCursor.isNull(n59) ? null : statementCursor.getText(n59);
                // Positional arguments follow the read order: the shared sync columns, then the
                // quantity fields, then unknownFields.
                arrayList.add(new TaskQuantityInfo2(string21, uUID, uUID2, l, n60, l7, n61, deleted, d, d2, completeStrategy, progressCalculation, d3, string23, resetCycle, subtaskAssociated, string24));
            }
            return arrayList;
        }
        finally {
            statementCursor.close();
        }
    }

    /**
     * Maps status rows exactly as loadTaskStatuses does, but only those whose clientVersion is
     * set. These are the rows that kind 11 counts.
     */
    private static Object loadStatusesWithClientVersion(SQLiteConnection sqlConnection, String string) {
        SQLiteStatement statementCursor = sqlConnection.prepare("SELECT * FROM task_status_table WHERE userId=? and clientVersion IS NOT NULL");
        try {
            statementCursor.bindText(1, string);
            int n2 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "userId");
            int n3 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "id");
            int n4 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "taskId");
            int n5 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "createdAt");
            int n6 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "serverVersion");
            int n7 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "lastUpdatedAt");
            int n8 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "clientVersion");
            int n9 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "deleted");
            int n10 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "isDone");
            int n11 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "doneDate");
            int n12 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "isQuit");
            int n13 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "quitDate");
            int n14 = SQLiteStatementUtil.getColumnIndexOrThrow(statementCursor, "unknownFields");
            ArrayList<TaskStatusEntity> arrayList2 = new ArrayList<TaskStatusEntity>();
            while (statementCursor.step()) {
                String string7 = statementCursor.getText(n2);
                String string8 = statementCursor.isNull(n3) ? null : statementCursor.getText(n3);
                UUID uUID = string8 != null ? UUID.fromString(string8) : null;
                if (uUID == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                string8 = statementCursor.isNull(n4) ? null : statementCursor.getText(n4);
                UUID uUID2 = string8 != null ? UUID.fromString(string8) : null;
                if (uUID2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                long l = statementCursor.getLong(n5);
                int n15 = (int)statementCursor.getLong(n6);
                Long l2 = statementCursor.isNull(n7) ? null : Long.valueOf(statementCursor.getLong(n7));
                Integer n16 = statementCursor.isNull(n8) ? null : Integer.valueOf((int)statementCursor.getLong(n8));
                Integer n17 = statementCursor.isNull(n9) ? null : Integer.valueOf((int)statementCursor.getLong(n9));
                Boolean deleted = n17 != null ? Boolean.valueOf(n17.intValue() != 0) : null;
                boolean bl = (int)statementCursor.getLong(n10) != 0;
                Long l3 = statementCursor.isNull(n11) ? null : Long.valueOf(statementCursor.getLong(n11));
                boolean bl2 = (int)statementCursor.getLong(n12) != 0;
                Long l4 = statementCursor.isNull(n13) ? null : Long.valueOf(statementCursor.getLong(n13));
                String string9 = statementCursor.isNull(n14) ? null : statementCursor.getText(n14);
                arrayList2.add(new TaskStatusEntity(string7, uUID, uUID2, l, n15, l2, n16, deleted, bl, l3, bl2, l4, string9));
            }
            return arrayList2;
        }
        finally {
            statementCursor.close();
        }
    }

    /**
     * The argument's type must fit the chosen branch. The returned Object is a list, a boxed
     * Integer count, a nullable Integer version or UnitValue.INSTANCE, depending on queryKind.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            int n = this.queryKind;
            String string = this.userId;
            switch (n) {
                case 0: {
                    // Kind 0 returns every quantity info of the user, with no clientVersion
                    // filter.
                    return loadTaskQuantityInfos((SQLiteConnection)object, string);
                }
                case 1: {
                    // Kinds 1, 4, 11 and 14 return an int count that is boxed to Integer because
                    // the return type is Object.
                    return queryCount((SQLiteConnection)object, "SELECT COUNT(*) FROM task_quantity_info_table WHERE userId=? AND clientVersion IS NOT NULL", string);
                }
                case 2: {
                    // Kinds 2, 8 and 12 all run this same client_version_table query and return
                    // the same value.
                    return queryVersion((SQLiteConnection)object, "SELECT value FROM client_version_table WHERE userId=? and id=1", string);
                }
                case 3: {
                    // Kinds 3, 7 and 13 all read the server version row. Kind 13 goes through
                    // loadServerVersion, which checks for a missing row and a NULL value in the
                    // same way.
                    return queryVersion((SQLiteConnection)object, "SELECT value FROM server_version_table WHERE userId=? and id=1", string);
                }
                case 4: {
                    return queryCount((SQLiteConnection)object, "SELECT COUNT(*) FROM task_quantity_log_table WHERE userId=? AND clientVersion IS NOT NULL", string);
                }
                case 5: {
                    // Kinds 5 and 6 share readQuantityLogs and differ only in the clientVersion
                    // filter. The statement is closed here because the reader never closes it.
                    SQLiteConnection sqlConnection = (SQLiteConnection)object;
                    SQLiteStatement statementCursor = sqlConnection.prepare("SELECT * FROM task_quantity_log_table WHERE userId=? and clientVersion IS NOT NULL");
                    try {
                        statementCursor.bindText(1, string);
                        return readQuantityLogs(statementCursor);
                    }
                    finally {
                        statementCursor.close();
                    }
                }
                case 6: {
                    SQLiteConnection sqlConnection = (SQLiteConnection)object;
                    SQLiteStatement statementCursor = sqlConnection.prepare("SELECT * FROM task_quantity_log_table WHERE userId=?");
                    try {
                        statementCursor.bindText(1, string);
                        return readQuantityLogs(statementCursor);
                    }
                    finally {
                        statementCursor.close();
                    }
                }
                case 7: {
                    return queryVersion((SQLiteConnection)object, "SELECT value FROM server_version_table WHERE userId=? and id=1", string);
                }
                case 8: {
                    return queryVersion((SQLiteConnection)object, "SELECT value FROM client_version_table WHERE userId=? and id=1", string);
                }
                case 9: {
                    // Kinds 9 and 10 return status rows with and without the clientVersion filter.
                    return loadStatusesWithClientVersion((SQLiteConnection)object, string);
                }
                case 10: {
                    return this.loadTaskStatuses(object);
                }
                case 11: {
                    // Counts the same rows that kind 9 returns, using the same WHERE condition.
                    return queryCount((SQLiteConnection)object, "SELECT COUNT(*) FROM task_status_table WHERE userId=? AND clientVersion IS NOT NULL", string);
                }
                case 12: {
                    return queryVersion((SQLiteConnection)object, "SELECT value FROM client_version_table WHERE userId=? and id=1", string);
                }
                case 13: {
                    return this.loadServerVersion(object);
                }
                case 14: {
                    // Counts the same rows that kind 16 returns.
                    return queryCount((SQLiteConnection)object, "SELECT COUNT(*) FROM task_time_log_table WHERE userId=? AND clientVersion IS NOT NULL", string);
                }
                case 15: {
                    // Kinds 15 and 16 mirror kinds 6 and 5 for time logs: all rows, then only
                    // those with a clientVersion.
                    return this.loadTaskTimeLogs(object);
                }
                case 16: {
                    return this.loadPendingTimeLogs(object);
                }
                // Every queryKind outside 0 through 16 lands here, and the argument must then be a
                // PrefsEditor instead of a SQLiteConnection. Passing a connection with such a kind
                // fails with a ClassCastException. The user id is stored under the "operation" key
                // and the unit value is returned.
                default: {
                    PrefsEditor prefsEditor = (PrefsEditor)object;
                    prefsEditor.editor.putString("operation", string);
                    return UnitValue.INSTANCE;
                }
            }
        }
        catch (Throwable throwable) {
            // Any Throwable, including the checked Exception that the private loaders declare, is
            // thrown on unwrapped. The throw keyword only tells the compiler that this path ends,
            // since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so this cast performs no check. The original
        // object is thrown as is, and the checked exception rule binds only at compile time.
        throw (T) thrown;
    }
}
