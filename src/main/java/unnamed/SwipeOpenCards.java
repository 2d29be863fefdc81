package unnamed;

/**
 * The goals tab's swiped-open card (GoalsFragment.goalsRefreshTrigger): only one card stays open,
 * so opening another closes the one before. A card being touched again leaves it (remove).
 */
public final class SwipeOpenCards {
    public GoalCardContext open;

    public final void open(GoalCardContext card) {
        GoalCardContext previous = this.open;
        if (previous != null && previous != card) {
            previous.closeSwipe(true);
        }
        this.open = card;
    }

    public final void remove(GoalCardContext card) {
        if (this.open == card) {
            this.open = null;
        }
    }
}
