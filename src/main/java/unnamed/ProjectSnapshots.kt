package unnamed

import android.content.Context
import com.fenlania.relax.Application
import java.time.LocalDate

/**
 * The widget action executor's two lookups over the app's stores (ActionExecutors): the task row by
 * id (its goal), and the goal's tree by id as the facts the action checks today: archived = the goal
 * done (GoalDetail.isCompleted); paused = the goal paused today; started and finished = the task's
 * shape as the widgets pick their tasks (a loop task, a quantity task: the check-in widgets take loop
 * tasks that are no quantity tasks, the progress widgets quantity tasks); done today as the task
 * widgets draw it.
 */
object ProjectSnapshots {
    @JvmStatic
    fun taskLookup(context: Context): Lookup {
        val taskDao = (context.applicationContext as Application).getDatabase().getDatabase().taskDao()
        return Lookup { id -> taskDao.findByUuid(id)?.let { WidgetTaskEntry(WidgetTaskEntry.Ref(id, it.goalId)) } }
    }

    @JvmStatic
    fun goalLookup(context: Context): Lookup {
        val app = context.applicationContext as Application
        val goals = app.getDatabase().goalSyncRepository()
        return Lookup { id -> (goals.fetchGoalRemote(id) as GoalDetail?)?.let { of(it, LocalDate.now(), app) } }
    }

    private fun of(detail: GoalDetail, today: LocalDate, app: Application): ProjectSnapshot {
        val weekStart = app.weekStartSource().currentSnapshot().weekStart
        val paused = detail.isPaused(today)
        val nodes = detail.rootTasks.flatMap { root -> listOf(root as DetailTaskTree) + root.descendants() }
        val tasks = nodes.associate { node ->
            node.task.id to ProjectSnapshot.Task(
                ProjectSnapshot.Owner(node.task.userId),
                paused,
                node.isEnabled(),
                node.isQuantityBased(),
                node.isDoneOn(today, weekStart, SingletonFactory(7)),
            )
        }
        return ProjectSnapshot(ProjectSnapshot.Owner(detail.goal.userId), detail.isCompleted(), tasks)
    }
}
