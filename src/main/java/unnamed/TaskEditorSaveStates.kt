package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** A save is running under this correlation id. */
data class TaskEditorSaveState(val correlationId: String) : SaveStatus

/** The save waits for the user to confirm a change of this kind. */
data class SaveInProgressState(val correlationId: String, val kind: ReconcileKind) : SaveStatus

/** The draft changes that need the user's confirmation before saving. */
enum class ReconcileKind {
    BecomeNonLoopTask,
    QuantityFrequencyTimesGreaterThanOne,
}

/** The new ids a save took, kept for a retry under the same generation, user and session. */
data class SaveIdsCache(
    val generation: Long,
    val userId: String,
    val session: SessionIdentity?,
    val ids: TaskEditorNewIdentity,
)
