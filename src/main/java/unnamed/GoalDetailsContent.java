package unnamed;

import java.util.Objects;

/**
 * The done tab's part of a goal's details projection: its rows and its summary.
 */
public final class GoalDetailsContent {
    public final GoalDetailsItems items;
    public final GoalStatistics statistics;

    public GoalDetailsContent(GoalDetailsItems items, GoalStatistics statistics) {
        this.items = items;
        this.statistics = statistics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalDetailsContent)) return false;
        GoalDetailsContent that = (GoalDetailsContent) other;
        return items.equals(that.items) && statistics.equals(that.statistics);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, statistics);
    }
}
