/*
 * Stores paused periods of goals through a Room DAO and keeps them in sync with a server. Pausing
 * inserts a period that starts on a date. Resuming trims or deletes the periods that cover a date,
 * inside one transaction. For outgoing sync, locally modified rows become JSON resources that
 * carry back any fields the app did not recognise. Incoming JSON is split into known and unknown
 * fields and applied only when its goal exists locally.
 */
package com.fenlania.relax.model

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenlania.relax.data.db.dao.PausedPeriodDao
import com.fenlania.relax.data.db.entity.PausedPeriod
import com.fenlania.relax.data.network.EntityResource
import com.fenlania.relax.utils.CrashlyticsUtils
import java.time.LocalDate
import java.util.UUID

class PausedPeriodRepository(
        private val repositoryManager: RepositoryManager,
        private val pausedPeriodDao: PausedPeriodDao,
        private val database: RoomDatabase
): Syncable, UserTransferable {
    override val entityResourceType = ENTITY_RESOURCE_TYPE
    private val gson = Gson()
    private val jsonParser = JsonParser()

    /**
     * Names of the fields declared on the serializable form; any incoming JSON key outside this
     * set is kept as an unknown field.
     */
    private val knownPausedPeriodFields = PausedPeriod.Serializable::class.java.declaredFields.map { it.name }.toSet()

    suspend fun insert(pausedPeriod: PausedPeriod) = pausedPeriodDao.insert(pausedPeriod)

    suspend fun update(pausedPeriod: PausedPeriod) = pausedPeriodDao.update(pausedPeriod)

    suspend fun pauseGoal(goalId: UUID, date: LocalDate) {
        // Returns without inserting when the goal is not found; the period's user id is taken from
        // the goal.
        val goal = repositoryManager.getGoalRepository().getById(goalId) ?: return
        insert(PausedPeriod(userId = goal.userId, goalId = goalId, serverVersion = -1, startDateString = date))
    }

    // Periods covering the date are removed if they start on it, otherwise they end the day before
    suspend fun resumeGoal(goalId: UUID, date: LocalDate) {
        // Reading and rewriting in one transaction keeps the filtered list consistent with the
        // changes. For example, a period starting on day 1 and resumed on day 5 gets an end of day
        // 4, while one starting on day 5 is deleted.
        database.withTransaction {
            pausedPeriodDao.getByGoalId(goalId)
                .filter { it.includeDate(date) }
                .forEach {
                    val startDate = it.startDateString
                    // A matching period with no start date is left unchanged.
                    if (startDate != null) {
                        if (startDate == date) {
                            pausedPeriodDao.delete(it)
                        } else {
                            pausedPeriodDao.update(it.copy(endDateString = date.minusDays(1)))
                        }
                    }
                }
        }
    }

    override suspend fun getLocalModified(userId: String): List<EntityResource> {
        return pausedPeriodDao.getLocalModified(userId).map { pausedPeriod ->
            val resultJsonObject = jsonParser.parse(gson.toJson(PausedPeriod.toSerializable(pausedPeriod))).asJsonObject
            pausedPeriod.unknownFields?.let { unknownFieldsString ->
                val unknownFieldsJsonObject = jsonParser.parse(unknownFieldsString).asJsonObject
                // JsonObject.add replaces a member with the same key, so a stored unknown field
                // wins over a known field of the same name.
                unknownFieldsJsonObject.entrySet().forEach {
                    resultJsonObject.add(it.key, it.value)
                }
            }
            EntityResource(
                uuid = pausedPeriod.id.toString(),
                type = entityResourceType,
                serverVersion = pausedPeriod.serverVersion,
                content = resultJsonObject.toString()
            )
        }
    }

    override suspend fun applyRemoteEntityFromJSONString(userId: String, contentString: String, serverVersion: Int) {
        XLog.d("PausedPeriodRepository - applyRemoteEntityFromJSONString, serverVersion: $serverVersion, contentString: $contentString")
        // The server version passed in overrides any version in the JSON.
        val pausedPeriodSerializable = gson.fromJson(contentString, PausedPeriod.Serializable::class.java).copy(
                serverVersion = serverVersion,
        )
        // An empty map becomes null, so no unknown-field JSON is stored.
        val unknownFields = jsonParser.parse(contentString)
                .asJsonObject
                .entrySet()
                .filter { !knownPausedPeriodFields.contains(it.key) }
                .associate { it.key to it.value }
                .takeUnless { it.isEmpty() }
        val pausedPeriod = PausedPeriod.fromSerializable(userId, pausedPeriodSerializable, unknownFields?.let { gson.toJson(it) })

        // A period whose goal is missing locally is logged and dropped rather than stored.
        if (!repositoryManager.getGoalRepository().existsById(pausedPeriod.goalId)) {
            CrashlyticsUtils.logException(IllegalStateException("Goal with id ${pausedPeriod.goalId} does not exist, cannot apply PausedPeriod with id ${pausedPeriod.id}"))
            return
        }

        pausedPeriodDao.applyRemoteModified(pausedPeriod)
    }

    override suspend fun markAsSynchronizedBeforeVersion(userId: String, clientVersion: Int, serverVersion: Int) {
        pausedPeriodDao.markAsSynchronizedBeforeVersion(userId, clientVersion, serverVersion)
    }

    override suspend fun transferToUser(fromUserId: String, targetUserId: String) {
        // Each row is updated on its own, outside any transaction.
        pausedPeriodDao.getByUserIdIncludingDeleted(fromUserId).forEach {
            pausedPeriodDao.update(it.copy(userId = targetUserId))
        }
    }

    override suspend fun needTransfer(fromUserId: String): Boolean {
        return pausedPeriodDao.getByUserIdIncludingDeleted(fromUserId).isNotEmpty()
    }

    companion object {
        const val ENTITY_RESOURCE_TYPE = "PausedPeriod"
    }
}
