package unnamed;

import java.util.List;

/**
 * A goal to-do list after a row was moved to a new level (PaymentUtils.computeSelection): the rows
 * (ItemElement: ItemWithMetadata or InactiveHeader3) and the positions whose row changed.
 * CommonUtils3.mergeGoalReviews reads both.
 */
public final class SelectionResult {
    public final List<ItemElement> actions;
    public final List<Integer> anchor;

    public SelectionResult(List<ItemElement> actions, List<Integer> anchor) {
        this.actions = actions;
        this.anchor = anchor;
    }
}
