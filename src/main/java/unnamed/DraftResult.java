package unnamed;

/**
 * Goal editor effect: hand the new goal's draft (description and dates) back to the caller as the
 * "goal.step.*" result extras. The goal editor reducer emits it before Ticket when a new goal's
 * step is left (SearchRouteHelpers, RetryRequest); ActivityEffectHandler kind 1 sets the result.
 */
public final class DraftResult implements GoalFormAction {
    public final DraftState draft;

    public DraftResult(DraftState draft) {
        draft.getClass();
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DraftResult && this.draft.equals(((DraftResult) obj).draft);
    }

    @Override
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "DraftResult(draft=" + this.draft + ')';
    }
}
