package unnamed;

/** ProgressMarker: the days left until the goal's end date, the end day counted. */
public final class DaysLeftMarker implements ProgressMarker {
    public final int days;

    public DaysLeftMarker(int days) {
        this.days = days;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DaysLeftMarker && (((DaysLeftMarker) other).days == days));
    }

    @Override
    public int hashCode() {
        return days;
    }

    @Override
    public String toString() {
        return "DaysLeftMarker(days=" + days + ')';
    }
}
