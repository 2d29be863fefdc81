package unnamed;

import java.util.UUID;

/**
 * Add a review to one completed goal (TaggedDelegate.reduceState kind 11 turns it into
 * ReviewCompletedGoal), sent by the completed-goals card's review button (GoalCardViewHolder).
 */
public final class AddReviewClicked implements UserAction {
    public final UUID goalId;

    public AddReviewClicked(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }
}
