/*
 * Turns goal and task rows in SQLite into nested in-memory models, and sends single-task reads,
 * writes and sync calls through Room's suspending helpers. Each relation loader takes an ArrayMap
 * keyed by a parent id string. It binds those keys into an IN query and appends each decoded child
 * row to the list stored under that row's parent id. loadGoals, loadTasks and loadTaskActionLogs
 * run their statement twice: the first pass gathers their own row ids into empty child maps, the
 * child loaders fill those maps, and the second pass builds the models. Goals lead to statuses,
 * tasks and paused periods; tasks lead to statuses, notes, loop infos, quantity infos, action logs
 * and time logs; action logs lead to quantity logs. The loaders run on a connection the caller
 * already holds, while the suspend methods get theirs from the RoomDatabase.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import com.fenlania.relax.data.db.converter.ColorConverter
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import android.graphics.Color
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * The RoomDatabase passed in here is the only handle the suspend methods use; each one hands it to
 * performSuspending or performInTransactionSuspending, which choose the connection. The blocking
 * loaders never touch it and work only on the connection their caller passes in. The override
 * methods fill in RecordSyncer's contract for TaskEntity.
 */
class GoalTaskRelationDao(val database: RoomDatabase) : RecordSyncer<TaskEntity>(2) {

    val entityCache = TableInsertAdapter(13)
    val writeQueue = TableUpdateAdapter(5)

    /**
     * Appends to each list in _map the goal_status_table rows whose goalId equals the list's key.
     * The caller must create every key with its list beforehand, because rows are only added to
     * lists that already exist. The lists are appended to and never cleared, so running the method
     * twice on the same map leaves each status in its list twice. loadGoals calls it with one
     * empty list per goal id.
     */
    public fun loadGoalStatuses(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<GoalStatusEntity>>,
    ) {
        // The key set is read twice, once for its size when the statement is built and once to
        // bind the values, so the map must not change between those reads.
        val _mapKeySet: Set<String> = _map.keys
        // An empty map returns before any SQL is built. A parent with no rows therefore costs no
        // query, and its child loaders are never reached.
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            // Each chunk calls this same method again with a smaller map, so every chunk that is
            // still over the limit is split again. In the end each statement binds at most 999
            // keys, the long-standing default cap on bound parameters in SQLite.
            recursiveFetchArrayMap(
                _map,
                true,
                { loadGoalStatuses(connection, it) },
            )
            // Without this return the full oversized map would also reach the single-statement
            // path below.
            return
        }
        // The statement text is the fixed SELECT prefix, the key count and the closing
        // parenthesis. The column order in the prefix fixes the numeric indexes read further down,
        // so adding or moving a column means renumbering every getX call after it.
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`doneReviewEmoji`,`doneReviewWords`,`unknownFields` FROM `goal_status_table` WHERE `goalId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        // SQLite parameters are numbered from 1. With keys "a", "b" and "c", set iteration binds
        // "a" to 1, "b" to 2 and "c" to 3.
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // The grouping column is found by name, and here it sits at position 2 of the select
            // list. A result of -1 returns at once and leaves every list empty, while the finally
            // block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "goalId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Each step moves to the next result row, and the loop ends when step returns false.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<GoalStatusEntity>? = _map.get(_tmpKey)
                // Rows whose goalId has no list in _map are skipped, so the map decides which
                // parents receive data.
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                // A NULL id stops the whole load with IllegalStateException from error(). Text
                // that is not a UUID instead makes UUID.fromString throw IllegalArgumentException.
                // Either way the finally block closes the statement, and the lists keep only the
                // rows added before the failure.
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpGoalId: UUID
                _tmpGoalId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                // toInt keeps only the low 32 bits of the stored 64-bit value. For example,
                // 4294967301 (2^32 + 5) comes back as 5.
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                // NULL stays null, 0 gives false and any other number gives true, so a stored 2
                // reads as true. This keeps three states, unlike isDone below.
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpIsDone: Boolean
                // No NULL check is made here. SQLite returns 0 for a NULL column read as an
                // integer, so a NULL isDone reads as false.
                _tmpIsDone = _stmt.getLong(8).toInt() != 0
                val _tmpDoneDate: Long?
                _tmpDoneDate = if (_stmt.isNull(9)) null else _stmt.getLong(9)
                val _tmpDoneReviewEmoji: String?
                _tmpDoneReviewEmoji = if (_stmt.isNull(10)) null else _stmt.getText(10)
                val _tmpDoneReviewWords: String?
                _tmpDoneReviewWords = if (_stmt.isNull(11)) null else _stmt.getText(11)
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(12)) null else _stmt.getText(12)
                val _item_0 =
                    GoalStatusEntity(
                        _tmpUserId,
                        _tmpId,
                        _tmpGoalId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpIsDone,
                        _tmpDoneDate,
                        _tmpDoneReviewEmoji,
                        _tmpDoneReviewWords,
                        _tmpUnknownFields,
                    )
                // Rows are appended in the order the query returns them, and no ORDER BY is given,
                // so callers must not rely on the order of the list.
                _tmpRelation.add(_item_0)
            }
        } finally {
            // The close runs on every exit: a normal end, the early return when the column is
            // missing, or a decode error thrown inside the loop.
            _stmt.close()
        }
    }

    /**
     * Builds a GoalModel for each goal id in _map, with its statuses, tasks and paused periods.
     * Loading the tasks pulls in the whole task subtree as well.
     */
    public fun loadGoals(
        connection: SQLiteConnection,
        _map: ArrayMap<String, GoalModel?>,
    ) {
        // A map whose keys are goal ids is expected. Its values are overwritten during the second
        // pass.
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            // This is the only loader here whose map values are single GoalModel entries rather
            // than lists, and it is also the only one that passes false.
            recursiveFetchArrayMap(
                _map,
                false,
                { loadGoals(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`goalDescription`,`themeColor`,`startDateString`,`endDateString`,`taskSortType`,`orderID`,`unknownFields` FROM `goal_table` WHERE `id` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // The key column is id at position 1. The first pass below reads position 1 directly,
            // and the second pass uses this looked-up index, so both read the same goal id.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Three empty-list maps keyed by goal id. They are handed to the child loaders and are
            // then read back with getValue when each GoalModel is built.
            val _collectionGoalStatus: ArrayMap<String, ArrayList<GoalStatusEntity>> = ArrayMap()
            val _collectionTask: ArrayMap<String, ArrayList<TaskData>> = ArrayMap()
            val _collectionPausedPeriod: ArrayMap<String, ArrayList<PausedPeriodEntity>> = ArrayMap()
            // The first pass builds nothing. It only records each returned goal id so the child
            // loaders can query for exactly those ids.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(1)
                // The presence check keeps a single list per id, so a repeated id does not replace
                // a list that already holds entries.
                if (!_collectionGoalStatus.containsKey(_tmpKey)) {
                    _collectionGoalStatus.put(_tmpKey, ArrayList())
                }
                val _tmpKey_0: String = _stmt.getText(1)
                if (!_collectionTask.containsKey(_tmpKey_0)) {
                    _collectionTask.put(_tmpKey_0, ArrayList())
                }
                val _tmpKey_1: String = _stmt.getText(1)
                if (!_collectionPausedPeriod.containsKey(_tmpKey_1)) {
                    _collectionPausedPeriod.put(_tmpKey_1, ArrayList())
                }
            }
            // The child loaders run after the first pass has gathered every goal id and before the
            // second pass builds GoalModel, so each goal's child lists are filled before they are
            // read below. Moving these calls after the second loop would read the lists before
            // they are filled.
            _stmt.reset()
            loadGoalStatuses(connection, _collectionGoalStatus)
            // Tasks are selected by goalId alone, so tasks that have a parentTaskId come back in
            // the same flat list as top-level tasks. Nothing here nests them under their parents.
            loadTasks(connection, _collectionTask)
            loadPausedPeriods(connection, _collectionPausedPeriod)
            // Only ids that are already keys of _map get a value, and rows for any other id are
            // skipped. The new GoalModel replaces whatever value the key held before.
            while (_stmt.step()) {
                val _tmpKey_2: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_tmpKey_2)) {
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(0)
                    val _tmpId: UUID
                    _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                        ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(2)
                    val _tmpServerVersion: Int
                    _tmpServerVersion = _stmt.getLong(3).toInt()
                    val _tmpLastUpdatedAt: Long?
                    _tmpLastUpdatedAt = if (_stmt.isNull(4)) null else _stmt.getLong(4)
                    val _tmpClientVersion: Int?
                    _tmpClientVersion = if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
                    val _tmp: Int?
                    _tmp = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                    val _tmpDeleted: Boolean?
                    _tmpDeleted = _tmp?.let { it != 0 }
                    val _tmpTitle: String?
                    _tmpTitle = if (_stmt.isNull(7)) null else _stmt.getText(7)
                    val _tmpGoalDescription: String?
                    _tmpGoalDescription = if (_stmt.isNull(8)) null else _stmt.getText(8)
                    val _tmpThemeColor: Color?
                    _tmpThemeColor = ColorConverter.toColor(if (_stmt.isNull(9)) null else _stmt.getText(9))
                    val _tmpStartDateString: String?
                    _tmpStartDateString = if (_stmt.isNull(10)) null else _stmt.getText(10)
                    val _tmpDateFormatter: DateTimeFormatter = DateFormats.dateFormatter
                    val _tmpParsedDate: LocalDate?
                    _tmpParsedDate = AppUtils2.parseLocalDate(_tmpStartDateString)
                    val _tmpParsedDate_0: LocalDate?
                    _tmpParsedDate_0 = AppUtils2.parseLocalDate(if (_stmt.isNull(11)) null else _stmt.getText(11))
                    val _tmp_1: Int?
                    _tmp_1 = if (_stmt.isNull(12)) null else _stmt.getLong(12).toInt()
                    val _tmpTaskSortType: TaskSortDbType?
                    _tmpTaskSortType =
                        if (_tmp_1 != null) {
                            // Codes 1 to 9 map to fixed sort instances. Every other integer,
                            // including 0 and negative numbers, is wrapped in
                            // CustomTaskSortDbType. For example, a stored 4 gives
                            // EndTimeAscendingOrder.endTimeAscending, while a stored 12 gives
                            // CustomTaskSortDbType(12).
                            when (_tmp_1) {
                                1 -> CreationTimeDescendingSort.INSTANCE
                                2 -> StartTimeAscendingSort.INSTANCE
                                3 -> FreeOrderSort.INSTANCE
                                4 -> EndTimeAscendingOrder.endTimeAscending
                                5 -> CreationTimeAscendingSort.INSTANCE
                                6 -> StartTimeDescendingOrder.DESCENDING
                                7 -> EndTimeDescendingSort.INSTANCE
                                8 -> TitleAscending.INSTANCE
                                9 -> TitleDescendingSort.INSTANCE
                                else -> CustomTaskSortDbType(_tmp_1)
                            }
                        } else {
                            null
                        }
                    // Only a NULL column reaches this error, because the when above maps every
                    // integer to a value. The throw stops the whole loadGoals call, including any
                    // goals not yet built.
                    if (_tmpTaskSortType == null) {
                        error("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskSortDbType', but it was NULL.")
                    }
                    val _tmpOrderID: Int
                    // orderID has no NULL check, so a NULL orderID reads as 0.
                    _tmpOrderID = _stmt.getLong(13).toInt()
                    val _tmpUnknownFields: String?
                    _tmpUnknownFields = if (_stmt.isNull(14)) null else _stmt.getText(14)
                    val _tmpGoal =
                        GoalEntity(
                            _tmpUserId,
                            _tmpId,
                            _tmpCreatedAt,
                            _tmpServerVersion,
                            _tmpLastUpdatedAt,
                            _tmpClientVersion,
                            _tmpDeleted,
                            _tmpTitle,
                            _tmpGoalDescription,
                            _tmpThemeColor,
                            _tmpParsedDate,
                            _tmpParsedDate_0,
                            _tmpTaskSortType,
                            _tmpOrderID,
                            _tmpUnknownFields,
                        )
                    // getValue throws if a key is missing. Because the first pass ran over this
                    // same statement with the same bindings, every id seen now already has a list,
                    // and that list may be empty.
                    val _tmpGoalStatuses: List<GoalStatusEntity> =
                        _collectionGoalStatus.getValue(_stmt.getText(1))
                    val _tmpTasks: List<TaskData> =
                        _collectionTask.getValue(_stmt.getText(1))
                    val _tmpPausedPeriods: List<PausedPeriodEntity> =
                        _collectionPausedPeriod.getValue(_stmt.getText(1))
                    // The key comes from the map's own entry, and the value is a GoalModel that
                    // holds the child lists built above.
                    _map.put(_tmpKey_2, GoalModel(_tmpGoal, _tmpGoalStatuses, _tmpTasks, _tmpPausedPeriods))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the paused_period_table rows to the list whose key equals each row's goalId. It
     * follows the same key, chunk and bind steps as loadGoalStatuses and is called from loadGoals.
     */
    public fun loadPausedPeriods(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<PausedPeriodEntity>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
                { loadPausedPeriods(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startDateString`,`endDateString`,`dataType`,`unknownFields` FROM `paused_period_table` WHERE `goalId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // goalId is found by name at position 2. If it is missing, the method returns with the
            // lists left empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "goalId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Each row is decoded only after its goalId is found in _map.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<PausedPeriodEntity>? = _map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpGoalId: UUID
                _tmpGoalId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpStartDateString: String?
                _tmpStartDateString = if (_stmt.isNull(8)) null else _stmt.getText(8)
                val _tmpDateFormatter: DateTimeFormatter = DateFormats.dateFormatter
                val _tmpParsedDate: LocalDate?
                _tmpParsedDate = AppUtils2.parseLocalDate(_tmpStartDateString)
                val _tmpParsedDate_0: LocalDate?
                _tmpParsedDate_0 = AppUtils2.parseLocalDate(if (_stmt.isNull(9)) null else _stmt.getText(9))
                val _tmpDataType: Int
                // dataType is kept as a raw Int and is not mapped to any enum. It has no NULL
                // check, so a NULL reads as 0.
                _tmpDataType = _stmt.getLong(10).toInt()
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(11)) null else _stmt.getText(11)
                val _item_0 =
                    PausedPeriodEntity(
                        _tmpUserId,
                        _tmpId,
                        _tmpGoalId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpParsedDate,
                        _tmpParsedDate_0,
                        _tmpDataType,
                        _tmpUnknownFields,
                    )
                // Paused periods are appended in query order, and no ORDER BY is given.
                _tmpRelation.add(_item_0)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the task_status_table rows to the list whose key equals each row's taskId. loadTasks
     * calls it with one empty list per task id.
     */
    public fun loadTaskStatuses(connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<TaskStatusEntity>>) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true, { loadTaskStatuses(connection, it) })
            return
        }
        val _stmt: SQLiteStatement = ErrorReporter.buildInStatement(HashCombiner.sqlText("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`isQuit`,`quitDate`,`unknownFields` FROM `task_status_table` WHERE `taskId` IN ("), _mapKeySet.size, ")", connection)
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // taskId is found by name at position 2. If it is missing, the method returns early
            // and the statement is closed.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "taskId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<TaskStatusEntity>? = _map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpTaskId: UUID
                _tmpTaskId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpIsDone: Boolean
                // isDone and isQuit below are read without NULL checks, so a NULL in either reads
                // as false. Their dates stay nullable Longs.
                _tmpIsDone = _stmt.getLong(8).toInt() != 0
                val _tmpDoneDate: Long?
                _tmpDoneDate = if (_stmt.isNull(9)) null else _stmt.getLong(9)
                val _tmpIsQuit: Boolean
                _tmpIsQuit = _stmt.getLong(10).toInt() != 0
                val _tmpQuitDate: Long?
                _tmpQuitDate = if (_stmt.isNull(11)) null else _stmt.getLong(11)
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(12)) null else _stmt.getText(12)
                val _item_0 = TaskStatusEntity(_tmpUserId, _tmpId, _tmpTaskId, _tmpCreatedAt, _tmpServerVersion, _tmpLastUpdatedAt, _tmpClientVersion, _tmpDeleted, _tmpIsDone, _tmpDoneDate, _tmpIsQuit, _tmpQuitDate, _tmpUnknownFields)
                // A task may collect several status rows, and all of them are kept.
                _tmpRelation.add(_item_0)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends a TaskData to the list whose key equals each task row's goalId. Each TaskData
     * carries six child lists keyed by the task's own id. The statement runs twice, as in
     * loadGoals: the first pass gathers task ids, the child loaders fill their maps, and the
     * second pass builds the TaskData objects.
     */
    public fun loadTasks(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<TaskData>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
                { loadTasks(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`goalId`,`parentTaskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`syncGoalDate`,`startDateString`,`endDateString`," +
                    "`startTimeMinutes`,`endTimeMinutes`,`orderID`,`needNotification`,`isFolded`,`unknownFields` FROM `task_table` WHERE `goalId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // The grouping key is goalId at position 2, but the child maps below are keyed by the
            // task id at position 1. The two indexes serve different purposes and must not be
            // swapped.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "goalId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Six empty-list maps keyed by task id, one for each child table. Each is filled by
            // its own loader before the second pass reads it.
            val _collectionTaskStatus: ArrayMap<String, ArrayList<TaskStatusEntity>> =
                ArrayMap()
            val _collectionTaskNote: ArrayMap<String, ArrayList<TaskNoteEntity>> = ArrayMap()
            val _collectionTaskLoopInfo: ArrayMap<String, ArrayList<TaskLoopInfoEntity>> =
                ArrayMap()
            val _collectionTaskQuantityInfo: ArrayMap<String, ArrayList<TaskQuantityInfo2>> =
                ArrayMap()
            val _collectionTaskActionLog: ArrayMap<String, ArrayList<TaskActionLogWithDetails>> =
                ArrayMap()
            val _collectionTaskTimeLog: ArrayMap<String, ArrayList<TaskTimeLogEntity>> =
                ArrayMap()
            // The first pass records every returned task id in all six child maps, with an empty
            // list for each.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(1)
                // The presence check keeps a single list per id, so entries already gathered are
                // never replaced.
                if (!_collectionTaskStatus.containsKey(_tmpKey)) {
                    _collectionTaskStatus.put(_tmpKey, ArrayList())
                }
                val _tmpKey_0: String = _stmt.getText(1)
                if (!_collectionTaskNote.containsKey(_tmpKey_0)) {
                    _collectionTaskNote.put(_tmpKey_0, ArrayList())
                }
                val _tmpKey_1: String = _stmt.getText(1)
                if (!_collectionTaskLoopInfo.containsKey(_tmpKey_1)) {
                    _collectionTaskLoopInfo.put(_tmpKey_1, ArrayList())
                }
                val _tmpKey_2: String = _stmt.getText(1)
                if (!_collectionTaskQuantityInfo.containsKey(_tmpKey_2)) {
                    _collectionTaskQuantityInfo.put(_tmpKey_2, ArrayList())
                }

                val _tmpKey_3: String = _stmt.getText(1)
                if (_collectionTaskActionLog.containsKey(_tmpKey_3).not()) {
                    _collectionTaskActionLog.put(_tmpKey_3, ArrayList(),)
                }

                val _tmpKey_4: String = _stmt.getText(1)
                if (_collectionTaskTimeLog.containsKey(_tmpKey_4).not()) {
                    _collectionTaskTimeLog.put(_tmpKey_4, ArrayList(),)
                }
            }
            // reset rewinds the statement and keeps its goalId bindings, so the second pass
            // returns the same rows.
            _stmt.reset()
            // Each child loader reads and writes only its own map, so the six calls can run in any
            // order among themselves. All six must still finish before the loop below.
            loadTaskStatuses(connection, _collectionTaskStatus)
            loadTaskNotes(connection, _collectionTaskNote)
            loadTaskLoopInfos(connection, _collectionTaskLoopInfo)
            loadTaskQuantityInfos(connection, _collectionTaskQuantityInfo)
            // The action-log loader goes one level deeper and fills each log with its quantity
            // logs before returning.
            loadTaskActionLogs(connection, _collectionTaskActionLog)
            loadTaskTimeLogs(connection, _collectionTaskTimeLog)
            while (_stmt.step()) {
                val _tmpKey_5: String = _stmt.getText(_itemKeyIndex)
                // Tasks whose goalId has no list in _map are skipped.
                val _tmpRelation: ArrayList<TaskData>? = _map.get(_tmpKey_5)
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpTask: TaskEntity
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpGoalId: UUID
                _tmpGoalId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpParentTaskId: UUID?
                _tmpParentTaskId = (if (_stmt.isNull(3)) null else _stmt.getText(3))?.let { UUID.fromString(it) }
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(4)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(5).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(6)) null else _stmt.getLong(6)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(8)) null else _stmt.getLong(8).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpTitle: String?
                _tmpTitle = if (_stmt.isNull(9)) null else _stmt.getText(9)
                val _tmpSyncGoalDate: Boolean
                // syncGoalDate has no NULL check, so a NULL reads as false.
                _tmpSyncGoalDate = _stmt.getLong(10).toInt() != 0
                val _tmpStartDateString: String?
                _tmpStartDateString = if (_stmt.isNull(11)) null else _stmt.getText(11)
                val _tmpDateFormatter: DateTimeFormatter = DateFormats.dateFormatter
                val _tmpParsedDate: LocalDate?
                _tmpParsedDate = AppUtils2.parseLocalDate(_tmpStartDateString)
                val _tmpEndDateString: String?
                _tmpEndDateString = if (_stmt.isNull(12)) null else _stmt.getText(12)
                val _tmpParsedDate_0: LocalDate?
                _tmpParsedDate_0 = AppUtils2.parseLocalDate(_tmpEndDateString)
                // A NULL in startTimeMinutes or endTimeMinutes stays null instead of becoming 0.
                val _tmpStartTimeMinutes: Int?
                _tmpStartTimeMinutes = if (_stmt.isNull(13)) null else _stmt.getLong(13).toInt()
                val _tmpEndTimeMinutes: Int?
                _tmpEndTimeMinutes = if (_stmt.isNull(14)) null else _stmt.getLong(14).toInt()
                val _tmpOrderID: Int
                _tmpOrderID = _stmt.getLong(15).toInt()
                val _tmpNeedNotification: Boolean
                _tmpNeedNotification = _stmt.getLong(16).toInt() != 0
                val _tmp_1: Int?
                _tmp_1 = if (_stmt.isNull(17)) null else _stmt.getLong(17).toInt()
                // NULL gives null, 0 gives false and any other number gives true.
                val _tmpIsFolded: Boolean?
                _tmpIsFolded = _tmp_1?.let { it != 0 }
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(18)) null else _stmt.getText(18)
                // The arguments follow TaskEntity's constructor order, so each value lands on its
                // field even though several neighbouring fields share the same type.
                _tmpTask =
                    TaskEntity(
                        _tmpUserId,
                        _tmpId,
                        _tmpGoalId,
                        _tmpParentTaskId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpTitle,
                        _tmpSyncGoalDate,
                        _tmpParsedDate,
                        _tmpParsedDate_0,
                        _tmpStartTimeMinutes,
                        _tmpEndTimeMinutes,
                        _tmpOrderID,
                        _tmpNeedNotification,
                        _tmpIsFolded,
                        _tmpUnknownFields,
                    )
                // Each lookup below uses the task's own id. A missing key would throw, but the
                // first pass gave every returned task an entry.
                val _tmpTaskStatuses: List<TaskStatusEntity> =
                    _collectionTaskStatus.getValue(_stmt.getText(1))
                val _tmpTaskNotes: List<TaskNoteEntity> =
                    _collectionTaskNote.getValue(_stmt.getText(1))
                val _tmpLoopInfos: List<TaskLoopInfoEntity> =
                    _collectionTaskLoopInfo.getValue(_stmt.getText(1))
                val _tmpQuantityInfos: List<TaskQuantityInfo2> =
                    _collectionTaskQuantityInfo.getValue(_stmt.getText(1))
                val _tmpActionLogs: List<TaskActionLogWithDetails> =
                    _collectionTaskActionLog.getValue(_stmt.getText(1))
                val _tmpTimeLogs: List<TaskTimeLogEntity> =
                    _collectionTaskTimeLog.getValue(_stmt.getText(1))
                val _item_1 =
                    TaskData(
                        _tmpTask,
                        _tmpTaskStatuses,
                        _tmpTaskNotes,
                        _tmpLoopInfos,
                        _tmpQuantityInfos,
                        _tmpActionLogs,
                        _tmpTimeLogs,
                    )
                // Each goal's list gains one TaskData per task row, in query order.
                _tmpRelation.add(_item_1)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the task_note_table rows to the list whose key equals each row's taskId. It is
     * called from loadTasks and shares the empty, chunk and bind steps with the other loaders.
     */
    public fun loadTaskNotes(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<TaskNoteEntity>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
                { loadTaskNotes(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`noteText`,`unknownFields` FROM `task_note_table` WHERE `taskId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // taskId is found by name at position 2. If it is missing, the method returns and
            // leaves every list empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "taskId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<TaskNoteEntity>? = _map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpTaskId: UUID
                _tmpTaskId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpNoteText: String?
                _tmpNoteText = if (_stmt.isNull(8)) null else _stmt.getText(8)
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(9)) null else _stmt.getText(9)
                val _item_2 =
                    TaskNoteEntity(
                        _tmpUserId,
                        _tmpId,
                        _tmpTaskId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpNoteText,
                        _tmpUnknownFields,
                    )
                // Notes are appended in query order, and no ORDER BY is given.
                _tmpRelation.add(_item_2)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the task_loop_info_table rows to the list whose key equals each row's taskId. Three
     * integer columns are decoded into enums, and each decode can stop the whole load.
     */
    public fun loadTaskLoopInfos(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<TaskLoopInfoEntity>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
                { loadTaskLoopInfos(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loopType`,`weekdayOptionsValue`,`monthDayValue`,`monthDaysRawValue`,`everyXTypeValue`,`everyXDataValue`," +
                    "`frequencyTypeID`,`frequencyDays`,`frequencyTimes`,`unknownFields` FROM `task_loop_info_table` WHERE `taskId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // taskId is found by name at position 2. If it is missing, the method returns early.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "taskId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<TaskLoopInfoEntity>? = _map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpTaskId: UUID
                _tmpTaskId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmp_1: Int?
                _tmp_1 = if (_stmt.isNull(8)) null else _stmt.getLong(8).toInt()
                val _tmpLoopType: LoopType
                // A NULL loopType throws IllegalStateException here. A non-NULL code that matches
                // no LoopType value makes first throw NoSuchElementException instead, so a stored
                // value with no matching enum entry also stops the load.
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopDbType', but it was NULL.")
                } else {
                    _tmpLoopType = LoopType.values().first { it.value == _tmp_1 }
                }
                val _tmpWeekdayOptionsValue: Int
                // The weekday and month-day columns have no NULL checks, so a NULL in either reads
                // as 0.
                _tmpWeekdayOptionsValue = _stmt.getLong(9).toInt()
                val _tmpMonthDayValue: Int
                _tmpMonthDayValue = _stmt.getLong(10).toInt()
                val _tmpMonthDaysRawValue: String?
                _tmpMonthDaysRawValue = if (_stmt.isNull(11)) null else _stmt.getText(11)
                val _tmp_2: Int?
                _tmp_2 = if (_stmt.isNull(12)) null else _stmt.getLong(12).toInt()
                val _tmpEveryXType: EveryXUnit
                // EveryXUnit works like LoopType above: NULL gives IllegalStateException, and an
                // unmatched code gives NoSuchElementException from first.
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopEveryXDbType', but it was NULL.")
                } else {
                    _tmpEveryXType = EveryXUnit.values().first { it.value == _tmp_2 }
                }
                val _tmpEveryXData: Int
                _tmpEveryXData = _stmt.getLong(13).toInt()
                val _tmp_3: Int?
                _tmp_3 = if (_stmt.isNull(14)) null else _stmt.getLong(14).toInt()
                val _tmpFrequencyType: FrequencyKindEnum
                // FrequencyKindEnum is matched on its value field the same way, with the same two
                // failure modes.
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopFrequencyDbType', but it was NULL.")
                } else {
                    _tmpFrequencyType = FrequencyKindEnum.values().first { it.value == _tmp_3 }
                }
                val _tmpFrequencyDays: Int
                // frequencyDays and frequencyTimes are plain Ints with no NULL checks, so a NULL
                // reads as 0.
                _tmpFrequencyDays = _stmt.getLong(15).toInt()
                val _tmpFrequencyTimes: Int
                _tmpFrequencyTimes = _stmt.getLong(16).toInt()
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(17)) null else _stmt.getText(17)
                val _item_3 =
                    TaskLoopInfoEntity(
                        _tmpUserId,
                        _tmpId,
                        _tmpTaskId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpLoopType,
                        _tmpWeekdayOptionsValue,
                        _tmpMonthDayValue,
                        _tmpMonthDaysRawValue,
                        _tmpEveryXType,
                        _tmpEveryXData,
                        _tmpFrequencyType,
                        _tmpFrequencyDays,
                        _tmpFrequencyTimes,
                        _tmpUnknownFields,
                    )
                // Each loop-info row is appended to its task's list.
                _tmpRelation.add(_item_3)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the task_quantity_info_table rows to the list whose key equals each row's taskId.
     * The columns mix doubles, two enums decoded with first, one enum decoded with firstOrNull,
     * and a tri-state boolean.
     */
    public fun loadTaskQuantityInfos(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<TaskQuantityInfo2>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
                { loadTaskQuantityInfos(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startValue`,`endValue`,`completeStrategy`,`progressCalculationType`," +
                    "`dailyGoal`,`progressUnit`,`resetCycle`,`subtaskAssociated`,`unknownFields` FROM `task_quantity_info_table` WHERE `taskId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // taskId is found by name at position 2. If it is missing, the method returns early.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "taskId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<TaskQuantityInfo2>? = _map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpTaskId: UUID
                _tmpTaskId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpStartValue: Double
                // startValue and endValue are read as doubles without NULL checks, so a NULL reads
                // as 0.0.
                _tmpStartValue = _stmt.getDouble(8)
                val _tmpEndValue: Double
                _tmpEndValue = _stmt.getDouble(9)
                val _tmp_1: Int?
                _tmp_1 = if (_stmt.isNull(10)) null else _stmt.getLong(10).toInt()
                val _tmpCompleteStrategy: ChangeTrigger
                // ChangeTrigger is matched on its code field, while the other enums in this file
                // are matched on value. NULL throws IllegalStateException, and an unmatched code
                // throws NoSuchElementException from first.
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityCompleteStrategyDbType', but it was NULL.")
                } else {
                    _tmpCompleteStrategy = ChangeTrigger.values().first { it.code == _tmp_1 }
                }
                val _tmp_2: Int?
                _tmp_2 = if (_stmt.isNull(11)) null else _stmt.getLong(11).toInt()
                val _tmpProgressCalculationType: ProgressCalculationType
                // ProgressCalculationType is matched on value with first, so an unmatched code
                // throws NoSuchElementException.
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityProgressCalculationDbType', but it was NULL.")
                } else {
                    _tmpProgressCalculationType = ProgressCalculationType.values().first { it.value == _tmp_2 }
                }
                val _tmpDailyGoal: Double
                // dailyGoal has no NULL check, so a NULL reads as 0.0.
                _tmpDailyGoal = _stmt.getDouble(12)
                val _tmpProgressUnit: String?
                _tmpProgressUnit = if (_stmt.isNull(13)) null else _stmt.getText(13)
                val _tmp_3: Int?
                _tmp_3 = if (_stmt.isNull(14)) null else _stmt.getLong(14).toInt()
                // An unmatched value is treated like a missing one.
                val _tmpResetCycle: ResetCycle?
                _tmpResetCycle = _tmp_3?.let { value -> ResetCycle.values().firstOrNull { it.value == value } }
                // Both a NULL column and an unmatched code end here as IllegalStateException. By
                // contrast, an unmatched code in the enums above throws NoSuchElementException.
                // For example, a stored 99 with no ResetCycle entry fails at this line.
                if (_tmpResetCycle == null) {
                    error("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityResetCycleDbType', but it was NULL.")
                }
                val _tmp_4: Int?
                _tmp_4 = if (_stmt.isNull(15)) null else _stmt.getLong(15).toInt()
                // NULL gives null, 0 gives false and any other number gives true.
                val _tmpSubtaskAssociated: Boolean?
                _tmpSubtaskAssociated = _tmp_4?.let { it != 0 }
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(16)) null else _stmt.getText(16)
                val _item_4 =
                    TaskQuantityInfo2(
                        _tmpUserId,
                        _tmpId,
                        _tmpTaskId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpStartValue,
                        _tmpEndValue,
                        _tmpCompleteStrategy,
                        _tmpProgressCalculationType,
                        _tmpDailyGoal,
                        _tmpProgressUnit,
                        _tmpResetCycle,
                        _tmpSubtaskAssociated,
                        _tmpUnknownFields,
                    )
                // Each quantity-info row is appended to its task's list.
                _tmpRelation.add(_item_4)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Builds a TaskActionLogWithDetails for each action-log row, each holding its quantity logs. The results
     * are appended to the list in _map whose key equals the row's taskId.
     */
    public fun loadTaskActionLogs(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<TaskActionLogWithDetails>>,
    ) {
        // Runs in two passes like loadTasks: the first gathers action-log ids, the quantity logs
        // are loaded, and the second builds the results.
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
                { loadTaskActionLogs(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`isSimpleDone`,`isSkipped`,`checkInTimes`," +
                    "`unknownFields` FROM `task_action_log_table` WHERE `taskId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // The grouping key into _map is taskId at position 2, while the quantity-log map below
            // is keyed by the log's own id at position 1.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "taskId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Keyed by action-log id, because quantity logs point to their action log through
            // taskActionLogId rather than through a task id.
            val _collectionQuantityLogs: ArrayMap<String, ArrayList<TaskQuantityLogEntry>> =
                ArrayMap()
            // The first pass only records each log id with an empty list.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(1)
                if (!_collectionQuantityLogs.containsKey(_tmpKey)) {
                    _collectionQuantityLogs.put(_tmpKey, ArrayList())
                }
            }
            // reset keeps the taskId bindings, so the second pass sees the same rows.
            _stmt.reset()
            // This call must finish before the second pass, because each TaskActionLogWithDetails
            // takes its list as filled at that point.
            loadTaskQuantityLogs(connection, _collectionQuantityLogs)
            while (_stmt.step()) {
                val _tmpKey_0: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<TaskActionLogWithDetails>? = _map.get(_tmpKey_0)
                // Logs whose taskId has no list in _map are skipped.
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpLog: TaskActionLogEntity
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpTaskId: UUID
                _tmpTaskId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpDateString: String?
                _tmpDateString = if (_stmt.isNull(8)) null else _stmt.getText(8)
                val _tmpDateFormatter: DateTimeFormatter = DateFormats.dateFormatter
                val _tmpParsedDate: LocalDate?
                _tmpParsedDate = AppUtils2.parseLocalDate(_tmpDateString)
                val _tmpIsSimpleDone: Boolean
                // The isSimpleDone and isSkipped flags have no NULL checks, so a NULL reads as
                // false. A NULL checkInTimes reads as 0.
                _tmpIsSimpleDone = _stmt.getLong(9).toInt() != 0
                val _tmpIsSkipped: Boolean
                _tmpIsSkipped = _stmt.getLong(10).toInt() != 0
                val _tmpCheckInTimes: Int
                _tmpCheckInTimes = _stmt.getLong(11).toInt()
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(12)) null else _stmt.getText(12)
                _tmpLog =
                    TaskActionLogEntity(
                        _tmpUserId,
                        _tmpId,
                        _tmpTaskId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpParsedDate,
                        _tmpIsSimpleDone,
                        _tmpIsSkipped,
                        _tmpCheckInTimes,
                        _tmpUnknownFields,
                    )
                val _tmpQuantityLogs: List<TaskQuantityLogEntry> =
                    _collectionQuantityLogs.getValue(_stmt.getText(1))
                val _item_5 =
                    TaskActionLogWithDetails(
                        _tmpLog,
                        _tmpQuantityLogs,
                    )
                // The log and its quantity logs are appended together as one entry of the task's
                // list.
                _tmpRelation.add(_item_5)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * The innermost loader. It appends task_quantity_log_table rows to the list whose key equals
     * each row's taskActionLogId and loads nothing further.
     */
    public fun loadTaskQuantityLogs(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<TaskQuantityLogEntry>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
                { loadTaskQuantityLogs(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`taskActionLogId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loggedValue`,`unknownFields` FROM `task_quantity_log_table` WHERE `taskActionLogId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // Rows are grouped by taskActionLogId at position 2. If that column is missing, the
            // method returns with every list empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "taskActionLogId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<TaskQuantityLogEntry>? = _map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpActionLogId: UUID
                // A NULL action-log id stops the load, just as a NULL row id does.
                _tmpActionLogId =
                    (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                        ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpLoggedValue: Double
                // loggedValue is read as a double without a NULL check, so a NULL reads as 0.0.
                _tmpLoggedValue = _stmt.getDouble(8)
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(9)) null else _stmt.getText(9)
                val _item_6 =
                    TaskQuantityLogEntry(
                        _tmpUserId,
                        _tmpId,
                        _tmpActionLogId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpLoggedValue,
                        _tmpUnknownFields,
                    )
                // Quantity logs are appended in query order under their action log.
                _tmpRelation.add(_item_6)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends the task_time_log_table rows to the list whose key equals each row's taskId. It is
     * called from loadTasks.
     */
    public fun loadTaskTimeLogs(
        connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<TaskTimeLogEntity>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size > 999) {
            recursiveFetchArrayMap(
                _map,
                true,
                { loadTaskTimeLogs(connection, it) },
            )
            return
        }
        val _stmt: SQLiteStatement =
            ErrorReporter.buildInStatement(
                HashCombiner.sqlText(
                    "SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`startDate`,`endDate`,`totalSeconds`,`unknownFields` FROM " +
                    "`task_time_log_table` WHERE `taskId` IN (",
                ),
                _mapKeySet.size,
                ")",
                connection,
            )
        var _argIndex: Int = 1
        for (_item in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex += 1
        }
        try {
            // taskId is found by name at position 2. If it is missing, the method returns early.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "taskId")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: ArrayList<TaskTimeLogEntity>? = _map.get(_tmpKey)
                if (_tmpRelation == null) {
                    continue
                }
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(0)
                val _tmpId: UUID
                _tmpId = (if (_stmt.isNull(1)) null else _stmt.getText(1))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpTaskId: UUID
                _tmpTaskId = (if (_stmt.isNull(2)) null else _stmt.getText(2))?.let { UUID.fromString(it) }
                    ?: error("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(3)
                val _tmpServerVersion: Int
                _tmpServerVersion = _stmt.getLong(4).toInt()
                val _tmpLastUpdatedAt: Long?
                _tmpLastUpdatedAt = if (_stmt.isNull(5)) null else _stmt.getLong(5)
                val _tmpClientVersion: Int?
                _tmpClientVersion = if (_stmt.isNull(6)) null else _stmt.getLong(6).toInt()
                val _tmp: Int?
                _tmp = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
                val _tmpDeleted: Boolean?
                _tmpDeleted = _tmp?.let { it != 0 }
                val _tmpDateString: String?
                _tmpDateString = if (_stmt.isNull(8)) null else _stmt.getText(8)
                val _tmpDateFormatter: DateTimeFormatter = DateFormats.dateFormatter
                val _tmpParsedDate: LocalDate?
                _tmpParsedDate = AppUtils2.parseLocalDate(_tmpDateString)
                val _tmpStartDate: Long
                // startDate and endDate are non-null Longs with no NULL checks, so a NULL reads as
                // 0.
                _tmpStartDate = _stmt.getLong(9)
                val _tmpEndDate: Long
                _tmpEndDate = _stmt.getLong(10)
                val _tmpTotalSeconds: Int
                // toInt keeps only the low 32 bits of totalSeconds.
                _tmpTotalSeconds = _stmt.getLong(11).toInt()
                val _tmpUnknownFields: String?
                _tmpUnknownFields = if (_stmt.isNull(12)) null else _stmt.getText(12)
                val _item_7 =
                    TaskTimeLogEntity(
                        _tmpUserId,
                        _tmpId,
                        _tmpTaskId,
                        _tmpCreatedAt,
                        _tmpServerVersion,
                        _tmpLastUpdatedAt,
                        _tmpClientVersion,
                        _tmpDeleted,
                        _tmpParsedDate,
                        _tmpStartDate,
                        _tmpEndDate,
                        _tmpTotalSeconds,
                        _tmpUnknownFields,
                    )
                // Time logs are appended in query order under their task.
                _tmpRelation.add(_item_7)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * This method returns the live task together with its goal, while findTaskEntity and findByUuid
     * return a single TaskEntity.
     */
    suspend fun loadTaskById(entityId: UUID): TaskWithGoalProjection? {
        // This is the only read here that passes true for both flags, so it runs read-only inside
        // a transaction. Any queries the callable issues therefore see one consistent state of the
        // database.
        val listOfTaskData = performSuspending<Any?>(database, true, true, CoroutineBody(entityId, 13, this@GoalTaskRelationDao))
        // A null result passes the cast. A result of any other type throws ClassCastException.
        return listOfTaskData as TaskWithGoalProjection?
    }

    override suspend fun findByUuid(entityId: UUID): TaskEntity? {
        // A read-only call without a transaction. A null result passes the cast to TaskEntity?.
        val taskEntity = performSuspending<Any?>(database, true, false, EntityQueryCallable(9, entityId))
        return taskEntity as TaskEntity?
    }

    // Deletes the task with this id, if it exists.
    public suspend fun cryself(uuid: UUID) {
        // The lookup and the removal are two separate database calls. When no task has this id,
        // the let block is skipped and nothing is written.
        findTaskEntity(uuid)?.let { removeEntry(it) }
    }

    public suspend fun findTaskEntity(taskId: UUID): TaskEntity? {
        // Same read flags as findByUuid, but the callable is built with 10 instead of 9.
        val _result = performSuspending<Any?>(database, true, false, EntityQueryCallable(10, taskId))
        return _result as TaskEntity?
    }

    /**
     * persist, removeEntry, deleteEntry, upsertEntry and loadEntry build the same SuspendableAction and
     * differ only in its last argument: 0, 1, 2, 3 and 4. Each number must stay paired with its
     * own method.
     */
    override suspend fun persist(entity: TaskEntity) {
        // Runs inside a transaction, so any statements the action issues commit together or not at
        // all.
        performInTransactionSuspending(database, SuspendableAction(this@GoalTaskRelationDao, entity, 0))
    }

    override suspend fun removeEntry(entity: TaskEntity) {
        // Uses the same action as persist with 1, inside a transaction.
        performInTransactionSuspending(database, SuspendableAction(this@GoalTaskRelationDao, entity, 1))
    }

    override suspend fun insertEntry(entity: TaskEntity) {
        // Passes false for read-only and true for in-transaction, so this write runs in a
        // transaction through performSuspending rather than performInTransactionSuspending. It
        // differs from updateEntry only in the flag 1.
        performSuspending<Any?>(database, false, true, TaskTransactionBlock(this@GoalTaskRelationDao, entity, 1))
    }

    override suspend fun updateEntry(entity: TaskEntity) {
        // The same call as insertEntry with the flag 0.
        performSuspending<Any?>(database, false, true, TaskTransactionBlock(this@GoalTaskRelationDao, entity, 0))
    }

    /**
     * The result is cast to Int?, so a null result comes back as null.
     */
    override suspend fun findByKey(userId: String): Int? {
        // findByKey and getVersion differ only in the UserSyncQuery number, 12 and 11.
        return performSuspending<Any?>(database, true, false, UserSyncQuery(userId, 12)) as Int?
    }

    /**
     * The same read as findByKey with 11, and the same Int? cast.
     */
    override suspend fun getVersion(userId: String) =
        performSuspending<Any?>(database, true, false, UserSyncQuery(userId, 11)) as Int?

    override suspend fun queryEntries(query: SyncUploadConfirmation): Boolean {
        // A null result makes the cast to Boolean throw, so the callable must always return a
        // Boolean.
        val _result = performInTransactionSuspending(database, DispatchingSuspendLambda(this@GoalTaskRelationDao, query, null, 29))
        return _result as Boolean
    }

    /**
     * Runs inside a transaction, and the cast turns OperationCoroutine into the suspend lambda
     * that performInTransactionSuspending expects.
     */
    override suspend fun pushEntry(
        entity: TaskEntity,
        unused: Boolean,
    ) {
        // The unused flag is still forwarded into OperationCoroutine.
        performInTransactionSuspending(
            database,
            OperationCoroutine(
                this@GoalTaskRelationDao, entity, unused, null, 4
            ) as suspend () -> Any?,
        )
    }

    /**
     * The expression body returns whatever performInTransactionSuspending returns, so the return
     * type is inferred from it.
     */
    override suspend fun upsertEntry(entity: TaskEntity) =
        performInTransactionSuspending(database, SuspendableAction(this@GoalTaskRelationDao, entity, 3))

    /**
     * Same action, with 2, inside a transaction.
     */
    override suspend fun deleteEntry(entity: TaskEntity) =
        performInTransactionSuspending(database, SuspendableAction(this@GoalTaskRelationDao, entity, 2))

    /**
     * Same action, with 4, inside a transaction.
     */
    override suspend fun loadEntry(entity: TaskEntity) =
        performInTransactionSuspending(database, SuspendableAction(this@GoalTaskRelationDao, entity, 4))

    // The sync calls of the task table, as TaskActionLogDao has them for its own table: the pending rows,
    // their count and every row (UserSyncQuery 15, 13, 14), one keyset page (SyncQuery 4), the upload
    // confirmation and the remote row's upsert.
    suspend fun getLocalModified(userId: String) =
        performSuspending<Any?>(database, true, false, UserSyncQuery(userId, 15))

    /**
     * A read-only call without a transaction. The result is returned untyped as Any?.
     */
    suspend fun countLocalModified(userId: String) =
        performSuspending<Any?>(database, true, false, UserSyncQuery(userId, 13))

    /**
     * Also untyped. It differs from the two calls above only in the UserSyncQuery number.
     */
    suspend fun getByUserIdIncludingDeleted(userId: String) =
        performSuspending<Any?>(database, true, false, UserSyncQuery(userId, 14))

    /**
     * The arguments are passed in SyncQuery's order, not in this method's parameter order:
     * clientVersion, limit, 4, userId, then lastId. The Int and String arguments must stay in
     * those slots when this call is edited.
     */
    suspend fun getLocalModifiedPage(userId: String, clientVersion: Int, lastId: String, limit: Int) =
        performSuspending<Any?>(database, true, false, SyncQuery(clientVersion, limit, 4, userId, lastId))

    /**
     * Forwards to queryEntries, so it runs in a transaction and throws if the callable returns
     * null.
     */
    suspend fun acknowledgeUpload(confirmation: SyncUploadConfirmation) = queryEntries(confirmation)

    /**
     * Forwards to persist, so a remote row is written with the same action 0 inside a transaction.
     */
    suspend fun applyRemoteResolved(entity: TaskEntity) = persist(entity)
}
