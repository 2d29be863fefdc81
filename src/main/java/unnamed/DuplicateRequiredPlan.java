/*
 * Plan requirement naming a single plan code, compared and hashed by that code so equal codes make
 * equal requirements.
 */
package unnamed;

public final class DuplicateRequiredPlan implements PlanRequirement {
    public final String planCode;

    public DuplicateRequiredPlan(String planCode) {
        // planCode must be non-null, because equals and hashCode call methods on it without
        // checking.
        this.planCode = planCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DuplicateRequiredPlan) && this.planCode.equals(((DuplicateRequiredPlan) obj).planCode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.planCode.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendTextAndClose(new StringBuilder("DuplicateRequiredPlan(planCode="), this.planCode, ')');
    }
}
