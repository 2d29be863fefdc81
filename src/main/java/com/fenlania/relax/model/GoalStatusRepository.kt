package com.fenlania.relax.model

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.GoalStatusDao
import com.fenlania.relax.data.db.entity.GoalStatus
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.DateUtils
import java.time.LocalDate
import java.util.UUID

class GoalStatusRepository(
    private val repositoryManager: RepositoryManager,
    private val goalStatusDao: GoalStatusDao,
    private val dataBase: RoomDatabase
) : Syncable, UserTransferable {

    companion object {
        const val ENTITY_RESOURCE_TYPE = "GoalStatus"
    }

    override val entityResourceType = ENTITY_RESOURCE_TYPE
    private val gson = Gson()
    private val jsonParser = JsonParser()
    /**
     * Reflection collects only the fields declared directly on GoalStatus.Serializable; any
     * incoming JSON key outside this set is treated as an unknown field.
     */
    private val knownGoalStatusFields: Set<String> = GoalStatus.Serializable::class.java.declaredFields.map { it.name }.toSet()

    // 注意，这个方法不会检查 goalId 是否存在，可能会插入无效的 GoalStatus
    suspend fun insert(goalStatus: GoalStatus): GoalStatus {
        return goalStatusDao.insert(goalStatus)
    }

    suspend fun update(goalStatus: GoalStatus): GoalStatus {
        return goalStatusDao.update(goalStatus)
    }

    suspend fun updateGoalReview(goalId: UUID, reviewEmoji: String?, reviewWords: String?) {
        dataBase.withTransaction {
            // If the goal has no status row, the review is dropped and no row is created.
            val goalStatus = goalStatusDao.getByGoalId(goalId) ?: return@withTransaction null
            goalStatusDao.update(
                goalStatus.copy(
                    doneReviewEmoji = reviewEmoji,
                    doneReviewWords = reviewWords
                )
            )
        }
    }

    suspend fun doneGoal(goalId: UUID, localDate: LocalDate) {
        dataBase.withTransaction {
            // Completing for today records the current instant; any other date records
            // DateUtils.endOfTheDay for that date.
            val doneAt =
                if (localDate == LocalDate.now()) System.currentTimeMillis() else DateUtils.endOfTheDay(localDate)
            val goalStatus = goalStatusDao.getByGoalId(goalId)
            // The goal is resumed for that date before the status is written, whether or not a
            // status row already exists.
            repositoryManager.pausedPeriodRepository.resumeGoal(goalId, localDate)
            if (goalStatus != null) {
                return@withTransaction goalStatusDao.update(goalStatus.copy(isDone = true, doneDate = doneAt))
            }
            // A new row is inserted only if the goal exists; it takes its userId from the goal and
            // starts with serverVersion -1.
            val goal = repositoryManager.goalRepository.getById(goalId) ?: return@withTransaction null
            goalStatusDao.insert(
                GoalStatus(
                    goal.userId,
                    goalId = goal.id,
                    serverVersion = -1,
                    isDone = true,
                    doneDate = doneAt
                )
            )
        }
    }

    suspend fun todoGoal(goalId: UUID) {
        dataBase.withTransaction {
            val goalStatus = goalStatusDao.getByGoalId(goalId)
            if (goalStatus != null) {
                goalStatusDao.update(
                    goalStatus.copy(
                        isDone = false,
                        doneDate = null
                    )
                )
            }
            val goal = repositoryManager.goalRepository.getById(goalId) ?: return@withTransaction
            val maxOrderId =
                repositoryManager.goalRepository.getMaxOrderIdOfTodoGoalsByUserId(goal.userId)
            repositoryManager.goalRepository.update(
                goal.copy(orderID = maxOrderId ?: 0)
            )
        }
    }

    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        return goalStatusDao.getLocalModified(userId).map { goalStatus ->
            val contentString = jsonParser.parse(gson.toJson(
                GoalStatus.toSerializable(goalStatus)
            )).asJsonObject
            // Unknown fields are added after the known ones, and JsonObject.add replaces an
            // existing key, so a stored unknown key with a known field's name overrides it.
            goalStatus.unknownFields?.let { unknownFields ->
                jsonParser.parse(unknownFields).asJsonObject.entrySet().forEach {
                    contentString.add(it.key, it.value)
                }
            }
            EntityResource(
                goalStatus.id.toString(),
                entityResourceType,
                goalStatus.serverVersion,
                contentString.toString()
            )
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(
        userId: String,
        contentString: String,
        serverVersion: Int
    ) {
        XLog.d("GoalStatusRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        val serializableObj = gson.fromJson(
            contentString, GoalStatus.Serializable::class.java
        ).copy(serverVersion = serverVersion)
        val unknownFieldsMap = jsonParser.parse(contentString).asJsonObject.entrySet()
            .filter { !knownGoalStatusFields.contains(it.key) }.associate { it.key to it.value }
        // When every key is known, the result is stored as null rather than an empty JSON object.
        val unknownFieldsString = if (unknownFieldsMap.isEmpty()) null else gson.toJson(unknownFieldsMap)
        val goalStatus = GoalStatus.fromSerializable(userId, serializableObj, unknownFieldsString)
        val goalExists = repositoryManager.goalRepository.existsById(goalStatus.goalId)
        // A status whose goal is missing locally is logged as a non-fatal exception and discarded
        // rather than stored.
        if (!goalExists) {
            CrashlyticsUtils.logException(
                IllegalStateException(
                    "Goal with id ${goalStatus.goalId} does not exist, cannot apply GoalStatus with id ${goalStatus.id}"
                )
            )
            return
        }
        goalStatusDao.applyRemoteModified(goalStatus)
    }

    override suspend fun markAsSynchronizedBeforeVersion(
        userId: String,
        clientVersion: Int,
        serverVersion: Int
    ) {
        goalStatusDao.markAsSynchronizedBeforeVersion(
            userId,
            clientVersion,
            serverVersion
        )
    }

    override suspend fun transferToUser(
        fromUserId: String,
        targetUserId: String
    ) {
        val fromGoalStatuses = goalStatusDao.getByUserIdIncludingDeleted(fromUserId)
        // Rows are moved one update at a time without a surrounding transaction, and deleted rows
        // are moved too.
        fromGoalStatuses.forEach { goalStatus ->
            goalStatusDao.update(goalStatus.copy(userId = targetUserId))
        }
    }

    override suspend fun needTransfer(
        fromUserId: String
    ): Boolean {
        // Deleted rows count, so a user whose rows are all deleted still needs a transfer.
        return goalStatusDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }

}
