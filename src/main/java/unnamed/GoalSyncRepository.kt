package unnamed

import com.fenlania.relax.domain.model.Goal
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GoalSyncRepository(
    val remoteSource: TaskRelationDao,
    val localSource: GoalTreeLoader,
    val store: LocalDataSource,
    val clock: ClockProvider
) : GoalReader {

    // The add-goal-review load (ComponentContainerHelper.loadGoalReviewStatus) reads the goal here.
    override suspend fun findGoal(goalId: UUID): GoalEntry? = fetchGoal(goalId)?.let { GoalEntry(it) }

    suspend fun fetchGoal(uuid: UUID): Goal? =
        remoteSource.findTaskByUuid(uuid)?.let { AppUtils4.toGoal(it) }

    suspend fun fetchGoalRemote(uuid: UUID) =
        remoteSource.findTaskWithDetailsByUuid(uuid)?.let { CalendarUtils.toTaskWithDetails(it) }

    suspend fun fetchItemsByName(name:String) =
        remoteSource.findTasksByName(name).map { CalendarUtils.toTaskWithDetails(it)}


    suspend fun fetchItemsForKey(key:String) =
        remoteSource.findTasksForRemoteKey(key).map { CalendarUtils.toTaskWithDetails(it)}



    suspend fun fetchTasks(key:String) =
        remoteSource.findTaskRelationsForRemoteKey(key).map { AppUtils4.toGoal(it) }


    /**
     * Returns the goal passed in, not a re-read of what was stored.
     */
    suspend fun upsertGoal(goal: Goal): Goal =
        goal.also { remoteSource.upsert(AppUtils4.toEntity(it)) }

    /**
     * Emits one value read from the goal table and then completes.
     */
    fun observeGoal(goalId: String): Flow<Goal?> =
        flow { emit(remoteSource.findTaskByUuid(UUID.fromString(goalId))) }
            .distinctUntilChanged()
            .map { it?.let(AppUtils4::toGoal) }
            .distinctUntilChanged()


    /**
     * Returns false without writing when no stored task has goal.id; otherwise the stored task is
     * replaced and true is returned.
     */
    suspend fun syncGoal(goal: Goal): Boolean {
        val taskUuid = goal.id
        val localTask = remoteSource.findTaskByUuid(taskUuid) ?: return false
        val updates = AppUtils4.toEntity(goal)
        // Fields from goal are merged over the stored task; a null themeColor keeps the stored
        // colour, so a sync never clears it.
        val finalTask = GoalEntity.`copy$default`(ResultUnwrapper.mergeProperties(updates, localTask), null, 0, null, null, null,
            updates.themeColor ?: localTask.themeColor, null, 0, null, 32255)

        remoteSource.replace(finalTask)
        return true
    }

    /**
     * Pauses the goal from [date] on: a new open paused period, stored as a fresh local row so the
     * next sync uploads it. Does nothing when the goal id is unknown.
     */
    suspend fun pauseGoal(goalId: UUID, date: LocalDate) {
        val goal = remoteSource.findTaskByUuid(goalId) ?: return
        // Mask 2+8+32+128+512+1024+2048: a fresh id and creation time, no end date.
        store.database.pausedPeriodDao().upsertEntry(
            PausedPeriodEntity(goal.userId, null, goalId, 0L, -1, null, null, date, null, 0, null, 3754))
    }

    /**
     * Resumes the goal on [date]: each live paused period that covers the date is removed when it
     * starts on it, otherwise it ends the day before, so the date is no longer paused.
     */
    suspend fun resumeGoal(goalId: UUID, date: LocalDate) {
        val goal = remoteSource.findTaskByUuid(goalId) ?: return
        val dao = store.database.pausedPeriodDao()
        @Suppress("UNCHECKED_CAST")
        val periods = dao.getByUserIdIncludingDeleted(goal.userId) as List<PausedPeriodEntity>
        for (period in periods) {
            val start = period.startDate ?: continue
            if (period.goalId != goalId || period.deleted == true || start.isAfter(date) ||
                (period.endDate != null && period.endDate.isBefore(date))) continue
            // Both are local edits stamped for the next sync: a deletion, or the period's new end.
            if (start == date) {
                dao.deleteEntry(period)
            } else {
                dao.applyLocal(PausedPeriodEntity(period.userId, period.id, period.goalId, period.createdAt,
                    period.serverVersion, period.lastUpdatedAt, period.clientVersion, period.deleted,
                    start, date.minusDays(1), period.dataType, period.unknownFields))
            }
        }
    }

    /**
     * Marks a done goal to-do again: the goal's latest status row decides, so a new not-done row
     * is added. Does nothing when the goal id is unknown.
     */
    suspend fun markGoalTodo(goalId: UUID) = addStatusRow(goalId, false, null)

    /**
     * Marks a goal done on [date] the same way (doneDate: the start of that day in the system zone, epoch ms), and
     * records the goal done event for its dialog.
     */
    suspend fun markGoalDone(goalId: UUID, date: LocalDate) {
        addStatusRow(goalId, true, date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        clock.notifyDoneGoal(goalId)
    }

    private suspend fun addStatusRow(goalId: UUID, done: Boolean, doneDate: Long?) {
        val goal = remoteSource.findTaskByUuid(goalId) ?: return
        store.database.goalStatusDao().upsertEntry(
            GoalStatusEntity(goal.userId, UUID.randomUUID(), goalId, System.currentTimeMillis(), -1, null, null,
                false, done, doneDate, null, null, null))
    }

}
