/*
 * Keeps task time logs in the local database and converts them to and from the JSON entities used
 * for sync. Outgoing entities are built from the serializable form, with any stored unknown fields
 * merged back in. Incoming JSON is parsed into that form and stamped with the given server
 * version, and any keys outside it are stored as a JSON string on the entity. A remote log whose
 * task does not exist locally is reported and not stored. Logs, deleted ones included, can also be
 * moved from one user to another.
 */
package com.fenlania.relax.model

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.TaskTimeLogDao
import com.fenlania.relax.data.db.entity.TaskTimeLog
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils
import java.util.UUID

class TaskTimeLogRepository(
    private val repositoryManager: RepositoryManager,
    private val taskTimeLogDao: TaskTimeLogDao
) : Syncable, UserTransferable {
    companion object {
        const val ENTITY_RESOURCE_TYPE = "TaskTimeLog"
    }

    override val entityResourceType = ENTITY_RESOURCE_TYPE

    private val gson = Gson()
    private val jsonParser = JsonParser()

    // Fields not in this set are kept as unknown fields so they survive a sync round trip
    private val knownTaskTimeLogFields =
        TaskTimeLog.Serializable::class.java.declaredFields.map { it.name }.toSet()

    suspend fun insert(taskTimeLog: TaskTimeLog): TaskTimeLog {
        return taskTimeLogDao.insert(taskTimeLog)
    }

    suspend fun update(taskTimeLog: TaskTimeLog): TaskTimeLog {
        return taskTimeLogDao.update(taskTimeLog)
    }

    suspend fun getById(id: UUID): TaskTimeLog? {
        return taskTimeLogDao.getById(id)
    }

    suspend fun deleteById(id: UUID) {
        taskTimeLogDao.deleteById(id)
    }

    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        val taskTimeLogs = taskTimeLogDao.getLocalModified(userId)
        return taskTimeLogs.map {
            // Serializes to JSON text and reparses it into a tree so the extra keys can be added
            // to the object.
            val o = jsonParser.parse(gson.toJson(TaskTimeLog.toSerializable(it))).asJsonObject
            val unknownFields = it.unknownFields
            if (unknownFields != null) {
                val extraFieldsJson = jsonParser.parse(unknownFields).asJsonObject
                // Gson's add replaces any member with the same key, so a stored unknown field wins
                // over a known one of that name.
                for ((key, value) in extraFieldsJson.entrySet()) {
                    o.add(key, value)
                }
            }
            return@map EntityResource(
                it.id.toString(),
                entityResourceType,
                it.serverVersion,
                o.toString()
            )
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(
        userId: String,
        contentString: String,
        serverVersion: Int
    ) {
        XLog.d(
            "TaskTimeLogRepository - applyRemoteEntityFromJSONString" + ", serverVersion: " + serverVersion + ", " + "contentString: " + contentString
        )
        var taskTimeLogSerialized =
            gson.fromJson(contentString, TaskTimeLog.Serializable::class.java)
        // The server version passed in replaces whatever version the payload carried.
        taskTimeLogSerialized = taskTimeLogSerialized.copy(serverVersion = serverVersion)
        val unknownFields = jsonParser.parse(contentString).asJsonObject.entrySet().filter {
            !knownTaskTimeLogFields.contains(it.key)
        }.associate { it.toPair() }.takeIf { it.isNotEmpty() }
        val taskTimeLog = TaskTimeLog.fromSerializable(
            userId, taskTimeLogSerialized, unknownFields?.let { gson.toJson(it) }
        )

        // The parent task must exist locally; otherwise the problem is logged instead of thrown,
        // and the call returns without storing the log.
        if (!repositoryManager.getTaskRepository().existsById(taskTimeLog.taskId)) {
            CrashlyticsUtils.logException(
                IllegalStateException(
                    "Task with id ${taskTimeLog.taskId} does not exist, " +
                            "cannot apply TaskTimeLog with id ${taskTimeLog.id}"
                )
            )
            return
        }

        taskTimeLogDao.applyRemoteModified(taskTimeLog)
    }

    override suspend fun markAsSynchronizedBeforeVersion(
        userId: String, clientVersion: Int, serverVersion: Int
    ) {
        taskTimeLogDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        // Includes deleted rows so that they change owner as well.
        val taskTimeLogs = taskTimeLogDao.getByUserIdIncludingDeleted(fromUserId)
        taskTimeLogs.forEach {
            val modified = it.copy(userId = targetUserId)
            taskTimeLogDao.update(modified)
        }
    }

    override suspend fun needTransfer(fromUserId: String): Boolean {
        return taskTimeLogDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }
}
