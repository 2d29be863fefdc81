package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's plan tier for the task editor (UiActionFunction 14 builds it): the tier read now,
 * then each tier the subscription source reports.
 */
class ResolvableFlow(current: Function0<*>, changes: Flow2) : Flow<PlanTier> by flow({
    emit(current.invoke() as PlanTier)
    changes.collect(this)
})
