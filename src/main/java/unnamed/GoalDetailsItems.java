package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The done tab's rows of a goal's details: the rows shown, how many tasks they show, and the item
 * count over all root tasks.
 */
public final class GoalDetailsItems {
    public final List rows;
    public final int visibleCount;
    public final int itemTotal;

    public GoalDetailsItems(List rows, int visibleCount, int itemTotal) {
        this.rows = rows;
        this.visibleCount = visibleCount;
        this.itemTotal = itemTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalDetailsItems)) return false;
        GoalDetailsItems that = (GoalDetailsItems) other;
        return rows.equals(that.rows) && visibleCount == that.visibleCount && itemTotal == that.itemTotal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rows, visibleCount, itemTotal);
    }
}
