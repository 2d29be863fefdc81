package unnamed;

import java.util.UUID;

/**
 * One goal's id with its read revision (goal_read_revision_table, '' when the goal has none), as
 * GoalDatabaseQuery lists them.
 */
public final class GoalRef {
    public final String revision;
    public final UUID goalId;

    public GoalRef(String revision, UUID goalId) {
        this.revision = revision;
        this.goalId = goalId;
    }
}
