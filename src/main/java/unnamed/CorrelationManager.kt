/*
 * Matches asynchronous load and save requests to the route state that issued them and feeds their
 * results back through the reducer. dispatch reduces screen events under a shared lock and
 * registers any returned next action as a pending key. resolve consumes that key, calls the
 * repository outside the lock, then rechecks the state before reducing the result. A key that was
 * never registered, was already consumed, or no longer matches the state yields StaleCorrelation
 * with the state unchanged.
 */
package unnamed

class CorrelationManager(
    private val repository: ComponentContainerHelper,
) {
    private val lock = Any()
    private var state: RouteState = RouteStateDefaults.initial
    private val pendingKeys = linkedSetOf<CorrelationKey>()
    /**
     * Read and incremented only through nextCorrelationIdLocked, giving ids "0", "1", "2" and so
     * on.
     */
    @JvmField var sequence = 0L

    suspend fun resolve(key: CorrelationKey): CommandResult {
        val matches = synchronized(lock) {
            // remove runs first, so a key is consumed even when it fails to match; resolving it
            // again is stale.
            pendingKeys.remove(key) && matchesState(key, state)
        }
        if (!matches) {
            return synchronized(lock) {
                CommandResult(state = state, commandState = CommandState.StaleCorrelation)
            }
        }
        // Runs without the lock, so dispatch may replace the state meanwhile.
        val result = when (key) {
            is LoadGoalReview -> LoadGoalReviewResult(
                key.correlationId,
                key.generation,
                repository.loadGoalReviewDomain(key.goalId)
            )

            is SaveGoalReviewKey -> SaveGoalReviewResult(key.correlationId, repository.saveGoalReview(key.payload))
        }
        return synchronized(lock) {
            // Rechecked because the state may have moved on during the repository call; the result
            // is then dropped.
            if (!matchesState(key, state)) {
                CommandResult(state = state, commandState = CommandState.StaleCorrelation)
            } else {
                val transition = GoalReviewReducer.reduceCommandResult(
                    state = state,
                    result = result,
                    correlationFactory = ::nextCorrelationIdLocked,
                )
                state = transition.state
                transition.nextAction?.let(pendingKeys::add)
                transition
            }
        }
    }

    // A screen event, reduced under the lock; a request it issues is registered for resolve.
    fun dispatch(event: Any): CommandResult =
        synchronized(lock) {
            val transition = GoalReviewReducer.reduceEvent(state, event, ::nextCorrelationIdLocked)
            state = transition.state
            transition.nextAction?.let(pendingKeys::add)
            transition
        }

    // Must be called while holding [lock].
    private fun nextCorrelationIdLocked(): String = "${sequence++}"

    companion object {
        // Whether [key] still refers to the request that [routeState] is waiting for.
        private fun matchesState(
            key: CorrelationKey,
            routeState: RouteState,
        ): Boolean =
            when (key) {
                is LoadGoalReview -> {
                    val loading = routeState as? LoadingRoute
                    loading?.generation == key.generation && loading?.correlationId == key.correlationId
                }
                is SaveGoalReviewKey -> {
                    val saving = routeState as? SavingStateHolder
                    // The save status must itself be SavingState4 carrying the id; any other
                    // status makes the key stale.
                    val savingState = saving?.saveStatus as? SavingState4
                    saving?.generation == key.generation && savingState?.correlationId == key.correlationId
                }
            }
    }
}
