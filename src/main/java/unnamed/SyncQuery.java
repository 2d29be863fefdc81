/*
 * Reads one page of sync rows for a single user from one of eleven tables, chosen by queryType,
 * and returns them as an ArrayList of the matching entity type. Every branch uses the same filter.
 * userId must equal the bound owner, clientVersion must be present and at most the bound version,
 * and id must be strictly greater than lastId. Rows are ordered by id and capped at limit, so a
 * caller pages forward by passing the id of the last row of one page as lastId for the next. Each
 * branch prepares a statement on the connection given to invoke, binds the four values in that
 * order, looks up column positions by name once, converts each stepped row into an entity, and
 * closes the statement in a finally block. Cases 3, 4, 5, 7, 8 and 9 pass the connection to
 * private helpers that follow the same pattern, while cases 0, 1, 2, 6 and the default branch read
 * inline.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import com.fenlania.relax.data.db.converter.ColorConverter;

import android.graphics.Color;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * Implements the one-argument Kotlin function type, so an instance can be handed to code that
 * expects a function of a connection. invoke receives the connection as Object and casts it first.
 * Passing anything other than a SQLiteConnection therefore fails with ClassCastException before
 * any SQL is prepared. All fields are final and set only by the constructor, so the same instance
 * can be invoked again and runs the same query with the same bounds each time.
 */
public final class SyncQuery implements Function1 {
   /**
    * Selects the table. 0 is goals, 1 goal statuses, 2 paused periods, 3 task action logs, 4
    * tasks, 5 task loop infos, 6 task notes, 7 task quantity infos, 8 task quantity logs and 9
    * task statuses. Any other value, including negatives and 10 or more, falls to the default
    * branch, which reads task time logs, so an out-of-range type does not raise an error.
    */
   public final int queryType;

   /**
    * Bound as text to the first placeholder of every query; only rows whose userId column equals
    * this value are returned.
    */
   public final String userId;

   /**
    * Inclusive upper bound on each row's clientVersion, bound as the second placeholder. With a
    * bound of 5, rows at versions 3, 4 and 5 qualify, while a row at 6 is left out until a query
    * with a higher bound runs. Rows whose clientVersion is NULL never qualify.
    */
   public final int clientVersion;

   /**
    * Exclusive lower bound on id, bound as text to the third placeholder. Because every query
    * orders by id, passing the id of the final row of one page resumes at the row right after it,
    * with no repeats and no gaps, as long as rows are not inserted below that id between calls.
    */
   public final String lastId;

   /**
    * Maximum rows per page, bound as the fourth placeholder. SQLite returns no rows for a limit of
    * 0 and treats a negative limit as no limit at all, so a negative value reads the whole
    * remaining range in one page.
    */
   public final int limit;

   /**
    * Parameter order differs from field order, and the first three parameters are all int.
    * Swapping clientVersion, limit and queryType at a call site would compile but query the wrong
    * table or bounds. For example, new SyncQuery(3, 100, 0, user, last) reads goals up to version
    * 3 in pages of 100 rows, while new SyncQuery(0, 100, 3, user, last) reads task action logs up
    * to version 0.
    */
   public SyncQuery(int clientVersion, int limit, int queryType, String userId, String lastId) {
      this.queryType = queryType;
      this.userId = userId;
      this.clientVersion = clientVersion;
      this.lastId = lastId;
      this.limit = limit;
   }

   /**
    * The result is typed as Object, so the caller must cast it to an ArrayList of the entity that
    * matches queryType, for example GoalEntity for 0 or TaskTimeLogEntity for the default. When
    * nothing matches, the result is an empty list. Any exception raised while reading a row
    * abandons the whole page with no partial list, and the branch's finally still closes its
    * statement.
    */
   @Override
   public final Object invoke(Object __connection) {
      // These index and statement locals are shared by the inline branches. Only one branch runs
      // per call, and each branch assigns every local it reads before using it, so no position
      // from one table is ever applied to another.
      int _cursorIndexOfId;
      int _cursorIndexOfTaskId;
      int _cursorIndexOfGoalId;
      int _cursorIndexOfCreatedAt;
      int _cursorIndexOfServerVersion;
      int _cursorIndexOfUserId;
      SQLiteStatement _stmt;
      // Cast once here. The delegating cases pass the already cast connection on, and each helper
      // casts its own parameter again.
      final SQLiteConnection _connection = (SQLiteConnection) __connection;
      // Each case either returns from inside its try block or returns the helper's list directly,
      // so no case falls through into the next one.
      switch (this.queryType) {
         case 0:
            // The newlines and spaces around the SQL text are whitespace to SQLite and do not
            // change the query. The placeholders are numbered by their order in the text, which is
            // why userId is bound first and limit last.
            final String _sql = "\n\n        SELECT * FROM goal_table WHERE userId=? AND clientVersion IS NOT NULL AND clientVersion<=? AND\n\n        id>? ORDER BY id LIMIT ?\n\n        ";
            // prepare runs before the try, so if it throws, for example because the table or a
            // filtered column does not exist, there is no statement to close.
            _stmt = _connection.prepare(_sql);
            try {
               // Bind positions are one-based and must follow the order of the question marks.
               // Moving a condition inside the SQL string means renumbering these binds. lastId is
               // bound as text, so id>? and ORDER BY id compare the stored id values, not parsed
               // UUIDs.
               int _argIndex = 1;
               _stmt.bindText(_argIndex, this.userId);
               _argIndex = 2;
               _stmt.bindLong(_argIndex, this.clientVersion);
               _argIndex = 3;
               _stmt.bindText(_argIndex, this.lastId);
               _argIndex = 4;
               _stmt.bindLong(_argIndex, this.limit);
               // Each column is looked up by name once, before the first step, and the lookup
               // throws if SELECT * did not return that name. A renamed or dropped column
               // therefore fails the call before any row is read, and the positions found here are
               // reused for every row.
               _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
               _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               final int _cursorIndexOfCreatedAt_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
               _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
               final int _cursorIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
               final int _cursorIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
               final int _cursorIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
               final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
               final int _cursorIndexOfGoalDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goalDescription");
               final int _cursorIndexOfThemeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "themeColor");
               final int _cursorIndexOfStartDateString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateString");
               final int _cursorIndexOfEndDateString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDateString");
               final int _cursorIndexOfTaskSortType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskSortType");
               final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderID");
               final int _cursorIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
               // Rows are appended in the order SQLite steps through them, which is ascending id.
               // The last element of a full page holds the id to pass as lastId next time. A page
               // shorter than limit means no further rows matched at the time of the query.
               final ArrayList<GoalEntity> _result = new ArrayList<GoalEntity>();
               // step returns false once the rows run out. With no matching rows, the loop body
               // never runs and the empty list is returned.
               while (_stmt.step()) {
                  final String _tmpUserId;
                  // userId is read without a null check.
                  _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
                  final UUID _tmpId;
                  final String _tmp;
                  // The id text is parsed into a UUID. A NULL id leads to the
                  // IllegalStateException below. Text that UUID.fromString cannot parse throws
                  // IllegalArgumentException. Either way, the whole page is abandoned.
                  if (_stmt.isNull(_cursorIndexOfId)) {
                     _tmp = null;
                  } else {
                     _tmp = _stmt.getText(_cursorIndexOfId);
                  }
                  if (_tmp == null) {
                     _tmpId = null;
                  } else {
                     _tmpId = UUID.fromString(_tmp);
                  }
                  // The rest of the row is read only inside this else. A row is therefore either
                  // converted in full or the call fails, and no half-built entity is ever added to
                  // the list.
                  if (_tmpId == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                  } else {
                     final long _tmpCreatedAt;
                     // createdAt is read as a primitive long with no isNull check.
                     _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt_1);
                     final int _tmpServerVersion;
                     // serverVersion is narrowed from long to int by a cast that keeps only the
                     // low 32 bits. A stored 4294967297 would arrive here as 1.
                     _tmpServerVersion = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                     final Long _tmpLastUpdatedAt;
                     // Nullable columns are tested with isNull first, so that a NULL becomes a
                     // Java null rather than a number.
                     if (_stmt.isNull(_cursorIndexOfLastUpdatedAt)) {
                        _tmpLastUpdatedAt = null;
                     } else {
                        _tmpLastUpdatedAt = _stmt.getLong(_cursorIndexOfLastUpdatedAt);
                     }
                     final Integer _tmpClientVersion;
                     if (_stmt.isNull(_cursorIndexOfClientVersion)) {
                        _tmpClientVersion = null;
                     } else {
                        // clientVersion is re-read per row even though the WHERE clause already
                        // excludes NULL, so in practice this branch always yields a number at or
                        // below the bound.
                        _tmpClientVersion = (int) (_stmt.getLong(_cursorIndexOfClientVersion));
                     }
                     final Boolean _tmpDeleted;
                     final Integer _tmp_1;
                     if (_stmt.isNull(_cursorIndexOfDeleted)) {
                        _tmp_1 = null;
                     } else {
                        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfDeleted));
                     }
                     // NULL stays null, 0 becomes false and any other value becomes true. The test
                     // is made after the cast to int, so a stored 2 gives true, while a stored
                     // 4294967296 narrows to 0 and gives false.
                     _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
                     final String _tmpTitle;
                     if (_stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                     } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                     }
                     final String _tmpGoalDescription;
                     if (_stmt.isNull(_cursorIndexOfGoalDescription)) {
                        _tmpGoalDescription = null;
                     } else {
                        _tmpGoalDescription = _stmt.getText(_cursorIndexOfGoalDescription);
                     }
                     final String _tmp_2;
                     // The themeColor text, which may be null, is passed to
                     // ColorConverter.toColor, and the Color it returns is stored on the entity.
                     if (_stmt.isNull(_cursorIndexOfThemeColor)) {
                        _tmp_2 = null;
                     } else {
                        _tmp_2 = _stmt.getText(_cursorIndexOfThemeColor);
                     }
                     final Color _tmpThemeColor = ColorConverter.toColor(_tmp_2);
                     final String _tmp_3;
                     // startDateString and endDateString are read as nullable text, and each is
                     // passed to AppUtils2.parseLocalDate, even when it is null, to build the
                     // LocalDate fields.
                     if (_stmt.isNull(_cursorIndexOfStartDateString)) {
                        _tmp_3 = null;
                     } else {
                        _tmp_3 = _stmt.getText(_cursorIndexOfStartDateString);
                     }
                     final DateTimeFormatter _formatter = DateFormats.formatter;
                     final LocalDate _tmpStartDate = AppUtils2.parseLocalDate(_tmp_3);
                     final String _tmp_4;
                     if (_stmt.isNull(_cursorIndexOfEndDateString)) {
                        _tmp_4 = null;
                     } else {
                        _tmp_4 = _stmt.getText(_cursorIndexOfEndDateString);
                     }
                     final LocalDate _tmpEndDate = AppUtils2.parseLocalDate(_tmp_4);
                     final Integer _tmp_5;
                     // taskSortType is stored as a nullable integer code, and the switch below
                     // turns it into a TaskSortDbType.
                     if (_stmt.isNull(_cursorIndexOfTaskSortType)) {
                        _tmp_5 = null;
                     } else {
                        _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfTaskSortType));
                     }
                     final TaskSortDbType _tmpTaskSortType;
                     // A NULL code leaves the sort null, which the check below rejects, so every
                     // goal row in a page must store a sort code for the page to load.
                     if (_tmp_5 == null) {
                        _tmpTaskSortType = null;
                     } else {
                        // known codes map to shared instances, any other code is kept as a custom sort
                        switch (_tmp_5) {
                           // Codes 1 to 9 map to fixed shared objects, so comparing the sort of
                           // two goals by reference works for these codes. Code 4, for example,
                           // always yields EndTimeAscendingOrder.endTimeAscending.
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
                              _tmpTaskSortType = TitleAscending.INSTANCE;
                              break;
                           case 9:
                              _tmpTaskSortType = TitleDescendingSort.INSTANCE;
                              break;
                           // Any code outside 1 to 9, such as 0, -1 or 12, becomes a new
                           // CustomTaskSortDbType holding that number. Each such row gets its own
                           // instance, unlike the shared objects above.
                           default:
                              _tmpTaskSortType = new CustomTaskSortDbType(_tmp_5);
                              break;
                        }
                     }
                     // Only a NULL column reaches this throw, because every non-null code produces
                     // an instance in the switch.
                     if (_tmpTaskSortType == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.");
                     } else {
                        final int _tmpOrderId;
                        // orderID is read as a primitive int with no isNull check and is narrowed
                        // by the same cast as the other integer columns.
                        _tmpOrderId = (int) (_stmt.getLong(_cursorIndexOfOrderId));
                        final String _tmpUnknownFields;
                        if (_stmt.isNull(_cursorIndexOfUnknownFields)) {
                           _tmpUnknownFields = null;
                        } else {
                           _tmpUnknownFields = _stmt.getText(_cursorIndexOfUnknownFields);
                        }
                        // The arguments are positional, so their order must match the GoalEntity
                        // constructor. Several neighbouring arguments share a type
                        // (Long/Integer/Boolean, String/String), so a swap would still compile.
                        _result.add(new GoalEntity(_tmpUserId, _tmpId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpTitle, _tmpGoalDescription, _tmpThemeColor, _tmpStartDate, _tmpEndDate, _tmpTaskSortType, _tmpOrderId, _tmpUnknownFields));
                     }
                  }
               }
               // Returning from inside the try still runs the finally, so the statement is closed
               // before the list reaches the caller.
               return _result;
            } finally {
               _stmt.close();
            }
         // Goal statuses use the same filter and binding order as goals. Each row must also carry
         // a goalId, which is parsed as a UUID.
         case 1:
            final String _sql_1 = "\n\n        SELECT * FROM goal_status_table WHERE userId=? AND clientVersion IS NOT NULL AND clientVersion<=?\n\n        AND id>? ORDER BY id LIMIT ?\n\n        ";
            _stmt = _connection.prepare(_sql_1);
            try {
               int _argIndex = 1;
               _stmt.bindText(_argIndex, this.userId);
               _argIndex = 2;
               _stmt.bindLong(_argIndex, this.clientVersion);
               _argIndex = 3;
               _stmt.bindText(_argIndex, this.lastId);
               _argIndex = 4;
               _stmt.bindLong(_argIndex, this.limit);
               // Columns are again resolved once before the loop. The shared index locals are
               // reassigned here with positions for this table.
               _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
               _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               _cursorIndexOfGoalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goalId");
               _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
               _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
               final int _cursorIndexOfLastUpdatedAt_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
               final int _cursorIndexOfClientVersion_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
               final int _cursorIndexOfDeleted_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
               final int _cursorIndexOfIsDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDone");
               final int _cursorIndexOfDoneDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doneDate");
               final int _cursorIndexOfDoneReviewEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doneReviewEmoji");
               final int _cursorIndexOfDoneReviewWords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doneReviewWords");
               final int _cursorIndexOfUnknownFields_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
               // Callers for case 1 cast the result to an ArrayList of GoalStatusEntity.
               final ArrayList<GoalStatusEntity> _result_1 = new ArrayList<GoalStatusEntity>();
               while (_stmt.step()) {
                  final String _tmpUserId_1;
                  _tmpUserId_1 = _stmt.getText(_cursorIndexOfUserId);
                  final UUID _tmpId_1;
                  final String _tmp_6;
                  if (_stmt.isNull(_cursorIndexOfId)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _stmt.getText(_cursorIndexOfId);
                  }
                  if (_tmp_6 == null) {
                     _tmpId_1 = null;
                  } else {
                     _tmpId_1 = UUID.fromString(_tmp_6);
                  }
                  if (_tmpId_1 == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                  } else {
                     // goalId is required, just like id. A NULL value throws
                     // IllegalStateException, and malformed text throws IllegalArgumentException
                     // from UUID.fromString.
                     final UUID _tmpGoalId;
                     final String _tmp_7;
                     if (_stmt.isNull(_cursorIndexOfGoalId)) {
                        _tmp_7 = null;
                     } else {
                        _tmp_7 = _stmt.getText(_cursorIndexOfGoalId);
                     }
                     if (_tmp_7 == null) {
                        _tmpGoalId = null;
                     } else {
                        _tmpGoalId = UUID.fromString(_tmp_7);
                     }
                     if (_tmpGoalId == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                     } else {
                        final long _tmpCreatedAt_1;
                        _tmpCreatedAt_1 = _stmt.getLong(_cursorIndexOfCreatedAt);
                        final int _tmpServerVersion_1;
                        _tmpServerVersion_1 = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                        final Long _tmpLastUpdatedAt_1;
                        if (_stmt.isNull(_cursorIndexOfLastUpdatedAt_1)) {
                           _tmpLastUpdatedAt_1 = null;
                        } else {
                           _tmpLastUpdatedAt_1 = _stmt.getLong(_cursorIndexOfLastUpdatedAt_1);
                        }
                        final Integer _tmpClientVersion_1;
                        if (_stmt.isNull(_cursorIndexOfClientVersion_1)) {
                           _tmpClientVersion_1 = null;
                        } else {
                           _tmpClientVersion_1 = (int) (_stmt.getLong(_cursorIndexOfClientVersion_1));
                        }
                        final Boolean _tmpDeleted_1;
                        final Integer _tmp_8;
                        if (_stmt.isNull(_cursorIndexOfDeleted_1)) {
                           _tmp_8 = null;
                        } else {
                           _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfDeleted_1));
                        }
                        _tmpDeleted_1 = _tmp_8 == null ? null : _tmp_8 != 0;
                        // isDone is a primitive boolean read without an isNull check. Any nonzero
                        // value after the int cast counts as true.
                        final boolean _tmpIsDone;
                        final int _tmp_9;
                        _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfIsDone));
                        _tmpIsDone = _tmp_9 != 0;
                        final Long _tmpDoneDate;
                        // doneDate keeps NULL as null rather than turning it into 0, unlike the
                        // primitive isDone flag above.
                        if (_stmt.isNull(_cursorIndexOfDoneDate)) {
                           _tmpDoneDate = null;
                        } else {
                           _tmpDoneDate = _stmt.getLong(_cursorIndexOfDoneDate);
                        }
                        final String _tmpDoneReviewEmoji;
                        // doneReviewEmoji and doneReviewWords are nullable text passed through
                        // unchanged.
                        if (_stmt.isNull(_cursorIndexOfDoneReviewEmoji)) {
                           _tmpDoneReviewEmoji = null;
                        } else {
                           _tmpDoneReviewEmoji = _stmt.getText(_cursorIndexOfDoneReviewEmoji);
                        }
                        final String _tmpDoneReviewWords;
                        if (_stmt.isNull(_cursorIndexOfDoneReviewWords)) {
                           _tmpDoneReviewWords = null;
                        } else {
                           _tmpDoneReviewWords = _stmt.getText(_cursorIndexOfDoneReviewWords);
                        }
                        final String _tmpUnknownFields_1;
                        if (_stmt.isNull(_cursorIndexOfUnknownFields_1)) {
                           _tmpUnknownFields_1 = null;
                        } else {
                           _tmpUnknownFields_1 = _stmt.getText(_cursorIndexOfUnknownFields_1);
                        }
                        // The arguments are positional, in GoalStatusEntity constructor order. id
                        // and goalId are adjacent UUIDs, and the emoji and words strings are
                        // adjacent too, so swapping either pair would still compile.
                        _result_1.add(new GoalStatusEntity(_tmpUserId_1, _tmpId_1, _tmpGoalId, _tmpCreatedAt_1, _tmpServerVersion_1, _tmpLastUpdatedAt_1, _tmpClientVersion_1, _tmpDeleted_1, _tmpIsDone, _tmpDoneDate, _tmpDoneReviewEmoji, _tmpDoneReviewWords, _tmpUnknownFields_1));
                     }
                  }
               }
               return _result_1;
            } finally {
               _stmt.close();
            }
         // Paused periods use the same filter. Each row needs a goalId and has two dates parsed
         // from text plus an integer dataType.
         case 2:
            final String _sql_2 = "\n\n        SELECT * FROM paused_period_table WHERE userId=? AND clientVersion IS NOT NULL AND clientVersion<=?\n\n        AND id>? ORDER BY id LIMIT ?\n\n        ";
            _stmt = _connection.prepare(_sql_2);
            try {
               int _argIndex = 1;
               _stmt.bindText(_argIndex, this.userId);
               _argIndex = 2;
               _stmt.bindLong(_argIndex, this.clientVersion);
               _argIndex = 3;
               _stmt.bindText(_argIndex, this.lastId);
               _argIndex = 4;
               _stmt.bindLong(_argIndex, this.limit);
               _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
               _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               _cursorIndexOfGoalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goalId");
               _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
               _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
               final int _cursorIndexOfLastUpdatedAt_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
               final int _cursorIndexOfClientVersion_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
               final int _cursorIndexOfDeleted_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
               final int _cursorIndexOfStartDateString_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateString");
               final int _cursorIndexOfEndDateString_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDateString");
               final int _cursorIndexOfDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType");
               final int _cursorIndexOfUnknownFields_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
               // Callers for case 2 cast the result to an ArrayList of PausedPeriodEntity.
               final ArrayList<PausedPeriodEntity> _result_2 = new ArrayList<PausedPeriodEntity>();
               while (_stmt.step()) {
                  final String _tmpUserId_2;
                  _tmpUserId_2 = _stmt.getText(_cursorIndexOfUserId);
                  final UUID _tmpId_2;
                  final String _tmp_10;
                  if (_stmt.isNull(_cursorIndexOfId)) {
                     _tmp_10 = null;
                  } else {
                     _tmp_10 = _stmt.getText(_cursorIndexOfId);
                  }
                  if (_tmp_10 == null) {
                     _tmpId_2 = null;
                  } else {
                     _tmpId_2 = UUID.fromString(_tmp_10);
                  }
                  if (_tmpId_2 == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                  } else {
                     final UUID _tmpGoalId_1;
                     final String _tmp_11;
                     if (_stmt.isNull(_cursorIndexOfGoalId)) {
                        _tmp_11 = null;
                     } else {
                        _tmp_11 = _stmt.getText(_cursorIndexOfGoalId);
                     }
                     if (_tmp_11 == null) {
                        _tmpGoalId_1 = null;
                     } else {
                        _tmpGoalId_1 = UUID.fromString(_tmp_11);
                     }
                     // A missing goalId aborts the page here, before any date column is read.
                     if (_tmpGoalId_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                     } else {
                        final long _tmpCreatedAt_2;
                        _tmpCreatedAt_2 = _stmt.getLong(_cursorIndexOfCreatedAt);
                        final int _tmpServerVersion_2;
                        _tmpServerVersion_2 = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                        final Long _tmpLastUpdatedAt_2;
                        if (_stmt.isNull(_cursorIndexOfLastUpdatedAt_2)) {
                           _tmpLastUpdatedAt_2 = null;
                        } else {
                           _tmpLastUpdatedAt_2 = _stmt.getLong(_cursorIndexOfLastUpdatedAt_2);
                        }
                        final Integer _tmpClientVersion_2;
                        if (_stmt.isNull(_cursorIndexOfClientVersion_2)) {
                           _tmpClientVersion_2 = null;
                        } else {
                           _tmpClientVersion_2 = (int) (_stmt.getLong(_cursorIndexOfClientVersion_2));
                        }
                        final Boolean _tmpDeleted_2;
                        final Integer _tmp_12;
                        if (_stmt.isNull(_cursorIndexOfDeleted_2)) {
                           _tmp_12 = null;
                        } else {
                           _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfDeleted_2));
                        }
                        _tmpDeleted_2 = _tmp_12 == null ? null : _tmp_12 != 0;
                        final String _tmp_13;
                        if (_stmt.isNull(_cursorIndexOfStartDateString_1)) {
                           _tmp_13 = null;
                        } else {
                           _tmp_13 = _stmt.getText(_cursorIndexOfStartDateString_1);
                        }
                        final DateTimeFormatter _formatter = DateFormats.formatter;
                        // Both date strings go through AppUtils2.parseLocalDate, the same path the
                        // goal branch uses.
                        final LocalDate _tmpStartDate_1 = AppUtils2.parseLocalDate(_tmp_13);
                        final String _tmp_14;
                        if (_stmt.isNull(_cursorIndexOfEndDateString_1)) {
                           _tmp_14 = null;
                        } else {
                           _tmp_14 = _stmt.getText(_cursorIndexOfEndDateString_1);
                        }
                        final LocalDate _tmpEndDate_1 = AppUtils2.parseLocalDate(_tmp_14);
                        final int _tmpDataType;
                        // dataType is kept as a plain int. Its value is not checked against any
                        // set of codes here.
                        _tmpDataType = (int) (_stmt.getLong(_cursorIndexOfDataType));
                        final String _tmpUnknownFields_2;
                        if (_stmt.isNull(_cursorIndexOfUnknownFields_2)) {
                           _tmpUnknownFields_2 = null;
                        } else {
                           _tmpUnknownFields_2 = _stmt.getText(_cursorIndexOfUnknownFields_2);
                        }
                        // The arguments are positional, in PausedPeriodEntity constructor order.
                        // The start and end dates are adjacent LocalDate values, so swapping them
                        // would compile.
                        _result_2.add(new PausedPeriodEntity(_tmpUserId_2, _tmpId_2, _tmpGoalId_1, _tmpCreatedAt_2, _tmpServerVersion_2, _tmpLastUpdatedAt_2, _tmpClientVersion_2, _tmpDeleted_2, _tmpStartDate_1, _tmpEndDate_1, _tmpDataType, _tmpUnknownFields_2));
                     }
                  }
               }
               return _result_2;
            } finally {
               _stmt.close();
            }
         // The helpers for cases 3, 4 and 5 prepare, read and close their own statements, and
         // invoke returns their lists unchanged.
         case 3:
            return this.queryTaskActionLogs(_connection);
         case 4:
            return this.queryTasks(_connection);
         case 5:
            return this.queryTaskLoopInfos(_connection);
         case 6:
            // Rows from the task note table are returned as TaskNoteEntity objects.
            final String _sql_3 = "\n\n        SELECT * FROM task_note_table WHERE userId=? AND clientVersion IS NOT NULL AND clientVersion<=? AND\n\n        id>? ORDER BY id LIMIT ?\n\n        ";
            // Task notes carry a required taskId UUID and nullable noteText. Apart from that, the
            // filter and binds match the other branches.
            _stmt = _connection.prepare(_sql_3);
            try {
               int _argIndex = 1;
               _stmt.bindText(_argIndex, this.userId);
               _argIndex = 2;
               _stmt.bindLong(_argIndex, this.clientVersion);
               _argIndex = 3;
               _stmt.bindText(_argIndex, this.lastId);
               _argIndex = 4;
               _stmt.bindLong(_argIndex, this.limit);
               _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
               _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               _cursorIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
               _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
               _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
               final int _cursorIndexOfLastUpdatedAt_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
               final int _cursorIndexOfClientVersion_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
               final int _cursorIndexOfDeleted_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
               final int _cursorIndexOfNoteText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteText");
               final int _cursorIndexOfUnknownFields_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
               // Callers for case 6 cast the result to an ArrayList of TaskNoteEntity.
               final ArrayList<TaskNoteEntity> _result_3 = new ArrayList<TaskNoteEntity>();
               while (_stmt.step()) {
                  final String _tmpUserId_3;
                  _tmpUserId_3 = _stmt.getText(_cursorIndexOfUserId);
                  final UUID _tmpId_3;
                  final String _tmp_15;
                  if (_stmt.isNull(_cursorIndexOfId)) {
                     _tmp_15 = null;
                  } else {
                     _tmp_15 = _stmt.getText(_cursorIndexOfId);
                  }
                  if (_tmp_15 == null) {
                     _tmpId_3 = null;
                  } else {
                     _tmpId_3 = UUID.fromString(_tmp_15);
                  }
                  if (_tmpId_3 == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                  } else {
                     // taskId is required. A NULL value throws IllegalStateException, and
                     // malformed text throws IllegalArgumentException.
                     final UUID _tmpTaskId_1;
                     final String _tmp_16;
                     if (_stmt.isNull(_cursorIndexOfTaskId)) {
                        _tmp_16 = null;
                     } else {
                        _tmp_16 = _stmt.getText(_cursorIndexOfTaskId);
                     }
                     if (_tmp_16 == null) {
                        _tmpTaskId_1 = null;
                     } else {
                        _tmpTaskId_1 = UUID.fromString(_tmp_16);
                     }
                     if (_tmpTaskId_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                     } else {
                        final long _tmpCreatedAt_3;
                        _tmpCreatedAt_3 = _stmt.getLong(_cursorIndexOfCreatedAt);
                        final int _tmpServerVersion_3;
                        _tmpServerVersion_3 = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                        final Long _tmpLastUpdatedAt_3;
                        if (_stmt.isNull(_cursorIndexOfLastUpdatedAt_3)) {
                           _tmpLastUpdatedAt_3 = null;
                        } else {
                           _tmpLastUpdatedAt_3 = _stmt.getLong(_cursorIndexOfLastUpdatedAt_3);
                        }
                        final Integer _tmpClientVersion_3;
                        if (_stmt.isNull(_cursorIndexOfClientVersion_3)) {
                           _tmpClientVersion_3 = null;
                        } else {
                           _tmpClientVersion_3 = (int) (_stmt.getLong(_cursorIndexOfClientVersion_3));
                        }
                        final Boolean _tmpDeleted_3;
                        final Integer _tmp_17;
                        if (_stmt.isNull(_cursorIndexOfDeleted_3)) {
                           _tmp_17 = null;
                        } else {
                           _tmp_17 = (int) (_stmt.getLong(_cursorIndexOfDeleted_3));
                        }
                        _tmpDeleted_3 = _tmp_17 == null ? null : _tmp_17 != 0;
                        final String _tmpNoteText;
                        // noteText keeps NULL as null, and empty text is passed on as read.
                        if (_stmt.isNull(_cursorIndexOfNoteText)) {
                           _tmpNoteText = null;
                        } else {
                           _tmpNoteText = _stmt.getText(_cursorIndexOfNoteText);
                        }
                        final String _tmpUnknownFields_3;
                        if (_stmt.isNull(_cursorIndexOfUnknownFields_3)) {
                           _tmpUnknownFields_3 = null;
                        } else {
                           _tmpUnknownFields_3 = _stmt.getText(_cursorIndexOfUnknownFields_3);
                        }
                        // The arguments are positional, in TaskNoteEntity constructor order. id
                        // and taskId are adjacent UUIDs.
                        _result_3.add(new TaskNoteEntity(_tmpUserId_3, _tmpId_3, _tmpTaskId_1, _tmpCreatedAt_3, _tmpServerVersion_3, _tmpLastUpdatedAt_3, _tmpClientVersion_3, _tmpDeleted_3, _tmpNoteText, _tmpUnknownFields_3));
                     }
                  }
               }
               return _result_3;
            } finally {
               _stmt.close();
            }
         // Cases 7, 8 and 9 also delegate to helpers that apply the same filter, binding order and
         // paging rules.
         case 7:
            return this.queryTaskQuantityInfos(_connection);
         case 8:
            return this.queryTaskQuantityLogs(_connection);
         case 9:
            return this.queryTaskStatuses(_connection);
         // Every queryType not handled above lands here, so 10, 11 and -1 all read task time logs.
         // A new table needs its own case placed before this default, or its type number would
         // silently read time logs.
         default:
            final String _sql_4 = "\n\n        SELECT * FROM task_time_log_table WHERE userId=? AND clientVersion IS NOT NULL AND clientVersion<=?\n\n        AND id>? ORDER BY id LIMIT ?\n\n        ";
            _stmt = _connection.prepare(_sql_4);
            try {
               int _argIndex = 1;
               _stmt.bindText(_argIndex, this.userId);
               _argIndex = 2;
               _stmt.bindLong(_argIndex, this.clientVersion);
               _argIndex = 3;
               _stmt.bindText(_argIndex, this.lastId);
               _argIndex = 4;
               _stmt.bindLong(_argIndex, this.limit);
               _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
               _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               _cursorIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
               _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
               _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
               final int _cursorIndexOfLastUpdatedAt_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
               final int _cursorIndexOfClientVersion_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
               final int _cursorIndexOfDeleted_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
               // dateString is parsed to a LocalDate. startDate and endDate, despite their names,
               // are separate integer columns read as primitive longs.
               final int _cursorIndexOfDateString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateString");
               final int _cursorIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
               final int _cursorIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
               // totalSeconds is resolved like the other columns but narrowed to int when read.
               final int _cursorIndexOfTotalSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalSeconds");
               final int _cursorIndexOfUnknownFields_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
               // Callers for the default branch cast the result to an ArrayList of
               // TaskTimeLogEntity.
               final ArrayList<TaskTimeLogEntity> _result_4 = new ArrayList<TaskTimeLogEntity>();
               while (_stmt.step()) {
                  final String _tmpUserId_4;
                  _tmpUserId_4 = _stmt.getText(_cursorIndexOfUserId);
                  final UUID _tmpId_4;
                  final String _tmp_18;
                  if (_stmt.isNull(_cursorIndexOfId)) {
                     _tmp_18 = null;
                  } else {
                     _tmp_18 = _stmt.getText(_cursorIndexOfId);
                  }
                  if (_tmp_18 == null) {
                     _tmpId_4 = null;
                  } else {
                     _tmpId_4 = UUID.fromString(_tmp_18);
                  }
                  if (_tmpId_4 == null) {
                     throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                  } else {
                     final UUID _tmpTaskId_2;
                     final String _tmp_19;
                     if (_stmt.isNull(_cursorIndexOfTaskId)) {
                        _tmp_19 = null;
                     } else {
                        _tmp_19 = _stmt.getText(_cursorIndexOfTaskId);
                     }
                     if (_tmp_19 == null) {
                        _tmpTaskId_2 = null;
                     } else {
                        _tmpTaskId_2 = UUID.fromString(_tmp_19);
                     }
                     if (_tmpTaskId_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                     } else {
                        final long _tmpCreatedAt_4;
                        _tmpCreatedAt_4 = _stmt.getLong(_cursorIndexOfCreatedAt);
                        final int _tmpServerVersion_4;
                        _tmpServerVersion_4 = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                        final Long _tmpLastUpdatedAt_4;
                        if (_stmt.isNull(_cursorIndexOfLastUpdatedAt_4)) {
                           _tmpLastUpdatedAt_4 = null;
                        } else {
                           _tmpLastUpdatedAt_4 = _stmt.getLong(_cursorIndexOfLastUpdatedAt_4);
                        }
                        final Integer _tmpClientVersion_4;
                        if (_stmt.isNull(_cursorIndexOfClientVersion_4)) {
                           _tmpClientVersion_4 = null;
                        } else {
                           _tmpClientVersion_4 = (int) (_stmt.getLong(_cursorIndexOfClientVersion_4));
                        }
                        final Boolean _tmpDeleted_4;
                        final Integer _tmp_20;
                        if (_stmt.isNull(_cursorIndexOfDeleted_4)) {
                           _tmp_20 = null;
                        } else {
                           _tmp_20 = (int) (_stmt.getLong(_cursorIndexOfDeleted_4));
                        }
                        _tmpDeleted_4 = _tmp_20 == null ? null : _tmp_20 != 0;
                        final String _tmp_21;
                        if (_stmt.isNull(_cursorIndexOfDateString)) {
                           _tmp_21 = null;
                        } else {
                           _tmp_21 = _stmt.getText(_cursorIndexOfDateString);
                        }
                        final DateTimeFormatter _formatter = DateFormats.formatter;
                        final LocalDate _tmpDate = AppUtils2.parseLocalDate(_tmp_21);
                        final long _tmpStartDate_2;
                        // startDate and endDate have no isNull check and are read directly as long
                        // values.
                        _tmpStartDate_2 = _stmt.getLong(_cursorIndexOfStartDate);
                        final long _tmpEndDate_2;
                        _tmpEndDate_2 = _stmt.getLong(_cursorIndexOfEndDate);
                        final int _tmpTotalSeconds;
                        // totalSeconds is narrowed to int by a cast. A stored value above
                        // 2147483647 wraps, so 2147483648 would arrive as -2147483648.
                        _tmpTotalSeconds = (int) (_stmt.getLong(_cursorIndexOfTotalSeconds));
                        final String _tmpUnknownFields_4;
                        if (_stmt.isNull(_cursorIndexOfUnknownFields_4)) {
                           _tmpUnknownFields_4 = null;
                        } else {
                           _tmpUnknownFields_4 = _stmt.getText(_cursorIndexOfUnknownFields_4);
                        }
                        // The positional order must match the TaskTimeLogEntity constructor. startDate
                        // and endDate are both long and sit side by side, so swapping them would
                        // compile and go unnoticed.
                        _result_4.add(new TaskTimeLogEntity(_tmpUserId_4, _tmpId_4, _tmpTaskId_2, _tmpCreatedAt_4, _tmpServerVersion_4, _tmpLastUpdatedAt_4, _tmpClientVersion_4, _tmpDeleted_4, _tmpDate, _tmpStartDate_2, _tmpEndDate_2, _tmpTotalSeconds, _tmpUnknownFields_4));
                     }
                  }
               }
               // The list is returned from inside the try, and the finally below closes the
               // statement first.
               return _result_4;
            } finally {
               _stmt.close();
            }
      }
   }

   /**
    * Reads one page of task action logs under the same owner, version and id-cursor rules as
    * invoke. The method returns an ArrayList of TaskActionLogEntity and closes the statement on every
    * path.
    */
   private final Object queryTaskActionLogs(Object __connection) {
      // The connection is cast again here. In the shown code, this helper is reached only from
      // case 3 of invoke.
      final SQLiteConnection _connection = (SQLiteConnection) __connection;
      // This query has the same four placeholders in the same order as the inline branches:
      // userId, clientVersion, lastId and limit.
      final String _sql = "\n\n        SELECT * FROM task_action_log_table WHERE userId=? AND clientVersion IS NOT NULL AND\n\n        clientVersion<=? AND id>? ORDER BY id LIMIT ?\n\n        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, this.userId);
         _argIndex = 2;
         _stmt.bindLong(_argIndex, this.clientVersion);
         _argIndex = 3;
         _stmt.bindText(_argIndex, this.lastId);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, this.limit);
         final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
         final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         final int _cursorIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
         final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
         final int _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
         final int _cursorIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
         final int _cursorIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
         final int _cursorIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
         // On top of the shared columns, this table adds a date string, two flags and a check-in
         // count.
         final int _cursorIndexOfDateString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateString");
         final int _cursorIndexOfIsSimpleDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSimpleDone");
         final int _cursorIndexOfIsSkipped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSkipped");
         final int _cursorIndexOfCheckInTimes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInTimes");
         final int _cursorIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
         // Callers for case 3 cast the result to an ArrayList of TaskActionLogEntity.
         final ArrayList<TaskActionLogEntity> _result = new ArrayList<TaskActionLogEntity>();
         while (_stmt.step()) {
            final String _tmpUserId;
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
            final UUID _tmpId;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getText(_cursorIndexOfId);
            }
            if (_tmp == null) {
               _tmpId = null;
            } else {
               _tmpId = UUID.fromString(_tmp);
            }
            if (_tmpId == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
               final UUID _tmpTaskId;
               final String _tmp_1;
               if (_stmt.isNull(_cursorIndexOfTaskId)) {
                  _tmp_1 = null;
               } else {
                  _tmp_1 = _stmt.getText(_cursorIndexOfTaskId);
               }
               if (_tmp_1 == null) {
                  _tmpTaskId = null;
               } else {
                  _tmpTaskId = UUID.fromString(_tmp_1);
               }
               // A missing taskId stops the page here. Only after both UUIDs parse is the rest of
               // the row read.
               if (_tmpTaskId == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
               } else {
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                  final int _tmpServerVersion;
                  _tmpServerVersion = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                  final Long _tmpLastUpdatedAt;
                  if (_stmt.isNull(_cursorIndexOfLastUpdatedAt)) {
                     _tmpLastUpdatedAt = null;
                  } else {
                     _tmpLastUpdatedAt = _stmt.getLong(_cursorIndexOfLastUpdatedAt);
                  }
                  final Integer _tmpClientVersion;
                  if (_stmt.isNull(_cursorIndexOfClientVersion)) {
                     _tmpClientVersion = null;
                  } else {
                     _tmpClientVersion = (int) (_stmt.getLong(_cursorIndexOfClientVersion));
                  }
                  final Boolean _tmpDeleted;
                  final Integer _tmp_2;
                  if (_stmt.isNull(_cursorIndexOfDeleted)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfDeleted));
                  }
                  _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                  final String _tmp_3;
                  if (_stmt.isNull(_cursorIndexOfDateString)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = _stmt.getText(_cursorIndexOfDateString);
                  }
                  final DateTimeFormatter _formatter = DateFormats.formatter;
                  // dateString goes through AppUtils2.parseLocalDate, even when it is null.
                  final LocalDate _tmpDate = AppUtils2.parseLocalDate(_tmp_3);
                  // isSimpleDone and isSkipped are primitive booleans. They have no null check,
                  // and any nonzero value after the int cast counts as true.
                  final boolean _tmpIsSimpleDone;
                  final int _tmp_4;
                  _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsSimpleDone));
                  _tmpIsSimpleDone = _tmp_4 != 0;
                  final boolean _tmpIsSkipped;
                  final int _tmp_5;
                  _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsSkipped));
                  _tmpIsSkipped = _tmp_5 != 0;
                  final int _tmpCheckInTimes;
                  // checkInTimes is narrowed to int like the other counters, so values above the
                  // int range wrap.
                  _tmpCheckInTimes = (int) (_stmt.getLong(_cursorIndexOfCheckInTimes));
                  final String _tmpUnknownFields;
                  if (_stmt.isNull(_cursorIndexOfUnknownFields)) {
                     _tmpUnknownFields = null;
                  } else {
                     _tmpUnknownFields = _stmt.getText(_cursorIndexOfUnknownFields);
                  }
                  // The arguments are positional, in TaskActionLogEntity constructor order. The
                  // booleans isSimpleDone and isSkipped sit side by side, so swapping them would
                  // compile.
                  _result.add(new TaskActionLogEntity(_tmpUserId, _tmpId, _tmpTaskId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpDate, _tmpIsSimpleDone, _tmpIsSkipped, _tmpCheckInTimes, _tmpUnknownFields));
               }
            }
         }
         return _result;
      } finally {
         // The statement is closed on both the normal and the exceptional path.
         _stmt.close();
      }
   }

   /**
    * Reads one page of tasks for case 4. Unlike the other tables, a task carries two UUID
    * references: goalId, which is required, and parentTaskId, which may be null. Results come back
    * as an ArrayList of TaskEntity, ordered by id.
    */
   private final Object queryTasks(Object __connection) {
      // These index locals are declared first and assigned inside the try, before the loop reads
      // them.
      int _cursorIndexOfId;
      int _cursorIndexOfGoalId;
      int _cursorIndexOfParentTaskId;
      int _cursorIndexOfCreatedAt;
      final SQLiteConnection _connection;
      _connection = (SQLiteConnection) __connection;
      final String _sql = "\n\n        SELECT * FROM task_table WHERE userId=? AND clientVersion IS NOT NULL AND clientVersion<=? AND\n\n        id>? ORDER BY id LIMIT ?\n\n        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, this.userId);
         _argIndex = 2;
         _stmt.bindLong(_argIndex, this.clientVersion);
         _argIndex = 3;
         _stmt.bindText(_argIndex, this.lastId);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, this.limit);
         final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
         _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         _cursorIndexOfGoalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "goalId");
         _cursorIndexOfParentTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentTaskId");
         _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
         final int _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
         final int _cursorIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
         final int _cursorIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
         final int _cursorIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
         final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
         final int _cursorIndexOfSyncGoalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncGoalDate");
         final int _cursorIndexOfStartDateString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateString");
         final int _cursorIndexOfEndDateString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDateString");
         final int _cursorIndexOfStartTimeMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTimeMinutes");
         final int _cursorIndexOfEndTimeMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTimeMinutes");
         final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderID");
         final int _cursorIndexOfNeedNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "needNotification");
         final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFolded");
         final int _cursorIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
         // Callers for case 4 cast the result to an ArrayList of TaskEntity.
         final ArrayList<TaskEntity> _result = new ArrayList<TaskEntity>();
         while (_stmt.step()) {
            final String _tmpUserId;
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
            final UUID _tmpId;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getText(_cursorIndexOfId);
            }
            if (_tmp == null) {
               _tmpId = null;
            } else {
               _tmpId = UUID.fromString(_tmp);
            }
            if (_tmpId == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
               final UUID _tmpGoalId;
               final String _tmp_1;
               if (_stmt.isNull(_cursorIndexOfGoalId)) {
                  _tmp_1 = null;
               } else {
                  _tmp_1 = _stmt.getText(_cursorIndexOfGoalId);
               }
               if (_tmp_1 == null) {
                  _tmpGoalId = null;
               } else {
                  _tmpGoalId = UUID.fromString(_tmp_1);
               }
               // A NULL goalId throws here, while a NULL parentTaskId below does not.
               if (_tmpGoalId == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
               } else {
                  // parentTaskId is the only UUID read by this class that may be NULL. A NULL
                  // leaves it null and no exception follows, but malformed text still fails in
                  // UUID.fromString.
                  final UUID _tmpParentTaskId;
                  final String _tmp_2;
                  if (_stmt.isNull(_cursorIndexOfParentTaskId)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = _stmt.getText(_cursorIndexOfParentTaskId);
                  }
                  if (_tmp_2 == null) {
                     _tmpParentTaskId = null;
                  } else {
                     _tmpParentTaskId = UUID.fromString(_tmp_2);
                  }
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                  final int _tmpServerVersion;
                  _tmpServerVersion = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                  final Long _tmpLastUpdatedAt;
                  if (_stmt.isNull(_cursorIndexOfLastUpdatedAt)) {
                     _tmpLastUpdatedAt = null;
                  } else {
                     _tmpLastUpdatedAt = _stmt.getLong(_cursorIndexOfLastUpdatedAt);
                  }
                  final Integer _tmpClientVersion;
                  if (_stmt.isNull(_cursorIndexOfClientVersion)) {
                     _tmpClientVersion = null;
                  } else {
                     _tmpClientVersion = (int) (_stmt.getLong(_cursorIndexOfClientVersion));
                  }
                  final Boolean _tmpDeleted;
                  final Integer _tmp_3;
                  if (_stmt.isNull(_cursorIndexOfDeleted)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfDeleted));
                  }
                  _tmpDeleted = _tmp_3 == null ? null : _tmp_3 != 0;
                  final String _tmpTitle;
                  if (_stmt.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                  }
                  // syncGoalDate is a primitive boolean read without a null check. Any nonzero
                  // value counts as true.
                  final boolean _tmpSyncGoalDate;
                  final int _tmp_4;
                  _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfSyncGoalDate));
                  _tmpSyncGoalDate = _tmp_4 != 0;
                  final String _tmp_5;
                  if (_stmt.isNull(_cursorIndexOfStartDateString)) {
                     _tmp_5 = null;
                  } else {
                     _tmp_5 = _stmt.getText(_cursorIndexOfStartDateString);
                  }
                  final DateTimeFormatter _formatter = DateFormats.formatter;
                  // Both date strings go through AppUtils2.parseLocalDate, the same path used for
                  // goals.
                  final LocalDate _tmpStartDate = AppUtils2.parseLocalDate(_tmp_5);
                  final String _tmp_6;
                  if (_stmt.isNull(_cursorIndexOfEndDateString)) {
                     _tmp_6 = null;
                  } else {
                     _tmp_6 = _stmt.getText(_cursorIndexOfEndDateString);
                  }
                  final LocalDate _tmpEndDate = AppUtils2.parseLocalDate(_tmp_6);
                  // startTimeMinutes and endTimeMinutes stay nullable Integers. NULL stays null,
                  // and a stored value is narrowed to int before it is kept.
                  final Integer _tmpStartTimeMinutes;
                  final Integer _tmp_7;
                  if (_stmt.isNull(_cursorIndexOfStartTimeMinutes)) {
                     _tmp_7 = null;
                  } else {
                     _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfStartTimeMinutes));
                  }
                  _tmpStartTimeMinutes = _tmp_7;
                  final Integer _tmpEndTimeMinutes;
                  final Integer _tmp_8;
                  if (_stmt.isNull(_cursorIndexOfEndTimeMinutes)) {
                     _tmp_8 = null;
                  } else {
                     _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfEndTimeMinutes));
                  }
                  _tmpEndTimeMinutes = _tmp_8;
                  final int _tmpOrderId;
                  _tmpOrderId = (int) (_stmt.getLong(_cursorIndexOfOrderId));
                  // needNotification is a primitive boolean with no null check. isFolded below is
                  // a nullable Boolean, so there NULL stays null.
                  final boolean _tmpNeedNotification;
                  final int _tmp_9;
                  _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfNeedNotification));
                  _tmpNeedNotification = _tmp_9 != 0;
                  final Boolean _tmpIsFolded;
                  final Integer _tmp_10;
                  if (_stmt.isNull(_cursorIndexOfIsFolded)) {
                     _tmp_10 = null;
                  } else {
                     _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                  }
                  _tmpIsFolded = _tmp_10 == null ? null : _tmp_10 != 0;
                  final String _tmpUnknownFields;
                  if (_stmt.isNull(_cursorIndexOfUnknownFields)) {
                     _tmpUnknownFields = null;
                  } else {
                     _tmpUnknownFields = _stmt.getText(_cursorIndexOfUnknownFields);
                  }
                  // Nineteen positional arguments, in TaskEntity constructor order. goalId and
                  // parentTaskId are adjacent UUIDs, and the start and end pairs are adjacent
                  // values of the same type, so a swap would compile.
                  _result.add(new TaskEntity(_tmpUserId, _tmpId, _tmpGoalId, _tmpParentTaskId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpTitle, _tmpSyncGoalDate, _tmpStartDate, _tmpEndDate, _tmpStartTimeMinutes, _tmpEndTimeMinutes, _tmpOrderId, _tmpNeedNotification, _tmpIsFolded, _tmpUnknownFields));
               }
            }
         }
         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Reads one page of task loop infos for case 5. Three integer code columns are turned into enum
    * constants by scanning each enum's values, and a row loads only if all three hold a known
    * code.
    */
   private final Object queryTaskLoopInfos(Object __connection) {
      final SQLiteConnection _connection = (SQLiteConnection) __connection;
      final String _sql = "\n\n        SELECT * FROM task_loop_info_table WHERE userId=? AND clientVersion IS NOT NULL AND clientVersion<=?\n\n        AND id>? ORDER BY id LIMIT ?\n\n        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, this.userId);
         _argIndex = 2;
         _stmt.bindLong(_argIndex, this.clientVersion);
         _argIndex = 3;
         _stmt.bindText(_argIndex, this.lastId);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, this.limit);
         final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
         final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         final int _cursorIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
         final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
         final int _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
         final int _cursorIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
         final int _cursorIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
         final int _cursorIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
         final int _cursorIndexOfLoopType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loopType");
         final int _cursorIndexOfWeekdayOptionsValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weekdayOptionsValue");
         final int _cursorIndexOfMonthDayValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthDayValue");
         final int _cursorIndexOfMonthDaysRawValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthDaysRawValue");
         final int _cursorIndexOfEveryXTypeValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "everyXTypeValue");
         final int _cursorIndexOfEveryXDataValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "everyXDataValue");
         final int _cursorIndexOfFrequencyTypeID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frequencyTypeID");
         final int _cursorIndexOfFrequencyDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frequencyDays");
         final int _cursorIndexOfFrequencyTimes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frequencyTimes");
         final int _cursorIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
         // Callers for case 5 cast the result to an ArrayList of TaskLoopInfoEntity.
         final ArrayList<TaskLoopInfoEntity> _result = new ArrayList<TaskLoopInfoEntity>();
         while (_stmt.step()) {
            final String _tmpUserId;
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
            final UUID _tmpId;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getText(_cursorIndexOfId);
            }
            if (_tmp == null) {
               _tmpId = null;
            } else {
               _tmpId = UUID.fromString(_tmp);
            }
            if (_tmpId == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
               final UUID _tmpTaskId;
               final String _tmp_1;
               if (_stmt.isNull(_cursorIndexOfTaskId)) {
                  _tmp_1 = null;
               } else {
                  _tmp_1 = _stmt.getText(_cursorIndexOfTaskId);
               }
               if (_tmp_1 == null) {
                  _tmpTaskId = null;
               } else {
                  _tmpTaskId = UUID.fromString(_tmp_1);
               }
               if (_tmpTaskId == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
               } else {
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                  final int _tmpServerVersion;
                  _tmpServerVersion = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                  final Long _tmpLastUpdatedAt;
                  if (_stmt.isNull(_cursorIndexOfLastUpdatedAt)) {
                     _tmpLastUpdatedAt = null;
                  } else {
                     _tmpLastUpdatedAt = _stmt.getLong(_cursorIndexOfLastUpdatedAt);
                  }
                  final Integer _tmpClientVersion;
                  if (_stmt.isNull(_cursorIndexOfClientVersion)) {
                     _tmpClientVersion = null;
                  } else {
                     _tmpClientVersion = (int) (_stmt.getLong(_cursorIndexOfClientVersion));
                  }
                  final Boolean _tmpDeleted;
                  final Integer _tmp_2;
                  if (_stmt.isNull(_cursorIndexOfDeleted)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfDeleted));
                  }
                  _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                  final LoopType _tmpLoopType;
                  final Integer _tmp_3;
                  if (_stmt.isNull(_cursorIndexOfLoopType)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfLoopType));
                  }
                  // A NULL loopType leaves the value null, and the IllegalStateException below
                  // rejects it. A present code is compared with each LoopType constant's value
                  // field in declaration order. For example, if no constant has value 7, a stored
                  // 7 throws NoSuchElementException.
                  if (_tmp_3 == null) {
                     _tmpLoopType = null;
                  } else {
                     // first entry whose stored value matches; an unknown value is an error
                     LoopType _match = null;
                     for (final LoopType _entry : LoopType.values()) {
                        if (_entry.value == _tmp_3) {
                           _match = _entry;
                           break;
                        }
                     }
                     if (_match == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                     }
                     _tmpLoopType = _match;
                  }
                  // Only a NULL loopType column reaches this throw, because an unknown code has
                  // already thrown above.
                  if (_tmpLoopType == null) {
                     throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.LoopType', but it was NULL.");
                  } else {
                     final int _tmpWeekdayOptionsValue;
                     // weekdayOptionsValue and monthDayValue are primitive ints read without null
                     // checks. monthDaysRawValue below keeps NULL as null.
                     _tmpWeekdayOptionsValue = (int) (_stmt.getLong(_cursorIndexOfWeekdayOptionsValue));
                     final int _tmpMonthDayValue;
                     _tmpMonthDayValue = (int) (_stmt.getLong(_cursorIndexOfMonthDayValue));
                     final String _tmpMonthDaysRawValue;
                     if (_stmt.isNull(_cursorIndexOfMonthDaysRawValue)) {
                        _tmpMonthDaysRawValue = null;
                     } else {
                        _tmpMonthDaysRawValue = _stmt.getText(_cursorIndexOfMonthDaysRawValue);
                     }
                     final EveryXUnit _tmpEveryXTypeValue;
                     final Integer _tmp_4;
                     if (_stmt.isNull(_cursorIndexOfEveryXTypeValue)) {
                        _tmp_4 = null;
                     } else {
                        _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfEveryXTypeValue));
                     }
                     // everyXTypeValue is turned into an EveryXUnit by the same first-match scan.
                     // An unmatched code throws NoSuchElementException, and a NULL code throws
                     // IllegalStateException just below.
                     if (_tmp_4 == null) {
                        _tmpEveryXTypeValue = null;
                     } else {
                        EveryXUnit _match = null;
                        for (final EveryXUnit _entry : EveryXUnit.values()) {
                           if (_entry.value == _tmp_4) {
                              _match = _entry;
                              break;
                           }
                        }
                        if (_match == null) {
                           throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        _tmpEveryXTypeValue = _match;
                     }
                     if (_tmpEveryXTypeValue == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.EveryXUnit', but it was NULL.");
                     } else {
                        final int _tmpEveryXDataValue;
                        // everyXDataValue is a primitive int with no null check.
                        _tmpEveryXDataValue = (int) (_stmt.getLong(_cursorIndexOfEveryXDataValue));
                        final FrequencyKindEnum _tmpFrequencyTypeID;
                        final Integer _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfFrequencyTypeID)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfFrequencyTypeID));
                        }
                        // frequencyTypeID is resolved to a FrequencyKindEnum in the same way. A
                        // NULL or unknown code stops the page.
                        if (_tmp_5 == null) {
                           _tmpFrequencyTypeID = null;
                        } else {
                           FrequencyKindEnum _match = null;
                           for (final FrequencyKindEnum _entry : FrequencyKindEnum.values()) {
                              if (_entry.value == _tmp_5) {
                                 _match = _entry;
                                 break;
                              }
                           }
                           if (_match == null) {
                              throw new NoSuchElementException("Array contains no element matching the predicate.");
                           }
                           _tmpFrequencyTypeID = _match;
                        }
                        if (_tmpFrequencyTypeID == null) {
                           throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.FrequencyKindEnum', but it was NULL.");
                        } else {
                           final int _tmpFrequencyDays;
                           // frequencyDays and frequencyTimes are primitive ints with the usual
                           // narrowing cast.
                           _tmpFrequencyDays = (int) (_stmt.getLong(_cursorIndexOfFrequencyDays));
                           final int _tmpFrequencyTimes;
                           _tmpFrequencyTimes = (int) (_stmt.getLong(_cursorIndexOfFrequencyTimes));
                           final String _tmpUnknownFields;
                           if (_stmt.isNull(_cursorIndexOfUnknownFields)) {
                              _tmpUnknownFields = null;
                           } else {
                              _tmpUnknownFields = _stmt.getText(_cursorIndexOfUnknownFields);
                           }
                           // Eighteen positional arguments, in TaskLoopInfoEntity constructor order.
                           // Many adjacent ints make a misplaced argument easy to miss.
                           _result.add(new TaskLoopInfoEntity(_tmpUserId, _tmpId, _tmpTaskId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpLoopType, _tmpWeekdayOptionsValue, _tmpMonthDayValue, _tmpMonthDaysRawValue, _tmpEveryXTypeValue, _tmpEveryXDataValue, _tmpFrequencyTypeID, _tmpFrequencyDays, _tmpFrequencyTimes, _tmpUnknownFields));
                        }
                     }
                  }
               }
            }
         }
         // The list is returned only after every row has passed all three enum lookups.
         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Reads one page of task quantity infos for case 7. Three integer codes become enums. Two of
    * them throw NoSuchElementException on an unknown code, while the reset cycle turns an unknown
    * code into IllegalStateException.
    */
   private final Object queryTaskQuantityInfos(Object __connection) {
      int _cursorIndexOfId;
      int _cursorIndexOfTaskId;
      int _cursorIndexOfCreatedAt;
      int _cursorIndexOfServerVersion;
      final SQLiteConnection _connection;
      _connection = (SQLiteConnection) __connection;
      final String _sql = "\n\n        SELECT * FROM task_quantity_info_table WHERE userId=? AND clientVersion IS NOT NULL AND\n\n        clientVersion<=? AND id>? ORDER BY id LIMIT ?\n\n        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, this.userId);
         _argIndex = 2;
         _stmt.bindLong(_argIndex, this.clientVersion);
         _argIndex = 3;
         _stmt.bindText(_argIndex, this.lastId);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, this.limit);
         final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
         _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         _cursorIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
         _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
         _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
         final int _cursorIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
         final int _cursorIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
         final int _cursorIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
         final int _cursorIndexOfStartValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startValue");
         final int _cursorIndexOfEndValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endValue");
         final int _cursorIndexOfCompleteStrategy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completeStrategy");
         final int _cursorIndexOfProgressCalculationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressCalculationType");
         final int _cursorIndexOfDailyGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dailyGoal");
         final int _cursorIndexOfProgressUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressUnit");
         final int _cursorIndexOfResetCycle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resetCycle");
         final int _cursorIndexOfSubtaskAssociated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtaskAssociated");
         final int _cursorIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
         // Callers for case 7 cast the result to an ArrayList of TaskQuantityInfo2.
         final ArrayList<TaskQuantityInfo2> _result = new ArrayList<TaskQuantityInfo2>();
         while (_stmt.step()) {
            final String _tmpUserId;
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
            final UUID _tmpId;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getText(_cursorIndexOfId);
            }
            if (_tmp == null) {
               _tmpId = null;
            } else {
               _tmpId = UUID.fromString(_tmp);
            }
            if (_tmpId == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
               final UUID _tmpTaskId;
               final String _tmp_1;
               if (_stmt.isNull(_cursorIndexOfTaskId)) {
                  _tmp_1 = null;
               } else {
                  _tmp_1 = _stmt.getText(_cursorIndexOfTaskId);
               }
               if (_tmp_1 == null) {
                  _tmpTaskId = null;
               } else {
                  _tmpTaskId = UUID.fromString(_tmp_1);
               }
               if (_tmpTaskId == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
               } else {
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                  final int _tmpServerVersion;
                  _tmpServerVersion = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                  final Long _tmpLastUpdatedAt;
                  if (_stmt.isNull(_cursorIndexOfLastUpdatedAt)) {
                     _tmpLastUpdatedAt = null;
                  } else {
                     _tmpLastUpdatedAt = _stmt.getLong(_cursorIndexOfLastUpdatedAt);
                  }
                  final Integer _tmpClientVersion;
                  if (_stmt.isNull(_cursorIndexOfClientVersion)) {
                     _tmpClientVersion = null;
                  } else {
                     _tmpClientVersion = (int) (_stmt.getLong(_cursorIndexOfClientVersion));
                  }
                  final Boolean _tmpDeleted;
                  final Integer _tmp_2;
                  if (_stmt.isNull(_cursorIndexOfDeleted)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfDeleted));
                  }
                  _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                  final double _tmpStartValue;
                  // startValue and endValue are read as doubles with no null check.
                  _tmpStartValue = _stmt.getDouble(_cursorIndexOfStartValue);
                  final double _tmpEndValue;
                  _tmpEndValue = _stmt.getDouble(_cursorIndexOfEndValue);
                  final ChangeTrigger _tmpCompleteStrategy;
                  final Integer _tmp_3;
                  if (_stmt.isNull(_cursorIndexOfCompleteStrategy)) {
                     _tmp_3 = null;
                  } else {
                     _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfCompleteStrategy));
                  }
                  if (_tmp_3 == null) {
                     _tmpCompleteStrategy = null;
                  } else {
                     ChangeTrigger _match = null;
                     // ChangeTrigger constants are matched on their code field rather than on a
                     // value field. If no constant matches, NoSuchElementException is thrown.
                     for (final ChangeTrigger _entry : ChangeTrigger.values()) {
                        if (_entry.code == _tmp_3) {
                           _match = _entry;
                           break;
                        }
                     }
                     if (_match == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                     }
                     _tmpCompleteStrategy = _match;
                  }
                  // Only a NULL completeStrategy column reaches this throw.
                  if (_tmpCompleteStrategy == null) {
                     throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityCompleteStrategyDbType', but it was NULL.");
                  } else {
                     final ProgressCalculationType _tmpProgressCalculationType;
                     final Integer _tmp_4;
                     if (_stmt.isNull(_cursorIndexOfProgressCalculationType)) {
                        _tmp_4 = null;
                     } else {
                        _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfProgressCalculationType));
                     }
                     if (_tmp_4 == null) {
                        _tmpProgressCalculationType = null;
                     } else {
                        ProgressCalculationType _match = null;
                        // ProgressCalculationType constants are matched on their value field. If
                        // none matches, NoSuchElementException is thrown.
                        for (final ProgressCalculationType _entry : ProgressCalculationType.values()) {
                           if (_entry.value == _tmp_4) {
                              _match = _entry;
                              break;
                           }
                        }
                        if (_match == null) {
                           throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        _tmpProgressCalculationType = _match;
                     }
                     if (_tmpProgressCalculationType == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityProgressCalculationDbType', but it was NULL.");
                     } else {
                        final double _tmpDailyGoal;
                        // dailyGoal is a double with no null check, and progressUnit below is
                        // nullable text.
                        _tmpDailyGoal = _stmt.getDouble(_cursorIndexOfDailyGoal);
                        final String _tmpProgressUnit;
                        if (_stmt.isNull(_cursorIndexOfProgressUnit)) {
                           _tmpProgressUnit = null;
                        } else {
                           _tmpProgressUnit = _stmt.getText(_cursorIndexOfProgressUnit);
                        }
                        final ResetCycle _tmpResetCycle;
                        final Integer _tmp_5;
                        if (_stmt.isNull(_cursorIndexOfResetCycle)) {
                           _tmp_5 = null;
                        } else {
                           _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfResetCycle));
                        }
                        if (_tmp_5 == null) {
                           _tmpResetCycle = null;
                        } else {
                           // an unknown value yields null here and is reported below
                           ResetCycle _match = null;
                           for (final ResetCycle _entry : ResetCycle.values()) {
                              if (_entry.value == _tmp_5) {
                                 _match = _entry;
                                 break;
                              }
                           }
                           _tmpResetCycle = _match;
                        }
                        // Because an unknown code also reaches this check as null, bad resetCycle
                        // data surfaces as IllegalStateException, while bad data in the other two
                        // code columns surfaces as NoSuchElementException.
                        if (_tmpResetCycle == null) {
                           throw new IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityResetCycleDbType', but it was NULL.");
                        } else {
                           final Boolean _tmpSubtaskAssociated;
                           final Integer _tmp_6;
                           if (_stmt.isNull(_cursorIndexOfSubtaskAssociated)) {
                              _tmp_6 = null;
                           } else {
                              _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfSubtaskAssociated));
                           }
                           // subtaskAssociated is a nullable Boolean. NULL stays null, 0 becomes
                           // false and any other value becomes true.
                           _tmpSubtaskAssociated = _tmp_6 == null ? null : _tmp_6 != 0;
                           final String _tmpUnknownFields;
                           if (_stmt.isNull(_cursorIndexOfUnknownFields)) {
                              _tmpUnknownFields = null;
                           } else {
                              _tmpUnknownFields = _stmt.getText(_cursorIndexOfUnknownFields);
                           }
                           // Seventeen positional arguments, in TaskQuantityInfo2 constructor
                           // order. startValue, endValue and dailyGoal are all double, so a
                           // misplaced one would compile.
                           _result.add(new TaskQuantityInfo2(_tmpUserId, _tmpId, _tmpTaskId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpStartValue, _tmpEndValue, _tmpCompleteStrategy, _tmpProgressCalculationType, _tmpDailyGoal, _tmpProgressUnit, _tmpResetCycle, _tmpSubtaskAssociated, _tmpUnknownFields));
                        }
                     }
                  }
               }
            }
         }
         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Reads one page of quantity log entries for case 8. Each row refers to a task action log
    * through a required taskActionLogId UUID and carries one double, loggedValue.
    */
   private final Object queryTaskQuantityLogs(Object __connection) {
      int _cursorIndexOfId;
      int _cursorIndexOfTaskActionLogId;
      int _cursorIndexOfCreatedAt;
      int _cursorIndexOfServerVersion;
      final SQLiteConnection _connection;
      _connection = (SQLiteConnection) __connection;
      final String _sql = "\n\n        SELECT * FROM task_quantity_log_table WHERE userId=? AND clientVersion IS NOT NULL AND\n\n        clientVersion<=? AND id>? ORDER BY id LIMIT ?\n\n        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, this.userId);
         _argIndex = 2;
         _stmt.bindLong(_argIndex, this.clientVersion);
         _argIndex = 3;
         _stmt.bindText(_argIndex, this.lastId);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, this.limit);
         final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
         _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         _cursorIndexOfTaskActionLogId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskActionLogId");
         _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
         _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
         final int _cursorIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
         final int _cursorIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
         final int _cursorIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
         final int _cursorIndexOfLoggedValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loggedValue");
         final int _cursorIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
         // Callers for case 8 cast the result to an ArrayList of TaskQuantityLogEntry.
         final ArrayList<TaskQuantityLogEntry> _result = new ArrayList<TaskQuantityLogEntry>();
         while (_stmt.step()) {
            final String _tmpUserId;
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
            final UUID _tmpId;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getText(_cursorIndexOfId);
            }
            if (_tmp == null) {
               _tmpId = null;
            } else {
               _tmpId = UUID.fromString(_tmp);
            }
            if (_tmpId == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
               // taskActionLogId is required. A NULL value throws IllegalStateException, and
               // malformed text throws IllegalArgumentException.
               final UUID _tmpTaskActionLogId;
               final String _tmp_1;
               if (_stmt.isNull(_cursorIndexOfTaskActionLogId)) {
                  _tmp_1 = null;
               } else {
                  _tmp_1 = _stmt.getText(_cursorIndexOfTaskActionLogId);
               }
               if (_tmp_1 == null) {
                  _tmpTaskActionLogId = null;
               } else {
                  _tmpTaskActionLogId = UUID.fromString(_tmp_1);
               }
               if (_tmpTaskActionLogId == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
               } else {
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                  final int _tmpServerVersion;
                  _tmpServerVersion = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                  final Long _tmpLastUpdatedAt;
                  if (_stmt.isNull(_cursorIndexOfLastUpdatedAt)) {
                     _tmpLastUpdatedAt = null;
                  } else {
                     _tmpLastUpdatedAt = _stmt.getLong(_cursorIndexOfLastUpdatedAt);
                  }
                  final Integer _tmpClientVersion;
                  if (_stmt.isNull(_cursorIndexOfClientVersion)) {
                     _tmpClientVersion = null;
                  } else {
                     _tmpClientVersion = (int) (_stmt.getLong(_cursorIndexOfClientVersion));
                  }
                  final Boolean _tmpDeleted;
                  final Integer _tmp_2;
                  if (_stmt.isNull(_cursorIndexOfDeleted)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfDeleted));
                  }
                  _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                  final double _tmpLoggedValue;
                  // loggedValue is read as a double with no null check.
                  _tmpLoggedValue = _stmt.getDouble(_cursorIndexOfLoggedValue);
                  final String _tmpUnknownFields;
                  if (_stmt.isNull(_cursorIndexOfUnknownFields)) {
                     _tmpUnknownFields = null;
                  } else {
                     _tmpUnknownFields = _stmt.getText(_cursorIndexOfUnknownFields);
                  }
                  // The arguments are positional, in TaskQuantityLogEntry constructor order. id
                  // and taskActionLogId are adjacent UUIDs.
                  _result.add(new TaskQuantityLogEntry(_tmpUserId, _tmpId, _tmpTaskActionLogId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpLoggedValue, _tmpUnknownFields));
               }
            }
         }
         return _result;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Reads one page of task statuses for case 9. Each row has two primitive flags, and each flag
    * is followed by a nullable timestamp.
    */
   private final Object queryTaskStatuses(Object __connection) {
      int _cursorIndexOfId;
      int _cursorIndexOfTaskId;
      int _cursorIndexOfCreatedAt;
      int _cursorIndexOfServerVersion;
      final SQLiteConnection _connection;
      _connection = (SQLiteConnection) __connection;
      final String _sql = "\n\n        SELECT * FROM task_status_table WHERE userId=? AND clientVersion IS NOT NULL AND clientVersion<=?\n\n        AND id>? ORDER BY id LIMIT ?\n\n        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, this.userId);
         _argIndex = 2;
         _stmt.bindLong(_argIndex, this.clientVersion);
         _argIndex = 3;
         _stmt.bindText(_argIndex, this.lastId);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, this.limit);
         final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
         _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         _cursorIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
         _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
         _cursorIndexOfServerVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverVersion");
         final int _cursorIndexOfLastUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdatedAt");
         final int _cursorIndexOfClientVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientVersion");
         final int _cursorIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
         final int _cursorIndexOfIsDone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDone");
         final int _cursorIndexOfDoneDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doneDate");
         final int _cursorIndexOfIsQuit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isQuit");
         final int _cursorIndexOfQuitDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quitDate");
         final int _cursorIndexOfUnknownFields = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unknownFields");
         // Callers for case 9 cast the result to an ArrayList of TaskStatusEntity.
         final ArrayList<TaskStatusEntity> _result = new ArrayList<TaskStatusEntity>();
         while (_stmt.step()) {
            final String _tmpUserId;
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
            final UUID _tmpId;
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfId)) {
               _tmp = null;
            } else {
               _tmp = _stmt.getText(_cursorIndexOfId);
            }
            if (_tmp == null) {
               _tmpId = null;
            } else {
               _tmpId = UUID.fromString(_tmp);
            }
            if (_tmpId == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
               final UUID _tmpTaskId;
               final String _tmp_1;
               if (_stmt.isNull(_cursorIndexOfTaskId)) {
                  _tmp_1 = null;
               } else {
                  _tmp_1 = _stmt.getText(_cursorIndexOfTaskId);
               }
               if (_tmp_1 == null) {
                  _tmpTaskId = null;
               } else {
                  _tmpTaskId = UUID.fromString(_tmp_1);
               }
               if (_tmpTaskId == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
               } else {
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                  final int _tmpServerVersion;
                  _tmpServerVersion = (int) (_stmt.getLong(_cursorIndexOfServerVersion));
                  final Long _tmpLastUpdatedAt;
                  if (_stmt.isNull(_cursorIndexOfLastUpdatedAt)) {
                     _tmpLastUpdatedAt = null;
                  } else {
                     _tmpLastUpdatedAt = _stmt.getLong(_cursorIndexOfLastUpdatedAt);
                  }
                  final Integer _tmpClientVersion;
                  if (_stmt.isNull(_cursorIndexOfClientVersion)) {
                     _tmpClientVersion = null;
                  } else {
                     _tmpClientVersion = (int) (_stmt.getLong(_cursorIndexOfClientVersion));
                  }
                  final Boolean _tmpDeleted;
                  final Integer _tmp_2;
                  if (_stmt.isNull(_cursorIndexOfDeleted)) {
                     _tmp_2 = null;
                  } else {
                     _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfDeleted));
                  }
                  _tmpDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
                  final boolean _tmpIsDone;
                  final int _tmp_3;
                  // isDone and isQuit are primitive booleans read without null checks. Any nonzero
                  // value after the int cast is true.
                  _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsDone));
                  _tmpIsDone = _tmp_3 != 0;
                  final Long _tmpDoneDate;
                  // doneDate and quitDate keep NULL as null instead of turning it into 0.
                  if (_stmt.isNull(_cursorIndexOfDoneDate)) {
                     _tmpDoneDate = null;
                  } else {
                     _tmpDoneDate = _stmt.getLong(_cursorIndexOfDoneDate);
                  }
                  final boolean _tmpIsQuit;
                  final int _tmp_4;
                  _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsQuit));
                  _tmpIsQuit = _tmp_4 != 0;
                  final Long _tmpQuitDate;
                  if (_stmt.isNull(_cursorIndexOfQuitDate)) {
                     _tmpQuitDate = null;
                  } else {
                     _tmpQuitDate = _stmt.getLong(_cursorIndexOfQuitDate);
                  }
                  final String _tmpUnknownFields;
                  if (_stmt.isNull(_cursorIndexOfUnknownFields)) {
                     _tmpUnknownFields = null;
                  } else {
                     _tmpUnknownFields = _stmt.getText(_cursorIndexOfUnknownFields);
                  }
                  // The positional order must match the TaskStatusEntity constructor. Each flag is
                  // followed by its own date, so pairing a flag with the wrong date would still
                  // compile.
                  _result.add(new TaskStatusEntity(_tmpUserId, _tmpId, _tmpTaskId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpIsDone, _tmpDoneDate, _tmpIsQuit, _tmpQuitDate, _tmpUnknownFields));
               }
            }
         }
         // The statement is closed in the finally, the same as in every other branch.
         return _result;
      } finally {
         _stmt.close();
      }
   }
}
