package unnamed;

import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;

/**
 * What a completed goal's card reports to (GoalCardViewHolder.callbacks): delegate is the
 * CompletedGoalsActivity; a card swiped open becomes its open card, one swiped shut leaves it.
 */
public final class GoalCardCallbacks {
    public final Object delegate;

    public GoalCardCallbacks(Object delegate) {
        this.delegate = delegate;
    }

    public final StateViewModel viewModel() {
        return ((CompletedGoalsActivity) this.delegate).getViewModel();
    }

    public final void updateCompletedGoal(GoalCardViewHolder card, boolean open) {
        TrackerRegistry slot = ((CompletedGoalsActivity) this.delegate).stateHolder;
        if (open) {
            slot.open(card, card.getStateKey());
        } else {
            slot.clearIfMatches(card.getStateKey(), card);
        }
    }
}
