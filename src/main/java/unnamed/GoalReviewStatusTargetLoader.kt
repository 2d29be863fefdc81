/*
 * Reads a goal's stored review status from the review store and turns it into a
 * GoalReviewStatusTarget by copying the id, goal id, user id, both timestamps and both versions.
 * findTarget reads by goal id through lookupByUuid and then calls targetOf, while
 * fetchReviewStatusTarget reads through findByUuid and builds the same target inline. Both return
 * null when the store returns null.
 */
package unnamed

import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget
import java.time.Clock
import java.util.UUID

class GoalReviewStatusTargetLoader(
    val goalRepository: TaskRelationDao,
    val reviewStore: CoroutineMessenger,
    val settingsStore: LocalDataSource
) : ReviewTargetReader {
    /** The goal's latest review status (reviewStore.lookupByUuid reads it by goal id), as a target. */
    override suspend fun findTarget(goalId: UUID): GoalReviewStatusTarget? =
        (reviewStore.lookupByUuid(goalId) as GoalStatusEntity?)?.let(::targetOf)

    /** A stored goal status as its review status target. */
    fun targetOf(status: GoalStatusEntity): GoalReviewStatusTarget =
        GoalReviewStatusTarget(status.id, status.goalId, status.userId, status.createdAt, status.lastUpdatedAt, status.clientVersion, status.serverVersion)
    val clock: Clock = Clock.systemDefaultZone()

    /**
     * Reads through findByUuid rather than lookupByUuid. If the store returns an object that is
     * not a GoalStatusEntity, the cast throws ClassCastException instead of returning null.
     */
    suspend fun fetchReviewStatusTarget(uuid: UUID): GoalReviewStatusTarget? {
        return (reviewStore.findByUuid(uuid) as GoalStatusEntity?)?.let {
            GoalReviewStatusTarget(
                it.id,
                it.goalId,
                it.userId,
                it.createdAt,
                it.lastUpdatedAt,
                it.clientVersion,
                it.serverVersion,
            )
        }
    }
}
