package unnamed

import com.fenlania.relax.domain.model.Goal
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GoalSyncRepository(
    val remoteSource: TaskRelationDao,
    val localSource: GoalTreeLoader,
    val store: LocalDataSource
) {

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
     * Emits one value read from store.loadTree and then completes.
     */
    fun observeGoal(goalId: String): Flow<Goal?> =
        flow { emit(store.loadTree(goalId)) }
            .distinctUntilChanged()
            .map { it?.toGoal() }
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

}
