package unnamed;

/**
 * Loop editor action: the user's plan tier became known or changed.
 */
public final class SelectPlanAction implements TaskLoopAction {
    public final PlanTier plan;

    public SelectPlanAction(PlanTier plan) {
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SelectPlanAction && plan == ((SelectPlanAction) other).plan);
    }

    @Override
    public final int hashCode() {
        return plan == null ? 0 : plan.hashCode();
    }
}
