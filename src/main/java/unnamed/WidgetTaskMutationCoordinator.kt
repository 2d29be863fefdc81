package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID

/**
 * A today/to-do widget row check (WidgetCheckTaskHandler 7/8), built per click from the session
 * state: [sessions] tells whose tasks may change, [runner] runs the check only while that identity
 * is current, [taskTree] finds the clicked task's node.
 */
class WidgetTaskMutationCoordinator(
    private val sessions: SessionIdentityProvider,
    private val runner: SessionRunner,
    private val taskTree: suspend (UUID) -> DetailTaskTree?,
) {
    /**
     * Checks the clicked task for its owner: the widget's content source is built for the current
     * identity, the check (draw, then commit) runs in that identity's session, and then the widget
     * kind is redrawn (committed) or the refusal is shown. No one signed in: nothing to draw or tell.
     */
    suspend fun createSessionAndDispatch(
        taskId: String,
        actionKind: WidgetActionKind?,
        ownerUserId: String?,
        sources: (SessionIdentity) -> Any?,
    ): WidgetClickResult? {
        val identity = sessions.currentIdentity() ?: return null
        val source = sources(identity) as WidgetContentSource
        val result: WidgetClickResult = when {
            identity.userId != ownerUserId -> RejectedState3(ResultStatus.OwnerMismatch)
            // A row check is always signed as a mutation (guess: anything else as a bad signature).
            actionKind != WidgetActionKind.Mutation -> RejectedState3(ResultStatus.InvalidSignature)
            else -> {
                val task = runCatching { UUID.fromString(taskId) }.getOrNull()?.let { taskTree(it) }
                if (task == null) {
                    RejectedState3(ResultStatus.TaskNotFound)
                } else {
                    when (val outcome = runner.runInSession(SessionKey(identity.userId, identity.epoch)) {
                        source.load(CheckInParams(task), true) as WidgetClickResult
                    }) {
                        is SessionCallCompleted -> outcome.value
                        // The session changed, or the check threw: reported as the task widgets' runAsOwner does.
                        SessionCallSkipped, SessionCallRejected -> RejectedState3(ResultStatus.OwnerMismatch)
                    }
                }
            }
        }
        when (result) {
            is MutationCommittedEvent -> source.refresh()
            is RejectedState3 -> source.feedback(result)
            else -> error("Today tasks check action cannot open details")
        }
        return result
    }
}
