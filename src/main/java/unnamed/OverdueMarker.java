/*
 * Holds how many days a goal is past its end date, compared and hashed by that count alone.
 */
package unnamed;

/** ProgressMarker: the days past the goal's end date. */
public final class OverdueMarker implements ProgressMarker {
    public final int days;

    public OverdueMarker(int days) {
        this.days = days;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OverdueMarker && (((OverdueMarker) other).days == days));
    }

    @Override
    public int hashCode() {
        // The day count is its own hash, so equal markers always hash alike.
        return days;
    }

    @Override
    public String toString() {
        return "OverdueMarker(days=" + days + ')';
    }
}
