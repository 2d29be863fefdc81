/*
 * Immutable state of the completed-goals screen: the source list, a list plan, optional clock
 * facts, a generation counter, and the pending request ids, operations and exit request id. The
 * short constructor builds an empty state. copy rebuilds a state in which each mask bit keeps the
 * old field instead of the argument. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CompletedGoalsState {
    public final List sourceSnapshot;
    public final CompletedGoalsListPlan listPlan;
    public final ClockFacts clockFacts;
    public final long generation;
    public final Set pendingRequestIds;
    public final Map pendingOperations;
    public final String pendingExitRequestId;

    /**
     * Builds an empty state: an empty list, a plan over an empty list with two zero counts and a
     * true flag, and no pending entries. Mask bit 4 sets clockFacts to null and bit 8 sets
     * generation to 0, so mask 12 gives null facts and generation 0.
     */
    public CompletedGoalsState(ClockFacts clockFacts, long generation, int mask) {
        this(EmptyList.INSTANCE, new CompletedGoalsListPlan(EmptyList.INSTANCE, 0, 0, true), (mask & 4) != 0 ? null : clockFacts, (mask & 8) != 0 ? 0L : generation, kotlin.collections.EmptySet.INSTANCE, kotlin.collections.MapsKt.emptyMap(), null);
    }

    /**
     * Mask bits choose the fields kept from state: 1 sourceSnapshot, 2 listPlan, 4 clockFacts, 16
     * pendingRequestIds, 32 pendingOperations, 64 pendingExitRequestId. Mask 119 returns a state
     * equal to the old one whatever the arguments; mask 118 replaces only sourceSnapshot.
     */
    public static CompletedGoalsState copy(CompletedGoalsState state, List sourceSnapshot, CompletedGoalsListPlan listPlan, ClockFacts clockFacts, Set pendingRequestIds, Map pendingOperations, String pendingExitRequestId, int mask) {
        if ((mask & 1) != 0) {
            sourceSnapshot = state.sourceSnapshot;
        }
        if ((mask & 2) != 0) {
            listPlan = state.listPlan;
        }
        if ((mask & 4) != 0) {
            clockFacts = state.clockFacts;
        }
        // Generation has no parameter here and bit 8 is not read, so a copy always keeps the old
        // generation.
        long generation = state.generation;
        Set requestIds = (mask & 16) != 0 ? state.pendingRequestIds : pendingRequestIds;
        if ((mask & 32) != 0) {
            pendingOperations = state.pendingOperations;
        }
        if ((mask & 64) != 0) {
            pendingExitRequestId = state.pendingExitRequestId;
        }
        // These calls throw NullPointerException when state or any required list, plan, set or map
        // ends up null; clockFacts and pendingExitRequestId may stay null.
        state.getClass();
        sourceSnapshot.getClass();
        listPlan.getClass();
        requestIds.getClass();
        pendingOperations.getClass();
        return new CompletedGoalsState(sourceSnapshot, listPlan, clockFacts, generation, requestIds, pendingOperations, pendingExitRequestId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletedGoalsState)) {
            return false;
        }
        CompletedGoalsState other = (CompletedGoalsState) o;
        // Generation is compared as a primitive; every other field goes through the null-safe
        // helper, which handles the nullable clockFacts and pendingExitRequestId.
        return ObjectEquality.equalsNullSafe(this.sourceSnapshot, other.sourceSnapshot) && ObjectEquality.equalsNullSafe(this.listPlan, other.listPlan) && ObjectEquality.equalsNullSafe(this.clockFacts, other.clockFacts) && this.generation == other.generation && ObjectEquality.equalsNullSafe(this.pendingRequestIds, other.pendingRequestIds) && ObjectEquality.equalsNullSafe(this.pendingOperations, other.pendingOperations) && ObjectEquality.equalsNullSafe(this.pendingExitRequestId, other.pendingExitRequestId);
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields in declaration order with multiplier 31 and uses 0 for a null
        // clockFacts or pendingExitRequestId. HashCombiner.combine folds generation and the
        // request-id set into the running value.
        int hashCode1 = this.sourceSnapshot.hashCode() * 31;
        int hashCode2 = (this.listPlan.hashCode() + hashCode1) * 31;
        ClockFacts facts = this.clockFacts;
        int generationHash = HashCombiner.combine(this.generation, (hashCode2 + (facts == null ? 0 : facts.hashCode())) * 31, 31);
        int requestIdsHash = HashCombiner.combine(this.pendingRequestIds, generationHash, 31);
        int hashCode3 = (this.pendingOperations.hashCode() + requestIdsHash) * 31;
        String str = this.pendingExitRequestId;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedGoalsState(sourceSnapshot=");
        sb.append(this.sourceSnapshot);
        sb.append(", listPlan=");
        sb.append(this.listPlan);
        sb.append(", clockFacts=");
        sb.append(this.clockFacts);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", pendingRequestIds=");
        sb.append(this.pendingRequestIds);
        sb.append(", pendingOperations=");
        sb.append(this.pendingOperations);
        sb.append(", pendingExitRequestId=");
        return HashCombiner.appendAndClose(sb, this.pendingExitRequestId, ')');
    }

    /**
     * Stores references as given, with no null checks; copy runs its checks before calling this
     * constructor.
     */
    public CompletedGoalsState(List sourceSnapshot, CompletedGoalsListPlan listPlan, ClockFacts clockFacts, long generation, Set pendingRequestIds, Map pendingOperations, String pendingExitRequestId) {
        this.sourceSnapshot = sourceSnapshot;
        this.listPlan = listPlan;
        this.clockFacts = clockFacts;
        this.generation = generation;
        this.pendingRequestIds = pendingRequestIds;
        this.pendingOperations = pendingOperations;
        this.pendingExitRequestId = pendingExitRequestId;
    }
}
