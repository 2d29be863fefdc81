/*
 * Wraps a TaskQuantityPort, marking quantity tasks complete once progress reaches the target and
 * delegating every other call. Tasks without quantity, with a reset cycle, or already done are
 * skipped; reached tasks go to resolveTaskForDate, which picks the earliest day whose progress hit
 * the target.
 */
package unnamed

import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import java.time.LocalDate
import java.util.UUID
import kotlin.math.abs

class TaskCompletionChecker(

    private val delegate: TaskQuantityPort

) : TaskQuantityPort by delegate {



    override suspend fun reconcileCompletion(taskId: UUID, today: LocalDate): UUID? {

        val tasks = delegate.loadQuantityState(taskId) ?: return null

        val reached = isThresholdReached(tasks, tasks.currentProgress)



        if (!tasks.hasQuantity || tasks.resetCycle != TaskQuantityResetCycle.None || tasks.isDone) {

            return null

        }



        if (reached) {

            return resolveTaskForDate(taskId, today, tasks)

        }



        if (tasks.isQuit) {

            delegate.resetQuantity(taskId)

        }

        return null

    }



    suspend fun resolveTaskForDate(

        taskId: UUID,

        hookDate: LocalDate,

        params: QuantityState

    ): UUID? {

        // When start equals end there is no range to cross, so the hook date is used; e.g. days
        // 3rd=4 and 5th=10 with target 10 from 0 resolve to the 5th.
        val resolvedDate = params.dayProgress

            .takeIf { params.startValue != params.endValue }

            ?.entries

            ?.sortedWith(compareBy { it.key })

            ?.firstOrNull { isThresholdReached(params, it.value.toDouble()) }

            ?.key

            ?: hookDate



        // Quit tasks record the date only when it changed, and never return a completed id.
        if (params.isQuit) {

            if (params.checkInCursorDate != resolvedDate) {

                delegate.markCompleted(taskId, resolvedDate)

            }

            return null

        }



        delegate.markCompleted(taskId, resolvedDate)

        return taskId

    }



    companion object {

        fun isThresholdReached(task: QuantityState, value: Double): Boolean {

            return if (task.endValue > task.startValue) {

                value > task.endValue || abs(value - task.endValue) < 0.000001

            } else {

                // When end is below start, progress counts down and any value at or below end
                // counts; when end equals start, the negated check makes any value count.
                !(task.endValue < task.startValue) ||

                    value < task.endValue || abs(value - task.endValue) < 0.000001

            }

        }

    }

}
