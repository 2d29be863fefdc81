package unnamed;

/**
 * The first required plan that could not be found once in the loaded plan list.
 */
public final class FailedPlan {
    public final PlanRequirement failure;

    public FailedPlan(PlanRequirement failure) {
        this.failure = failure;
    }
}
