/*
 * Pure reducer with no fields: reduceEvent maps a screen event and the current route to a new
 * route, a CommandState, an optional command and one-shot effects, and reduceCommandResult applies
 * the answer to a command reduceEvent issued. Each load, save and discard dialog is tagged with a
 * fresh id from correlationFactory, and later answers must carry a matching id. A ViewModelEvent
 * has to arrive first, on IdleRoute; edits count only once a load answer has made the route Ready.
 */
package unnamed

/**
 * The add-goal-review store's reducer (CorrelationManager): screen events and request answers
 * over the route states Idle -> Loading (LoadingRoute) -> Ready (saving while its save status is
 * SavingState4) / Confirm (discard dialog open) -> Finished.
 */
object GoalReviewReducer {
    /**
     * A load answer builds Ready only while the route is still Loading; any other answer type
     * returns InvalidCommand with the state unchanged.
     */
    fun reduceCommandResult(state: RouteState, result: Any, correlationFactory: () -> String): CommandResult =
        when (result) {
            is LoadGoalReviewResult -> {
                val loaded = result.result
                if (state is LoadingRoute && loaded is GoalReviewLoaded) {
                    // The stored emoji and note seed the editable draft, route identity and
                    // generation carry over from Loading, and the save status starts idle.
                    val ready = (loaded.state as GoalReviewForm).let { ReadyRoute(state.routeIdentity, state.generation, it, it.emoji, it.note, IdleSaveStatus.INSTANCE) }
                    CommandResult(ready, CommandState.Completed)
                } else {
                    // No session, goal not found or a failed read: tell and close.
                    CommandResult(FinishedRoute(false), CommandState.LoadFailed,
                        effects = listOf(GoalReviewFailed.INSTANCE, GoalReviewClose(GoalReviewCloseDestination.Immediate)))
                }
            }
            is SaveGoalReviewResult -> {
                // Only the GoalReviewSaved object counts as success; any other save answer keeps
                // the user editing.
                if (result.result == GoalReviewSaved) {
                    CommandResult(FinishedRoute(true), CommandState.Completed,
                        effects = listOf(GoalReviewClose(GoalReviewCloseDestination.AfterTransition)))
                } else {
                    // Rejected or failed: back to editing, the input kept.
                    val ready = state as ReadyRoute
                    // Resetting saveStatus to idle lifts the SaveInProgress block on later events.
                    CommandResult(ready.copy(saveStatus = IdleSaveStatus.INSTANCE), CommandState.Completed, effects = listOf(GoalReviewFailed.INSTANCE))
                }
            }
            else -> CommandResult(state, CommandState.InvalidCommand)
        }

    fun reduceEvent(state: RouteState, event: Any, correlationFactory: () -> String): CommandResult {
        if (event is ViewModelEvent) {
            // The view-model event must carry a LoadGoalReviewIntent.
            val intent = event.intent as LoadGoalReviewIntent
            // Only the first load counts; a repeated ViewModelEvent leaves the route as it is.
            if (state != IdleRoute) return CommandResult(state, CommandState.AlreadyInitialized)
            val correlationId = correlationFactory()
            // The generation starts at 1 and goes both into the route and into the LoadGoalReview
            // command.
            val loading = LoadingRoute(GoalReviewRouteIdentity(intent.goalId), correlationId, 1L)
            return CommandResult(loading, CommandState.Loading, LoadGoalReview(correlationId, loading.generation, intent.goalId))
        }
        if (state is ConfirmRoute) {
            return when {
                // Dialog answers count only when their id matches the open dialog's; an answer
                // tagged with any other id falls through to StaleCorrelation.
                event is DiscardConfirmation && event.correlationId == state.correlationId ->
                    closeNow()
                event is DiscardCancellation && event.correlationId == state.correlationId -> CommandResult(state.ready, CommandState.Completed)
                event == ConfirmActionClicked.INSTANCE -> save(state.ready, correlationFactory)
                // Dismissing again re-sends the request with the same id, so the dialog's answer
                // still matches.
                event == DismissClicked.INSTANCE ->
                    CommandResult(state, CommandState.DiscardPending, effects = listOf(GoalReviewDiscardRequested(state.correlationId)))
                else -> CommandResult(state, CommandState.StaleCorrelation)
            }
        }
        // Any route other than Ready or Confirm reaches this branch.
        if (state !is ReadyRoute) {
            // Nothing loaded to keep: leaving closes at once; anything else waits for the load.
            if (event == DismissClicked.INSTANCE && state !is FinishedRoute) {
                return closeNow()
            }
            return CommandResult(state, if (state is FinishedRoute) CommandState.Completed else CommandState.NotInitialized)
        }
        // While a save is pending every event is refused, so the draft being saved cannot change.
        if (state.saveStatus is SavingState4) return CommandResult(state, CommandState.SaveInProgress)
        return when (event) {
            is ReviewTextChanged -> CommandResult(state.copy(note = event.text), CommandState.Completed)
            is ReviewEmojiSelected -> CommandResult(state.copy(emoji = event.emoji), CommandState.Completed)
            ReadyActionClicked.INSTANCE -> save(state, correlationFactory)
            DismissClicked.INSTANCE -> {
                // Example: no emoji and a note of only spaces counts as empty and closes without
                // asking; any emoji or non-blank note opens Confirm.
                if (state.emoji == null && state.note.isBlank()) {
                    closeNow()
                } else {
                    // A fresh id per dialog, kept in ConfirmRoute so that DiscardConfirmation or
                    // DiscardCancellation can be matched against it.
                    val correlationId = correlationFactory()
                    CommandResult(ConfirmRoute(state, correlationId), CommandState.DiscardPending, effects = listOf(GoalReviewDiscardRequested(correlationId)))
                }
            }
            else -> CommandResult(state, CommandState.InvalidCommand)
        }
    }

    private fun save(ready: ReadyRoute, correlationFactory: () -> String): CommandResult {
        val correlationId = correlationFactory()
        // The draft takes identity and target from the loaded form and the goal id from the route;
        // a blank note is sent as null.
        val review = ready.review
        // The picked emoji is the draft's score.
        val draft = GoalReviewDraft(review.identity, ready.routeIdentity.goalId, review.target, ready.note.ifBlank { null }, ready.emoji)
        // The same correlation id tags both SavingState4 and the SaveGoalReviewKey command.
        return CommandResult(ready.copy(saveStatus = SavingState4(correlationId)), CommandState.SaveInProgress,
            SaveGoalReviewKey(correlationId, ready.generation, draft))
    }

    /** The screen closes at once, with nothing left to save. */
    private fun closeNow() =
        CommandResult(FinishedRoute(false), CommandState.Completed, effects = listOf(GoalReviewClose(GoalReviewCloseDestination.Immediate)))
}
