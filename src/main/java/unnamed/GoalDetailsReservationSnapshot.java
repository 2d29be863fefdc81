package unnamed;

import java.util.Set;

/**
 * The task ids a running to-do move holds while its work runs: the moved subtree, its ancestors,
 * the target chain and the other ids the move reserves, under the work's request id.
 */
public final class GoalDetailsReservationSnapshot {
    public final Set subtreeIds;
    public final Set ancestorIds;
    public final Set targetIds;
    public final Set reservedIds;
    public final String requestId;

    public GoalDetailsReservationSnapshot(Set subtreeIds, Set ancestorIds, Set targetIds, Set reservedIds, String requestId) {
        this.subtreeIds = subtreeIds;
        this.ancestorIds = ancestorIds;
        this.targetIds = targetIds;
        this.reservedIds = reservedIds;
        this.requestId = requestId;
    }
}
