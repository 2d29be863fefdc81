package unnamed

import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import java.time.LocalDate
import java.util.UUID

/**
 * A task's quantity target as TaskQuantityPort reports it: the range, reset cycle and progress,
 * and, without a reset cycle, the progress up to each recorded day.
 */
data class QuantityState(
    val taskId: UUID,
    val hasQuantity: Boolean,
    val isDone: Boolean,
    val isQuit: Boolean,
    val startValue: Double,
    val endValue: Double,
    val resetCycle: TaskQuantityResetCycle,
    val currentProgress: Double,
    val checkInCursorDate: LocalDate?,
    val dayProgress: Map<LocalDate, Double>,
)
