package unnamed;

import java.util.UUID;

/**
 * A goal card row of the completed goals list: the goal, its stable row id, what the card shows
 * and the snapshot its menu acts on.
 */
public final class TimedSlot implements CompletedGoalsListItem {
    public final UUID goalId;
    public final long stableId;
    public final CompletedGoalCardContent content;
    public final CompletedGoalCardSnapshot contentKey;

    public TimedSlot(UUID goalId, long stableId, CompletedGoalCardContent content, CompletedGoalCardSnapshot contentKey) {
        this.goalId = goalId;
        this.stableId = stableId;
        this.content = content;
        this.contentKey = contentKey;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }
}
