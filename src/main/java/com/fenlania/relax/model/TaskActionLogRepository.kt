/*
 * Stores per-day action logs for tasks in Room and syncs them with a server as JSON entity
 * resources. The day-action methods (check-in, done, skip, cancel skip) each open a transaction,
 * look up or create the most recent log for a task and date, and write back a modified copy.
 * Check-in and done also call the task repository's loop-task check inside that same transaction.
 * On the sync path, JSON fields that `TaskActionLog.Serializable` does not declare are kept in
 * `unknownFields` when a remote entity arrives and merged back in on upload.
 */
package com.fenlania.relax.model

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.TaskActionLogDao
import com.fenlania.relax.data.db.entity.TaskActionLog
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

/**
 * Sync and user transfer are exposed through `Syncable` and `UserTransferable`. The day-action
 * methods go through the DAO and the `RoomDatabase` held here.
 */
class TaskActionLogRepository (private val repositoryManager: RepositoryManager, private val taskActionLogDao: TaskActionLogDao, private val database: RoomDatabase) : Syncable, UserTransferable {
    override val entityResourceType: String
        get() = ENTITY_RESOURCE_TYPE

    private val gson = Gson()
    companion object {
        const val ENTITY_RESOURCE_TYPE: String = "TaskActionLog"
    }

    suspend fun insert(taskActionLog: TaskActionLog) : TaskActionLog {
        return taskActionLogDao.insert(taskActionLog)
    }

    suspend fun update(taskActionLog: TaskActionLog): TaskActionLog {
        return taskActionLogDao.update(taskActionLog)
    }

    suspend fun getById(id: UUID): TaskActionLog? {
        return taskActionLogDao.getById(id)
    }

    suspend fun existsById(id: UUID): Boolean {
        return taskActionLogDao.existsById(id)
    }
    /*
    This logic needs to be executed atomically because it involves more than one database access.
     */
    suspend fun getOrCreateLatestAtDateByTaskId(taskId: UUID, localDate: LocalDate): TaskActionLog {
        // Callers such as `checkInAtDate` already hold a transaction, and `withTransaction` nests
        // into it, so the lookup and insert commit together with their later update.
        return database.withTransaction {
            // Sorts by `dateString`, then by `lastUpdatedAt`, falling back to `createdAt`, so the
            // newest log ends up last. For example, logs updated at 10:00 and 12:00 on the same
            // date put the 12:00 log last. A null `dateString` on `t1` compares as equal.
            val taskActionLogs = taskActionLogDao.getByTaskIdAndDate(taskId, localDate).sortedWith { t1, t2 ->
                if (t1.dateString == t2.dateString)
                    (t1.lastUpdatedAt ?: t1.createdAt).compareTo(t2.lastUpdatedAt ?: t2.createdAt)
                else
                    t1.dateString?.compareTo(t2.dateString) ?: 0
            }
            // Takes the newest log. The result is null only when no log exists for this task and
            // date.
            var taskActionLog = taskActionLogs.lastOrNull()
            if (taskActionLog == null) {
                // The task must exist because the new log copies its `userId`.
                val task = repositoryManager.taskRepository.getById(taskId)
                if (task == null) {
                    throw Exception("Task not found $taskId")
                }
                // The new log gets the date requested and a `serverVersion` of -1.
                taskActionLog = TaskActionLog(
                    userId = task.userId,
                    taskId = taskId,
                    serverVersion = -1,
                    dateString = localDate
                )
                insert(taskActionLog)
            }
            taskActionLog
        }
    }

    suspend fun checkInAtDate(taskId: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) {
        database.withTransaction {
            val taskActionLog =
                getOrCreateLatestAtDateByTaskId(taskId, localDate)
            // Adds one check-in, for example 2 → 3. Because of the transaction, this update and
            // the task check either both commit or both roll back.
            update(taskActionLog.copy(checkInTimes = taskActionLog.checkInTimes + 1))
            repositoryManager.taskRepository.checkNoneQuantityLoopTaskLastDayDone(taskId, localDate, startOfWeek)
        }
    }

    suspend fun doneAtDate(taskId: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) {
        database.withTransaction {
            val taskActionLog =
                getOrCreateLatestAtDateByTaskId(taskId, localDate)
            update(taskActionLog.copy(isSimpleDone = true))
            repositoryManager.taskRepository.checkNoneQuantityLoopTaskLastDayDone(taskId, localDate, startOfWeek)
        }
    }

    suspend fun skipAtDate(taskId: UUID, localDate: LocalDate) {
        database.withTransaction {
            val taskActionLog =
                getOrCreateLatestAtDateByTaskId ( taskId, localDate)
            update(taskActionLog.copy(isSkipped = true))
        }
    }

    suspend fun clearAllAtDate(taskId: UUID, localDate: LocalDate) {
        database.withTransaction {
            // Deletes every log for the date, not only the newest one.
            taskActionLogDao.getByTaskIdAndDate(taskId, localDate).forEach { taskActionLog ->
                taskActionLogDao.delete(taskActionLog)
            }
        }
    }

    suspend fun transformToNonCustomFrequencyTaskActionLog(taskActionLog: TaskActionLog, frequencyTimes: Int) {
        // Derives done from the check-in count. With `frequencyTimes` 3, a count of 3 or more
        // gives true and a count of 2 gives false. This is a single update with no transaction.
        update(taskActionLog.copy(isSimpleDone = taskActionLog.checkInTimes >= frequencyTimes))
    }

    suspend fun transformToCustomFrequencyTaskActionLog(taskActionLog: TaskActionLog, frequencyTimes: Int) {
        // Only logs already marked done change, and their count becomes exactly `frequencyTimes`,
        // for example 4. Logs not marked done are left as they are.
        if (taskActionLog.isSimpleDone)
            update(taskActionLog.copy(checkInTimes = frequencyTimes))
    }

    suspend fun cancelSkipAtDate(taskId: UUID, localDate: LocalDate) {
        database.withTransaction {
            val taskActionLog =
                getOrCreateLatestAtDateByTaskId ( taskId, localDate)
            update(taskActionLog.copy(isSkipped = false))
        }
    }

    /**
     * Reflection collects the declared field names of `Serializable`. Any incoming JSON key
     * outside this set is treated as unknown.
     */
    private val knownTaskActionLogFields: Set<String> = TaskActionLog.Serializable::class.java
        .declaredFields
        .map { it.name }
        .toSet()
    private val jsonParser = JsonParser()

    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        val taskActionLogs = taskActionLogDao.getLocalModified(userId)
        return taskActionLogs.map {
            // The log is serialized and then re-parsed into a `JsonObject` so extra keys can be
            // added to it.
            val element = jsonParser.parse(gson.toJson(TaskActionLog.toSerializable(it)))
            val serializableObj = element.asJsonObject
            // Restores the fields that were set aside as unknown when the entity was received, so
            // they go back to the server unchanged.
            it.unknownFields?.let { unknownFieldsString ->
                jsonParser.parse(unknownFieldsString).asJsonObject.let { unknownFieldsJsonObject ->
                    unknownFieldsJsonObject.entrySet().forEach { unknownFieldsJsonObjectEntry ->
                        serializableObj.add(unknownFieldsJsonObjectEntry.key, unknownFieldsJsonObjectEntry.value)
                    }
                }
            }
            EntityResource(it.id.toString(), entityResourceType, it.serverVersion, serializableObj.toString())
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(userId: String, contentString: String, serverVersion: Int) {
        XLog.d("TaskActionLogRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        // The `serverVersion` argument replaces any version found in the JSON content.
        val taskActionLogSerializable = gson.fromJson(contentString, TaskActionLog.Serializable::class.java).copy(serverVersion = serverVersion)
        // Keeps only keys that `Serializable` does not declare. If there are none, `unknownFields`
        // stays null instead of holding an empty JSON object.
        val unknownFields = jsonParser.parse(contentString).asJsonObject.entrySet().filter {
            it.key !in knownTaskActionLogFields
        }.associate {
            it.key to it.value
        }.takeIf { it.isNotEmpty() }?.let {
            gson.toJson(it)
        }
        val taskActionLog = TaskActionLog.fromSerializable(userId, taskActionLogSerializable, unknownFields = unknownFields)
        // A log whose task is missing locally is not stored. Instead it is reported through
        // `CrashlyticsUtils`, and the entity is dropped.
        if (repositoryManager.taskRepository.existsById(taskActionLog.taskId))
            taskActionLogDao.applyRemoteModified(taskActionLog)
        else
            CrashlyticsUtils.logException(IllegalStateException("Task with id ${taskActionLog.taskId} does not exist, cannot apply TaskActionLog with id ${taskActionLog.id}"))
    }

    override suspend fun markAsSynchronizedBeforeVersion(userId: String, clientVersion: Int, serverVersion: Int) {
        taskActionLogDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        // Deleted rows move to the new user too, one update per row, with no transaction around
        // the loop.
        taskActionLogDao.getByUserIdIncludingDeleted(fromUserId).forEach { taskActionLog ->
            taskActionLogDao.update(taskActionLog.copy(userId = targetUserId))
        }
    }

    override suspend fun needTransfer(fromUserId: String): Boolean {
        // Returns true if any row exists for the user, counting deleted rows as well.
        return taskActionLogDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }
}
