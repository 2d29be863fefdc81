package unnamed

import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import java.time.LocalDate
import java.util.UUID

/**
 * A task's quantity progress as EffectExecutor.quantityCompletionMatches compares it with a snapshot:
 * start and target values, the value recorded on each date, and the task's completion facts.
 */
class QuantityProgress(
    val id: UUID,
    val completed: Boolean,
    val archived: Boolean,
    val hasQuantity: Boolean,
    val resetCycle: TaskQuantityResetCycle,
    val startValue: Double,
    val targetValue: Double,
    val valueHistory: Map<LocalDate, Double>?
)
