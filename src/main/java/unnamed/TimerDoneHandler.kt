package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenlania.relax.domain.model.Task
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The timer screen's task header: loads the selected task and its goal through the timer view
 * model's task repository and hands them to CoroutineBody 21, which sets the title, its goal
 * colour and background, or discards the timer and finishes the screen when the task is gone.
 */
class TimerDoneHandler(
    @JvmField val bindingProvider: Function0<*>,
    @JvmField val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    @JvmField val controllerProvider: Function0<*>,
    @JvmField val finishAction: Function0<*>,
) {
    /** The loaded task with its goal's detail (the goal gives the header colour). */
    class LoadedTask(@JvmField val task: Task, @JvmField val detailGoal: GoalDetail)

    fun selectTask(taskId: UUID) {
        // The view model's task repository is the sync repository (TimerActionLambda); the tree over the same DAO finds the task with its goal.
        val components = (context.applicationContext as com.fenlania.relax.Application).getDatabase()
        val repository = TaskTreeRepository(components.getDatabase().taskDao(), components.goalSyncRepository())
        lifecycleOwner.lifecycleScope.launch {
            val task = repository.find(taskId)?.task
            val detailGoal = task?.let { repository.goals.fetchGoalRemote(it.goalId) as GoalDetail? }
            CoroutineBody(taskId, 21, this@TimerDoneHandler).invoke(detailGoal?.let { LoadedTask(task, it) })
        }
    }
}
