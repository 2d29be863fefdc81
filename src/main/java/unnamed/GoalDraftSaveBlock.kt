package unnamed

import kotlin.coroutines.Continuation

/**
 * Writes a GoalSaveCommand's draft over its stored goal in a store's transaction (GoalWorkflowCoroutine
 * body 4, after every named goal was found and owned): the draft becomes a Goal as the goal editor
 * makes it (toGoal) and is upserted into the store's goals.
 */
class GoalDraftSaveBlock(val draft: SessionDraft, val store: GoalEditApplier.Store, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = store.goals.upsertGoal(toGoal(draft))
}
