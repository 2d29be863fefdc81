package unnamed

import com.fenlania.relax.domain.model.ProSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The create-goal screen's plan availability (DraftRepository.preferences): whether the current
 * plan is an available Pro plan, read as GoalIntentContinuation reads it before opening the screen.
 */
class PreferencesHolder(private val subscriptions: SubscriptionRepository) {
    /** The availability on every plan change (SuspendStep 5 hands each value to StateViewModel3). */
    val changes: Flow<Boolean> = subscriptions.currentPlanFlow.map { isAvailable(it) }.distinctUntilChanged()

    /** The availability now (DraftRepository.third). */
    fun current(): Boolean = isAvailable(subscriptions.currentPlanFlow.value)

    private fun isAvailable(plan: Any?): Boolean = (plan as ProSubscription?)?.available == true
}
