package unnamed;

/**
 * Task editor event: the single time of day was changed, in minutes of the day.
 */
public final class SingleTimeChanged implements PlanAvailabilityEvent {
    public final int minutes;

    public SingleTimeChanged(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleTimeChanged)) {
            return false;
        }
        SingleTimeChanged that = (SingleTimeChanged) o;
        return this.minutes == that.minutes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        return "SingleTimeChanged(minutes=" + this.minutes + ')';
    }
}
