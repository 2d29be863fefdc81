/*
 * An immutable time-log editor event carrying a picked date-time in milliseconds, with value
 * equality so two events for the same instant compare equal.
 */
package unnamed;

/** The time-log editor's date-time picker moved to dateTimeMillis. */
public final class TimeChanged implements Marker {
    public final long dateTimeMillis;

    public TimeChanged(long dateTimeMillis) {
        this.dateTimeMillis = dateTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeChanged)) return false;
        return this.dateTimeMillis == ((TimeChanged) other).dateTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper 32 bits into the lower ones, so both halves of the
        // millisecond value affect the hash.
        return Long.hashCode(this.dateTimeMillis);
    }

    @Override
    public final String toString() {
        return "TimeChanged(dateTimeMillis=" + this.dateTimeMillis + ')';
    }
}
