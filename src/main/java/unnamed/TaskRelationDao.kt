/*
 * Loads and stores goals and the task records beneath them on a Room database, as the goal
 * implementation of RecordSyncer. The public suspend methods wrap numbered query or write objects
 * in Room's performSuspending or performInTransactionSuspending, then cast the untyped result back
 * to the declared type. The load* helpers work on an already open connection. The caller fills a
 * map with parent ids pointing to empty lists, and each helper runs one IN query over those ids
 * and appends built entities to the matching lists. loadTasksByGoal and loadTaskActionLogs step
 * their statement twice: first to collect child ids for nested loaders, then, after a reset, to
 * build rows around the lists those loaders filled.
 */
package unnamed

import androidx.room.RoomDatabase

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import java.time.LocalDate
import java.util.UUID

/**
 * Data access for goals and the task rows that hang off them. Public calls run inside
 * WidgetRenderUtils transactions on database. The load* helpers take an open SQLiteConnection and
 * append into maps the caller supplies.
 */
class TaskRelationDao(
    val database: RoomDatabase,
) : RecordSyncer<RouteArgsCodec>(2) {

    val relationCache = TableInsertAdapter(2)
    val transactionLock = TableUpdateAdapter(1)

    /**
     * Looks the goal up with findTaskByUuid, which uses EntityQueryCallable kind 1 rather than the
     * kind 0 that findByUuid uses, and hands it to removeEntry. When the lookup yields null,
     * nothing is removed and no error is raised. The lookup and the removal are two separate
     * database calls, not one transaction.
     */
    suspend fun removeByUuid(uuid: UUID) {
        val entity = findTaskByUuid(uuid)
        if (entity != null) {
            removeEntry(entity)
        }
    }

    /**
     * Read-only and outside an explicit transaction: the second and third arguments to
     * performSuspending are isReadOnly = true and inTransaction = false. A null result passes the
     * cast as null. A non-null result of another type would throw ClassCastException.
     */
    suspend fun findTaskByUuid(uuid: UUID): GoalEntity? {
        return performSuspending<Any?>(database, true, false, EntityQueryCallable(1, uuid)) as GoalEntity?
    }

    /**
     * Passes inTransaction = true because building a GoalModel with its children runs several
     * statements, and the transaction lets them read one consistent state. It uses GoalListQuery
     * kind 1 with the name, while findTasksForRemoteKey uses kind 0. The list cast is unchecked,
     * so element types are not verified here.
     */
    suspend fun findTasksByName(name: String): List<GoalModel> {
        return performSuspending<Any?>(database, true, true, GoalListQuery(name, this, 1)) as List<GoalModel>
    }

    /** The live goal with its statuses, tasks and paused periods (CaptureLambda case 12 loads them). */
    suspend fun findTaskWithDetailsByUuid(uuid: UUID): GoalModel? {
        // Runs read-only but inside a transaction, so the goal row and the child rows loaded with
        // it come from the same database state.
        return performSuspending<Any?>(database, true, true, CaptureLambda(uuid, 12, this)) as GoalModel?
    }

    /** Every live goal of the user with its details, finished ones included (GoalListQuery kind 0). */
    suspend fun findTasksForRemoteKey(key: String): List<GoalModel> {
        return performSuspending<Any?>(database, true, true, GoalListQuery(key, this, 0)) as List<GoalModel>
    }

    /** The user's goals that are neither deleted nor finished (GoalDatabaseQuery 10). */
    suspend fun findTaskRelationsForRemoteKey(key: String): List<GoalEntity> {
        // Returns bare GoalEntity rows with no children, so unlike the GoalModel queries it passes
        // inTransaction = false.
        return performSuspending<Any?>(database, true, false, GoalDatabaseQuery(key, 10)) as List<GoalEntity>
    }

    /** A goal written locally: a new one is stamped and inserted, a stored one gets a newer stamp. */
    suspend fun upsert(entity: GoalEntity) {
        // Chooses the path by whether findByUuid (EntityQueryCallable kind 0) finds a stored row
        // for the goal's entityUuid. With no row, the goal goes through deleteEntry, which runs
        // SetupLoopContinuation case 2. With an existing row, it goes through upsertEntry, case 3.
        // The entity either path returns is discarded here.
        if (findByUuid(entity.entityUuid) == null) deleteEntry(entity) else upsertEntry(entity)
    }

    /** Replaces the stored goal with [entity] as a local edit (newer stamp, the stored version). */
    suspend fun replace(entity: GoalEntity) {
        // Unlike upsert, this does no lookup first, so it always takes SetupLoopContinuation case
        // 3 through upsertEntry.
        upsertEntry(entity)
    }

    /**
     * Runs DispatchingSuspendLambda case 4 inside one transaction and casts its result to Boolean;
     * a result of any other type throws ClassCastException. The confirmation object is passed
     * through unchanged.
     */
    override suspend fun queryEntries(qu: SyncUploadConfirmation): Boolean {
        return performInTransactionSuspending(database, DispatchingSuspendLambda(this, qu, null, 4)) as Boolean
    }

    /**
     * Casting lv to GoalEntity is a precondition. Any other RouteArgsCodec throws
     * ClassCastException while the argument is built, before the transaction starts.
     * OperationCoroutine case 0 receives the goal and the flag z and runs inside one transaction;
     * its result is dropped.
     */
    override suspend fun pushEntry(lv: RouteArgsCodec, z: Boolean) {
        performInTransactionSuspending(
            database,
            OperationCoroutine(this, lv as GoalEntity, z, null, 0) as suspend () -> Any?,
        )
    }

    /**
     * persist, removeEntry, deleteEntry, upsertEntry and loadEntry all build SetupLoopContinuation
     * from this DAO and the goal. They differ only in the case number: 0, 1, 2, 3 and 4 in that
     * order. Each runs as its own transaction.
     */
    override suspend fun persist(lv: RouteArgsCodec) {
        performInTransactionSuspending(database, SetupLoopContinuation(this, lv as GoalEntity, null, 0))
    }

    /**
     * Case 1 returns nothing. An exception inside the transaction propagates to the caller, and
     * Room does not commit that transaction.
     */
    override suspend fun removeEntry(lv: RouteArgsCodec) {
        performInTransactionSuspending(database, SetupLoopContinuation(this, lv as GoalEntity, null, 1))
    }

    /**
     * Writes with isReadOnly = false and inTransaction = true. insertEntry passes
     * EntryWriteCallable kind 0 and updateEntry kind 1, both with this DAO and the goal; the
     * callable's result is discarded.
     */
    override suspend fun insertEntry(lv: RouteArgsCodec) {
        performSuspending<Any?>(database, false, true, EntryWriteCallable(this, lv as GoalEntity, 0))
    }

    override suspend fun updateEntry(lv: RouteArgsCodec) {
        performSuspending<Any?>(database, false, true, EntryWriteCallable(this, lv as GoalEntity, 1))
    }

    /**
     * Read-only lookup with EntityQueryCallable kind 0, the same callable findTaskByUuid uses with
     * kind 1. Whatever the callable yields is cast to GoalEntity?, so a null passes through.
     */
    override suspend fun findByUuid(uuid: UUID): GoalEntity? {
        return performSuspending<Any?>(database, true, false, EntityQueryCallable(0, uuid)) as GoalEntity?
    }

    /**
     * findByKey and getVersion run GoalDatabaseQuery with the same key and differ only in kind: 9
     * here, 8 in getVersion. Both return Int?, and a null from the query stays null.
     */
    override suspend fun findByKey(key: String): Int? {
        return performSuspending<Any?>(database, true, false, GoalDatabaseQuery(key, 9)) as Int?
    }

    override suspend fun getVersion(key: String): Int? {
        return performSuspending<Any?>(database, true, false, GoalDatabaseQuery(key, 8)) as Int?
    }

    /**
     * Because the declared return type is non-null, a null transaction result makes the cast throw
     * instead of returning.
     */
    override suspend fun deleteEntry(lv: RouteArgsCodec): RouteArgsCodec {
        // The transaction result is the stamped, stored goal.
        return performInTransactionSuspending(database, SetupLoopContinuation(this, lv as GoalEntity, null, 2)) as RouteArgsCodec
    }

    /**
     * Follows the same non-null cast rule as deleteEntry: a null result from case 3 throws here.
     */
    override suspend fun upsertEntry(lv: RouteArgsCodec): RouteArgsCodec {
        // The transaction result is the goal as the local edit stored it.
        return performInTransactionSuspending(database, SetupLoopContinuation(this, lv as GoalEntity, null, 3)) as RouteArgsCodec
    }

    /**
     * Case 4 result is cast to a list whose elements may be null. The element types are not
     * checked at this point.
     */
    override suspend fun loadEntry(lv: RouteArgsCodec): List<RouteArgsCodec?> {
        return performInTransactionSuspending(database, SetupLoopContinuation(this, lv as GoalEntity, null, 4)) as List<RouteArgsCodec?>
    }

    /**
     * Fills each list in lf1, keyed by goal id, with TaskData built from task_table rows whose
     * goalId is one of the keys. Each TaskData carries the task's statuses, notes, loop infos,
     * quantity infos, action logs and time logs. The caller must supply an open connection. Rows
     * are appended, not replaced, so a goal with no tasks keeps its list as given.
     */
    fun loadTasksByGoal(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<TaskData>>) {
        val hf1: Set<String> = lf1.keys
        // An empty map returns before any statement is prepared, so no lists change.
        if (hf1.isEmpty()) return
        // Too many keys for one statement: process the map in chunks
        if (lf1.size > 999) {
            // Each key takes one bound parameter. For, say, 1500 keys, recursiveFetchArrayMap
            // splits the map into smaller maps and calls this method on each, so every run stays
            // within the size checked above.
            recursiveFetchArrayMap(lf1, true, { loadTasksByGoal(su, it) })
            return
        }
        // The 19 selected columns fix every index read below: 0 userId, 1 id, 2 goalId, 3
        // parentTaskId, 4 createdAt, and so on to 18 unknownFields. Reordering this list means
        // changing every index.
        val begin = HashCombiner.begin("SELECT `userId`,`id`,`goalId`,`parentTaskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`title`,`syncGoalDate`,`startDateString`,`endDateString`,`startTimeMinutes`,`endTimeMinutes`,`orderID`,`needNotification`,`isFolded`,`unknownFields` FROM `task_table` WHERE `goalId` IN (")
        // One placeholder is added per key. The keys are then bound to parameters 1 to n in the
        // key set's iteration order, because SQLite numbers parameters from 1.
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            // Only the parent column is found by name; every other read uses a fixed index
            // matching the SELECT list.
            val m: Int = getColumnIndex(zu, "goalId")
            // Returning here still closes the statement through finally. No child loader runs and
            // lf1 gains no entries.
            if (m == -1) return
            // One map per child table, each keyed by task id. Each is filled with empty lists
            // before any nested loader runs, so every loader receives its complete key set in one
            // call.
            val lf2 = ArrayMap<String, MutableList<TaskStatusEntity>>()
            val lf3 = ArrayMap<String, MutableList<TaskNoteEntity>>()
            val lf4 = ArrayMap<String, MutableList<TaskLoopInfoEntity>>()
            val lf5 = ArrayMap<String, MutableList<TaskQuantityInfo2>>()
            val lf6 = ArrayMap<String, MutableList<TaskActionLogWithDetails>>()
            val lf7 = ArrayMap<String, MutableList<TaskTimeLogEntity>>()
            // Collect the task ids first so each child table is queried once
            while (zu.step()) {
                // Column 1 is the task id. The containsKey guard keeps a single list per id, so a
                // repeated id shares one list.
                val s: String = zu.getText(1)
                if (!lf2.containsKey(s)) {
                    lf2.put(s, ArrayList())
                }
                // The same id is registered separately in each map, so the six kinds of children
                // end up in six distinct lists.
                val s1: String = zu.getText(1)
                if (!lf3.containsKey(s1)) {
                    lf3.put(s1, ArrayList())
                }
                val s4: String = zu.getText(1)
                if (!lf4.containsKey(s4)) {
                    lf4.put(s4, ArrayList())
                }
                val s5: String = zu.getText(1)
                if (!lf5.containsKey(s5)) {
                    lf5.put(s5, ArrayList())
                }
                val s6: String = zu.getText(1)
                if (!lf6.containsKey(s6)) {
                    lf6.put(s6, ArrayList())
                }
                val s7: String = zu.getText(1)
                if (!lf7.containsKey(s7)) {
                    lf7.put(s7, ArrayList())
                }
            }
            // reset rewinds the statement so the second pass can step it again. The bound goal ids
            // are kept, so the same rows come back.
            zu.reset()
            // The nested loaders run while this statement is still open and append into the lists
            // registered above. Those same list objects go into each TaskData below, so each
            // TaskData holds exactly the child rows those loaders appended.
            loadTaskStatuses(su, lf2)
            loadTaskNotes(su, lf3)
            loadTaskLoopInfos(su, lf4)
            loadTaskQuantityInfos(su, lf5)
            loadTaskActionLogs(su, lf6)
            loadTaskTimeLogs(su, lf7)
            // Second pass: builds one TaskData for each task row.
            while (zu.step()) {
                val s8: String = zu.getText(m)
                // A row is used only if lf1 has a list for its goalId; any other row is skipped.
                val list: MutableList<TaskData>? = lf1.get(s8)
                if (list != null) {
                    val s: String = zu.getText(0)
                    // id and goalId must not be NULL: a NULL column throws IllegalStateException.
                    // Text that is not a UUID makes UUID.fromString throw
                    // IllegalArgumentException, which aborts the whole load.
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    // parentTaskId may be NULL and then stays null, unlike the two UUIDs above it.
                    val uUID: UUID? = if (zu.isNull(3)) null else UUID.fromString(zu.getText(3))
                    val long: Long = zu.getLong(4)
                    // serverVersion is read as a Long and narrowed with toInt, which keeps only
                    // the low 32 bits. For example, 4294967297 becomes 1.
                    val i1: Int = zu.getLong(5).toInt()
                    val long1: Long? = if (zu.isNull(6)) null else zu.getLong(6)
                    val integer: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val int1: Int? = if (zu.isNull(8)) null else zu.getLong(8).toInt()
                    // A nullable flag keeps SQL NULL as null, and any non-zero integer reads as
                    // true. So 0 gives false, 2 gives true, and NULL gives null.
                    val bol: Boolean? = int1?.let { it != 0 }
                    val s2: String? = if (zu.isNull(9)) null else zu.getText(9)
                    val bol1: Boolean = zu.getLong(10).toInt() != 0
                    val s3: String? = if (zu.isNull(11)) null else zu.getText(11)
                    val localDate = DateFormats.formatter
                    // The start and end dates are stored as text in startDateString and
                    // endDateString and turned into LocalDate by AppUtils2.parseLocalDate.
                    val dt: LocalDate? = AppUtils2.parseLocalDate(s3)
                    val s4: String? = if (zu.isNull(12)) null else zu.getText(12)
                    val dt1: LocalDate? = AppUtils2.parseLocalDate(s4)
                    val int3: Int? = if (zu.isNull(13)) null else zu.getLong(13).toInt()
                    val int4: Int? = if (zu.isNull(14)) null else zu.getLong(14).toInt()
                    val int5: Int = zu.getLong(15).toInt()
                    val int6: Int = zu.getLong(16).toInt()
                    // needNotification is a non-null flag: non-zero means true. isFolded, read
                    // next, keeps NULL as null.
                    val bol2: Boolean = int6 != 0
                    val int7: Int? = if (zu.isNull(17)) null else zu.getLong(17).toInt()
                    val bol3: Boolean? = int7?.let { it != 0 }
                    val s5: String? = if (zu.isNull(18)) null else zu.getText(18)
                    // The constructor arguments follow the SELECT column order, with the two date
                    // strings replaced by their parsed LocalDate values.
                    val taskEntity = TaskEntity(
                        s, u, u1, uUID, long, i1, long1, integer, bol,
                        s2, bol1, dt, dt1, int3, int4, int5, bol2, bol3, s5
                    )
                    val s6: String = zu.getText(1)
                    // getValue throws NoSuchElementException only for a task id the first pass did
                    // not register. The first pass stepped this same statement with the same
                    // bindings and put every id it saw into all six maps.
                    val list2: MutableList<TaskStatusEntity> = lf2.getValue(s6)
                    val s7: String = zu.getText(1)
                    val list3: MutableList<TaskNoteEntity> = lf3.getValue(s7)
                    val s8: String = zu.getText(1)
                    val list4: MutableList<TaskLoopInfoEntity> = lf4.getValue(s8)
                    val s9: String = zu.getText(1)
                    val list5: MutableList<TaskQuantityInfo2> = lf5.getValue(s9)
                    val s10: String = zu.getText(1)
                    val list6: MutableList<TaskActionLogWithDetails> =
                        lf6.getValue(s10)
                    val s11: String = zu.getText(1)
                    val list7: MutableList<TaskTimeLogEntity> =
                        lf7.getValue(s11)
                    // TaskData takes the six lists by reference, so anything appended to them
                    // afterward would also show up in it.
                    val taskData = TaskData(taskEntity, list2, list3, list4, list5, list6, list7)
                    // Appending leaves any TaskData already in the caller's list in place.
                    list.add(taskData)
                }
            }
        } finally {
            // close runs on every exit, including the early return and any exception from a nested
            // loader or a parse.
            zu.close()
        }
    }

    /**
     * Appends task_status_table rows to the lists in lf1, keyed by taskId; loadTasksByGoal
     * supplies one empty list per task id. Like the other single-pass loaders below, it returns at
     * once on an empty map, splits a map above 999 keys, binds keys to parameters 1 to n, and
     * closes the statement in finally.
     */
    fun loadTaskStatuses(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<TaskStatusEntity>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadTaskStatuses(su, it) })
            return
        }
        // The first eight columns have the same layout in each table read from here on: userId,
        // id, parent id, createdAt, serverVersion, lastUpdatedAt, clientVersion, deleted. Only the
        // columns from index 8 differ. In task_table above, parentTaskId is inserted at index 3,
        // so its later columns shift by one.
        val begin = HashCombiner.begin("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`isQuit`,`quitDate`,`unknownFields` FROM `task_status_table` WHERE `taskId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            // If the statement has no taskId column, the loader returns and nothing is appended.
            val m: Int = getColumnIndex(zu, "taskId")
            if (m == -1) return
            // Single pass: status rows have no nested children to collect first.
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<TaskStatusEntity>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    // serverVersion narrows from Long to Int with toInt, as in loadTasksByGoal.
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    val int2: Int = zu.getLong(8).toInt()
                    // isDone (column 8) and isQuit (column 10) are non-null flags where non-zero
                    // is true. doneDate and quitDate keep NULL as null.
                    val bol2: Boolean = int2 != 0
                    val long2: Long? = if (zu.isNull(9)) null else zu.getLong(9)
                    val int3: Int = zu.getLong(10).toInt()
                    val bol3: Boolean = int3 != 0
                    val long3: Long? = if (zu.isNull(11)) null else zu.getLong(11)
                    val s2: String? = if (zu.isNull(12)) null else zu.getText(12)
                    val taskStatusEntity = TaskStatusEntity(
                        s, u, u1, long, i, long1, integer, bol, bol2, long2, bol3, long3, s2
                    )
                    list.add(taskStatusEntity)
                }
            }
        } finally {
            zu.close()
        }
    }

    /**
     * Appends task_note_table rows to lf1 by taskId. noteText and unknownFields, at columns 8 and
     * 9, are nullable text.
     */
    fun loadTaskNotes(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<TaskNoteEntity>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadTaskNotes(su, it) })
            return
        }
        val begin = HashCombiner.begin("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`noteText`,`unknownFields` FROM `task_note_table` WHERE `taskId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            val m: Int = getColumnIndex(zu, "taskId")
            if (m == -1) return
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<TaskNoteEntity>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    val s2: String? = if (zu.isNull(8)) null else zu.getText(8)
                    val s3: String? = if (zu.isNull(9)) null else zu.getText(9)
                    val taskNoteEntity = TaskNoteEntity(
                        s, u, u1, long, i, long1, integer, bol, s2, s3
                    )
                    list.add(taskNoteEntity)
                }
            }
        } finally {
            zu.close()
        }
    }

    /**
     * Appends task_loop_info_table rows by taskId. Three integer columns become enums: loopType at
     * 8, everyXTypeValue at 12 and frequencyTypeID at 14.
     */
    fun loadTaskLoopInfos(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<TaskLoopInfoEntity>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadTaskLoopInfos(su, it) })
            return
        }
        val begin =
            HashCombiner.begin("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loopType`,`weekdayOptionsValue`,`monthDayValue`,`monthDaysRawValue`,`everyXTypeValue`,`everyXDataValue`,`frequencyTypeID`,`frequencyDays`,`frequencyTimes`,`unknownFields` FROM `task_loop_info_table` WHERE `taskId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            val m: Int = getColumnIndex(zu, "taskId")
            if (m == -1) return
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<TaskLoopInfoEntity>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    val int2: Int? = if (zu.isNull(8)) null else zu.getLong(8).toInt()
                    // The constant is chosen by comparing each constant's value with the stored
                    // integer. A NULL column throws IllegalStateException. A value matching no
                    // constant makes first throw NoSuchElementException, so one such row aborts
                    // the whole load.
                    val loopType: LoopType = int2?.let { value -> LoopType.values().first { it.value == value } }
                        ?: throw IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopDbType', but it was NULL.")
                    // weekdayOptionsValue, monthDayValue, everyXDataValue, frequencyDays and
                    // frequencyTimes are read as non-null integers. monthDaysRawValue stays
                    // nullable text.
                    val int3: Int = zu.getLong(9).toInt()
                    val int4: Int = zu.getLong(10).toInt()
                    val s2: String? = if (zu.isNull(11)) null else zu.getText(11)
                    val int5: Int? = if (zu.isNull(12)) null else zu.getLong(12).toInt()
                    // Same lookup rule as loopType: NULL throws IllegalStateException, and a value
                    // with no constant throws NoSuchElementException.
                    val everyXUnit: EveryXUnit = int5?.let { value -> EveryXUnit.values().first { it.value == value } }
                        ?: throw IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopEveryXDbType', but it was NULL.")
                    val int6: Int = zu.getLong(13).toInt()
                    val int7: Int? = if (zu.isNull(14)) null else zu.getLong(14).toInt()
                    val frequencyKindEnum: FrequencyKindEnum = int7?.let { value -> FrequencyKindEnum.values().first { it.value == value } }
                        ?: throw IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskLoopFrequencyDbType', but it was NULL.")
                    val int8: Int = zu.getLong(15).toInt()
                    val int9: Int = zu.getLong(16).toInt()
                    val s3: String? = if (zu.isNull(17)) null else zu.getText(17)
                    val taskLoopInfoEntity = TaskLoopInfoEntity(
                        s, u, u1, long, i, long1, integer, bol, loopType, int3,
                        int4, s2, everyXUnit, int6, frequencyKindEnum, int8, int9, s3
                    )
                    list.add(taskLoopInfoEntity)
                }
            }
        } finally {
            zu.close()
        }
    }

    /**
     * Appends task_quantity_info_table rows by taskId. startValue, endValue and dailyGoal are read
     * as doubles; completeStrategy, progressCalculationType and resetCycle become enums.
     */
    fun loadTaskQuantityInfos(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<TaskQuantityInfo2>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadTaskQuantityInfos(su, it) })
            return
        }
        // Seventeen columns; the enum columns sit at indices 10, 11 and 14.
        val begin =
            HashCombiner.begin("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startValue`,`endValue`,`completeStrategy`,`progressCalculationType`,`dailyGoal`,`progressUnit`,`resetCycle`,`subtaskAssociated`,`unknownFields` FROM `task_quantity_info_table` WHERE `taskId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            val m: Int = getColumnIndex(zu, "taskId")
            if (m == -1) return
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<TaskQuantityInfo2>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    val d: Double = zu.getDouble(8)
                    val d1: Double = zu.getDouble(9)
                    val d2: Int? = if (zu.isNull(10)) null else zu.getLong(10).toInt()
                    // completeStrategy is matched against each ChangeTrigger's code, while the
                    // other enums here match on value. If no constant matches, first throws
                    // NoSuchElementException.
                    val changeTrigger2: ChangeTrigger = d2?.let { code -> ChangeTrigger.values().first { it.code == code } }
                        ?: throw IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityCompleteStrategyDbType', but it was NULL.")
                    val int3: Int? = if (zu.isNull(11)) null else zu.getLong(11).toInt()
                    val progressCalculationType: ProgressCalculationType = int3?.let { value -> ProgressCalculationType.values().first { it.value == value } }
                        ?: throw IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityProgressCalculationDbType', but it was NULL.")
                    val double: Double = zu.getDouble(12)
                    val s3: String? = if (zu.isNull(13)) null else zu.getText(13)
                    val int4: Int? = if (zu.isNull(14)) null else zu.getLong(14).toInt()
                    // Unknown values fall through to the null check below
                    val resetCycle: ResetCycle = int4?.let { value -> ResetCycle.values().firstOrNull { it.value == value } }
                        ?: throw IllegalStateException("Expected NON-NULL 'com.fenlania.relax.`data`.db.type.TaskQuantityResetCycleDbType', but it was NULL.")
                    val int5: Int? = if (zu.isNull(15)) null else zu.getLong(15).toInt()
                    // subtaskAssociated is optional: NULL stays null and non-zero reads as true.
                    val bol2: Boolean? = int5?.let { it != 0 }
                    val s4: String? = if (zu.isNull(16)) null else zu.getText(16)
                    val taskQuantityInfo2 = TaskQuantityInfo2(
                        s, u, u1, long, i, long1, integer, bol, d, d1, changeTrigger2,
                        progressCalculationType, double, s3, resetCycle, bol2, s4
                    )
                    list.add(taskQuantityInfo2)
                }
            }
        } finally {
            zu.close()
        }
    }

    /**
     * Appends task_action_log_table rows by taskId, each wrapped in a TaskActionLogWithDetails
     * that carries the log's quantity entries. Like loadTasksByGoal, it steps the statement twice:
     * once to collect log ids, once to build rows.
     */
    fun loadTaskActionLogs(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<TaskActionLogWithDetails>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadTaskActionLogs(su, it) })
            return
        }
        val begin =
            HashCombiner.begin("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`isSimpleDone`,`isSkipped`,`checkInTimes`,`unknownFields` FROM `task_action_log_table` WHERE `taskId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            val m: Int = getColumnIndex(zu, "taskId")
            if (m == -1) return
            // Keyed by action log id, which is column 1 of this query, not by task id.
            val lf2 = ArrayMap<String, MutableList<TaskQuantityLogEntry>>()
            while (zu.step()) {
                val s: String = zu.getText(1)
                if (!lf2.containsKey(s)) {
                    lf2.put(s, ArrayList())
                }
            }
            // Rewinds with the bound task ids kept, so the same rows can be read again after the
            // quantity logs load.
            zu.reset()
            // Fills the quantity-log lists before the second pass. Each TaskActionLogWithDetails
            // then holds the same list object that was filled.
            loadTaskQuantityLogs(su, lf2)
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<TaskActionLogWithDetails>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    val s2: String? = if (zu.isNull(8)) null else zu.getText(8)
                    val localDate = DateFormats.formatter
                    // dateString is parsed into a LocalDate. isSimpleDone and isSkipped are
                    // non-null flags, and checkInTimes is a non-null integer.
                    val dt: LocalDate? = AppUtils2.parseLocalDate(s2)
                    val int2: Int = zu.getLong(9).toInt()
                    val bol2: Boolean = int2 != 0
                    val int3: Int = zu.getLong(10).toInt()
                    val bol3: Boolean = int3 != 0
                    val int4: Int = zu.getLong(11).toInt()
                    val s3: String? = if (zu.isNull(12)) null else zu.getText(12)
                    val taskActionLogEntity = TaskActionLogEntity(
                        s, u, u1, long, i, long1, integer, bol, dt, bol2, bol3, int4, s3
                    )
                    val s4: String = zu.getText(1)
                    // The first pass registered a list for every log id the statement returned, so
                    // this lookup finds one unless the second pass returns an id the first pass
                    // did not see.
                    val list2: MutableList<TaskQuantityLogEntry> =
                        lf2.getValue(s4)
                    val taskActionLogWithDetails =
                        TaskActionLogWithDetails(taskActionLogEntity, list2)
                    list.add(taskActionLogWithDetails)
                }
            }
        } finally {
            zu.close()
        }
    }

    /**
     * Appends task_quantity_log_table rows to lf1 by taskActionLogId. loadTaskActionLogs supplies
     * the keys, so they are action log ids rather than task ids.
     */
    fun loadTaskQuantityLogs(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<TaskQuantityLogEntry>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadTaskQuantityLogs(su, it) })
            return
        }
        val begin =
            HashCombiner.begin("SELECT `userId`,`id`,`taskActionLogId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`loggedValue`,`unknownFields` FROM `task_quantity_log_table` WHERE `taskActionLogId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            // The parent column here is taskActionLogId, not taskId.
            val m: Int = getColumnIndex(zu, "taskActionLogId")
            if (m == -1) return
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<TaskQuantityLogEntry>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    // loggedValue is read with getDouble, with no null check.
                    val double: Double = zu.getDouble(8)
                    val s2: String? = if (zu.isNull(9)) null else zu.getText(9)
                    val taskQuantityLogEntry =
                        TaskQuantityLogEntry(s, u, u1, long, i, long1, integer, bol, double, s2)
                    list.add(taskQuantityLogEntry)
                }
            }
        } finally {
            zu.close()
        }
    }

    /**
     * Appends task_time_log_table rows by taskId. dateString becomes a LocalDate, startDate and
     * endDate are non-null longs, and totalSeconds is a non-null Int.
     */
    fun loadTaskTimeLogs(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<TaskTimeLogEntity>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadTaskTimeLogs(su, it) })
            return
        }
        val begin =
            HashCombiner.begin("SELECT `userId`,`id`,`taskId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`dateString`,`startDate`,`endDate`,`totalSeconds`,`unknownFields` FROM `task_time_log_table` WHERE `taskId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            val m: Int = getColumnIndex(zu, "taskId")
            if (m == -1) return
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<TaskTimeLogEntity>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    val s2: String? = if (zu.isNull(8)) null else zu.getText(8)
                    val localDate = DateFormats.formatter
                    val dt: LocalDate? = AppUtils2.parseLocalDate(s2)
                    val long2: Long = zu.getLong(9)
                    val long3: Long = zu.getLong(10)
                    // totalSeconds narrows from Long to Int with toInt, keeping only the low 32
                    // bits.
                    val int2: Int = zu.getLong(11).toInt()
                    val s3: String? = if (zu.isNull(12)) null else zu.getText(12)
                    val taskTimeLogEntity = TaskTimeLogEntity(
                        s, u, u1, long, i, long1, integer, bol, dt, long2, long3, int2, s3
                    )
                    list.add(taskTimeLogEntity)
                }
            }
        } finally {
            zu.close()
        }
    }

    /**
     * Appends goal_status_table rows to lists keyed by goalId. The caller's map must hold goal
     * ids, not the task ids the task-level loaders take.
     */
    fun loadGoalStatuses(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<GoalStatusEntity>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadGoalStatuses(su, it) })
            return
        }
        val begin = HashCombiner.begin("SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`isDone`,`doneDate`,`doneReviewEmoji`,`doneReviewWords`,`unknownFields` FROM `goal_status_table` WHERE `goalId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            val m: Int = getColumnIndex(zu, "goalId")
            if (m == -1) return
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<GoalStatusEntity>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    val int2: Int = zu.getLong(8).toInt()
                    val bol2: Boolean = int2 != 0
                    // doneDate keeps NULL as null. The two text columns after it and unknownFields
                    // are nullable text.
                    val long2: Long? = if (zu.isNull(9)) null else zu.getLong(9)
                    val s2: String? = if (zu.isNull(10)) null else zu.getText(10)
                    val s3: String? = if (zu.isNull(11)) null else zu.getText(11)
                    val s4: String? = if (zu.isNull(12)) null else zu.getText(12)
                    val goalStatusEntity = GoalStatusEntity(
                        s, u, u1, long, i, long1, integer, bol, bol2, long2, s2, s3, s4
                    )
                    list.add(goalStatusEntity)
                }
            }
        } finally {
            zu.close()
        }
    }

    /**
     * Appends paused_period_table rows to lists keyed by goalId. Both bounds are text dates parsed
     * to LocalDate, and dataType is a non-null integer.
     */
    fun loadPausedPeriods(su: SQLiteConnection, lf1: ArrayMap<String, MutableList<PausedPeriodEntity>>) {
        val hf1: Set<String> = lf1.keys
        if (hf1.isEmpty()) return
        if (lf1.size > 999) {
            recursiveFetchArrayMap(lf1, true, { loadPausedPeriods(su, it) })
            return
        }
        val begin =
            HashCombiner.begin("SELECT `userId`,`id`,`goalId`,`createdAt`,`serverVersion`,`lastUpdatedAt`,`clientVersion`,`deleted`,`startDateString`,`endDateString`,`dataType`,`unknownFields` FROM `paused_period_table` WHERE `goalId` IN (")
        val zu = ErrorReporter.buildInStatement(begin, hf1.size, ")", su)
        var i = 1
        for (key in hf1) {
            zu.bindText(i, key)
            i++
        }
        try {
            val m: Int = getColumnIndex(zu, "goalId")
            if (m == -1) return
            while (zu.step()) {
                val s6: String = zu.getText(m)
                val list: MutableList<PausedPeriodEntity>? = lf1.get(s6)
                if (list != null) {
                    val s: String = zu.getText(0)
                    val u: UUID = (if (zu.isNull(1)) null else zu.getText(1))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val u1: UUID = (if (zu.isNull(2)) null else zu.getText(2))?.let { UUID.fromString(it) }
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.")
                    val long: Long = zu.getLong(3)
                    val i: Int = zu.getLong(4).toInt()
                    val long1: Long? = if (zu.isNull(5)) null else zu.getLong(5)
                    val integer: Int? = if (zu.isNull(6)) null else zu.getLong(6).toInt()
                    val int1: Int? = if (zu.isNull(7)) null else zu.getLong(7).toInt()
                    val bol: Boolean? = int1?.let { it != 0 }
                    val s2: String? = if (zu.isNull(8)) null else zu.getText(8)
                    val localDate = DateFormats.formatter
                    val dt: LocalDate? = AppUtils2.parseLocalDate(s2)
                    val s3: String? = if (zu.isNull(9)) null else zu.getText(9)
                    // endDateString goes through the same parse as the start, so each bound is
                    // handled independently.
                    val dt1: LocalDate? = AppUtils2.parseLocalDate(s3)
                    val int2: Int = zu.getLong(10).toInt()
                    val s4: String? = if (zu.isNull(11)) null else zu.getText(11)
                    val pausedPeriodEntity = PausedPeriodEntity(
                        s, u, u1, long, i, long1, integer, bol, dt, dt1, int2, s4
                    )
                    list.add(pausedPeriodEntity)
                }
            }
        } finally {
            zu.close()
        }
    }

    /** The user's goals, deleted ones included (GoalDatabaseQuery 5; RemoteCall 0). */
    suspend fun getByUserIdIncludingDeleted(userId: String): Any? =
        performSuspending<Any?>(database, true, false, GoalDatabaseQuery(userId, 5))

    /** The user's goals changed since the last upload (GoalDatabaseQuery 4; RemoteCall 26). */
    suspend fun getLocalModified(userId: String): Any? =
        performSuspending<Any?>(database, true, false, GoalDatabaseQuery(userId, 4))

    /** How many of the user's goals changed since the last upload (GoalDatabaseQuery 3; RemoteCall 27). */
    suspend fun countLocalModified(userId: String): Any? =
        performSuspending<Any?>(database, true, false, GoalDatabaseQuery(userId, 3))

    /** One page of the user's changed goals after lastId, ordered by id (SyncQuery 0; IndexedFunction). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLocalModifiedPage(userId: String, clientVersion: Int, lastId: String, limit: Int): Any? =
        performSuspending<Any?>(database, true, false, SyncQuery(clientVersion, limit, 0, userId, lastId) as (SQLiteConnection) -> Any?)

    /** As the other sync DAOs: an upload confirmation goes through queryEntries (RemoteCall 28). */
    suspend fun acknowledgeUpload(confirmation: SyncUploadConfirmation): Any? = queryEntries(confirmation)

    /** As the other sync DAOs: a goal the server resolved is stored as it comes (persist; RemoteCall 29). */
    suspend fun applyRemoteResolved(entity: GoalEntity): Any? = persist(entity)
}
