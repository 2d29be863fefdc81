/*
 * Decides whether a new goal may be created from the goals screen and, if so, opens
 * CreateGoalBasicInfoActivity. It reads the current plan from the view model's subscription flow
 * and gets a number from a suspending Room database call. It then passes both to
 * ScheduleSupport.checkGoalLimit, which gates the launch.
 */
package unnamed

import android.content.Intent
import androidx.room.util.performSuspending
import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GoalIntentContinuation(
    private val host: GoalsFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(
        host: GoalsFragment,
        continuation: Continuation<*>?
    ) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        val appContext = host.requireContext()
        val activity = host.parentFragmentManager
        val status = host.getGoalsViewModel().subscriptionRepository.currentPlanFlow.value as com.fenlania.relax.domain.model.ProSubscription?
        // A null plan, or one not available, counts as not Pro.
        val hasPending = status != null && status.available

        val kv = host.getGoalsViewModel()
        val userId = kv.sessionVisitorService.currentUserId()
        // Without a user there is nothing to count
        val result: Any? = if (userId == null) {
            0
        } else {
            performSuspending(
                kv.goalSyncRepository.store.database,
                true,
                false,
                GoalDatabaseQuery(userId, 7)
            )
        }
        // Both branches must give a Number, either the 0 for a missing user or the query result,
        // so a null or non-numeric query result makes this line throw.
        val intValue: Int = (result as Number).toInt()

        if (ScheduleSupport.checkGoalLimit(appContext, activity, hasPending, intValue)) {
            val context = host.requireContext()
            val intent = Intent(
                context,
                CreateGoalBasicInfoActivity::class.java
            )
            context.startActivity(intent, null)
        }

        return Unit
    }
}
