package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Where a to-do task move puts the task: the target task (null: top level) and the task ids the move
 * takes along (includedIds) or leaves behind (excludedIds).
 */
public final class ReservationDraft {
    public final UUID targetTaskId;
    public final List includedIds;
    public final List excludedIds;

    public ReservationDraft(UUID targetTaskId, List includedIds, List excludedIds) {
        this.targetTaskId = targetTaskId;
        this.includedIds = includedIds;
        this.excludedIds = excludedIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReservationDraft)) return false;
        ReservationDraft that = (ReservationDraft) other;
        return Objects.equals(targetTaskId, that.targetTaskId) && Objects.equals(includedIds, that.includedIds)
                && Objects.equals(excludedIds, that.excludedIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetTaskId, includedIds, excludedIds);
    }
}
