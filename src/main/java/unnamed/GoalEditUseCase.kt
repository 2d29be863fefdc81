/*
 * Decides whether a session may edit a goal. authorizeEdit rejects sessions of other users, then
 * gives the configured gateway an admission task keyed by user and session epoch, unwrapping a
 * success as the goal outcome and turning pending or failed admissions into rejections.
 * resolveGoal compares the stored copy of a goal with the given one.
 */
package unnamed

import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.port.session.SessionIdentity

class GoalEditUseCase(
  val goalsCoroutineScope: TransactionRunner,
  val goalReader: GoalSyncRepository,
  val goalRepository: GoalSyncRepository,
  val goalSyncAdmission: MutationGateway?
) {
  suspend fun authorizeEdit(session: SessionIdentity, goal: Goal): GoalResult {
    if (session.userId != goal.userId) return GoalRejected
    // Throws IllegalStateException when no gateway was supplied, but only after the owner check
    // passes.
    val goalSyncAdmission = goalSyncAdmission ?: error("Goal editor owner admission is not configured")
    return goalSyncAdmission.admit(
        OwnerEpoch(session.userId, session.epoch),
        GoalAdmissionTask(this, goal, null, 1)
      )
      .let { admission ->
        when (admission) {
          is RequestSuccess -> admission.value as GoalResult
          RequestPending,
          RequestFailure -> GoalRejected
        }
      }
  }

  suspend fun resolveGoal(goal: Goal, resolvedGoal: GoalResult): GoalResult {
    val latest: Goal? = goalReader.fetchGoal(goal.id)
    // A goal no longer stored keeps the caller's result; a stored goal matching on every listed
    // field comes back aligned with the stored copy, and any difference rejects.
    if (latest == null) return resolvedGoal
    if (latest.id == goal.id &&
        latest.userId == goal.userId &&
        latest.createdAt == goal.createdAt &&
        latest.title == goal.title &&
        latest.description == goal.description &&
        latest.themeColor == goal.themeColor &&
        latest.startDate == goal.startDate &&
        latest.endDate == goal.endDate
    ) return GoalAligned(latest)
    return GoalRejected
  }
}
