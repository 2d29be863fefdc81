/*
 * Immutable value holding a route task id, a snapshot with its load status, folded and expanded
 * task ids, a route generation counter, pending request ids, an optional move session and a string
 * map keyed by request id. New states come from copy, which takes each field from the source or
 * from an argument according to a bit mask. equals and hashCode compare all nine fields.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TaskDetailsState {
    public final UUID routeTaskId;
    public final TaskSnapshot snapshot;
    public final LoadStatus snapshotStatus;
    public final Set<UUID> foldedTaskIds;
    public final UUID expandedTaskId;
    /**
     * Compared in equals and carried over unchanged by copy, which offers no way to set it.
     */
    public final long routeGeneration;
    public final Set<String> pendingRequestIds;
    public final MoveSession moveSession;
    public final Map<String, String> pendingMoveAttemptIdsByRequestId;

    /**
     * snapshotStatus and the three collections must be non-null; routeTaskId, snapshot,
     * expandedTaskId and moveSession may be null. The collections are stored as passed, not copied
     * here.
     */
    public TaskDetailsState(UUID routeTaskId, TaskSnapshot snapshot, LoadStatus snapshotStatus, Set<UUID> foldedTaskIds, UUID expandedTaskId, long routeGeneration, Set<String> pendingRequestIds, MoveSession moveSession, Map<String, String> pendingMoveAttemptIdsByRequestId) {
        if (snapshotStatus == null) {
            throw new NullPointerException();
        }
        if (foldedTaskIds == null) {
            throw new NullPointerException();
        }
        if (pendingRequestIds == null) {
            throw new NullPointerException();
        }
        if (pendingMoveAttemptIdsByRequestId == null) {
            throw new NullPointerException();
        }
        this.routeTaskId = routeTaskId;
        this.snapshot = snapshot;
        this.snapshotStatus = snapshotStatus;
        this.foldedTaskIds = foldedTaskIds;
        this.expandedTaskId = expandedTaskId;
        this.routeGeneration = routeGeneration;
        this.pendingRequestIds = pendingRequestIds;
        this.moveSession = moveSession;
        this.pendingMoveAttemptIdsByRequestId = pendingMoveAttemptIdsByRequestId;
    }

    /**
     * Each set bit keeps the source's value: 1 routeTaskId, 2 snapshot, 4 snapshotStatus, 8
     * foldedTaskIds, 16 expandedTaskId, 64 pendingRequestIds, 128 moveSession, 256 the attempt
     * map. A clear bit takes the argument instead. routeGeneration is always copied from source,
     * and routeTaskId has no argument, so a clear bit 1 makes it null. Example: flags 5 keeps
     * routeTaskId and snapshotStatus and takes everything else from the arguments.
     */
    public static TaskDetailsState copy(TaskDetailsState source, TaskSnapshot snapshot, LoadStatus snapshotStatus, Set<UUID> foldedTaskIds, UUID expandedTaskId, Set<String> pendingRequestIds, MoveSession moveSession, Map<String, String> pendingMoveAttemptIdsByRequestId, int flags) {
        UUID routeTaskId = (flags & 1) != 0 ? source.routeTaskId : null;
        TaskSnapshot snapshot1 = (flags & 2) != 0 ? source.snapshot : snapshot;
        LoadStatus snapshotStatus1 = (flags & 4) != 0 ? source.snapshotStatus : snapshotStatus;
        Set<UUID> folded = (flags & 8) != 0 ? source.foldedTaskIds : foldedTaskIds;
        UUID expanded = (flags & 16) != 0 ? source.expandedTaskId : expandedTaskId;
        long routeGeneration = source.routeGeneration;
        Set<String> pending = (flags & 64) != 0 ? source.pendingRequestIds : pendingRequestIds;
        MoveSession session = (flags & 128) != 0 ? source.moveSession : moveSession;
        Map<String, String> attempts = (flags & 256) != 0 ? source.pendingMoveAttemptIdsByRequestId : pendingMoveAttemptIdsByRequestId;
        // The same non-null rules as the constructor, checked after the choice, so a null argument
        // is accepted when its bit selects the source value.
        if (snapshotStatus1 == null) {
            throw new NullPointerException();
        }
        if (folded == null) {
            throw new NullPointerException();
        }
        if (pending == null) {
            throw new NullPointerException();
        }
        if (attempts == null) {
            throw new NullPointerException();
        }
        return new TaskDetailsState(routeTaskId, snapshot1, snapshotStatus1, folded, expanded, routeGeneration, pending, session, attempts);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskDetailsState)) {
            return false;
        }
        TaskDetailsState other = (TaskDetailsState) obj;
        if (!ObjectEquality.equalsNullSafe(this.routeTaskId, other.routeTaskId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.snapshot, other.snapshot)) {
            return false;
        }
        // snapshotStatus is compared by reference with != rather than with equals.
        if (this.snapshotStatus != other.snapshotStatus) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.foldedTaskIds, other.foldedTaskIds)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.expandedTaskId, other.expandedTaskId)) {
            return false;
        }
        // A different routeGeneration alone makes otherwise identical states unequal.
        if (this.routeGeneration != other.routeGeneration) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.pendingRequestIds, other.pendingRequestIds)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.moveSession, other.moveSession)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.pendingMoveAttemptIdsByRequestId, other.pendingMoveAttemptIdsByRequestId);
    }

    @Override
    public final int hashCode() {
        // Nullable fields contribute 0 while the non-null ones hash directly, in the same order as
        // equals.
        int result = this.routeTaskId == null ? 0 : this.routeTaskId.hashCode();
        result = (result * 31) + (this.snapshot == null ? 0 : this.snapshot.hashCode());
        result = (result * 31) + this.snapshotStatus.hashCode();
        result = (result * 31) + this.foldedTaskIds.hashCode();
        result = (result * 31) + (this.expandedTaskId == null ? 0 : this.expandedTaskId.hashCode());
        result = (result * 31) + Long.hashCode(this.routeGeneration);
        result = (result * 31) + this.pendingRequestIds.hashCode();
        result = (result * 31) + (this.moveSession == null ? 0 : this.moveSession.hashCode());
        result = (result * 31) + this.pendingMoveAttemptIdsByRequestId.hashCode();
        return result;
    }

    public final String toString() {
        // Lists all nine fields in declaration order.
        return "TaskDetailsState(routeTaskId=" + this.routeTaskId + ", snapshot=" + this.snapshot + ", snapshotStatus=" + this.snapshotStatus + ", foldedTaskIds=" + this.foldedTaskIds + ", expandedTaskId=" + this.expandedTaskId + ", routeGeneration=" + this.routeGeneration + ", pendingRequestIds=" + this.pendingRequestIds + ", moveSession=" + this.moveSession + ", pendingMoveAttemptIdsByRequestId=" + this.pendingMoveAttemptIdsByRequestId + ")";
    }
}
