package unnamed;

import java.util.UUID;

/**
 * Add a review to one completed goal (TaggedDelegate.reduceState kind 11 turns it into
 * ReviewCompletedGoal). Nothing sends it yet: the completed-goals card's review button sits in the
 * missing GoalCardViewHolder.
 */
public final class AddReviewClicked implements UserAction {
    public final UUID goalId;

    public AddReviewClicked(UUID goalId) {
        goalId.getClass();
        this.goalId = goalId;
    }
}
