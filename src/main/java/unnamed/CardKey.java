package unnamed;

import java.util.UUID;

/**
 * What a goal-details task card shows: its task id, content and action binding. CardListAdapter
 * compares the keys of a rebound card to decide whether its open popup still fits.
 */
public final class CardKey {
    public final UUID id;
    public final GoalDetailsTodoTaskCardContent content;
    public final TaskDetailsCardActionBinding detail;

    public CardKey(UUID id, GoalDetailsTodoTaskCardContent content, TaskDetailsCardActionBinding detail) {
        this.id = id;
        this.content = content;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardKey)) {
            return false;
        }
        CardKey that = (CardKey) other;
        return ObjectEquality.equalsNullSafe(this.id, that.id) && ObjectEquality.equalsNullSafe(this.content, that.content) && ObjectEquality.equalsNullSafe(this.detail, that.detail);
    }

    @Override
    public final int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.content == null ? 0 : this.content.hashCode());
        return result * 31 + (this.detail == null ? 0 : this.detail.hashCode());
    }
}
