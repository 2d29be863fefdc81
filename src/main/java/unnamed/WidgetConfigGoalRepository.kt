package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.runBlocking

/**
 * The goals of a widget's owner with their task trees, as the task widget config screens list them
 * (WidgetConfigLoader kinds 3, 4 and 6 call [load] from their load body).
 */
class WidgetConfigGoalRepository(private val goals: GoalSyncRepository) {
    /** Waits for the read; a read that fails is [GoalListFailed], which the screens skip. */
    fun load(identity: SessionIdentity): GoalListResult =
        try {
            GoalListLoaded(runBlocking { goals.fetchItemsByName(identity.getUserId()) })
        } catch (e: Exception) {
            GoalListFailed
        }
}

/** Result of [WidgetConfigGoalRepository.load]. */
sealed interface GoalListResult

class GoalListLoaded(@JvmField val goals: List<GoalDetail>) : GoalListResult

object GoalListFailed : GoalListResult
