package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * The goal reviews after merging: each entry is a scheduled or a cancelled reminder, and id is
 * the task the merge was anchored on. copyWith keeps the id and replaces the entries.
 */
public final class ReminderMergeResult {
    public final List items;
    public final UUID id;

    public ReminderMergeResult(List items, UUID id) {
        items.getClass();
        this.items = items;
        this.id = id;
    }

    public static ReminderMergeResult copyWith(ReminderMergeResult result, List items) {
        return new ReminderMergeResult(items, result.id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderMergeResult)) {
            return false;
        }
        ReminderMergeResult that = (ReminderMergeResult) other;
        return this.items.equals(that.items) && ObjectEquality.equalsNullSafe(this.id, that.id);
    }

    @Override
    public final int hashCode() {
        return (this.items.hashCode() * 31) + (this.id == null ? 0 : this.id.hashCode());
    }

    @Override
    public final String toString() {
        return "ReminderMergeResult(items=" + this.items + ", id=" + this.id + ")";
    }
}
