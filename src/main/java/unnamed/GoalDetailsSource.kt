package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The goal-details screen's load source (SessionTaskRunner.repository, read by
 * GoalDetailsActivity.observeGoal): the identity's goals with their details, finished ones
 * included, and the task tables' changes. GoalDetailsCombiner picks the observed goal out of them.
 */
class GoalDetailsSource(private val goals: GoalSyncRepository, private val identity: SessionIdentity?) {
    private val TASK_TABLES = arrayOf(
        "task_status_table", "task_note_table", "task_loop_info_table", "task_quantity_info_table",
        "task_quantity_log_table", "task_action_log_table", "task_time_log_table", "task_table",
    )

    /** Read at once and again on each change of a table a goal's details are read from; no identity has no goals. */
    @JvmField
    val goalsFlow: Flow<List<GoalDetail>> = goals.store.database.invalidationTracker.createFlow(
        *TASK_TABLES, "goal_status_table", "paused_period_table", "goal_table",
    ).map { identity?.let { goals.fetchItemsForKey(it.userId) } ?: emptyList() }

    /** The names of the changed task tables: once at once and again on each change. */
    @JvmField
    val tasksFlow: Flow<Set<String>> = goals.store.database.invalidationTracker.createFlow(*TASK_TABLES)
}
