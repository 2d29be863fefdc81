/*
 * Keeps goal records in the Room database through GoalDao. Every read is passed through
 * normalized(), and writes that take several steps run inside a database transaction. When a goal
 * is updated with both dates set, those dates are first copied onto its tasks flagged
 * syncGoalDate, and only then is the goal row written. Two LiveData fields carry one-shot events
 * about finished goals, which callers clear with the reset methods. For sync, local rows become
 * JSON with their stored unknown fields merged back in, and remote JSON is split into known
 * Goal.Serializable fields and leftover fields kept as a JSON string.
 */
package com.fenlania.relax.model

import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.GoalDao
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.data.network.EntityResource

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GoalRepository(
    val repositoryManager: RepositoryManager,
    val goalDao: GoalDao,
    private val dataBase: RoomDatabase
) : Syncable, UserTransferable {
    /**
     * Posted only by checkGoalAllTasksDone, and only when a goal has at least one task and all of
     * them are done; null means no pending event.
     */
    val recentAllTasksDoneGoalId = MutableLiveData<UUID?>()

    /**
     * Assigned in doneGoal through value rather than postValue, so LiveData requires that call to
     * run on the main thread.
     */
    val recentDoneGoalId = MutableLiveData<UUID?>()

    fun resetRecentAllTasksDoneGoalId() {
        recentAllTasksDoneGoalId.postValue(null)
    }

    fun resetRecentDoneGoalId() {
        recentDoneGoalId.postValue(null)
    }

    suspend fun insert(goal: Goal) {
        val maxOrderIdOfTodoGoals = goalDao.getMaxOrderIdOfTodoGoalsByUserId(goal.userId)
        val newGoal = goal.copy(orderID = maxOrderIdOfTodoGoals ?: 0)
        goalDao.insert(newGoal)
    }

    suspend fun update(goal: Goal) {
        dataBase.withTransaction {
            // Tasks get the goal dates only when both are non-null; clearing either date leaves
            // the tasks unchanged.
            if (goal.startDateString != null && goal.endDateString != null) {
                // Reading and rewriting tasks inside the same transaction makes the task updates
                // and the goal update commit or roll back together.
                getDetailGoalById(goal.id)?.let { detailGoal ->
                    val detailTaskTreeNodes = detailGoal.detailTaskTreeNodes.filter { it.task.syncGoalDate }
                    for (detailTaskTreeNodes in detailTaskTreeNodes) {
                        val newTask = detailTaskTreeNodes.task.copy(
                            startDateString = goal.startDateString,
                            endDateString = goal.endDateString
                        )
                        repositoryManager.taskRepository.update(newTask)
                    }
                }
            }
            return@withTransaction goalDao.update(goal)
        }
    }

    suspend fun getById(id: UUID): Goal? {
        return goalDao.getById(id)
    }

    suspend fun existsById(id: UUID): Boolean {
        return goalDao.existsById(id)
    }

    suspend fun updateOrders(list: List<UUID>) {
        dataBase.withTransaction {
            // Reversing gives the first id the highest orderID: for [A, B, C], C gets 0, B gets 1
            // and A gets 2. An id with no stored goal is skipped but still uses up its index.
            for ((index, goalId) in list.reversed().withIndex()) {
                val goal = getById(goalId)
                goal?.let {
                    goalDao.update(
                        goal.copy(
                            orderID = index
                        )
                    )
                }
            }
        }
    }

    fun getDetailGoalsFlowByUserId(userId: String): Flow<List<DetailGoal>> {
        // Each emission from the DAO is re-mapped, so every list the flow delivers is already
        // normalized.
        return goalDao.getDetailGoalsFlowByUserId(userId).map {
            it.map { detailGoal ->
                detailGoal.normalized()
            }
        }
    }

    fun getTodoDetailGoalsFlowByUserId(userId: String): Flow<List<DetailGoal>> {
        return goalDao.getTodoDetailGoalsFlowByUserId(userId).map {
            it.map { detailGoal ->
                detailGoal.normalized()
            }
        }
    }

    fun getDoneDetailGoalsFlowByUserId(userId: String): Flow<List<DetailGoal>> {
        return goalDao.getDoneDetailGoalsFlowByUserId(userId).map {
            it.map { detailGoal ->
                detailGoal.normalized()
            }
        }
    }

    suspend fun getMaxOrderIdOfTodoGoalsByUserId(userId: String): Int? {
        return goalDao.getMaxOrderIdOfTodoGoalsByUserId(userId)
    }

    suspend fun getDetailGoalsByUserId(userId: String): List<DetailGoal> {
        return goalDao.getDetailGoalsByUserId(userId).map { detailGoal ->
            detailGoal.normalized()
        }
    }

    suspend fun getTodoDetailGoalsByUserId(userId: String): List<DetailGoal> {
        return goalDao.getTodoDetailGoalsByUserId(userId).map { detailGoal ->
            detailGoal.normalized()
        }
    }

    fun getDetailGoalFlowById(goalId: UUID): Flow<DetailGoal?> {
        return goalDao.getDetailGoalFlowById(goalId).map {
            it?.normalized()
        }
    }

    suspend fun getDetailGoalById(goalId: UUID): DetailGoal? {
        return goalDao.getDetailGoalById(goalId)?.normalized()
    }

    suspend fun deleteById(id: UUID) {
        return goalDao.deleteById(id)
    }

    suspend fun doneGoal(id: UUID, localDate: LocalDate) {
        repositoryManager.goalStatusRepository.doneGoal(id, localDate)
        // Set only after the status repository has finished marking the goal done.
        recentDoneGoalId.value = id
    }

    suspend fun todoGoal(id: UUID) {
        repositoryManager.goalStatusRepository.todoGoal(id)
    }

    suspend fun updateTaskSortType(id: UUID, sortType: TaskSortType) {
        dataBase.withTransaction {
            // A missing goal ends the transaction with null and writes nothing.
            val goal = getById(id) ?: return@withTransaction null
            goalDao.update(goal.copy(taskSortType = sortType))
        }
    }

    suspend fun checkGoalAllTasksDone(goalId: UUID) {
        // A goal with no tasks never fires the event, even though all() would be true for an empty
        // list.
        getDetailGoalById(goalId)?.let { detailGoal ->
            if (detailGoal.detailTaskTreeNodes.isNotEmpty()) {
                val allTasksDone = detailGoal.detailTaskTreeNodes.all {
                    it.isDone
                }
                if (allTasksDone) {
                    recentAllTasksDoneGoalId.postValue(goalId)
                }
            }
        }
    }

    // --- Syncable ---------------------------------------------------------------------------
    override val entityResourceType: String
        get() = ENTITY_RESOURCE_TYPE

    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        return goalDao.getLocalModified(userId).map { goal ->
            val entityJsonObject = jsonParser.parse(gson.toJson(Goal.toSerializable(goal))).asJsonObject
            goal.unknownFields?.let { unknownFields ->
                val unknownFieldsJsonObject = jsonParser.parse(unknownFields).asJsonObject
                for (entry in unknownFieldsJsonObject.entrySet()) {
                    // JsonObject.add replaces an existing key, so a stored unknown field with the
                    // same name as a known field overrides it.
                    entityJsonObject.add(entry.key, entry.value)
                }
            }
            EntityResource(
                uuid = goal.id.toString(),
                type = entityResourceType,
                serverVersion = goal.serverVersion,
                content = entityJsonObject.toString()
            )
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(
        userId: String,
        contentString: String,
        serverVersion: Int
    ) {
        XLog.d("GoalRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        // The serverVersion argument replaces whatever version the JSON carries.
        val remoteGoal = gson.fromJson(contentString, Goal.Serializable::class.java)
            .copy(serverVersion = serverVersion)
        val knownFields = knownGoalFields

        // Keys that do not match a declared field name of Goal.Serializable are kept. An empty
        // result becomes null, so the goal stores no unknown-fields string.
        val unknownFieldsMap: Map<String, JsonElement>? =
            jsonParser.parse(contentString).asJsonObject
                .entrySet()
                .filter { it.key !in knownFields }
                .associate { it.toPair() }
                .takeIf { it.isNotEmpty() }

        goalDao.applyRemoteModified(
            remote = Goal.fromSerializable(
                userId = userId,
                serializable = remoteGoal,
                unknownFields = unknownFieldsMap?.let { gson.toJson(it) },
            )
        )
    }

    override suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    ) {
        // Clears the local-modified state of the user's goals that were changed at or before the
        // given client version, and records the given server version.
        goalDao.markAsSynchronizedBeforeVersion(
            userId = userId,
            clientVersion = clientVersion,
            serverVersion = serverVersion
        )
    }

    //--UserTransferable--------------------------------------------------
    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        // Deleted rows are included so that deleted goals move to the new user as well. Each goal
        // is updated in its own DAO call.
        val goals = goalDao.getByUserIdIncludingDeleted(fromUserId)
        goals.forEach { goal ->
            goalDao.update(
                goal.copy(
                    userId = targetUserId
                )
            )
        }
    }

    override suspend fun needTransfer(fromUserId: String): Boolean {
        // Deleted goals count too, so a user who has only deleted goals still needs a transfer.
        val needTransfer = goalDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
        return needTransfer
    }

    companion object {
        const val ENTITY_RESOURCE_TYPE = "Goal"
    }

    private val gson = Gson()
    private val jsonParser = JsonParser()
    /**
     * Built once by reflection from Goal.Serializable's declared fields;
     * applyRemoteEntityFromJSONString uses it to separate known keys from unknown ones.
     */
    private val knownGoalFields = Goal.Serializable::class.java.declaredFields.map { it.name }.toSet()
}
