/*
 * Content case of PlanState wrapping one MainTasksTodayListPlan; equals, hashCode and toString
 * delegate to that plan, which prints as Content(plan=...).
 */
package unnamed;

public final class PlanContent implements PlanState {
    public final MainTasksTodayListPlan plan;

    public PlanContent(final MainTasksTodayListPlan plan) {
        this.plan = plan;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            return o instanceof PlanContent && this.plan.equals(((PlanContent) o).plan);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null plan throws NullPointerException here and in equals.
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(plan=" + this.plan + ")";
    }
}
