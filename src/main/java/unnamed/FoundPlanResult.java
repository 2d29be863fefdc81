/*
 * Wraps a found Plan as a PlanResult whose equality, hash code and text all come from that plan;
 * the constructor rejects null, so hashCode can call the plan directly.
 */
package unnamed;

public final class FoundPlanResult implements PlanResult
{
    public final Plan plan;
    
    public FoundPlanResult(final Plan plan) {
        // Dereferencing plan makes a null argument throw NullPointerException here rather than
        // later in hashCode.
        plan.getClass();
        this.plan = plan;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FoundPlanResult)) {
            return false;
        }
        final FoundPlanResult foundPlanResult = (FoundPlanResult)o;
        return ObjectEquality.equalsNullSafe(this.plan, foundPlanResult.plan);
    }
    
    @Override
    public int hashCode() {
        return this.plan.hashCode();
    }
    
    @Override
    public String toString() {
        return "Found(plan=" + this.plan + ")";
    }
}
