package unnamed

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The add-goal-review screen's collector coroutine, launched in onCreate: while the screen is
 * started it renders the route and drains the effects (GoalReviewLoader). Only kind 2 is built.
 */
class AddGoalReviewStateCollector(
    @JvmField val activity: AddGoalReviewActivity,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { activity.observeGoalReviewStarted() }.startCoroutineUninterceptedOrReturn(continuation)
}
