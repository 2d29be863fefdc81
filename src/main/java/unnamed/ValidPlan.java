/*
 * Wraps a TimerLogEditorSavePlan as the valid outcome and passes equality and hashing on to the
 * plan.
 */
package unnamed;

public final class ValidPlan {
    public final TimerLogEditorSavePlan plan;

    public ValidPlan(TimerLogEditorSavePlan timerLogEditorSavePlan) {
        this.plan = timerLogEditorSavePlan;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Calls plan.equals directly, so the wrapped plan must be non-null.
        return (object instanceof ValidPlan) && this.plan.equals(((ValidPlan) object).plan);
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(plan=" + this.plan + ")";
    }
}
