package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID

/** A goal as the goal editor loaded it (toGoalState), tagged with the session that read it. */
data class GoalSnapshot(
    val id: UUID,
    val userId: String,
    val createdAt: Long,
    val orderIndex: Int,
    val taskSortType: GoalSchedule,
    val title: String?,
    val description: String?,
    val themeColorArgb: Int?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val identity: SessionIdentity
)

/** What GoalEditorDomainAdapter.loadGoal gives GoalEditorStore. */
sealed interface GoalEditorSnapshotResult {
    data class Loaded(val snapshot: GoalSnapshot) : GoalEditorSnapshotResult
    /** No goal, or one owned by another user. */
    object Empty : GoalEditorSnapshotResult
    /** No session, or the session changed during the load. */
    object NotFound : GoalEditorSnapshotResult
    object Failed : GoalEditorSnapshotResult
}

/** What GoalEditorDomainAdapter.saveGoal gives GoalEditorStore. */
sealed interface GoalEditorSaveResult {
    data class SessionSaved(val goalId: UUID) : GoalEditorSaveResult
    data class RemoteUpdated(val goalId: UUID) : GoalEditorSaveResult
    object Unchanged : GoalEditorSaveResult
    object NotFound : GoalEditorSaveResult
    object Empty : GoalEditorSaveResult
}

/** The goal GoalEditorStore hands to saveGoal (PersistGoal.plan). */
sealed interface DraftGoal

/** A goal created in this session; createdAt and goalId come from the store's providers. */
data class SessionDraft(
    val goalId: UUID,
    val userId: String,
    val createdAt: Long,
    val title: String,
    val description: String,
    val themeColor: Int?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val identity: SessionIdentity?
) : DraftGoal

/** An edit of a loaded goal; order and sort type are kept from its snapshot. */
data class RemoteDraft(
    val goalId: UUID,
    val userId: String,
    val createdAt: Long,
    val orderIndex: Int,
    val taskSortType: GoalSchedule,
    val title: String,
    val description: String,
    val themeColor: Int?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val identity: SessionIdentity
) : DraftGoal

/** The signed-in user and the session epoch (GoalEditorDomainAdapter, CreateEditGoalActivity). */
data class SessionIdentityResult(@JvmField val userId: String, @JvmField val epoch: Long)
