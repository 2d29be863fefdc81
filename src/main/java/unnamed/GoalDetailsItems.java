package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The done tab's items of a goal's details: the items shown, how many tasks they show, and the item
 * count over all root tasks.
 */
public final class GoalDetailsItems {
    public final List items;
    public final int visibleCount;
    public final int itemTotal;

    public GoalDetailsItems(List items, int visibleCount, int itemTotal) {
        this.items = items;
        this.visibleCount = visibleCount;
        this.itemTotal = itemTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalDetailsItems)) return false;
        GoalDetailsItems that = (GoalDetailsItems) other;
        return items.equals(that.items) && visibleCount == that.visibleCount && itemTotal == that.itemTotal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, visibleCount, itemTotal);
    }
}
