/*
 * Loads and saves goals for an editor, tying each operation to the current session identity. A
 * load resolves the identity, fetches the goal and keeps it only if the user matches. It then
 * resolves the identity again and returns NotFound if the session changed mid-load. A save
 * branches on the draft kind: session drafts go through the edit use case, whose outcome is mapped
 * to a save result, while remote drafts go through performGoalUpdate with the shared saveMutex and
 * API client. Cancellation is rethrown; any other exception is logged and becomes Failed or Empty.
 */
package unnamed

import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID
import java.util.concurrent.CancellationException

class GoalEditorDomainAdapter(
    val sessionStore: SessionVisitorService,
    val goalRepository: GoalSyncRepository,
    val goalStore: GoalEditUseCase,
    val apiClient: GoalTaskEditor,
    val userIdResolver: FactorySwitchFunction
) {
    val saveMutex = TaskResult(1)

    /**
     * Returns null when either the current user id or the id resolved from it is null; both must
     * exist to build a result.
     */
    fun resolveSessionIdentity(): SessionIdentityResult? {
        return sessionStore.getCurrentUserId()?.let { sid ->
            userIdResolver.invoke(sid)?.let { lid -> SessionIdentityResult(sid, lid as Long) }
        }
    }

    val idleState: Function0<Any?> = CurrentTimeMillisFunction2.INSTANCE
    val fallbackState: Function0<Any?> = RandomUuidSupplier.INSTANCE

    suspend fun loadGoal(goalId: UUID): GoalEditorSnapshotResult {
        return try {
            // Without a session the load stops at NotFound before the repository is queried.
            val si = resolveSessionIdentity()?.let { resolved -> SessionIdentity(resolved.userId, resolved.epoch) } ?: return GoalEditorSnapshotResult.NotFound
            val goal: Goal? = goalRepository.fetchGoal(goalId)
            // A goal owned by another user yields Empty, indistinguishable from a missing goal.
            val result: GoalEditorSnapshotResult = if (goal != null && goal.userId == si.userId) {
                GoalEditorSnapshotResult.Loaded(toGoalState(goal, si))
            } else {
                GoalEditorSnapshotResult.Empty
            }
            // Discard the result if the session changed while loading
            val currentSi = resolveSessionIdentity()?.let { resolved -> SessionIdentity(resolved.userId, resolved.epoch) }
            if (currentSi != si) return GoalEditorSnapshotResult.NotFound
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logFailure("load", e)
            GoalEditorSnapshotResult.Failed
        }
    }

    suspend fun saveGoal(draft: DraftGoal): GoalEditorSaveResult {
        return try {
            when (draft) {
                is SessionDraft -> {
                    val si = draft.identity ?: return GoalEditorSaveResult.NotFound
                    val goal = toGoal(draft)
                    // Created and already committed outcomes both report SessionSaved with the
                    // goal id; an unlisted outcome throws and ends as Empty through the catch.
                    when (val outcome = goalStore.authorizeEdit(si, goal)) {
                        is GoalCreatedResult -> GoalEditorSaveResult.SessionSaved(outcome.goal.id)
                        is AlreadyCommitted -> GoalEditorSaveResult.SessionSaved(outcome.goal.id)
                        SaveSkippedOutcome -> GoalEditorSaveResult.Unchanged
                        SaveDeletedOutcome, SaveArchivedOutcome -> GoalEditorSaveResult.Empty
                        else -> throw ErrorContextException(false)
                    }
                }

                is RemoteDraft -> {
                    syncGoalRequest(draft)
                }

                else -> throw ErrorContextException(false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logFailure("save", e)
            GoalEditorSaveResult.Empty
        }
    }

    suspend fun syncGoalRequest(draft: RemoteDraft): GoalEditorSaveResult {
        val si = draft.identity
        // A null update result is reported as NotFound.
        return (performGoalUpdate(saveMutex, apiClient, si, draft) as GoalEditorSaveResult?) ?: GoalEditorSaveResult.NotFound
    }

    companion object {
        @JvmStatic
        fun logFailure(op: String, e: Exception) {
            // Errors from logging are swallowed so they cannot replace the load or save result.
            try {
                AppLog.logErrorWithThrowable("GoalEditorDomainAdapter - $op failed", e)
            } catch (_: Throwable) {}
        }
    }
}
