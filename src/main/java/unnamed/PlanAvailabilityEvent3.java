/*
 * Value event that carries one PlanType. Two events are equal when they hold the same constant,
 * compared by identity, and hashCode and toString are derived from that single field.
 */
package unnamed;

public final class PlanAvailabilityEvent3 implements PlanEvent {
    public final PlanType availability;

    public PlanAvailabilityEvent3(PlanType planType) {
        this.availability = planType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanAvailabilityEvent3)) {
            return false;
        }
        if (this.availability != ((PlanAvailabilityEvent3) obj).availability) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the event was built with a null PlanType.
        return this.availability.hashCode();
    }

    @Override
    public String toString() {
        return "PlanChanged(availability=" + this.availability + ")";
    }
}
