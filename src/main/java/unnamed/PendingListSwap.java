package unnamed;

/**
 * The done-goal list's pending swap (DoneGoalFragment.pendingState): pendingDiff is the status
 * ordinal a switch asked for, pendingDone the emptiness last shown. GoalReviewStateHandler clears
 * both when the list goes away, and asks animateForChange how to show each new render.
 */
public final class PendingListSwap {
    public Object pendingDiff;
    public Object pendingDone;

    /**
     * Unchanged when the emptiness is the one last shown; Animate when it changed from a shown one
     * for the status that was asked for; Snap otherwise. A matching pending status is used up.
     */
    public static AnimationKind animateForChange(PendingListSwap swap, int ordinal, boolean isEmpty) {
        boolean requested = ObjectEquality.equalsNullSafe(swap.pendingDiff, ordinal);
        if (requested) {
            swap.pendingDiff = null;
        }
        Object last = swap.pendingDone;
        swap.pendingDone = isEmpty;
        if (ObjectEquality.equalsNullSafe(last, isEmpty)) {
            return AnimationKind.Unchanged;
        }
        return last != null && requested ? AnimationKind.Animate : AnimationKind.Snap;
    }
}
