/*
 * Keeps one completion record per task in the local Room database: it marks tasks done, quit or
 * back to to-do, and exchanges these records with the sync layer. Each state change reads the
 * current record by task id, then updates or inserts it inside one database transaction, so the
 * read and the write happen together. Outgoing records are serialized with Gson and merged with
 * the unknown fields stored for them. Incoming JSON is split into known fields and leftover
 * fields, and it is stored only if its task exists locally. Done and quit dates are epoch
 * milliseconds: the current moment when the chosen date is today, otherwise DateUtils.endOfTheDay
 * of that date.
 */
package com.fenlania.relax.model

import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.TaskStatusDao
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.entity.TaskStatus
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.DateUtils

import java.time.LocalDate
import java.util.UUID

/**
 * Acts both as a sync source (Syncable) and as a per-user data holder that can change owner
 * (UserTransferable); all storage goes through taskStatusDao.
 */
class TaskStatusRepository(
    private val repositoryManager: RepositoryManager,
    private val taskStatusDao: TaskStatusDao,
    private val dataBase: RoomDatabase,
) : Syncable, UserTransferable {
    override val entityResourceType: String = ENTITY_RESOURCE_TYPE
    private val gson = Gson()
    private val jsonParser = JsonParser()

    // Field names of the serialized form; any other remote field is kept as an unknown field
    private val knownTaskStatusFields: Set<String> =
        TaskStatus.Serializable::class.java.declaredFields.map { it.name }.toSet()

    companion object {
        const val ENTITY_RESOURCE_TYPE = "TaskStatus"
    }

    suspend fun insert(taskStatus: TaskStatus): TaskStatus {
        return taskStatusDao.insert(taskStatus)
    }

    suspend fun update(taskStatus: TaskStatus): TaskStatus {
        return taskStatusDao.update(taskStatus)
    }

    /**
     * Only changes the date of a record that is already done; a missing or not-done record is left
     * unchanged. For example, picking yesterday stores DateUtils.endOfTheDay(yesterday), while
     * picking today stores the current time.
     */
    suspend fun updateTaskDoneDate(task: Task, doneDate: LocalDate) {
        dataBase.withTransaction {
            taskStatusDao.getByTaskId(task.id)?.let { taskStatus ->
                if (!taskStatus.isDone) {
                    return@withTransaction
                }
                taskStatusDao.update(
                    taskStatus.copy(
                        isDone = true,
                        doneDate = if (doneDate == LocalDate.now()) {
                            System.currentTimeMillis()
                        } else {
                            DateUtils.endOfTheDay(doneDate)
                        },
                        isQuit = false,
                        quitDate = null,
                    )
                )
            }
        }
    }

    /**
     * An already-done record returns early and keeps its first done date. A quit record is
     * switched to done and its quit date is cleared. Only when no record exists is a new one
     * inserted.
     */
    suspend fun doneTask(task: Task, doneDate: LocalDate) {
        dataBase.withTransaction {
            taskStatusDao.getByTaskId(task.id)?.let { taskStatus ->
                if (taskStatus.isDone) {
                    return@withTransaction
                }
                taskStatusDao.update(
                    taskStatus.copy(
                        isDone = true,
                        doneDate =
                            if (doneDate == LocalDate.now()) {
                                System.currentTimeMillis()
                            } else {
                                DateUtils.endOfTheDay(doneDate)
                            },
                        isQuit = false,
                        quitDate = null,
                    )
                )
                // Without this return, the insert below would also run and add a second record for
                // the same task.
                return@withTransaction
            }
            // This insert runs only when no record exists for the task; the new record starts with
            // serverVersion -1.
            taskStatusDao.insert(
                TaskStatus(
                    userId = task.userId,
                    taskId = task.id,
                    serverVersion = -1,
                    isDone = true,
                    doneDate =
                        if (doneDate == LocalDate.now()) {
                            System.currentTimeMillis()
                        } else {
                            DateUtils.endOfTheDay(doneDate)
                        },
                    isQuit = false,
                    quitDate = null,
                )
            )
        }
    }

    /**
     * Clears both flags and both dates whatever the current state is. Unlike doneTask and
     * quitTask, it never creates a record, so an unknown task id does nothing.
     */
    suspend fun todoTask(taskId: UUID) {
        dataBase.withTransaction {
            taskStatusDao.getByTaskId(taskId)?.let { taskStatus ->
                taskStatusDao.update(
                    taskStatus.copy(
                        isDone = false,
                        doneDate = null,
                        isQuit = false,
                        quitDate = null,
                    )
                )
            }
        }
    }

    /**
     * Works like doneTask with the roles swapped: an already-quit record is left alone, and a done
     * record loses its done date when it is quit.
     */
    suspend fun quitTask(task: Task, quitDate: LocalDate) {
        dataBase.withTransaction {
            taskStatusDao.getByTaskId(task.id)?.let { taskStatus ->
                if (taskStatus.isQuit) {
                    return@withTransaction
                }
                taskStatusDao.update(
                    taskStatus.copy(
                        isDone = false,
                        doneDate = null,
                        isQuit = true,
                        quitDate =
                            if (quitDate == LocalDate.now()) {
                                System.currentTimeMillis()
                            } else {
                                DateUtils.endOfTheDay(quitDate)
                            },
                    )
                )
                return@withTransaction
            }
            taskStatusDao.insert(
                TaskStatus(
                    userId = task.userId,
                    taskId = task.id,
                    serverVersion = -1,
                    isDone = false,
                    doneDate = null,
                    isQuit = true,
                    quitDate =
                        if (quitDate == LocalDate.now()) {
                            System.currentTimeMillis()
                        } else {
                            DateUtils.endOfTheDay(quitDate)
                        },
                )
            )
        }
    }

    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        return taskStatusDao.getLocalModified(userId).map {
            // The JSON is built from the Serializable form, so it holds only the declared fields.
            val jsonObject = jsonParser.parse(gson.toJson(TaskStatus.toSerializable(it))).asJsonObject
            it.unknownFields?.let { unknownFields ->
                val unknownFieldsJsonObject = jsonParser.parse(unknownFields).asJsonObject
                // JsonObject.add replaces an existing key, so a stored unknown field with the same
                // name as a known field would override the known value.
                unknownFieldsJsonObject.entrySet().forEach { entry ->
                    jsonObject.add(entry.key, entry.value)
                }
            }
            EntityResource(
                uuid = it.id.toString(),
                type = entityResourceType,
                serverVersion = it.serverVersion,
                content = jsonObject.toString(),
            )
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(userId: String, contentString: String, serverVersion: Int) {
        XLog.d("TaskStatusRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        // The serverVersion passed in by the caller always replaces any version written in the
        // JSON content.
        val serializable = gson.fromJson(contentString, TaskStatus.Serializable::class.java).copy(
            serverVersion = serverVersion
        )
        // Keys not declared on TaskStatus.Serializable are kept; for example, a remote key missing
        // from that class is stored as unknown JSON and sent back on the next upload.
        val unknownFields = jsonParser.parse(contentString).asJsonObject.entrySet()
            .filter { entry -> !knownTaskStatusFields.contains(entry.key) }
            .associate { entry -> entry.key to entry.value }
        // An empty leftover map is stored as null rather than as an empty JSON object.
        if (unknownFields.isEmpty()) {
            handleRemoteStatus(TaskStatus.fromSerializable(userId, serializable, null))
        } else {
            handleRemoteStatus(TaskStatus.fromSerializable(userId, serializable, gson.toJson(unknownFields)))
        }
    }

    private suspend fun handleRemoteStatus(status: TaskStatus) {
        val taskExists = repositoryManager.taskRepository.existsById(status.taskId)
        // A status whose task does not exist locally is logged and dropped, so it is never
        // written.
        if (!taskExists) {
            CrashlyticsUtils.logException(
                IllegalStateException(
                    "Task with id ${status.taskId} does not exist, cannot apply TaskStatus with id ${status.id}"
                )
            )
            return
        }
        taskStatusDao.applyRemoteModified(status)
    }

    override suspend fun markAsSynchronizedBeforeVersion(userId: String, clientVersion: Int, serverVersion: Int) {
        taskStatusDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    /**
     * Moves every record of the old user, including deleted ones, with one update call per record;
     * the calls are not wrapped in one transaction.
     */
    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        taskStatusDao.getByUserIdIncludingDeleted(fromUserId).forEach {
            taskStatusDao.update(it.copy(userId = targetUserId))
        }
    }

    /**
     * Deleted records count too, so a user with only deleted statuses still needs a transfer.
     */
    override suspend fun needTransfer(fromUserId: String): Boolean {
        return taskStatusDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }
}
