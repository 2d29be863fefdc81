package unnamed;

/**
 * Task editor effect: tell the user that the chosen goal could not be applied, and why.
 */
public final class GoalLoadFailedEffect {
    public final GoalLoadFailureReason reason;

    public GoalLoadFailedEffect(GoalLoadFailureReason reason) {
        this.reason = reason;
    }
}
