package unnamed;

import java.util.UUID;

/**
 * What a done-task card's popup shows: its task id, content and popup snapshot. DoneGoalTasksAdapter
 * compares the keys of a rebound card to decide whether its open popup still fits.
 */
public final class PopupKey {
    public final UUID id;
    public final EntryKey content;
    public final GoalDetailsTaskCardPopupSnapshot snapshot;

    public PopupKey(UUID id, EntryKey content, GoalDetailsTaskCardPopupSnapshot snapshot) {
        this.id = id;
        this.content = content;
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupKey)) {
            return false;
        }
        PopupKey that = (PopupKey) other;
        return ObjectEquality.equalsNullSafe(this.id, that.id) && ObjectEquality.equalsNullSafe(this.content, that.content) && ObjectEquality.equalsNullSafe(this.snapshot, that.snapshot);
    }

    @Override
    public final int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.content == null ? 0 : this.content.hashCode());
        return result * 31 + (this.snapshot == null ? 0 : this.snapshot.hashCode());
    }
}
