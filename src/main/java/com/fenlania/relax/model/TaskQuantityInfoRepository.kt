/*
 * Stores task quantity records in Room and exchanges them with a sync server as JSON. Local
 * inserts and updates run in one transaction with a check on the parent task's done state for
 * today. Outgoing sync serializes each locally modified record and merges back any JSON keys saved
 * from earlier remote content. Incoming content is parsed once into the known shape and once as
 * raw JSON, so keys outside that shape are kept as a string. User transfer moves every record of
 * one user, soft-deleted ones included, to another.
 */
package com.fenlania.relax.model

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.TaskQuantityInfoDao
import com.fenlania.relax.data.db.entity.TaskQuantityInfo
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils
import java.time.LocalDate

class TaskQuantityInfoRepository(
    private val repositoryManager: RepositoryManager,
    private val taskQuantityInfoDao: TaskQuantityInfoDao,
    private val dataBase: RoomDatabase
) : Syncable, UserTransferable {
    override val entityResourceType = ENTITY_RESOURCE_TYPE

    private val gson = Gson()
    private val jsonParser = JsonParser()
    /**
     * Field names read by reflection from the serializable shape; any incoming JSON key not in
     * this set is treated as unknown and kept.
     */
    private val knownTaskQuantityInfoFields = TaskQuantityInfo.Serializable::class.java.declaredFields.map { it.name }.toSet()

    suspend fun insert(taskQuantityInfo: TaskQuantityInfo) {
        // The row write and the task toggle commit or roll back together, so a failed toggle
        // leaves no orphaned quantity change.
        dataBase.withTransaction {
            taskQuantityInfoDao.insert(taskQuantityInfo)
            repositoryManager.taskRepository.toggleQuantityTaskDoneIfNecessary(
                taskQuantityInfo.taskId,
                LocalDate.now()
            )
        }
    }

    suspend fun update(taskQuantityInfo: TaskQuantityInfo) {
        dataBase.withTransaction {
            taskQuantityInfoDao.update(taskQuantityInfo)
            repositoryManager.taskRepository.toggleQuantityTaskDoneIfNecessary(
                taskQuantityInfo.taskId,
                LocalDate.now()
            )
        }
    }

    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        return taskQuantityInfoDao.getLocalModified(userId).map { taskQuantityInfo ->
            val entityJsonObject = jsonParser.parse(
                gson.toJson(
                    TaskQuantityInfo.toSerializable(taskQuantityInfo)
                )
            ).asJsonObject
            // Re-adding stored unknown keys lets fields this client does not model survive a round
            // trip; a stored key with a known field's name replaces the serialized value.
            taskQuantityInfo.unknownFields?.let { unknownFieldsString ->
                jsonParser.parse(unknownFieldsString).asJsonObject.entrySet().forEach {
                    entityJsonObject.add(it.key, it.value)
                }
            }
            EntityResource(
                uuid = taskQuantityInfo.id.toString(),
                type = entityResourceType,
                serverVersion = taskQuantityInfo.serverVersion,
                content = entityJsonObject.toString()
            )
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(
        userId: String,
        contentString: String,
        serverVersion: Int
    ) {
        XLog.d("TaskQuantityInfoRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        // The serverVersion argument overrides any version carried inside the content.
        val taskQuantityInfoSerializable = gson.fromJson(
            contentString,
            TaskQuantityInfo.Serializable::class.java
        ).copy(serverVersion = serverVersion)
        val contentJsonObject = jsonParser.parse(contentString).asJsonObject;
        // For content {"taskId":…, "extra":1}, only "extra" is unknown, giving the string
        // {"extra":1}; when no key is unknown, the result is null rather than "{}".
        val unknownFieldsJsonString = contentJsonObject.entrySet().filter {
            it.key !in knownTaskQuantityInfoFields
        }.associate {
            it.key to it.value
        }.takeIf { it.isNotEmpty() }?.let {
            gson.toJson(it)
        }
        val taskQuantityInfoRecord = TaskQuantityInfo.fromSerializable(
            userId, taskQuantityInfoSerializable, unknownFieldsJsonString
        )
        // A record whose task is absent locally is skipped; the error is logged instead of thrown,
        // so the rest of the sync batch still applies.
        if (repositoryManager.taskRepository.existsById(taskQuantityInfoRecord.taskId)) {
            taskQuantityInfoDao.applyRemoteModified(taskQuantityInfoRecord)
        } else {
            CrashlyticsUtils.logException(IllegalStateException("Task with id ${taskQuantityInfoRecord.taskId} does not exist, cannot apply TaskQuantityInfo with id ${taskQuantityInfoRecord.id}"))
        }
    }

    override suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    ) {
        taskQuantityInfoDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        // 使用 getByUserIdIncludingDeleted，软删的记录也一起迁移
        taskQuantityInfoDao.getByUserIdIncludingDeleted(fromUserId)
            .forEach { taskQuantityInfoDao.update(it.copy(userId = targetUserId)) }
    }

    override suspend fun needTransfer(fromUserId: String): Boolean {
        // Counts soft-deleted records too, matching what transferToUser would move.
        return taskQuantityInfoDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }

    companion object {
        const val ENTITY_RESOURCE_TYPE = "TaskQuantityInfo"
    }
}
