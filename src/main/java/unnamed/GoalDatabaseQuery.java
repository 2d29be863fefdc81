/*
 * Runs one of a fixed set of mostly per-user database reads, writes and checks, chosen by the
 * queryIndex given to the constructor, and hands back the result as a boxed Object from invoke.
 * Most branches prepare a statement on the SQLiteConnection passed to invoke, bind userId, step
 * through the rows, and close the statement in a finally block. Each row becomes a goal, goal
 * status, paused period, pending sync resource or outbox entity. The longer row mappings sit in
 * private load and trim methods that invoke delegates to, while short scalar reads and counts are
 * written inline in the switch. The two final fields are the only state: queryIndex picks the
 * branch, and userId feeds every branch, either as a bound parameter or as a value compared with
 * the argument. A NULL in a required column such as an id or the sort type throws
 * IllegalStateException, which abandons the whole result rather than skipping the row.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;
import com.fenlania.relax.data.db.converter.ColorConverter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.graphics.Color;

import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Every SQL branch keeps the same shape: prepare on the argument, bind, step, map, and close in
 * finally. Keep that try/finally shape when adding a branch, so that a mapping exception such as a
 * NULL id cannot leave a prepared statement open. Both fields are public final and set once in the
 * constructor, so an instance runs the same branch with the same key each time invoke is called.
 */
public final class GoalDatabaseQuery implements ResultMapper {
    /**
     * Selects the branch in invoke. The values 0 through 28 each have their own case. Every other
     * int, negative values included, reaches the default case and reads the server version, so a
     * wrong index returns an Integer or null instead of failing.
     */
    public final int queryIndex;
    /**
     * Key used by every branch. Most statements bind it as a filter on a userId column, but case 2
     * matches it against operationId. Case 1 compares it case-insensitively with a host string,
     * case 13 passes it to StringExtensions.format, and case 19 compares it with a semantic
     * identity.
     */
    public final String userId;

    /**
     * Parameters arrive as (userId, queryIndex), the reverse of the field order. Because one is a
     * String and the other an int, a swapped call does not compile. Nothing is validated here, so
     * an index outside 0 to 28 only shows up later, as the default branch.
     */
    public GoalDatabaseQuery(String userId, int queryIndex) {
        this.queryIndex = queryIndex;
        this.userId = userId;
    }

    /**
     * Returns the user's goals that are neither deleted nor finished, sorted by orderID and then
     * createdAt, both descending. For each goal, the correlated subquery picks the status row with
     * the largest COALESCE(lastUpdatedAt, createdAt), and the LEFT JOIN attaches only that row.
     * Example: status A (createdAt 100, lastUpdatedAt 300, isDone 1, deleted NULL) and status B
     * (createdAt 200, lastUpdatedAt NULL, isDone 0) give keys 300 and 200. A is therefore the
     * latest status, and the goal is left out even though B is not done. When two statuses tie on
     * that key, LIMIT 1 alone decides which one counts.
     */
    private Object loadActiveGoals(Object __connection) {
        // Only goal_table columns are selected, so the join filters rows without adding status
        // columns, and the by-name lookups below see just the goal columns. A goal whose deleted
        // is NULL, 0 or any value other than 1 counts as not deleted. The subquery does not skip
        // deleted statuses, so a latest status with deleted=1 makes the goal visible even when an
        // older status of that goal is done.
        final SQLiteStatement __cursor =
                ((SQLiteConnection) __connection).prepare("\n"
                                + "    SELECT goal_table.*\n"
                                + "    FROM goal_table\n"
                                + "    LEFT JOIN goal_status_table AS latest_goal_status ON latest_goal_status.id = (\n"
                                + "        SELECT id\n"
                                + "        FROM goal_status_table\n"
                                + "        WHERE goalId = goal_table.id\n"
                                + "        ORDER BY COALESCE(lastUpdatedAt, createdAt) DESC\n"
                                + "        LIMIT 1\n"
                                + "    )\n"
                                + "    WHERE goal_table.userId=?\n"
                                + "        and (goal_table.deleted IS NULL OR goal_table.deleted!=1)\n"
                                + "        and (latest_goal_status.id is NULL OR latest_goal_status.isDone!=1 OR latest_goal_status.deleted=1)\n"
                                + "    ORDER BY goal_table.orderID DESC, goal_table.createdAt DESC\n"
                                + "    ");
        try {
            // Parameter 1 is the single placeholder, in the outer WHERE. The subquery needs no
            // binding because it is tied to each row through goal_table.id.
            __cursor.bindText(1, userId);
            // Column positions are looked up by name once, before the loop, and reused for every
            // row. getColumnIndexOrThrow fails at this point if a column is absent, so a schema
            // mismatch surfaces before any row is mapped. _connIndex holds the position of the
            // userId column.
            final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "userId");
            final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "id");
            final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "createdAt");
            final int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "serverVersion");
            final int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastUpdatedAt");
            final int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "clientVersion");
            final int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "deleted");
            final int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "title");
            final int goalDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "goalDescription");
            final int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "themeColor");
            final int startDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "startDateString");
            final int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "endDateString");
            final int taskSortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "taskSortType");
            final int orderIDIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "orderID");
            final int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "unknownFields");
            // Stays empty when no goal matches, so the method returns an empty list rather than
            // null.
            final List<GoalEntity> _result = new ArrayList<GoalEntity>();
            // step moves to the next row and returns false after the last one, which ends the
            // loop. The mapping below runs once per row.
            while (__cursor.step()) {
                final GoalEntity _item;
                // userId is read straight with getText. The nullable columns that follow are each
                // checked with isNull before being read.
                final String _tmpUserId = __cursor.getText(_connIndex);
                final UUID _tmpId;
                final String _tmp;
                // The id goes through three steps: the NULL check here, conversion by
                // UUID.fromString, and an IllegalStateException when it is NULL. Text that is not
                // a valid UUID makes UUID.fromString throw IllegalArgumentException instead.
                // Either exception abandons the whole list, and the finally block still closes the
                // statement.
                if (__cursor.isNull(idIndex)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getText(idIndex);
                }
                if (_tmp != null) {
                    _tmpId = UUID.fromString(_tmp);
                } else {
                    _tmpId = null;
                }
                if (_tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final long _tmpCreatedAt;
                // createdAt is read as a primitive long with no isNull check, unlike lastUpdatedAt
                // below.
                _tmpCreatedAt = __cursor.getLong(createdAtIndex);
                final int _tmpServerVersion;
                // The stored 64-bit value is narrowed by an int cast, which keeps only the low 32
                // bits. So 5 stays 5, 4294967301 also becomes 5, and 2147483648 becomes
                // -2147483648.
                _tmpServerVersion = (int) (__cursor.getLong(serverVersionIndex));
                final Long _tmpLastUpdatedAt;
                // A NULL column gives a null Long, so callers can tell a missing update time from
                // 0. The same isNull-then-read pattern repeats for each nullable column below.
                if (__cursor.isNull(lastUpdatedAtIndex)) {
                    _tmpLastUpdatedAt = null;
                } else {
                    _tmpLastUpdatedAt = (long) (__cursor.getLong(lastUpdatedAtIndex));
                }
                final Integer _tmpClientVersion;
                if (__cursor.isNull(clientVersionIndex)) {
                    _tmpClientVersion = null;
                } else {
                    // clientVersion is narrowed to int just like serverVersion, and stays null
                    // when the column is NULL.
                    _tmpClientVersion = (int) (__cursor.getLong(clientVersionIndex));
                }
                final Integer _tmp_1;
                if (__cursor.isNull(deletedIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = (int) (__cursor.getLong(deletedIndex));
                }
                final Boolean _tmpDeleted;
                // deleted keeps three values: NULL gives null, 0 gives false, and any other
                // integer, such as 1 or 2, gives true.
                _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpTitle;
                if (__cursor.isNull(titleIndex)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getText(titleIndex);
                }
                final String _tmpGoalDescription;
                if (__cursor.isNull(goalDescriptionIndex)) {
                    _tmpGoalDescription = null;
                } else {
                    _tmpGoalDescription = __cursor.getText(goalDescriptionIndex);
                }
                final Color _tmpThemeColor;
                final String _tmp_2;
                if (__cursor.isNull(themeColorIndex)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = __cursor.getText(themeColorIndex);
                }
                // ColorConverter.toColor receives null when the column is NULL. What it returns
                // for null or for stored text is decided inside that converter.
                _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                final LocalDate _tmpStartDateString;
                final String _tmp_3;
                if (__cursor.isNull(startDateStringIndex)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = __cursor.getText(startDateStringIndex);
                }
                // Loads the shared date formatter before the stored dates are parsed.
                final DateTimeFormatter _dateFormatter = DateFormats.FORMATTER;
                // Start and end texts both go to AppUtils2.parseLocalDate, including null for a
                // NULL column. The parsing rules, and any handling of bad text, live in that
                // method.
                _tmpStartDateString = AppUtils2.parseLocalDate(_tmp_3);
                final LocalDate _tmpEndDateString;
                final String _tmp_4;
                if (__cursor.isNull(endDateStringIndex)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = __cursor.getText(endDateStringIndex);
                }
                _tmpEndDateString = AppUtils2.parseLocalDate(_tmp_4);
                // Sort codes 1 through 9 map to shared instances. Any other non-NULL code,
                // including 0, negative numbers and codes above 9, is wrapped in a new
                // CustomTaskSortDbType that carries the raw number. Example: 3 gives
                // FreeOrderSort.INSTANCE and 12 gives CustomTaskSortDbType(12). A new fixed sort
                // type needs a case here and in the matching switches of cases 4 and 5 of invoke.
                final TaskSortDbType _tmpTaskSortType;
                final Integer _tmp_5;
                if (__cursor.isNull(taskSortTypeIndex)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = (int) (__cursor.getLong(taskSortTypeIndex));
                }
                if (_tmp_5 != null) {
                    // The switch unboxes _tmp_5; the null check above keeps that from throwing
                    // NullPointerException.
                    switch (_tmp_5) {
                        case 1: {
                            _tmpTaskSortType = CreationTimeDescendingSort.INSTANCE;
                            break;
                        }
                        case 2: {
                            _tmpTaskSortType = StartTimeAscendingSort.INSTANCE;
                            break;
                        }
                        case 3: {
                            _tmpTaskSortType = FreeOrderSort.INSTANCE;
                            break;
                        }
                        case 4: {
                            _tmpTaskSortType = EndTimeAscendingOrder.endTimeAscending;
                            break;
                        }
                        case 5: {
                            _tmpTaskSortType = CreationTimeAscendingSort.INSTANCE;
                            break;
                        }
                        case 6: {
                            _tmpTaskSortType = StartTimeDescendingOrder.DESCENDING;
                            break;
                        }
                        case 7: {
                            _tmpTaskSortType = EndTimeDescendingSort.INSTANCE;
                            break;
                        }
                        case 8: {
                            _tmpTaskSortType = TitleAscending.INSTANCE;
                            break;
                        }
                        case 9: {
                            _tmpTaskSortType = TitleDescendingSort.INSTANCE;
                            break;
                        }
                        default: {
                            _tmpTaskSortType = new CustomTaskSortDbType(_tmp_5);
                            break;
                        }
                    }
                } else {
                    _tmpTaskSortType = null;
                }
                // Null can only get here from a NULL column, because the default case builds an
                // object for every other code. A NULL sort type therefore aborts the query with
                // IllegalStateException.
                if (_tmpTaskSortType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                }
                final int _tmpOrderID;
                // orderID is narrowed to int like serverVersion. It is the first ORDER BY key, so
                // the list comes out in descending orderID.
                _tmpOrderID = (int) (__cursor.getLong(orderIDIndex));
                // unknownFields is passed on as raw text or null; nothing here parses it.
                final String _tmpUnknownFields;
                if (__cursor.isNull(unknownFieldsIndex)) {
                    _tmpUnknownFields = null;
                } else {
                    _tmpUnknownFields = __cursor.getText(unknownFieldsIndex);
                }
                // Fifteen values are passed by position, in the order they were read. Adding a
                // column means adding both a read above and an argument in the matching position.
                _item = new GoalEntity(_tmpUserId, _tmpId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpTitle, _tmpGoalDescription, _tmpThemeColor, _tmpStartDateString, _tmpEndDateString, _tmpTaskSortType, _tmpOrderID, _tmpUnknownFields);
                _result.add(_item);
            }
            // Returned as a plain Object through invoke, so callers cast it to a list of
            // GoalEntity in the order the SQL produced.
            return _result;
        } finally {
            // Closing in finally releases the statement both after a normal return and after any
            // exception thrown while a row is mapped.
            __cursor.close();
        }
    }

    /**
     * Returns every goal status of the user, whether done, not done or deleted, because userId is
     * the only filter. The query has no ORDER BY, so the list order is whatever SQLite returns,
     * and callers should not rely on it.
     */
    private Object loadGoalStatuses(Object __connection) {
        final SQLiteStatement __cursor =
                ((SQLiteConnection) __connection).prepare("SELECT * FROM goal_status_table WHERE userId=?");
        try {
            __cursor.bindText(1, userId);
            // _connIndex is the userId column. As in loadActiveGoals, every position is resolved
            // once before the loop.
            final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "userId");
            final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "id");
            final int goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "goalId");
            final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "createdAt");
            final int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "serverVersion");
            final int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastUpdatedAt");
            final int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "clientVersion");
            final int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "deleted");
            final int isDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "isDone");
            final int doneDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "doneDate");
            final int doneReviewEmojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "doneReviewEmoji");
            final int doneReviewWordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "doneReviewWords");
            final int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "unknownFields");
            // Empty when the user has no status rows.
            final List<GoalStatusEntity> _result = new ArrayList<GoalStatusEntity>();
            while (__cursor.step()) {
                final GoalStatusEntity _item;
                final String _tmpUserId = __cursor.getText(_connIndex);
                final UUID _tmpId;
                final String _tmp;
                if (__cursor.isNull(idIndex)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getText(idIndex);
                }
                if (_tmp != null) {
                    _tmpId = UUID.fromString(_tmp);
                } else {
                    _tmpId = null;
                }
                if (_tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                // goalId follows the same rules as id. NULL throws IllegalStateException and
                // malformed text throws from UUID.fromString, so each returned status carries both
                // ids.
                final UUID _tmpGoalId;
                final String _tmp_1;
                if (__cursor.isNull(goalIdIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = __cursor.getText(goalIdIndex);
                }
                if (_tmp_1 != null) {
                    _tmpGoalId = UUID.fromString(_tmp_1);
                } else {
                    _tmpGoalId = null;
                }
                if (_tmpGoalId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = __cursor.getLong(createdAtIndex);
                final int _tmpServerVersion;
                // Narrowed to int with the same low-32-bit wrap as the goal mapping.
                _tmpServerVersion = (int) (__cursor.getLong(serverVersionIndex));
                final Long _tmpLastUpdatedAt;
                if (__cursor.isNull(lastUpdatedAtIndex)) {
                    _tmpLastUpdatedAt = null;
                } else {
                    _tmpLastUpdatedAt = (long) (__cursor.getLong(lastUpdatedAtIndex));
                }
                final Integer _tmpClientVersion;
                if (__cursor.isNull(clientVersionIndex)) {
                    _tmpClientVersion = null;
                } else {
                    _tmpClientVersion = (int) (__cursor.getLong(clientVersionIndex));
                }
                final Integer _tmp_2;
                if (__cursor.isNull(deletedIndex)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (__cursor.getLong(deletedIndex));
                }
                final Boolean _tmpDeleted;
                // Three-valued as for goals. A latest status with deleted=1 is what lets a goal
                // back into the active list in loadActiveGoals.
                _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                final boolean _tmpIsDone;
                final int _tmp_3;
                // isDone is read as a plain int with no isNull check and turned into a primitive
                // boolean: 0 gives false, any other value gives true.
                _tmp_3 = (int) (__cursor.getLong(isDoneIndex));
                _tmpIsDone = _tmp_3 != 0;
                // doneDate stays null when the column is NULL. isDone and doneDate are read
                // independently, and neither is checked against the other.
                final Long _tmpDoneDate;
                if (__cursor.isNull(doneDateIndex)) {
                    _tmpDoneDate = null;
                } else {
                    _tmpDoneDate = (long) (__cursor.getLong(doneDateIndex));
                }
                // The two review fields are passed through as raw text, or null when the column is
                // NULL.
                final String _tmpDoneReviewEmoji;
                if (__cursor.isNull(doneReviewEmojiIndex)) {
                    _tmpDoneReviewEmoji = null;
                } else {
                    _tmpDoneReviewEmoji = __cursor.getText(doneReviewEmojiIndex);
                }
                final String _tmpDoneReviewWords;
                if (__cursor.isNull(doneReviewWordsIndex)) {
                    _tmpDoneReviewWords = null;
                } else {
                    _tmpDoneReviewWords = __cursor.getText(doneReviewWordsIndex);
                }
                final String _tmpUnknownFields;
                if (__cursor.isNull(unknownFieldsIndex)) {
                    _tmpUnknownFields = null;
                } else {
                    _tmpUnknownFields = __cursor.getText(unknownFieldsIndex);
                }
                // Thirteen values go to GoalStatusEntity by position, with goalId third, in the
                // order they were read.
                _item = new GoalStatusEntity(_tmpUserId, _tmpId, _tmpGoalId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpIsDone, _tmpDoneDate, _tmpDoneReviewEmoji, _tmpDoneReviewWords, _tmpUnknownFields);
                _result.add(_item);
            }
            // An empty list when nothing matched; never null.
            return _result;
        } finally {
            __cursor.close();
        }
    }

    /**
     * Uses the same mapping as loadGoalStatuses, limited to rows whose clientVersion IS NOT NULL.
     * Because of that filter, the null branch for clientVersion below is not taken for these rows,
     * and every entity carries a clientVersion. Case 18 counts the same set of rows.
     */
    private Object loadSyncedGoalStatuses(Object __connection) {
        final SQLiteStatement __cursor =
                ((SQLiteConnection) __connection).prepare("SELECT * FROM goal_status_table WHERE userId=? and clientVersion IS NOT NULL");
        try {
            __cursor.bindText(1, userId);
            final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "userId");
            final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "id");
            final int goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "goalId");
            final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "createdAt");
            final int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "serverVersion");
            final int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastUpdatedAt");
            final int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "clientVersion");
            final int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "deleted");
            final int isDoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "isDone");
            final int doneDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "doneDate");
            final int doneReviewEmojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "doneReviewEmoji");
            final int doneReviewWordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "doneReviewWords");
            final int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "unknownFields");
            final List<GoalStatusEntity> _result = new ArrayList<GoalStatusEntity>();
            while (__cursor.step()) {
                final GoalStatusEntity _item;
                final String _tmpUserId = __cursor.getText(_connIndex);
                final UUID _tmpId;
                final String _tmp;
                if (__cursor.isNull(idIndex)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getText(idIndex);
                }
                if (_tmp != null) {
                    _tmpId = UUID.fromString(_tmp);
                } else {
                    _tmpId = null;
                }
                if (_tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final UUID _tmpGoalId;
                final String _tmp_1;
                if (__cursor.isNull(goalIdIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = __cursor.getText(goalIdIndex);
                }
                if (_tmp_1 != null) {
                    _tmpGoalId = UUID.fromString(_tmp_1);
                } else {
                    _tmpGoalId = null;
                }
                // A NULL goalId aborts the whole list here, in the same way as in
                // loadGoalStatuses.
                if (_tmpGoalId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = __cursor.getLong(createdAtIndex);
                final int _tmpServerVersion;
                _tmpServerVersion = (int) (__cursor.getLong(serverVersionIndex));
                final Long _tmpLastUpdatedAt;
                if (__cursor.isNull(lastUpdatedAtIndex)) {
                    _tmpLastUpdatedAt = null;
                } else {
                    _tmpLastUpdatedAt = (long) (__cursor.getLong(lastUpdatedAtIndex));
                }
                final Integer _tmpClientVersion;
                if (__cursor.isNull(clientVersionIndex)) {
                    _tmpClientVersion = null;
                } else {
                    _tmpClientVersion = (int) (__cursor.getLong(clientVersionIndex));
                }
                final Integer _tmp_2;
                if (__cursor.isNull(deletedIndex)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (__cursor.getLong(deletedIndex));
                }
                final Boolean _tmpDeleted;
                _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                final boolean _tmpIsDone;
                final int _tmp_3;
                _tmp_3 = (int) (__cursor.getLong(isDoneIndex));
                // Any non-zero isDone, not just 1, maps to true.
                _tmpIsDone = _tmp_3 != 0;
                final Long _tmpDoneDate;
                if (__cursor.isNull(doneDateIndex)) {
                    _tmpDoneDate = null;
                } else {
                    _tmpDoneDate = (long) (__cursor.getLong(doneDateIndex));
                }
                final String _tmpDoneReviewEmoji;
                if (__cursor.isNull(doneReviewEmojiIndex)) {
                    _tmpDoneReviewEmoji = null;
                } else {
                    _tmpDoneReviewEmoji = __cursor.getText(doneReviewEmojiIndex);
                }
                final String _tmpDoneReviewWords;
                if (__cursor.isNull(doneReviewWordsIndex)) {
                    _tmpDoneReviewWords = null;
                } else {
                    _tmpDoneReviewWords = __cursor.getText(doneReviewWordsIndex);
                }
                final String _tmpUnknownFields;
                if (__cursor.isNull(unknownFieldsIndex)) {
                    _tmpUnknownFields = null;
                } else {
                    _tmpUnknownFields = __cursor.getText(unknownFieldsIndex);
                }
                _item = new GoalStatusEntity(_tmpUserId, _tmpId, _tmpGoalId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpIsDone, _tmpDoneDate, _tmpDoneReviewEmoji, _tmpDoneReviewWords, _tmpUnknownFields);
                _result.add(_item);
            }
            return _result;
        } finally {
            __cursor.close();
        }
    }

    /**
     * Returns the user's paused periods with a non-null clientVersion, the same rows counted by
     * case 24. loadPausedPeriods is the unfiltered variant. There is no ORDER BY, so the row order
     * is not fixed.
     */
    private Object loadSyncedPausedPeriods(Object __connection) {
        final SQLiteStatement __cursor =
                ((SQLiteConnection) __connection).prepare("SELECT * FROM paused_period_table WHERE userId=? and clientVersion IS NOT NULL");
        try {
            __cursor.bindText(1, userId);
            final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "userId");
            final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "id");
            final int goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "goalId");
            final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "createdAt");
            final int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "serverVersion");
            final int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastUpdatedAt");
            final int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "clientVersion");
            final int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "deleted");
            final int startDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "startDateString");
            final int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "endDateString");
            final int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "dataType");
            final int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "unknownFields");
            // Empty when no synced period exists.
            final List<PausedPeriodEntity> _result = new ArrayList<PausedPeriodEntity>();
            while (__cursor.step()) {
                final PausedPeriodEntity _item;
                final String _tmpUserId = __cursor.getText(_connIndex);
                final UUID _tmpId;
                final String _tmp;
                if (__cursor.isNull(idIndex)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getText(idIndex);
                }
                if (_tmp != null) {
                    _tmpId = UUID.fromString(_tmp);
                } else {
                    _tmpId = null;
                }
                if (_tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final UUID _tmpGoalId;
                final String _tmp_1;
                if (__cursor.isNull(goalIdIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = __cursor.getText(goalIdIndex);
                }
                if (_tmp_1 != null) {
                    _tmpGoalId = UUID.fromString(_tmp_1);
                } else {
                    _tmpGoalId = null;
                }
                if (_tmpGoalId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = __cursor.getLong(createdAtIndex);
                final int _tmpServerVersion;
                _tmpServerVersion = (int) (__cursor.getLong(serverVersionIndex));
                final Long _tmpLastUpdatedAt;
                if (__cursor.isNull(lastUpdatedAtIndex)) {
                    _tmpLastUpdatedAt = null;
                } else {
                    _tmpLastUpdatedAt = (long) (__cursor.getLong(lastUpdatedAtIndex));
                }
                final Integer _tmpClientVersion;
                if (__cursor.isNull(clientVersionIndex)) {
                    _tmpClientVersion = null;
                } else {
                    _tmpClientVersion = (int) (__cursor.getLong(clientVersionIndex));
                }
                final Integer _tmp_2;
                if (__cursor.isNull(deletedIndex)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (__cursor.getLong(deletedIndex));
                }
                final Boolean _tmpDeleted;
                // Three-valued, as in the goal and status mappings: NULL stays null and any
                // non-zero value is true.
                _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                final LocalDate _tmpStartDateString;
                final String _tmp_3;
                if (__cursor.isNull(startDateStringIndex)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = __cursor.getText(startDateStringIndex);
                }
                // Loads the shared date formatter before the stored dates are parsed.
                final DateTimeFormatter _dateFormatter = DateFormats.FORMATTER;
                // Both date texts are parsed by AppUtils2.parseLocalDate, exactly as for goals.
                // Nothing here checks that the end date follows the start date.
                _tmpStartDateString = AppUtils2.parseLocalDate(_tmp_3);
                final LocalDate _tmpEndDateString;
                final String _tmp_4;
                if (__cursor.isNull(endDateStringIndex)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = __cursor.getText(endDateStringIndex);
                }
                _tmpEndDateString = AppUtils2.parseLocalDate(_tmp_4);
                final int _tmpDataType;
                // dataType is read as a plain int and passed on unchanged. Unlike taskSortType it
                // is not mapped to a type, so any stored number, known or not, reaches the entity.
                _tmpDataType = (int) (__cursor.getLong(dataTypeIndex));
                final String _tmpUnknownFields;
                if (__cursor.isNull(unknownFieldsIndex)) {
                    _tmpUnknownFields = null;
                } else {
                    _tmpUnknownFields = __cursor.getText(unknownFieldsIndex);
                }
                // Twelve values are passed by position: the shared sync columns first, then the
                // two dates, dataType and unknownFields.
                _item = new PausedPeriodEntity(_tmpUserId, _tmpId, _tmpGoalId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpStartDateString, _tmpEndDateString, _tmpDataType, _tmpUnknownFields);
                _result.add(_item);
            }
            return _result;
        } finally {
            __cursor.close();
        }
    }

    /**
     * Returns every paused period of the user, including deleted and unsynced ones. Its row
     * mapping matches loadSyncedPausedPeriods step for step, so a column change has to be made in
     * both methods.
     */
    private Object loadPausedPeriods(Object __connection) {
        final SQLiteStatement __cursor =
                ((SQLiteConnection) __connection).prepare("SELECT * FROM paused_period_table WHERE userId=?");
        try {
            __cursor.bindText(1, userId);
            final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "userId");
            final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "id");
            final int goalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "goalId");
            final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "createdAt");
            final int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "serverVersion");
            final int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastUpdatedAt");
            final int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "clientVersion");
            final int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "deleted");
            final int startDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "startDateString");
            final int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "endDateString");
            final int dataTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "dataType");
            final int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "unknownFields");
            final List<PausedPeriodEntity> _result = new ArrayList<PausedPeriodEntity>();
            while (__cursor.step()) {
                final PausedPeriodEntity _item;
                final String _tmpUserId = __cursor.getText(_connIndex);
                final UUID _tmpId;
                final String _tmp;
                if (__cursor.isNull(idIndex)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getText(idIndex);
                }
                if (_tmp != null) {
                    _tmpId = UUID.fromString(_tmp);
                } else {
                    _tmpId = null;
                }
                if (_tmpId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final UUID _tmpGoalId;
                final String _tmp_1;
                if (__cursor.isNull(goalIdIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = __cursor.getText(goalIdIndex);
                }
                if (_tmp_1 != null) {
                    _tmpGoalId = UUID.fromString(_tmp_1);
                } else {
                    _tmpGoalId = null;
                }
                if (_tmpGoalId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = __cursor.getLong(createdAtIndex);
                final int _tmpServerVersion;
                _tmpServerVersion = (int) (__cursor.getLong(serverVersionIndex));
                final Long _tmpLastUpdatedAt;
                if (__cursor.isNull(lastUpdatedAtIndex)) {
                    _tmpLastUpdatedAt = null;
                } else {
                    _tmpLastUpdatedAt = (long) (__cursor.getLong(lastUpdatedAtIndex));
                }
                final Integer _tmpClientVersion;
                if (__cursor.isNull(clientVersionIndex)) {
                    _tmpClientVersion = null;
                } else {
                    _tmpClientVersion = (int) (__cursor.getLong(clientVersionIndex));
                }
                final Integer _tmp_2;
                if (__cursor.isNull(deletedIndex)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = (int) (__cursor.getLong(deletedIndex));
                }
                final Boolean _tmpDeleted;
                // NULL, 0 and non-zero map to null, false and true.
                _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                final LocalDate _tmpStartDateString;
                final String _tmp_3;
                if (__cursor.isNull(startDateStringIndex)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = __cursor.getText(startDateStringIndex);
                }
                // Loads the shared date formatter before the stored dates are parsed.
                final DateTimeFormatter _dateFormatter = DateFormats.FORMATTER;
                _tmpStartDateString = AppUtils2.parseLocalDate(_tmp_3);
                final LocalDate _tmpEndDateString;
                final String _tmp_4;
                if (__cursor.isNull(endDateStringIndex)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = __cursor.getText(endDateStringIndex);
                }
                _tmpEndDateString = AppUtils2.parseLocalDate(_tmp_4);
                final int _tmpDataType;
                _tmpDataType = (int) (__cursor.getLong(dataTypeIndex));
                final String _tmpUnknownFields;
                if (__cursor.isNull(unknownFieldsIndex)) {
                    _tmpUnknownFields = null;
                } else {
                    _tmpUnknownFields = __cursor.getText(unknownFieldsIndex);
                }
                _item = new PausedPeriodEntity(_tmpUserId, _tmpId, _tmpGoalId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpStartDateString, _tmpEndDateString, _tmpDataType, _tmpUnknownFields);
                _result.add(_item);
            }
            return _result;
        } finally {
            __cursor.close();
        }
    }

    // Lists the pending resources without their stored content.
    private Object loadPendingSyncResourceSummaries(Object __connection) {
        // The select list is fixed, so columns are read by position 0 to 12 instead of being
        // looked up by name. Reordering or inserting a column in the SQL means shifting every
        // index below. The '' literal keeps content at position 4 without sending the stored text.
        // Rows are sorted by serverVersion, then type, then uuid, so (3, a, y) comes before (3, b,
        // x), which comes before (5, a, x).
        final SQLiteStatement __cursor =
                ((SQLiteConnection) __connection).prepare("\n"
                                + "        SELECT userId, type, uuid, serverVersion, '' AS content, firstSeenAt, lastSeenAt,\n"
                                + "            failureKind, decoderRevision, bodyMissing, lastAttemptCondition, targetServerVersion, originatingRunId\n"
                                + "        FROM pending_sync_resource_table WHERE userId=? ORDER BY serverVersion ASC, type ASC, uuid ASC\n"
                                + "        ");
        try {
            __cursor.bindText(1, userId);
            // Empty when the user has nothing pending.
            final List<PendingSyncResource> _result = new ArrayList<PendingSyncResource>();
            while (__cursor.step()) {
                final PendingSyncResource _item;
                final String _tmpUserId;
                _tmpUserId = __cursor.getText(0);
                final String _tmpType;
                _tmpType = __cursor.getText(1);
                final String _tmpUuid;
                _tmpUuid = __cursor.getText(2);
                final int _tmpServerVersion;
                // Narrowed to int. It is also the first sort key, so the list runs from the lowest
                // server version upward.
                _tmpServerVersion = (int) (__cursor.getLong(3));
                final String _tmpContent;
                // This is always the empty string from the literal, never the stored body.
                _tmpContent = __cursor.getText(4);
                final long _tmpFirstSeenAt;
                // firstSeenAt and lastSeenAt are primitive longs, read without an isNull check.
                _tmpFirstSeenAt = __cursor.getLong(5);
                final long _tmpLastSeenAt;
                _tmpLastSeenAt = __cursor.getLong(6);
                final String _tmpFailureKind;
                // failureKind, like type and uuid, is read without an isNull check. Only the three
                // columns after bodyMissing are treated as nullable.
                _tmpFailureKind = __cursor.getText(7);
                final int _tmpDecoderRevision;
                // decoderRevision is narrowed to int, like the version columns.
                _tmpDecoderRevision = (int) (__cursor.getLong(8));
                final boolean _tmpBodyMissing;
                final int _tmp;
                _tmp = (int) (__cursor.getLong(9));
                // bodyMissing is stored as an integer and read as a boolean: 0 is false, anything
                // else is true. Since content is blank in every summary, bodyMissing is the field
                // that shows whether trimPendingSyncContent cleared the stored body.
                _tmpBodyMissing = _tmp != 0;
                final String _tmpLastAttemptCondition;
                if (__cursor.isNull(10)) {
                    _tmpLastAttemptCondition = null;
                } else {
                    _tmpLastAttemptCondition = __cursor.getText(10);
                }
                final Integer _tmpTargetServerVersion;
                if (__cursor.isNull(11)) {
                    _tmpTargetServerVersion = null;
                } else {
                    // targetServerVersion is narrowed to int like serverVersion, and NULL stays
                    // null.
                    _tmpTargetServerVersion = (int) (__cursor.getLong(11));
                }
                final String _tmpOriginatingRunId;
                if (__cursor.isNull(12)) {
                    _tmpOriginatingRunId = null;
                } else {
                    _tmpOriginatingRunId = __cursor.getText(12);
                }
                // Thirteen values by position, in the same order as in loadPendingSyncResources.
                // Summary and full entities therefore share one shape and differ only in content.
                _item = new PendingSyncResource(_tmpUserId, _tmpType, _tmpUuid, _tmpServerVersion, _tmpContent, _tmpFirstSeenAt, _tmpLastSeenAt, _tmpFailureKind, _tmpDecoderRevision, _tmpBodyMissing, _tmpLastAttemptCondition, _tmpTargetServerVersion, _tmpOriginatingRunId);
                _result.add(_item);
            }
            return _result;
        } finally {
            __cursor.close();
        }
    }

    /**
     * Returns full pending resources, content included, in the same serverVersion, type, uuid
     * order as the summaries. When the table has not changed between the two calls, the two lists
     * line up entry for entry.
     */
    private Object loadPendingSyncResources(Object __connection) {
        final SQLiteStatement __cursor =
                ((SQLiteConnection) __connection).prepare("SELECT * FROM pending_sync_resource_table WHERE userId=? ORDER BY serverVersion ASC, type ASC, uuid ASC");
        try {
            __cursor.bindText(1, userId);
            // SELECT * is used here, so positions are looked up by name instead of being fixed as
            // in the summary query.
            final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "userId");
            final int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "type");
            final int uuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "uuid");
            final int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "serverVersion");
            final int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "content");
            final int firstSeenAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "firstSeenAt");
            final int lastSeenAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastSeenAt");
            final int failureKindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "failureKind");
            final int decoderRevisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "decoderRevision");
            final int bodyMissingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "bodyMissing");
            final int lastAttemptConditionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastAttemptCondition");
            final int targetServerVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "targetServerVersion");
            final int originatingRunIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "originatingRunId");
            final List<PendingSyncResource> _result = new ArrayList<PendingSyncResource>();
            while (__cursor.step()) {
                final PendingSyncResource _item;
                final String _tmpUserId;
                _tmpUserId = __cursor.getText(_connIndex);
                final String _tmpType;
                _tmpType = __cursor.getText(typeIndex);
                final String _tmpUuid;
                _tmpUuid = __cursor.getText(uuidIndex);
                final int _tmpServerVersion;
                _tmpServerVersion = (int) (__cursor.getLong(serverVersionIndex));
                final String _tmpContent;
                // The full stored text, or '' for rows that trimPendingSyncContent has already
                // cleared.
                _tmpContent = __cursor.getText(contentIndex);
                final long _tmpFirstSeenAt;
                _tmpFirstSeenAt = __cursor.getLong(firstSeenAtIndex);
                final long _tmpLastSeenAt;
                _tmpLastSeenAt = __cursor.getLong(lastSeenAtIndex);
                final String _tmpFailureKind;
                _tmpFailureKind = __cursor.getText(failureKindIndex);
                final int _tmpDecoderRevision;
                _tmpDecoderRevision = (int) (__cursor.getLong(decoderRevisionIndex));
                final boolean _tmpBodyMissing;
                final int _tmp;
                _tmp = (int) (__cursor.getLong(bodyMissingIndex));
                // Non-zero means the body was dropped. trimPendingSyncContent sets this to 1
                // together with blanking content.
                _tmpBodyMissing = _tmp != 0;
                final String _tmpLastAttemptCondition;
                if (__cursor.isNull(lastAttemptConditionIndex)) {
                    _tmpLastAttemptCondition = null;
                } else {
                    _tmpLastAttemptCondition = __cursor.getText(lastAttemptConditionIndex);
                }
                final Integer _tmpTargetServerVersion;
                if (__cursor.isNull(targetServerVersionIndex)) {
                    _tmpTargetServerVersion = null;
                } else {
                    _tmpTargetServerVersion = (int) (__cursor.getLong(targetServerVersionIndex));
                }
                final String _tmpOriginatingRunId;
                if (__cursor.isNull(originatingRunIdIndex)) {
                    _tmpOriginatingRunId = null;
                } else {
                    _tmpOriginatingRunId = __cursor.getText(originatingRunIdIndex);
                }
                // Same argument order as in the summary mapping, with the real content in fifth
                // place.
                _item = new PendingSyncResource(_tmpUserId, _tmpType, _tmpUuid, _tmpServerVersion, _tmpContent, _tmpFirstSeenAt, _tmpLastSeenAt, _tmpFailureKind, _tmpDecoderRevision, _tmpBodyMissing, _tmpLastAttemptCondition, _tmpTargetServerVersion, _tmpOriginatingRunId);
                _result.add(_item);
            }
            return _result;
        } finally {
            __cursor.close();
        }
    }

    // Drops stored content once the user's pending resources exceed 8 MiB in total.
    private Object trimPendingSyncContent(Object __connection) {
        // The scalar subquery adds up the byte length of content over all of the user's rows. CAST
        // to BLOB makes LENGTH count bytes rather than characters, and COALESCE turns the NULL sum
        // of zero rows into 0. The subquery does not refer to the row being updated, so the
        // condition is the same for every candidate: once the total is over the limit, every
        // non-empty content is cleared, not just enough to fit. Three 3 MiB bodies total 9437184
        // bytes and are all blanked; two 4 MiB bodies total exactly 8388608 and stay.
        final SQLiteStatement __cursor =
                ((SQLiteConnection) __connection).prepare("\n"
                                + "        UPDATE pending_sync_resource_table SET content='', bodyMissing=1\n"
                                + "        WHERE userId=? AND content!='' AND (\n"
                                + "            SELECT COALESCE(SUM(LENGTH(CAST(content AS BLOB))), 0)\n"
                                + "            FROM pending_sync_resource_table WHERE userId=?\n"
                                + "        ) > ?\n"
                                + "        ");
        try {
            // Both placeholders take userId: parameter 1 picks the rows to update, and parameter 2
            // picks the rows to sum. An unbound parameter is NULL in SQLite, and userId=NULL
            // matches no row, so leaving either one unbound would stop all trimming.
            __cursor.bindText(1, userId);
            __cursor.bindText(2, userId);
            // The limit is in bytes (8 × 1024 × 1024) and is compared with a strict >, so a total
            // of exactly this size is kept.
            __cursor.bindLong(3, 8388608L);
            // An UPDATE yields no rows, so the boolean from step is ignored; the call itself is
            // what runs the update.
            __cursor.step();
            // The changed-row count is read from the connection after the update has run, and
            // boxed as the result. Rows that are already blank are excluded by content!='', so
            // they are not written again.
            return SQLiteConnectionUtil.getTotalChangedRows(((SQLiteConnection) __connection));
        } finally {
            __cursor.close();
        }
    }

    /**
     * The argument's type depends on the branch. Most branches need a SQLiteConnection, branch 1 a
     * CompiledRegistration, branch 13 a String and branch 19 a NotificationEffectRecord. Any other
     * type fails with ClassCastException before a statement is prepared. Results are boxed: an
     * Integer, a Boolean, a List, a single entity, UnitValue.INSTANCE or null.
     */
    @Override public final Object invoke(Object __connection) {
        // Branches fall into groups. Scalar reads: 0, 6, 8, 9, 14, 15, 20, 21 and default. Counts:
        // 3, 7, 18, 24. Row lists: 4, 5, 10, 11, 12, 16, 17, 22, 23, 25, 27. A single row: 2.
        // Writes: 26 and 28. Calls on non-connection arguments: 1, 13, 19. Every case returns, so
        // none falls through to the next.
        switch (this.queryIndex) {
            // Reads value from the user's id=1 row in client_version_table. A missing row and a
            // NULL value both give null; otherwise the value is narrowed to int, so a stored 7
            // returns Integer 7. Cases 9, 15 and 21 run the same statement.
            case 0: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT value FROM client_version_table WHERE userId=? and id=1");
                try {
                    __cursor.bindText(1, userId);
                    // The && short-circuits, so isNull is checked only after step finds a row, and
                    // getLong is called only for a non-NULL value. The conditional mixes int and
                    // null, so its type is Integer, and the null branch is returned as null rather
                    // than unboxed.
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
            case 1:
                // Casts the argument to CompiledRegistration and compares its host with userId,
                // ignoring case, so "Abc" and "ABC" match. String.equalsIgnoreCase returns false
                // for a null userId, while a null host throws NullPointerException. No statement
                // is prepared.
                return ((CompiledRegistration) __connection).host.equalsIgnoreCase(userId);
            // Looks up one outbox row, using userId as the operationId key. Only the first row is
            // read: with no row the result is null, and any further rows are left unread.
            case 2: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT * FROM editor_terminal_outbox_table WHERE operationId = ?");
                try {
                    __cursor.bindText(1, userId);
                    // _connIndex is the operationId column here, not userId.
                    final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "operationId");
                    final int scopeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "scope");
                    final int routeKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "routeKey");
                    final int ownerUserIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "ownerUserId");
                    final int ownerEpochIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "ownerEpoch");
                    final int schemaVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "schemaVersion");
                    final int resultTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "resultType");
                    final int resultGoalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "resultGoalId");
                    final int resultGoalStatusIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "resultGoalStatusId");
                    final int resultLogIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "resultLogId");
                    final int createdAtMillisIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "createdAtMillis");
                    final int pendingNotificationTaskIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "pendingNotificationTaskIds");
                    // Starts as null and is replaced only when step finds a row.
                    EditorTerminalOutboxEntity editorTerminalOutboxEntity = null;
                    if (__cursor.step()) {
                        // operationId, scope, routeKey, ownerUserId and resultType are read with
                        // getText and no isNull check. Only the three result ids and
                        // pendingNotificationTaskIds are treated as nullable.
                        final String _tmpOperationId = __cursor.getText(_connIndex);
                        final String _tmpScope = __cursor.getText(scopeIndex);
                        final String _tmpRouteKey = __cursor.getText(routeKeyIndex);
                        final String _tmpOwnerUserId = __cursor.getText(ownerUserIdIndex);
                        // ownerEpoch and createdAtMillis keep the full 64-bit value, while
                        // schemaVersion is narrowed to int.
                        final long _tmpOwnerEpoch = __cursor.getLong(ownerEpochIndex);
                        final int _tmpSchemaVersion;
                        _tmpSchemaVersion = (int) (__cursor.getLong(schemaVersionIndex));
                        final String _tmpResultType = __cursor.getText(resultTypeIndex);
                        final String _tmpResultGoalId;
                        if (__cursor.isNull(resultGoalIdIndex)) {
                            _tmpResultGoalId = null;
                        } else {
                            _tmpResultGoalId = __cursor.getText(resultGoalIdIndex);
                        }
                        final String _tmpResultGoalStatusId;
                        if (__cursor.isNull(resultGoalStatusIdIndex)) {
                            _tmpResultGoalStatusId = null;
                        } else {
                            _tmpResultGoalStatusId = __cursor.getText(resultGoalStatusIdIndex);
                        }
                        final String _tmpResultLogId;
                        if (__cursor.isNull(resultLogIdIndex)) {
                            _tmpResultLogId = null;
                        } else {
                            _tmpResultLogId = __cursor.getText(resultLogIdIndex);
                        }
                        final long _tmpCreatedAtMillis = __cursor.getLong(createdAtMillisIndex);
                        final String _tmpPendingNotificationTaskIds;
                        if (__cursor.isNull(pendingNotificationTaskIdsIndex)) {
                            _tmpPendingNotificationTaskIds = null;
                        } else {
                            // The task ids stay one raw string; nothing here splits them.
                            _tmpPendingNotificationTaskIds = __cursor.getText(pendingNotificationTaskIdsIndex);
                        }
                        // Twelve values by position, in the order they were read.
                        editorTerminalOutboxEntity = new EditorTerminalOutboxEntity(_tmpOperationId, _tmpScope, _tmpRouteKey, _tmpOwnerUserId, _tmpOwnerEpoch, _tmpSchemaVersion, _tmpResultType, _tmpResultGoalId, _tmpResultGoalStatusId, _tmpResultLogId, _tmpCreatedAtMillis, _tmpPendingNotificationTaskIds);
                    }
                    return editorTerminalOutboxEntity;
                } finally {
                    __cursor.close();
                }
            }
            // Counts the user's goals with a non-null clientVersion, the same rows case 4 returns.
            // COUNT(*) yields one row, so the 0 fallback applies only if step finds none. The
            // count is narrowed to int.
            case 3: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT COUNT(*) FROM goal_table WHERE userId=? AND clientVersion IS NOT NULL");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() ? (int) __cursor.getLong(0) : 0;
                } finally {
                    __cursor.close();
                }
            }
            // Returns goals with a non-null clientVersion, deleted ones included, with no ORDER
            // BY. The row mapping is the same as in loadActiveGoals, so a column change there has
            // to be repeated here and in case 5.
            case 4: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT * FROM goal_table WHERE userId=? and clientVersion IS NOT NULL");
                try {
                    __cursor.bindText(1, userId);
                    final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "userId");
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "id");
                    final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "createdAt");
                    final int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "serverVersion");
                    final int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastUpdatedAt");
                    final int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "clientVersion");
                    final int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "deleted");
                    final int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "title");
                    final int goalDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "goalDescription");
                    final int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "themeColor");
                    final int startDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "startDateString");
                    final int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "endDateString");
                    final int taskSortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "taskSortType");
                    final int orderIDIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "orderID");
                    final int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "unknownFields");
                    // Empty when no goal has a clientVersion.
                    final List<GoalEntity> _result = new ArrayList<GoalEntity>();
                    while (__cursor.step()) {
                        final GoalEntity _item;
                        final String _tmpUserId = __cursor.getText(_connIndex);
                        final UUID _tmpId;
                        final String _tmp;
                        if (__cursor.isNull(idIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = __cursor.getText(idIndex);
                        }
                        if (_tmp != null) {
                            _tmpId = UUID.fromString(_tmp);
                        } else {
                            _tmpId = null;
                        }
                        if (_tmpId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = __cursor.getLong(createdAtIndex);
                        final int _tmpServerVersion;
                        _tmpServerVersion = (int) (__cursor.getLong(serverVersionIndex));
                        final Long _tmpLastUpdatedAt;
                        if (__cursor.isNull(lastUpdatedAtIndex)) {
                            _tmpLastUpdatedAt = null;
                        } else {
                            _tmpLastUpdatedAt = (long) (__cursor.getLong(lastUpdatedAtIndex));
                        }
                        final Integer _tmpClientVersion;
                        if (__cursor.isNull(clientVersionIndex)) {
                            _tmpClientVersion = null;
                        } else {
                            _tmpClientVersion = (int) (__cursor.getLong(clientVersionIndex));
                        }
                        final Integer _tmp_1;
                        if (__cursor.isNull(deletedIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) (__cursor.getLong(deletedIndex));
                        }
                        final Boolean _tmpDeleted;
                        _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                        final String _tmpTitle;
                        if (__cursor.isNull(titleIndex)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = __cursor.getText(titleIndex);
                        }
                        final String _tmpGoalDescription;
                        if (__cursor.isNull(goalDescriptionIndex)) {
                            _tmpGoalDescription = null;
                        } else {
                            _tmpGoalDescription = __cursor.getText(goalDescriptionIndex);
                        }
                        final Color _tmpThemeColor;
                        final String _tmp_2;
                        if (__cursor.isNull(themeColorIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = __cursor.getText(themeColorIndex);
                        }
                        _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                        final LocalDate _tmpStartDateString;
                        final String _tmp_3;
                        if (__cursor.isNull(startDateStringIndex)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = __cursor.getText(startDateStringIndex);
                        }
                        // Loads the shared date formatter before the stored dates are parsed.
                        final DateTimeFormatter _dateFormatter = DateFormats.FORMATTER;
                        _tmpStartDateString = AppUtils2.parseLocalDate(_tmp_3);
                        final LocalDate _tmpEndDateString;
                        final String _tmp_4;
                        if (__cursor.isNull(endDateStringIndex)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = __cursor.getText(endDateStringIndex);
                        }
                        _tmpEndDateString = AppUtils2.parseLocalDate(_tmp_4);
                        final TaskSortDbType _tmpTaskSortType;
                        final Integer _tmp_5;
                        if (__cursor.isNull(taskSortTypeIndex)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = (int) (__cursor.getLong(taskSortTypeIndex));
                        }
                        // Same code-to-sort mapping as in loadActiveGoals: 1 to 9 pick fixed
                        // instances, other codes become CustomTaskSortDbType, and NULL throws
                        // below.
                        if (_tmp_5 != null) {
                            switch (_tmp_5) {
                                case 1: {
                                    _tmpTaskSortType = CreationTimeDescendingSort.INSTANCE;
                                    break;
                                }
                                case 2: {
                                    _tmpTaskSortType = StartTimeAscendingSort.INSTANCE;
                                    break;
                                }
                                case 3: {
                                    _tmpTaskSortType = FreeOrderSort.INSTANCE;
                                    break;
                                }
                                case 4: {
                                    _tmpTaskSortType = EndTimeAscendingOrder.endTimeAscending;
                                    break;
                                }
                                case 5: {
                                    _tmpTaskSortType = CreationTimeAscendingSort.INSTANCE;
                                    break;
                                }
                                case 6: {
                                    _tmpTaskSortType = StartTimeDescendingOrder.DESCENDING;
                                    break;
                                }
                                case 7: {
                                    _tmpTaskSortType = EndTimeDescendingSort.INSTANCE;
                                    break;
                                }
                                case 8: {
                                    _tmpTaskSortType = TitleAscending.INSTANCE;
                                    break;
                                }
                                case 9: {
                                    _tmpTaskSortType = TitleDescendingSort.INSTANCE;
                                    break;
                                }
                                default: {
                                    _tmpTaskSortType = new CustomTaskSortDbType(_tmp_5);
                                    break;
                                }
                            }
                        } else {
                            _tmpTaskSortType = null;
                        }
                        if (_tmpTaskSortType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                        }
                        final int _tmpOrderID;
                        _tmpOrderID = (int) (__cursor.getLong(orderIDIndex));
                        final String _tmpUnknownFields;
                        if (__cursor.isNull(unknownFieldsIndex)) {
                            _tmpUnknownFields = null;
                        } else {
                            _tmpUnknownFields = __cursor.getText(unknownFieldsIndex);
                        }
                        _item = new GoalEntity(_tmpUserId, _tmpId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpTitle, _tmpGoalDescription, _tmpThemeColor, _tmpStartDateString, _tmpEndDateString, _tmpTaskSortType, _tmpOrderID, _tmpUnknownFields);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    __cursor.close();
                }
            }
            // Returns every goal of the user, with no filter on deleted, clientVersion or status
            // and no ORDER BY. Removed and finished goals are included; case 7 counts a narrower
            // set.
            case 5: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT * FROM goal_table WHERE userId=?");
                try {
                    __cursor.bindText(1, userId);
                    final int _connIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "userId");
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "id");
                    final int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "createdAt");
                    final int serverVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "serverVersion");
                    final int lastUpdatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "lastUpdatedAt");
                    final int clientVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "clientVersion");
                    final int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "deleted");
                    final int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "title");
                    final int goalDescriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "goalDescription");
                    final int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "themeColor");
                    final int startDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "startDateString");
                    final int endDateStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "endDateString");
                    final int taskSortTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "taskSortType");
                    final int orderIDIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "orderID");
                    final int unknownFieldsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(__cursor, "unknownFields");
                    final List<GoalEntity> _result = new ArrayList<GoalEntity>();
                    while (__cursor.step()) {
                        final GoalEntity _item;
                        final String _tmpUserId = __cursor.getText(_connIndex);
                        final UUID _tmpId;
                        final String _tmp;
                        if (__cursor.isNull(idIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = __cursor.getText(idIndex);
                        }
                        if (_tmp != null) {
                            _tmpId = UUID.fromString(_tmp);
                        } else {
                            _tmpId = null;
                        }
                        if (_tmpId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = __cursor.getLong(createdAtIndex);
                        final int _tmpServerVersion;
                        _tmpServerVersion = (int) (__cursor.getLong(serverVersionIndex));
                        final Long _tmpLastUpdatedAt;
                        if (__cursor.isNull(lastUpdatedAtIndex)) {
                            _tmpLastUpdatedAt = null;
                        } else {
                            _tmpLastUpdatedAt = (long) (__cursor.getLong(lastUpdatedAtIndex));
                        }
                        final Integer _tmpClientVersion;
                        if (__cursor.isNull(clientVersionIndex)) {
                            _tmpClientVersion = null;
                        } else {
                            _tmpClientVersion = (int) (__cursor.getLong(clientVersionIndex));
                        }
                        final Integer _tmp_1;
                        if (__cursor.isNull(deletedIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) (__cursor.getLong(deletedIndex));
                        }
                        final Boolean _tmpDeleted;
                        _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                        final String _tmpTitle;
                        if (__cursor.isNull(titleIndex)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = __cursor.getText(titleIndex);
                        }
                        final String _tmpGoalDescription;
                        if (__cursor.isNull(goalDescriptionIndex)) {
                            _tmpGoalDescription = null;
                        } else {
                            _tmpGoalDescription = __cursor.getText(goalDescriptionIndex);
                        }
                        final Color _tmpThemeColor;
                        final String _tmp_2;
                        if (__cursor.isNull(themeColorIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = __cursor.getText(themeColorIndex);
                        }
                        _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                        final LocalDate _tmpStartDateString;
                        final String _tmp_3;
                        if (__cursor.isNull(startDateStringIndex)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = __cursor.getText(startDateStringIndex);
                        }
                        // Loads the shared date formatter before the stored dates are parsed.
                        final DateTimeFormatter _dateFormatter = DateFormats.FORMATTER;
                        _tmpStartDateString = AppUtils2.parseLocalDate(_tmp_3);
                        final LocalDate _tmpEndDateString;
                        final String _tmp_4;
                        if (__cursor.isNull(endDateStringIndex)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = __cursor.getText(endDateStringIndex);
                        }
                        _tmpEndDateString = AppUtils2.parseLocalDate(_tmp_4);
                        final TaskSortDbType _tmpTaskSortType;
                        final Integer _tmp_5;
                        if (__cursor.isNull(taskSortTypeIndex)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = (int) (__cursor.getLong(taskSortTypeIndex));
                        }
                        // Same mapping again: for example, 9 gives TitleDescendingSort.INSTANCE
                        // and 0 gives CustomTaskSortDbType(0).
                        if (_tmp_5 != null) {
                            switch (_tmp_5) {
                                case 1: {
                                    _tmpTaskSortType = CreationTimeDescendingSort.INSTANCE;
                                    break;
                                }
                                case 2: {
                                    _tmpTaskSortType = StartTimeAscendingSort.INSTANCE;
                                    break;
                                }
                                case 3: {
                                    _tmpTaskSortType = FreeOrderSort.INSTANCE;
                                    break;
                                }
                                case 4: {
                                    _tmpTaskSortType = EndTimeAscendingOrder.endTimeAscending;
                                    break;
                                }
                                case 5: {
                                    _tmpTaskSortType = CreationTimeAscendingSort.INSTANCE;
                                    break;
                                }
                                case 6: {
                                    _tmpTaskSortType = StartTimeDescendingOrder.DESCENDING;
                                    break;
                                }
                                case 7: {
                                    _tmpTaskSortType = EndTimeDescendingSort.INSTANCE;
                                    break;
                                }
                                case 8: {
                                    _tmpTaskSortType = TitleAscending.INSTANCE;
                                    break;
                                }
                                case 9: {
                                    _tmpTaskSortType = TitleDescendingSort.INSTANCE;
                                    break;
                                }
                                default: {
                                    _tmpTaskSortType = new CustomTaskSortDbType(_tmp_5);
                                    break;
                                }
                            }
                        } else {
                            _tmpTaskSortType = null;
                        }
                        if (_tmpTaskSortType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                        }
                        final int _tmpOrderID;
                        _tmpOrderID = (int) (__cursor.getLong(orderIDIndex));
                        final String _tmpUnknownFields;
                        if (__cursor.isNull(unknownFieldsIndex)) {
                            _tmpUnknownFields = null;
                        } else {
                            _tmpUnknownFields = __cursor.getText(unknownFieldsIndex);
                        }
                        _item = new GoalEntity(_tmpUserId, _tmpId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpTitle, _tmpGoalDescription, _tmpThemeColor, _tmpStartDateString, _tmpEndDateString, _tmpTaskSortType, _tmpOrderID, _tmpUnknownFields);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    __cursor.close();
                }
            }
            // Returns the largest orderID among the goals loadActiveGoals would list, using the
            // same join and filters. With active orderIDs 4, 9 and 2, DESC order with LIMIT 1
            // gives 9. With no active goal there is no row, and the result is null.
            case 6: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("\n"
                                        + "        SELECT goal_table.orderID\n"
                                        + "        FROM goal_table\n"
                                        + "        LEFT JOIN goal_status_table AS latest_goal_status ON latest_goal_status.id = (\n"
                                        + "            SELECT id\n"
                                        + "            FROM goal_status_table\n"
                                        + "            WHERE goalId = goal_table.id\n"
                                        + "            ORDER BY COALESCE(lastUpdatedAt, createdAt) DESC\n"
                                        + "            LIMIT 1\n"
                                        + "        )\n"
                                        + "        WHERE goal_table.userId=?\n"
                                        + "            and (goal_table.deleted IS NULL OR goal_table.deleted!=1)\n"
                                        + "            and (latest_goal_status.id is NULL OR latest_goal_status.isDone!=1 OR latest_goal_status.deleted=1)\n"
                                        + "        ORDER BY goal_table.orderID DESC\n"
                                        + "        LIMIT 1\n"
                                        + "        ");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
            // Counts goals whose deleted is NULL or anything but 1. Done goals are counted too,
            // unlike the active filter of case 6. Five goals with deleted values 1, NULL, 0, 0 and
            // 1 give 3.
            case 7: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT COUNT(*) FROM goal_table WHERE userId=? and (deleted IS NULL OR deleted!=1)");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() ? (int) __cursor.getLong(0) : 0;
                } finally {
                    __cursor.close();
                }
            }
            // Reads value from the user's id=1 row of server_version_table, giving null for a
            // missing row or a NULL value. Cases 14, 20 and the default run the same statement.
            case 8: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT value FROM server_version_table WHERE userId=? and id=1");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
            case 9: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT value FROM client_version_table WHERE userId=? and id=1");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
            // Case 6 returns the top orderID of this same set.
            case 10:
                return loadActiveGoals(__connection);
            // Lists the id and read revision of each non-deleted goal, in the same order as
            // loadActiveGoals but without the status filter, so finished goals appear too. A goal
            // with no goal_read_revision_table row gets revision ''. A goal with several revision
            // rows would produce one GoalRef per row through the LEFT JOIN.
            case 11: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("\n"
                                        + "    SELECT goal.id AS goalId, COALESCE(revision.revision, '') AS revision\n"
                                        + "    FROM goal_table AS goal\n"
                                        + "    LEFT JOIN goal_read_revision_table AS revision ON revision.goalId = goal.id\n"
                                        + "    WHERE goal.userId = ? AND (goal.deleted IS NULL OR goal.deleted != 1)\n"
                                        + "    ORDER BY goal.orderID DESC, goal.createdAt DESC\n"
                                        + "");
                try {
                    __cursor.bindText(1, userId);
                    final List<GoalRef> _result = new ArrayList<GoalRef>();
                    while (__cursor.step()) {
                        final GoalRef _item;
                        final UUID _tmpGoalId;
                        final String _tmp;
                        // Column 0 is goalId and column 1 is revision, fixed by the select list,
                        // so positions are used instead of names.
                        if (__cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = __cursor.getText(0);
                        }
                        if (_tmp != null) {
                            _tmpGoalId = UUID.fromString(_tmp);
                        } else {
                            _tmpGoalId = null;
                        }
                        if (_tmpGoalId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                        }
                        final String _tmpRevision;
                        // COALESCE guarantees text here, so revision is read without an isNull
                        // check.
                        _tmpRevision = __cursor.getText(1);
                        // GoalRef takes the revision first and the id second, the reverse of the
                        // select order.
                        _item = new GoalRef(_tmpRevision, _tmpGoalId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    __cursor.close();
                }
            }
            // Runs the same statement and mapping as case 11, so both return equal lists for the
            // same data.
            case 12: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("\n"
                                        + "    SELECT goal.id AS goalId, COALESCE(revision.revision, '') AS revision\n"
                                        + "    FROM goal_table AS goal\n"
                                        + "    LEFT JOIN goal_read_revision_table AS revision ON revision.goalId = goal.id\n"
                                        + "    WHERE goal.userId = ? AND (goal.deleted IS NULL OR goal.deleted != 1)\n"
                                        + "    ORDER BY goal.orderID DESC, goal.createdAt DESC\n"
                                        + "");
                try {
                    __cursor.bindText(1, userId);
                    final List<GoalRef> _result = new ArrayList<GoalRef>();
                    while (__cursor.step()) {
                        final GoalRef _item;
                        final UUID _tmpGoalId;
                        final String _tmp;
                        if (__cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = __cursor.getText(0);
                        }
                        if (_tmp != null) {
                            _tmpGoalId = UUID.fromString(_tmp);
                        } else {
                            _tmpGoalId = null;
                        }
                        if (_tmpGoalId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                        }
                        final String _tmpRevision;
                        _tmpRevision = __cursor.getText(1);
                        _item = new GoalRef(_tmpRevision, _tmpGoalId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    __cursor.close();
                }
            }
            case 13:
                // Casts the argument to String and passes userId, the pattern "%s" and that string
                // to StringExtensions.format, returning its result unchanged.
                return StringExtensions.format(userId, "%s", (String)__connection);
            case 14: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT value FROM server_version_table WHERE userId=? and id=1");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
            case 15: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT value FROM client_version_table WHERE userId=? and id=1");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
            case 16:
                // All statuses of the user, in no fixed order.
                return loadGoalStatuses(__connection);
            case 17:
                // Only statuses with a clientVersion; case 18 counts them.
                return loadSyncedGoalStatuses(__connection);
            // Counts the statuses that loadSyncedGoalStatuses returns. The int narrowing and the 0
            // fallback work as in case 3.
            case 18: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT COUNT(*) FROM goal_status_table WHERE userId=? AND clientVersion IS NOT NULL");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() ? (int) __cursor.getLong(0) : 0;
                } finally {
                    __cursor.close();
                }
            }
            case 19:
                // Reads the platform identity of the NotificationEffectRecord argument, casts it
                // to AndroidNotificationPlatformIdentity, and compares its semantic identity with
                // userId through ObjectEquality.equalsNullSafe. An identity of another class
                // passes the outer cast but throws ClassCastException at the inner one.
                return ObjectEquality.equalsNullSafe(((AndroidNotificationPlatformIdentity)((NotificationEffectRecord) __connection).getPlatformIdentity()).getSemanticIdentity(), userId);
            case 20: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT value FROM server_version_table WHERE userId=? and id=1");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
            case 21: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT value FROM client_version_table WHERE userId=? and id=1");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
            case 22:
                // Only periods with a clientVersion; case 24 counts them.
                return loadSyncedPausedPeriods(__connection);
            case 23:
                // Every period of the user, deleted ones included.
                return loadPausedPeriods(__connection);
            // Counts the paused periods that loadSyncedPausedPeriods returns.
            case 24: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT COUNT(*) FROM paused_period_table WHERE userId=? AND clientVersion IS NOT NULL");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() ? (int) __cursor.getLong(0) : 0;
                } finally {
                    __cursor.close();
                }
            }
            case 25:
                // Content is blank in these entities; case 27 returns the same rows with content.
                return loadPendingSyncResourceSummaries(__connection);
            // Deletes every pending sync resource of the user, trimmed or not. step runs the
            // DELETE and its result is ignored.
            case 26: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("DELETE FROM pending_sync_resource_table WHERE userId=?");
                try {
                    __cursor.bindText(1, userId);
                    __cursor.step();
                } finally {
                    __cursor.close();
                }
                // Reached only after the finally block has closed the statement. An exception from
                // step skips this return and propagates.
                return UnitValue.INSTANCE;
            }
            case 27:
                // Full rows in the same order as case 25.
                return loadPendingSyncResources(__connection);
            case 28:
                // Returns the number of rows the trim changed.
                return trimPendingSyncContent(__connection);
            // Any queryIndex outside 0 to 28, such as 29 or -1, lands here and reads the server
            // version as case 8 does; nothing signals an unknown index.
            default: {
                final SQLiteStatement __cursor =
                        ((SQLiteConnection) __connection).prepare("SELECT value FROM server_version_table WHERE userId=? and id=1");
                try {
                    __cursor.bindText(1, userId);
                    return __cursor.step() && !__cursor.isNull(0) ? (int) __cursor.getLong(0) : null;
                } finally {
                    __cursor.close();
                }
            }
        }
    }
}
