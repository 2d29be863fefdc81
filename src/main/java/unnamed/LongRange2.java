/*
 * Closed range of long values with step 1, which can be iterated through LongStepIterator and
 * asked for its bounds. A range whose start exceeds its end is empty. All empty ranges compare
 * equal and share hash -1, while non-empty ones compare by start and end. toString prints the
 * bounds as start..end, for example 3..7.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.time.LocalDate;
import java.util.Iterator;

public final class LongRange2 implements DateRange3, Iterable, KMappedMarker {
    public final long end;
    public final long start;
    public final long step;

    static {
        new LongRange2(1L, 0L);
    }

    public LongRange2(long start, long end) {
        this.start = start;
        if (start < end) {
            // Aligns the end to the step (always 1)
            long endRemainder = end % 1L;
            long endMod = endRemainder < 0L ? endRemainder + 1L : endRemainder;
            long startRemainder = start % 1L;
            long difference = (endMod - (startRemainder < 0L ? startRemainder + 1L : startRemainder)) % 1L;
            // With step 1 every remainder is 0, so difference is 0 and end is kept: new
            // LongRange2(3, 7) ends at 7.
            end -= difference < 0L ? difference + 1L : difference;
        }
        this.end = end;
        this.step = 1;
    }

    @Override // unnamed.DateRange3
    public final boolean containsDate(LocalDate localDate) {
        long value = ((Number) (Object) localDate).longValue();
        return this.start <= value && value <= this.end;
    }

    @Override // unnamed.DateRange3
    public final Comparable getStart() {
        return Long.valueOf(this.start);
    }

    @Override // unnamed.DateRange3
    public final Comparable getEnd() {
        return Long.valueOf(this.end);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LongRange2)) {
            return false;
        }
        // Bounds are compared only when at least one side is non-empty, so 5..2 equals 9..1.
        if (!isEmpty() || !((LongRange2) obj).isEmpty()) {
            LongRange2 longProgression = (LongRange2) obj;
            if (this.start != longProgression.start || this.end != longProgression.end) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Each bound's high and low 32 bits are folded together as Long.hashCode does, then the
        // two results are combined with factor 31.
        return (int) (31L * (this.start ^ (this.start >>> 32)) + (this.end ^ (this.end >>> 32)));
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new LongStepIterator(this.start, this.end, this.step);
    }

    @Override // unnamed.DateRange3
    public final boolean isEmpty() {
        return this.start > this.end;
    }

    public final String toString() {
        return this.start + ".." + this.end;
    }
}
