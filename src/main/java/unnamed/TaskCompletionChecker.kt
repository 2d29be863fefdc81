package unnamed

import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import java.time.LocalDate
import java.util.UUID
import kotlin.math.abs

class TaskCompletionChecker(

    private val delegate: TaskQuantityPort

) : TaskQuantityPort by delegate {



    override suspend fun checkCompletion(taskId: UUID, today: LocalDate): UUID? {

        val tasks = delegate.getQuantity(taskId) ?: return null

        val reached = isThresholdReached(tasks, tasks.currentValue)



        if (!tasks.enabled || tasks.resetCycle != TaskQuantityResetCycle.None || tasks.completed) {

            return null

        }



        if (reached) {

            return resolveTaskForDate(taskId, today, tasks)

        }



        if (tasks.recurring) {

            delegate.resetQuantity(taskId)

        }

        return null

    }



    suspend fun resolveTaskForDate(

        taskId: UUID,

        hookDate: LocalDate,

        params: TaskQuantityRecord

    ): UUID? {

        // The earliest stored date that reaches the threshold, or hookDate if none does or if
        // start equals target.
        val resolvedDate = params.valuesByDate

            .takeIf { params.startValue != params.targetValue }

            ?.entries

            ?.sortedWith(compareBy { it.key })

            ?.firstOrNull { isThresholdReached(params, it.value.toDouble()) }

            ?.key

            ?: hookDate



        // Recurring tasks record the date only when it changed, and never return a completed id.
        if (params.recurring) {

            if (params.lastDate != resolvedDate) {

                delegate.updateQuantityForDate(taskId, resolvedDate)

            }

            return null

        }



        delegate.updateQuantityForDate(taskId, resolvedDate)

        return taskId

    }



    companion object {

        /**
         * Rising targets are reached at or above the target and falling ones at or below it,
         * within 1e-6. Equal start and target always count.
         */
        fun isThresholdReached(task: TaskQuantityRecord, value: Double): Boolean {

            return if (task.targetValue > task.startValue) {

                value > task.targetValue || abs(value - task.targetValue) < 0.000001

            } else {

                !(task.targetValue < task.startValue) ||

                    value < task.targetValue || abs(value - task.targetValue) < 0.000001

            }

        }

    }

}
