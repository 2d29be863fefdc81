package unnamed

import com.fenlania.relax.domain.model.Goal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The work that GoalEditUseCase.authorizeEdit runs once the owner's session is admitted (kind 1):
 * in one transaction it saves the edited goal. A stored goal equal to the edit is already committed
 * (a repeated save writes nothing); otherwise the goal is written (created or updated). Like the
 * decompiled lambdas, it is a Function1 that takes its continuation through invoke.
 */
class GoalAdmissionTask(
    private val useCase: GoalEditUseCase,
    private val goal: Goal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        (suspend { save() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun save(): Any? = useCase.goalsCoroutineScope.withTransaction {
        val stored = useCase.goalReader.fetchGoal(goal.id)
        if (stored == goal) AlreadyCommitted(goal) else GoalCreatedResult(useCase.goalRepository.upsertGoal(goal))
    }
}
