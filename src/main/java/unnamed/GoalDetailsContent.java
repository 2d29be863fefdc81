/*
 * Pairs a goal's done-tab rows with its summary as one value; equality and hashing cover both
 * fields.
 */
package unnamed;

import java.util.Objects;

/**
 * The done tab's part of a goal's details projection: its rows and its summary.
 */
public final class GoalDetailsContent {
    public final GoalDetailsItems rows;
    public final GoalStatistics summary;

    public GoalDetailsContent(GoalDetailsItems rows, GoalStatistics summary) {
        this.rows = rows;
        this.summary = summary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalDetailsContent)) return false;
        GoalDetailsContent that = (GoalDetailsContent) other;
        return rows.equals(that.rows) && summary.equals(that.summary);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal values hash alike.
        return Objects.hash(rows, summary);
    }
}
