/*
 * Converts between local TaskLoopInfo rows and sync JSON. Incoming JSON becomes an entity, and any
 * keys outside the Serializable class are kept as a JSON string. Outgoing modified rows are
 * serialized with those keys merged back in. A remote entry whose task is missing locally is
 * logged and not stored. Rows, deleted ones included, can also be moved from one user id to
 * another.
 */
package com.fenlania.relax.model

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.TaskLoopInfoDao
import com.fenlania.relax.data.db.entity.TaskLoopInfo
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils

class TaskLoopInfoRepository(private val repositoryManager: RepositoryManager, private val taskLoopInfoDao: TaskLoopInfoDao) : Syncable, UserTransferable{


    override val entityResourceType: String
        get() = ENTITY_RESOURCE_TYPE

    private val gson = Gson()
    private val jsonParser = JsonParser()
    /**
     * Names come from the Serializable class by reflection, and any incoming key not in this set
     * counts as unknown.
     */
    private val knownTaskLoopInfoFields =
        TaskLoopInfo.Serializable::class.java.declaredFields.map { it.name }.toSet()

    override suspend fun applyRemoteEntityFromJSONString(userId: String, contentString: String, serverVersion: Int) {
        XLog.d("TaskLoopInfoRepository - applyRemoteEntityFromJSONString, serverVersion: ${serverVersion}, contentString: ${contentString}")
        // The serverVersion argument replaces whatever version the content carries.
        val taskLoopInfoSerializable = gson.fromJson(contentString, TaskLoopInfo.Serializable::class.java)
            .copy(serverVersion = serverVersion)
        val inputEntityJsonObject = jsonParser.parse(contentString).asJsonObject
        // Fields not known to this client version are kept so they can be sent back unchanged
        val unknownFields = inputEntityJsonObject.entrySet()
            .filter { it.key !in knownTaskLoopInfoFields }
            .associate { it.key to it.value }
        val taskLoopInfo = TaskLoopInfo.fromSerializable(
            userId, taskLoopInfoSerializable,
            if(unknownFields.isEmpty()) null else gson.toJson(unknownFields)
        )
        // The entity is only written if its task exists locally; otherwise the exception is logged
        // and the method returns without touching the DAO.
        if(! repositoryManager.getTaskRepository().existsById(taskLoopInfo.taskId)) {
            CrashlyticsUtils.logException(IllegalStateException("Task with id ${taskLoopInfo.taskId} does not exist, cannot apply TaskLoopInfo with id ${taskLoopInfo.id}"))
            return
        }
        taskLoopInfoDao.applyRemoteModified(taskLoopInfo)
    }

    override suspend fun markAsSynchronizedBeforeVersion(userId: String, clientVersion: Int, serverVersion: Int) {
        taskLoopInfoDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        val taskLoopInfoList = taskLoopInfoDao.getLocalModified(userId)
        return taskLoopInfoList.map { taskLoopInfo ->
            val taskLoopInfoSerializable = TaskLoopInfo.toSerializable(taskLoopInfo)
            // The object is reparsed into a JsonObject so stored unknown keys can be added. For
            // example, a stored {"foo":1} goes out again as "foo":1 beside the known fields.
            val serializableJsonObject = jsonParser.parse(gson.toJson(taskLoopInfoSerializable)).asJsonObject
            taskLoopInfo.unknownFields?.let { unknownFieldsString ->
                val unknownFieldsObject = jsonParser.parse(unknownFieldsString).asJsonObject
                for ((key, value) in unknownFieldsObject.entrySet()) {
                    serializableJsonObject.add(key, value)
                }
            }
            EntityResource(
                uuid = taskLoopInfo.id.toString(),
                type = entityResourceType,
                serverVersion = taskLoopInfo.serverVersion,
                content = serializableJsonObject.toString()
            )
        }
    }

    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        // Every row, deleted or not, is copied with the new user id and updated one at a time.
        taskLoopInfoDao.getByUserIdIncludingDeleted(fromUserId).forEach {
            val newSyncable = it.copy(userId = targetUserId)
            taskLoopInfoDao.update(newSyncable)
        }
    }

    /**
     * This uses the same query as transferToUser, so it is true exactly when that call would move
     * at least one row.
     */
    override suspend fun needTransfer(fromUserId: String): Boolean {
        return taskLoopInfoDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }

    suspend fun insert(taskLoopInfo: TaskLoopInfo): TaskLoopInfo = taskLoopInfoDao.insert(taskLoopInfo)

    suspend fun update(taskLoopInfo: TaskLoopInfo) = taskLoopInfoDao.update(taskLoopInfo)

    companion object {
        const val ENTITY_RESOURCE_TYPE = "TaskLoopInfo"
    }
}
