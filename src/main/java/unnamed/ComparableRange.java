package unnamed;

import java.time.LocalDate;

/**
 * Closed range of two Comparables, start..endInclusive (TaskDecoderBase.rangeOf builds it). It is
 * empty when start is after endInclusive; start equal to endInclusive holds one value.
 */
public final class ComparableRange implements DateRange3 {
    public final Comparable start;
    public final Comparable endInclusive;

    public ComparableRange(Comparable start, Comparable endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // unnamed.DateRange3
    public final Comparable getStart() {
        return this.start;
    }

    @Override // unnamed.DateRange3
    public final Comparable getEnd() {
        return this.endInclusive;
    }

    @Override // unnamed.DateRange3
    public final boolean isEmpty() {
        return this.start.compareTo(this.endInclusive) > 0;
    }

    @Override // unnamed.DateRange3
    public final boolean containsDate(LocalDate localDate) {
        return this.start.compareTo(localDate) <= 0 && this.endInclusive.compareTo(localDate) >= 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ComparableRange)) {
            return false;
        }
        ComparableRange other = (ComparableRange) obj;
        // All empty ranges are equal; other ranges must match on both bounds.
        if (isEmpty() && other.isEmpty()) {
            return true;
        }
        return this.start.equals(other.start) && this.endInclusive.equals(other.endInclusive);
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.start.hashCode() * 31) + this.endInclusive.hashCode();
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
