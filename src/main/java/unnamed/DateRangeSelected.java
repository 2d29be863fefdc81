/*
 * A task editor event wrapping the picked DateRange, compared by value: equals and hashCode both
 * depend only on that one range.
 */
package unnamed;

/**
 * Task editor event: a date range was picked for the task.
 */
public final class DateRangeSelected implements PlanAvailabilityEvent {
    public final DateRange value;

    public DateRangeSelected(DateRange value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateRangeSelected)) {
            return false;
        }
        DateRangeSelected that = (DateRangeSelected) o;
        return ObjectEquality.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // A null range hashes to 0 instead of throwing; otherwise the DateRange data class's hash
        // is used.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "DateRangeSelected(value=" + this.value + ')';
    }
}
