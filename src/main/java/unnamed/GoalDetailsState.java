/*
 * Immutable sixteen-field state value for a goal details view, passed around whole and replaced
 * rather than mutated. A masked constructor builds a starting state in which most fields are fixed
 * and a few come from arguments or mask bits. copy$default then derives each later state from an
 * existing one, taking every field either from the source or from an argument according to one bit
 * per field. equals, hashCode and toString give value semantics over every field, so two states
 * built from equal parts compare equal.
 */
package unnamed;

import kotlin.collections.EmptySet;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class GoalDetailsState {
    /**
     * No parameter of copy$default covers this field, so once a state is built every copy keeps
     * the same route goal id.
     */
    public final UUID routeGoalId;
    public final GoalDetail snapshot;
    public final GoalDetailsLoadState snapshotStatus;
    public final GoalContentTab selectedContent;
    public final GoalDetailsClockFacts clockFacts;
    public final WeekStartSnapshot weekStartSnapshot;
    public final GoalDetailsAvailableProjection availableProjection;
    public final TodoUiState todoUiState;
    public final StepResult selectedCompletedTab;
    public final long routeGeneration;
    /**
     * Raw set and map, compared and hashed through their own equals and hashCode, so two states
     * with equal contents in distinct collection instances are still equal.
     */
    public final Set pendingRequestIds;
    public final Map pendingOperations;
    public final boolean moveFailurePendingReconciliation;
    public final GoalDetailsDragSession dragSession;
    public final GoalDetail deferredSnapshot;
    public final long nextDragSessionToken;

    public GoalDetailsState(UUID routeGoalId, GoalDetail snapshot, GoalDetailsLoadState snapshotStatus, GoalContentTab selectedContent, GoalDetailsClockFacts clockFacts, WeekStartSnapshot weekStartSnapshot, GoalDetailsAvailableProjection availableProjection, TodoUiState todoUiState, StepResult selectedCompletedTab, long routeGeneration, Set pendingRequestIds, Map pendingOperations, boolean moveFailurePendingReconciliation, GoalDetailsDragSession dragSession, GoalDetail deferredSnapshot, long nextDragSessionToken) {
        // Only the load status is null-checked here; the other reference fields are stored as
        // given, and several of them are legitimately null in the masked constructor.
        snapshotStatus.getClass();
        this.routeGoalId = routeGoalId;
        this.snapshot = snapshot;
        this.snapshotStatus = snapshotStatus;
        this.selectedContent = selectedContent;
        this.clockFacts = clockFacts;
        this.weekStartSnapshot = weekStartSnapshot;
        this.availableProjection = availableProjection;
        this.todoUiState = todoUiState;
        this.selectedCompletedTab = selectedCompletedTab;
        this.routeGeneration = routeGeneration;
        this.pendingRequestIds = pendingRequestIds;
        this.pendingOperations = pendingOperations;
        this.moveFailurePendingReconciliation = moveFailurePendingReconciliation;
        this.dragSession = dragSession;
        this.deferredSnapshot = deferredSnapshot;
        this.nextDragSessionToken = nextDragSessionToken;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public GoalDetailsState(UUID routeGoalId, GoalDetailsClockFacts clockFacts, WeekStartSnapshot weekStartSnapshot, long routeGeneration, long nextDragSessionToken, int mask) {
        this((mask & 1) != 0 ? null : routeGoalId,
                (GoalDetail) null,
                (mask & 4) != 0 ? GoalDetailsLoadState.Empty : GoalDetailsLoadState.Loading,
                GoalContentTab.Todo,
                (mask & 16) != 0 ? null : clockFacts,
                (mask & 32) != 0 ? null : weekStartSnapshot,
                (GoalDetailsAvailableProjection) null,
                new TodoUiState(),
                StepResult.Done,
                (mask & 512) != 0 ? 0L : routeGeneration,
                EmptySet.INSTANCE,
                kotlin.collections.MapsKt.emptyMap(),
                false,
                (GoalDetailsDragSession) null,
                (GoalDetail) null,
                (mask & 32768) != 0 ? 0L : nextDragSessionToken);
    }

    /**
     * Here a set bit keeps the source's value and a clear bit takes the argument, the opposite of
     * passing a new value. Bit 1 is never read because routeGoalId always comes from source.
     * Example: mask 65533, which is all sixteen low bits except 2, replaces only the snapshot and
     * copies everything else from source.
     */
    public static GoalDetailsState copy$default(GoalDetailsState source, GoalDetail snapshot, GoalDetailsLoadState snapshotStatus, GoalContentTab selectedContent, GoalDetailsClockFacts clockFacts, WeekStartSnapshot weekStartSnapshot, GoalDetailsAvailableProjection availableProjection, TodoUiState todoUiState, StepResult selectedCompletedTab, long routeGeneration, Set pendingRequestIds, Map pendingOperations, boolean moveFailurePendingReconciliation, GoalDetailsDragSession dragSession, GoalDetail deferredSnapshot, long nextDragSessionToken, int mask) {
        Map newPendingOperations;
        long newNextDragSessionToken;
        UUID newRouteGoalId = source.routeGoalId;
        GoalDetail newSnapshot = (mask & 2) != 0 ? source.snapshot : snapshot;
        GoalDetailsLoadState newSnapshotStatus = (mask & 4) != 0 ? source.snapshotStatus : snapshotStatus;
        GoalContentTab newSelectedContent = (mask & 8) != 0 ? source.selectedContent : selectedContent;
        GoalDetailsClockFacts newClockFacts = (mask & 16) != 0 ? source.clockFacts : clockFacts;
        WeekStartSnapshot newWeekStartSnapshot = (mask & 32) != 0 ? source.weekStartSnapshot : weekStartSnapshot;
        GoalDetailsAvailableProjection newAvailableProjection = (mask & 64) != 0 ? source.availableProjection : availableProjection;
        TodoUiState newTodoUiState = (mask & 128) != 0 ? source.todoUiState : todoUiState;
        StepResult newSelectedCompletedTab = (mask & 256) != 0 ? source.selectedCompletedTab : selectedCompletedTab;
        long newRouteGeneration = (mask & 512) != 0 ? source.routeGeneration : routeGeneration;
        Set newPendingRequestIds = (mask & 1024) != 0 ? source.pendingRequestIds : pendingRequestIds;
        if ((mask & 2048) != 0) {
            newPendingOperations = source.pendingOperations;
        } else {
            newPendingOperations = pendingOperations;
        }

        boolean newMoveFailurePendingReconciliation = (mask & 4096) != 0 ? source.moveFailurePendingReconciliation : moveFailurePendingReconciliation;
        GoalDetailsDragSession newDragSession = (mask & 8192) != 0 ? source.dragSession : dragSession;
        GoalDetail newDeferredSnapshot = (mask & 16384) != 0 ? source.deferredSnapshot : deferredSnapshot;
        if ((mask & 32768) != 0) {
            newNextDragSessionToken = source.nextDragSessionToken;
        } else {
            newNextDragSessionToken = nextDragSessionToken;
        }

        source.getClass();
        newSnapshotStatus.getClass();
        newSelectedContent.getClass();
        newTodoUiState.getClass();
        newSelectedCompletedTab.getClass();
        newPendingRequestIds.getClass();
        newPendingOperations.getClass();
        return new GoalDetailsState(newRouteGoalId, newSnapshot, newSnapshotStatus, newSelectedContent, newClockFacts, newWeekStartSnapshot, newAvailableProjection, newTodoUiState, newSelectedCompletedTab, newRouteGeneration, newPendingRequestIds, newPendingOperations, newMoveFailurePendingReconciliation, newDragSession, newDeferredSnapshot, newNextDragSessionToken);
    }

    /**
     * Enum fields are compared by identity, the two primitives by value and every other reference
     * through ObjectEquality.areEqual; the first differing field ends the comparison with false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalDetailsState)) {
            return false;
        } else {
            GoalDetailsState that = (GoalDetailsState) other;
            if (!ObjectEquality.areEqual(this.routeGoalId, that.routeGoalId)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.snapshot, that.snapshot)) {
                return false;
            } else if (this.snapshotStatus != that.snapshotStatus) {
                return false;
            } else if (this.selectedContent != that.selectedContent) {
                return false;
            } else if (!ObjectEquality.areEqual(this.clockFacts, that.clockFacts)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.weekStartSnapshot, that.weekStartSnapshot)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.availableProjection, that.availableProjection)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.todoUiState, that.todoUiState)) {
                return false;
            } else if (this.selectedCompletedTab != that.selectedCompletedTab) {
                return false;
            } else if (this.routeGeneration != that.routeGeneration) {
                return false;
            } else if (!ObjectEquality.areEqual(this.pendingRequestIds, that.pendingRequestIds)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.pendingOperations, that.pendingOperations)) {
                return false;
            } else if (this.moveFailurePendingReconciliation != that.moveFailurePendingReconciliation) {
                return false;
            } else if (!ObjectEquality.areEqual(this.dragSession, that.dragSession)) {
                return false;
            } else if (!ObjectEquality.areEqual(this.deferredSnapshot, that.deferredSnapshot)) {
                return false;
            } else {
                return this.nextDragSessionToken == that.nextDragSessionToken;
            }
        }
    }

    /**
     * Fields are folded in the same order as equals checks them, each step adding to the running
     * hash and multiplying by 31. A null nullable field contributes 0, and the last field is added
     * without a final multiplication. Equal states therefore get equal hashes, but reordering
     * these steps changes every hash value.
     */
    public final int hashCode() {
        UUID routeGoalId = this.routeGoalId;
        int hash = (routeGoalId == null ? 0 : routeGoalId.hashCode()) * 31;
        GoalDetail snapshot = this.snapshot;
        hash = (hash + (snapshot == null ? 0 : snapshot.hashCode())) * 31;
        hash = (this.snapshotStatus.hashCode() + hash) * 31;
        hash = (this.selectedContent.hashCode() + hash) * 31;
        GoalDetailsClockFacts clockFacts = this.clockFacts;
        hash = (hash + (clockFacts == null ? 0 : clockFacts.hashCode())) * 31;
        WeekStartSnapshot weekStartSnapshot = this.weekStartSnapshot;
        hash = (hash + (weekStartSnapshot == null ? 0 : weekStartSnapshot.hashCode())) * 31;
        GoalDetailsAvailableProjection availableProjection = this.availableProjection;
        hash = (hash + (availableProjection == null ? 0 : availableProjection.hashCode())) * 31;
        hash = (this.todoUiState.hashCode() + hash) * 31;
        hash = (this.selectedCompletedTab.hashCode() + hash) * 31;
        hash = HashCombiner.combine(this.routeGeneration, hash, 31);
        hash = HashCombiner.combine(this.pendingRequestIds, hash, 31);
        // The operation map's hash is added and multiplied by 31 before the boolean is combined,
        // so this line covers two fields in that order.
        hash = HashCombiner.combine(this.moveFailurePendingReconciliation, (this.pendingOperations.hashCode() + hash) * 31, 31);
        GoalDetailsDragSession dragSession = this.dragSession;
        hash = (hash + (dragSession == null ? 0 : dragSession.hashCode())) * 31;
        GoalDetail deferredSnapshot = this.deferredSnapshot;
        hash = (hash + (deferredSnapshot != null ? deferredSnapshot.hashCode() : 0)) * 31;
        return Long.hashCode(this.nextDragSessionToken) + hash;
    }

    public final String toString() {
        // Lists every field in declaration order; nested values print through their own toString.
        StringBuilder builder = (new StringBuilder("GoalDetailsState(routeGoalId=")).append(this.routeGoalId).append(", snapshot=").append(this.snapshot).append(", snapshotStatus=").append(this.snapshotStatus).append(", selectedContent=").append(this.selectedContent).append(", clockFacts=").append(this.clockFacts).append(", weekStartSnapshot=").append(this.weekStartSnapshot).append(", availableProjection=").append(this.availableProjection).append(", todoUiState=").append(this.todoUiState).append(", selectedCompletedTab=").append(this.selectedCompletedTab).append(", routeGeneration=").append(this.routeGeneration).append(", pendingRequestIds=").append(this.pendingRequestIds).append(", pendingOperations=").append(this.pendingOperations).append(", moveFailurePendingReconciliation=").append(this.moveFailurePendingReconciliation).append(", dragSession=").append(this.dragSession).append(", deferredSnapshot=").append(this.deferredSnapshot).append(", nextDragSessionToken=").append(this.nextDragSessionToken).append(')');
        return builder.toString();
    }
}
