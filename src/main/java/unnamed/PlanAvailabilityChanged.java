/*
 * Immutable event carrying one boolean, whether a plan is available, with value equality. Two
 * instances are equal exactly when their flags match. The hash is Boolean.hashCode, 1231 for true
 * and 1237 for false, and toString prints text such as
 * PlanAvailabilityChanged(planAvailable=true).
 */
package unnamed;

public final class PlanAvailabilityChanged implements InitializeParams {
    public final boolean planAvailable;

    public PlanAvailabilityChanged(boolean planAvailable) {
        this.planAvailable = planAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanAvailabilityChanged)) {
            return false;
        }
        return this.planAvailable == ((PlanAvailabilityChanged) obj).planAvailable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.planAvailable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlanAvailabilityChanged(planAvailable=");
        return StringBuilders.closeWithBoolean(sb, this.planAvailable, ')');
    }
}
