package unnamed;

/**
 * The to-do tab's fold tap on the inactive (done / quit) head (GoalDetailsLambda 1): the new fold
 * flag of the inactive tasks, which GoalDetailsReducer stores as TodoUiState.lockReorder (true =
 * folded: buildTaskSnapshot then leaves the inactive rows out and the head's fold icon is flipped).
 */
public final class ExpandedUpdate {
    public final boolean folded;

    public ExpandedUpdate(boolean folded) {
        this.folded = folded;
    }
}
