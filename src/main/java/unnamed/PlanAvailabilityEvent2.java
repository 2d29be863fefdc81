/*
 * Event value carrying a non-null PlanTier, with equality and hash based on that tier.
 */
package unnamed;

public final class PlanAvailabilityEvent2 implements PlanAvailabilityEvent {

    public final PlanTier availability;

    public PlanAvailabilityEvent2(PlanTier availability) {
        // A null tier is rejected here with NullPointerException.
        availability.getClass();
        this.availability = availability;
    }

    public final PlanTier getAvailability() {
        return availability;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlanAvailabilityEvent2)) return false;
        PlanAvailabilityEvent2 that = (PlanAvailabilityEvent2) o;
        // Compares by reference, so two events are equal only when they hold the same PlanTier
        // instance.
        return availability == that.availability;
    }

    @Override
    public final int hashCode() {
        int result = availability.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PlanAvailabilityChanged(availability=" + availability + ')';
    }
}
