/*
 * Stores and changes tasks through a Room DAO, and many writes run inside a database transaction
 * so that changes to several rows, such as deleting a subtree, reordering or moving a task to
 * another goal, apply together. Through repositoryManager it works with the goal repository for
 * sort type, goal lookup and next order ids, and with the task status repository for done dates.
 * Two LiveData fields publish task ids for observers after certain completions, and the reset
 * methods clear them. For sync, locally modified tasks are sent as JSON with their stored unknown
 * fields merged back in, and remote JSON is applied with any unrecognized keys kept aside.
 */
package com.fenlania.relax.model

import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.TaskDao
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.relation_entity.BasicTask
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

import kotlin.math.abs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TaskRepository(
    val repositoryManager: RepositoryManager,
    private val taskDao: TaskDao,
    private val dataBase: RoomDatabase,
) : Syncable, UserTransferable {
    companion object {
        const val ENTITY_RESOURCE_TYPE = "Task"
    }

    override val entityResourceType = ENTITY_RESOURCE_TYPE

    private val gson = Gson()

    private val jsonParser = JsonParser()

    /**
     * Names of the fields declared on Task.Serializable, read by reflection;
     * applyRemoteEntityFromJSONString keeps any incoming JSON key outside this set as an unknown
     * field.
     */
    private val knownTaskFields: Set<String> =
        Task.Serializable::class.java.declaredFields.map { it.name }.toSet()

    /**
     * Set to a task id when toggleQuantityTaskDoneIfNecessary marks a quantity task done;
     * postValue allows setting it from a background coroutine.
     */
    val recentDoneQuantityTaskId = MutableLiveData<UUID?>()

    /**
     * Set by checkNoneQuantityLoopTaskLastDayDone when a non-quantity loop task is done on its
     * last scheduled date.
     */
    val recentLastDayDoneNoneQuantityLoopTaskId = MutableLiveData<UUID?>()

    fun resetRecentDoneQuantityTaskId() {
        recentDoneQuantityTaskId.postValue(null)
    }

    fun resetRecentLastDayDoneNoneQuantityLoopTaskId() {
        recentLastDayDoneNoneQuantityLoopTaskId.postValue(null)
    }

    suspend fun getTaskWithGoalById(taskId: UUID): TaskWithGoal? {
        return taskDao.getTaskWithGoalById(taskId)?.normalized()
    }

    suspend fun getDetailTaskTreeById(taskId: UUID): DetailTaskTree? {
        return getTaskWithGoalById(taskId)?.detailTaskTree
    }

    fun getTaskWithGoalFlowById(id: UUID): Flow<TaskWithGoal?> {
        return taskDao.getTaskWithGoalFlowById(id).map { it?.normalized() }
    }

    suspend fun getBasicTaskById(id: UUID): BasicTask? {
        return taskDao.getBasicTaskById(id)
    }

    /**
     * Descendants are deleted before the root, all in one transaction; an unknown id changes
     * nothing.
     */
    suspend fun deleteById(id: UUID) {
        dataBase.withTransaction {
            val detailTaskTree = getDetailTaskTreeById(id) ?: return@withTransaction
            detailTaskTree.descendantNodes.forEach {
                taskDao.deleteById(it.task.id)
            }
            taskDao.deleteById(detailTaskTree.task.id)
        }
    }

    suspend fun updateOrders(goalId: UUID, list: List<UUID>) {
        dataBase.withTransaction {
            // 当更新了子任务排列顺序，goal 的 taskSortType 会自动变为 FreeOrder
            repositoryManager.goalRepository.updateTaskSortType(goalId, TaskSortType.FreeOrder)
            // The list is reversed, so the last id gets orderID 0 and the first gets the highest:
            // [A, B, C] gives C=0, B=1, A=2. An id with no task is skipped but still uses up its
            // index.
            list.reversed().forEachIndexed { index, uuid ->
                val task = getById(uuid) ?: return@forEachIndexed
                val updatedTask = task.copy(
                    orderID = index,
                )
                taskDao.update(updatedTask)
            }
        }
    }

    suspend fun updateParentId(id: UUID, parentId: UUID) {
        dataBase.withTransaction {
            val task = getById(id) ?: return@withTransaction
            val updatedTask = task.copy(
                parentTaskId = parentId,
            )
            taskDao.update(updatedTask)
        }
    }

    suspend fun updateIsFolded(id: UUID, isFolded: Boolean) {
        dataBase.withTransaction {
            val task = getById(id) ?: return@withTransaction
            val updatedTask = task.copy(
                isFolded = isFolded,
            )
            taskDao.update(updatedTask)
        }
    }

    suspend fun doneTasks(ids: List<UUID>, localDate: LocalDate) {
        dataBase.withTransaction {
            // The shared helper receives this repository so it can read and write tasks within the
            // open transaction.
            doneTasksInTransaction(ids, this@TaskRepository, localDate)
        }
    }

    suspend fun updateTaskDoneDate(taskId: UUID, doneDate: LocalDate) {
        dataBase.withTransaction {
            val task = getById(taskId) ?: return@withTransaction
            repositoryManager.taskStatusRepository.updateTaskDoneDate(task, doneDate)
        }
    }
    
    suspend fun todoTasks(ids: List<UUID>) {
        dataBase.withTransaction {
            todoTasksInTransaction(ids, this@TaskRepository)
        }
    }

    suspend fun quitTasks(ids: List<UUID>, localDate: LocalDate) {
        dataBase.withTransaction {
            quitTasksInTransaction(ids, this@TaskRepository, localDate)
        }
    }

    /**
     * The caller's orderID is replaced by the goal's next order id; if the goal does not exist
     * nothing is inserted and null is returned.
     */
    suspend fun insert(task: Task): Task? {
        return dataBase.withTransaction {
            val goal =
                repositoryManager.goalRepository.getDetailGoalById(task.goalId) ?: return@withTransaction null
            val updatedTask = task.copy(orderID = goal.getNextTaskOrderId())
            taskDao.insert(updatedTask)
        }
    }

    suspend fun update(task: Task) {
        dataBase.withTransaction {
            val detailTaskTree = getDetailTaskTreeById(task.id) ?: return@withTransaction
            // If the goal is unchanged, the task is written as given.
            if (detailTaskTree.task.goalId == task.goalId) {
                taskDao.update(task)
            } else {
                // If the task moves to another goal, it takes that goal's next order id and every
                // descendant gets the new goalId, so the subtree stays in one goal; a missing task
                // or target goal means nothing is written.
                val goal =
                    repositoryManager.goalRepository.getDetailGoalById(task.goalId) ?: return@withTransaction
                val updatedTask = task.copy(
                    orderID = goal.getNextTaskOrderId(),
                )
                taskDao.update(updatedTask)
                detailTaskTree.descendantNodes.forEach {
                    val descendantTask = it.task.copy(goalId = task.goalId)
                    taskDao.update(descendantTask)
                }
            }
        }
    }

    suspend fun toggleQuantityTaskDoneIfNecessary(taskId: UUID, doneDate: LocalDate) {
        val detailTaskTree = getDetailTaskTreeById(taskId) ?: return
        if (detailTaskTree.isQuantityTask) {
            val taskQuantityInfo = detailTaskTree.taskQuantityInfo ?: return
            val currentQuantityValue = detailTaskTree.currentQuantityValue
            // The goal counts as reached once the current value has passed or hit the end value,
            // in the direction from start value to end value
            val reachQuantityGoal = if (taskQuantityInfo.endValue > taskQuantityInfo.startValue) {
                // With start 0 and end 10, a current value of 10 or 12 reaches the goal and 9.5
                // does not; with start 10 and end 0, a value of -1 reaches it. The 1e-6 tolerance
                // lets values within rounding error of the end count as reached.
                currentQuantityValue > taskQuantityInfo.endValue ||
                    abs(currentQuantityValue - taskQuantityInfo.endValue) < 1e-6
            } else if (taskQuantityInfo.endValue < taskQuantityInfo.startValue) {
                currentQuantityValue < taskQuantityInfo.endValue ||
                    abs(currentQuantityValue - taskQuantityInfo.endValue) < 1e-6
            } else {
                // When the start and end values are equal, the goal counts as reached whatever the
                // current value is.
                true
            }
            // A done or quit task that falls short of the goal is reopened; an open task that
            // reaches it is marked done and its id is published. A done task still at the goal is
            // left as it is.
            if (detailTaskTree.isDone || detailTaskTree.isQuit) {
                if (!reachQuantityGoal) {
                    todoTasks(listOf(taskId))
                }
            } else if (reachQuantityGoal) {
                doneTasks(listOf(taskId), doneDate)
                recentDoneQuantityTaskId.postValue(taskId)
            }
        }
    }

    suspend fun checkNoneQuantityLoopTaskLastDayDone(
        taskId: UUID,
        localDate: LocalDate,
        startOfWeek: DayOfWeek,
    ) {
        val detailTaskTree = getDetailTaskTreeById(taskId) ?: return
        if (detailTaskTree.isLoopTask && !detailTaskTree.isQuantityTask) {
            val lastScheduledDate = detailTaskTree.getLoopTaskLastScheduledDate(startOfWeek, localDate)
            // If no last scheduled date is found, nothing is posted.
            lastScheduledDate?.let { lastDate ->
                if (lastDate == localDate && detailTaskTree.isLoopTaskDoneAtDate(localDate)) {
                    recentLastDayDoneNoneQuantityLoopTaskId.postValue(taskId)
                }
            }
        }
    }

    suspend fun getById(id: UUID): Task? {
        return taskDao.getById(id)
    }

    suspend fun existsById(id: UUID): Boolean {
        return taskDao.existsById(id)
    }

    /**
     * Each task is serialized, then its stored unknown fields are added to the JSON object;
     * JsonObject.add replaces an existing key, so an unknown field wins over a known field with
     * the same name.
     */
    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        return taskDao.getLocalModified(userId).map { task ->
            val serializable = Task.toSerializable(task)
            val jsonString = gson.toJson(serializable)
            // 合并 unknownFields，保留本地不认识的字段
            val mergedJsonObject = jsonParser.parse(jsonString).asJsonObject
            task.unknownFields?.let {
                val unknownFieldsJsonObject = jsonParser.parse(it).asJsonObject
                for ((key, value) in unknownFieldsJsonObject.entrySet()) {
                    mergedJsonObject.add(key, value)
                }
            }

            EntityResource(
                uuid = task.id.toString(),
                type = entityResourceType,
                serverVersion = task.serverVersion, // send serverVersion to server
                content = mergedJsonObject.toString()
            )
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(
        userId: String,
        contentString: String,
        serverVersion: Int
    ) {
        XLog.d("TaskRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        // The serverVersion argument overrides any version contained in the content.
        val serializable = gson.fromJson(contentString, Task.Serializable::class.java).copy(
            serverVersion = serverVersion,
        )

        // The whole content is parsed, and only the keys outside knownTaskFields are kept; if none
        // remain, the stored value is null.
        val unknownFieldsJsonObject = jsonParser.parse(contentString).asJsonObject
        val unknownFieldsMap = unknownFieldsJsonObject.entrySet()
            .filter { it.key !in knownTaskFields }
            .associate { it.key to it.value }

        val unknownFieldsString = if (unknownFieldsMap.isEmpty()) null else gson.toJson(unknownFieldsMap)

        val normalizedTask = Task.fromSerializable(userId, serializable, unknownFieldsString)
        // A task whose goal is missing locally is logged and dropped, and the caller gets no
        // exception.
        if (!repositoryManager.goalRepository.existsById(normalizedTask.goalId)) {
            CrashlyticsUtils.logException(
                IllegalStateException("Goal with id ${normalizedTask.goalId} does not exist, cannot apply Task with id ${normalizedTask.id}")
            )
            return
        }
        taskDao.applyRemoteModified(normalizedTask)
    }

    override suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    ) {
        taskDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    /**
     * Reassigns every task of the old user, deleted ones included, with one update per task and no
     * transaction.
     */
    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        val tasks = taskDao.getByUserIdIncludingDeleted(fromUserId)
        tasks.forEach { task ->
            taskDao.update(task.copy(userId = targetUserId))
        }
    }

    /**
     * True if the user has any task, deleted ones included.
     */
    override suspend fun needTransfer(fromUserId: String): Boolean {
        return taskDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }

}
