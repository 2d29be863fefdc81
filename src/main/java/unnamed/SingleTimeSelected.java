/*
 * A value event whose equality, hash and text rest only on minutes, so two selections of the same
 * minute are interchangeable as keys.
 */
package unnamed;

/**
 * Task editor event: the single time mode was chosen with this minute of the day.
 */
public final class SingleTimeSelected implements PlanAvailabilityEvent {
    public final int minutes;

    public SingleTimeSelected(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleTimeSelected)) {
            return false;
        }
        SingleTimeSelected that = (SingleTimeSelected) o;
        return this.minutes == that.minutes;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares minutes alone; for example, minute 90 always hashes
        // to 90.
        return Integer.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        return "SingleTimeSelected(minutes=" + this.minutes + ')';
    }
}
