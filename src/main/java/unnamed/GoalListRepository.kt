package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.flow.Flow

/**
 * The goals tab's goal list (GoalScreenController.repository, read by ResumableTask2 kind 2): the
 * session user's goals that are not done, with their details, in orderID order (GoalListQuery kind 1).
 */
class GoalListRepository(private val goals: GoalSyncRepository, private val session: SessionIdentity?) {
    /** Emits once at once and again on each change of a table a goal's details are read from. */
    @JvmField
    val goalsFlow: Flow<Set<String>> = goals.store.database.invalidationTracker.createFlow(
        "goal_status_table", "task_status_table", "task_note_table", "task_loop_info_table",
        "task_quantity_info_table", "task_quantity_log_table", "task_action_log_table",
        "task_time_log_table", "task_table", "paused_period_table", "goal_table",
    )

    /** No session has no goals. */
    suspend fun loadGoals(): List<GoalDetail> =
        session?.let { goals.fetchItemsByName(it.userId) } ?: emptyList()

    /**
     * ComponentFactory2 case 0's form (AppComponents.goalListRepositoryLazy, SessionStateResolver's
     * dataGateway, which reads nothing from it): it is made for no session.
     */
    @JvmField
    var dataSource: LocalDataSource? = null

    @JvmField
    var settings: UserSettings? = null

    constructor(dataSource: LocalDataSource, goals: GoalSyncRepository, settings: UserSettings) : this(goals, null) {
        this.dataSource = dataSource
        this.settings = settings
    }
}
