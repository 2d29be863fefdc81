/*
 * Manages quantity entries that hang off task action logs, both for local edits and for sync. The
 * create, update and delete-by-date methods each run in one Room transaction. Inside it they find
 * or create the matching action log through the task action log repository, write through the DAO,
 * and then ask the task repository to re-check whether the quantity task is done. For sync, local
 * rows become JSON with their preserved unknown keys merged back in. Remote JSON is parsed, keys
 * the client does not model are kept aside, and the entity is dropped if its parent action log is
 * absent.
 */
package com.fenlania.relax.model

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.TaskQuantityLogDao
import com.fenlania.relax.data.db.entity.TaskQuantityLog
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils
import java.time.LocalDate
import java.util.UUID

class TaskQuantityLogRepository(
    private val repositoryManager: RepositoryManager,
    private val taskQuantityLogDao: TaskQuantityLogDao,
    private val database: RoomDatabase,
): Syncable, UserTransferable {
    override val entityResourceType = ENTITY_RESOURCE_TYPE
    private val gson = Gson()
    private val jsonParser = JsonParser()
    /**
     * Field names of the serializable form; a remote JSON key outside this set counts as unknown
     * and is stored separately in applyRemoteEntityFromJSONString.
     */
    private val knownTaskQuantityLogFields = TaskQuantityLog.Serializable::class.java
        .declaredFields
        .map { it.name }
        .toSet()

    suspend fun insert(taskQuantityLog: TaskQuantityLog) =
        taskQuantityLogDao.insert(taskQuantityLog)

    suspend fun update(taskQuantityLog: TaskQuantityLog) =
        taskQuantityLogDao.update(taskQuantityLog)

    suspend fun getWithActionLogById(id: UUID): TaskQuantityLogWithActionLog? {
        return taskQuantityLogDao.getWithActionLogById(id)?.normalized()
    }

    /**
     * Removes the quantity logs of the task and of all its associated quantity descendant nodes,
     * but only from their action logs dated localDate. If the tree lookup returns null, nothing is
     * deleted, yet the done state is still re-checked within the same transaction.
     */
    suspend fun deleteByTaskIdAndDate(taskId: UUID, localDate: LocalDate) {
        database.withTransaction {
            val quantityRelatedNodes = repositoryManager.getTaskRepository().getDetailTaskTreeById(taskId)
            quantityRelatedNodes?.let {
                var associatedNodesForToggle: MutableList<DetailTaskTree> = mutableListOf(it)
                for (node in it.associatedQuantityDescendantNodes) {
                    associatedNodesForToggle.add(node)
                }

                for (node in associatedNodesForToggle) {
                    for (log in node.taskActionLogs) {
                        if (log.isAtDate(localDate)) {
                            for (quantityLog in log.taskQuantityLogs) {
                                taskQuantityLogDao.delete(quantityLog)
                            }
                        }
                    }
                }
            }
            repositoryManager.getTaskRepository().toggleQuantityTaskDoneIfNecessary(taskId, localDate)
        }
    }

    /**
     * If the owning action log is missing or has a null date, the method returns without writing
     * or toggling anything.
     */
    suspend fun updateAtDate(localDate: LocalDate, taskQuantityLog: TaskQuantityLog) {
        database.withTransaction {
            val taskActionLog = repositoryManager.getTaskActionLogRepository().getById(taskQuantityLog.taskActionLogId)
            taskActionLog?.let { log ->
                if (log.dateString == null) {
                    return@let
                }
                // When the dates match, the row is updated in place. Otherwise it is re-parented
                // to the latest action log at localDate, which is created if none exists, so the
                // value moves to that day.
                if(localDate == log.dateString) {
                    taskQuantityLogDao.update(taskQuantityLog)
                } else {
                    val todayActionLog = repositoryManager.getTaskActionLogRepository().getOrCreateLatestAtDateByTaskId(log.taskId, localDate)
                    val taskQuantityLogWithTaskActionLog = taskQuantityLog.copy(
                        taskActionLogId = todayActionLog.id
                    )
                    taskQuantityLogDao.update(taskQuantityLogWithTaskActionLog)
                }
                repositoryManager.getTaskRepository().toggleQuantityTaskDoneIfNecessary(log.taskId, localDate)
            }
        }
    }

    /**
     * The new row takes its user from the action log it is attached to, and is written with
     * serverVersion -1.
     */
    suspend fun createAtDate(taskId: UUID, localDate: LocalDate, quantity: Double) {
        database.withTransaction {
            val todayActionLog = repositoryManager.getTaskActionLogRepository().getOrCreateLatestAtDateByTaskId(taskId, localDate)
            val taskQuantityLog = TaskQuantityLog(
                userId = todayActionLog.userId,
                taskActionLogId = todayActionLog.id,
                serverVersion = -1,
                loggedValue = quantity,
            )
            taskQuantityLogDao.insert(taskQuantityLog)
            repositoryManager.getTaskRepository().toggleQuantityTaskDoneIfNecessary(taskId, localDate)
        }
    }

    /**
     * The action log is read before deleting, because its taskId is needed afterwards. The done
     * re-check uses today's date, not the date of the removed log.
     */
    suspend fun deleteById(id: UUID) {
        database.withTransaction {
            val existingLog = taskQuantityLogDao.getWithActionLogById(id) ?: return@withTransaction
            val existingTaskActionLog = existingLog.taskActionLog ?: return@withTransaction
            taskQuantityLogDao.deleteById(id)
            repositoryManager.getTaskRepository().toggleQuantityTaskDoneIfNecessary(existingTaskActionLog.taskId, LocalDate.now())
        }
    }

    /**
     * Each unknown key is added onto the serialized object and overwrites a known key of the same
     * name. For example, {"loggedValue":2.0} plus stored {"note":"x"} is sent as
     * {"loggedValue":2.0,"note":"x"}.
     */
    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        return taskQuantityLogDao.getLocalModified(userId).map { log ->
            val json = jsonParser.parse(gson.toJson(TaskQuantityLog.toSerializable(log))).asJsonObject
            log.unknownFields?.let { unknown ->
                val unknownJson = jsonParser.parse(unknown).asJsonObject
                unknownJson.entrySet().forEach { entry ->
                    json.add(entry.key, entry.value)
                }
            }
            EntityResource(
                log.id.toString(),
                entityResourceType,
                log.serverVersion,
                json.toString()
            )
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(userId: String, contentString: String, serverVersion: Int) {
        XLog.d("TaskQuantityLogRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        val remoteEntity = gson.fromJson(contentString, TaskQuantityLog.Serializable::class.java).copy(
            serverVersion = serverVersion
        )
        // If no key falls outside the known set, the map becomes null, so the entity stores null
        // rather than an empty JSON object.
        val unknownFields = jsonParser.parse(contentString).asJsonObject.entrySet()
            .filter { it.key !in knownTaskQuantityLogFields }
            .associate { it.key to it.value }
            .takeIf { it.isNotEmpty() }
        val entity = TaskQuantityLog.fromSerializable(
            userId,
            remoteEntity,
            unknownFields?.let { gson.toJson(it) }
        )
        // A log whose action log does not exist locally is reported and skipped instead of being
        // written as an orphan.
        if (!repositoryManager.getTaskActionLogRepository().existsById(entity.taskActionLogId)) {
            CrashlyticsUtils.logException(
                IllegalStateException(
                    "TaskActionLog with id ${entity.taskActionLogId} does not exist, cannot apply TaskQuantityLog with id ${entity.id}"
                )
            )
            return
        }
        taskQuantityLogDao.applyRemoteModified(entity)
    }

    override suspend fun markAsSynchronizedBeforeVersion(userId: String, clientVersion: Int, serverVersion: Int) {
        taskQuantityLogDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    /**
     * Every row of the source user, deleted ones included, is rewritten one at a time outside a
     * transaction, so a failure partway can leave rows split between both users.
     */
    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        taskQuantityLogDao.getByUserIdIncludingDeleted(fromUserId).forEach { taskQuantityLog ->
            taskQuantityLogDao.update(taskQuantityLog.copy(userId = targetUserId))
        }
    }

    /**
     * True while any row, including deleted ones, still belongs to fromUserId, which matches what
     * transferToUser moves.
     */
    override suspend fun needTransfer(fromUserId: String): Boolean {
        return taskQuantityLogDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }

    companion object {
        const val ENTITY_RESOURCE_TYPE = "TaskQuantityLog"
    }
}
