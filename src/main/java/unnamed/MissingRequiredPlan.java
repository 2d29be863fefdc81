/*
 * A value whose identity is its plan code alone. Two instances for the same code are equal and
 * hash alike.
 */
package unnamed;

/**
 * A required plan that the server's plan list does not hold (CalendarUtils.findSingleByName).
 */
public final class MissingRequiredPlan implements PlanRequirement {
    public final String planCode;

    public MissingRequiredPlan(String planCode) {
        this.planCode = planCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other object counts as equal only when it is a MissingRequiredPlan with an equal
        // planCode.
        if (this != obj) {
            return (obj instanceof MissingRequiredPlan) && this.planCode.equals(((MissingRequiredPlan) obj).planCode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only planCode, the one field equals compares.
        return this.planCode.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendTextAndClose(new StringBuilder("MissingRequiredPlan(planCode="), this.planCode, ')');
    }
}
