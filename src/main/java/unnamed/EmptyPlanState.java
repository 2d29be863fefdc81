/*
 * Immutable PlanState that wraps one PlanData. Equality and hashing go straight to the plan, so
 * the plan must be non-null, and toString prints Empty(plan=...).
 */
package unnamed;

public final class EmptyPlanState implements PlanState
{

	public final PlanData plan;

	public EmptyPlanState(PlanData plan) {
		this.plan = plan;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof EmptyPlanState)) return false;
		EmptyPlanState that = (EmptyPlanState) other;
		return this.plan.equals(that.plan);
	}

	@Override
	public int hashCode() {
		return this.plan.hashCode();
	}

	@Override
	public String toString() {
		return "Empty(plan=" + this.plan + ")";
	}
}
