/*
 * Closed range of ints built on IntProgression and exposed as a ClosedRange whose bounds are first
 * and last.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

public final class IntegerRange extends IntProgression implements ClosedRange {
    /**
     * Shared empty range: first 1 is above last 0.
     */
    public static final IntegerRange EMPTY = new IntegerRange(1, 0, 1);

    @Override
    public final boolean contains(Comparable date) {
        int value = ((Number) (Object) date).intValue();
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public final Comparable getStart() {
        return getFirst();
    }

    @Override
    public final Comparable getEndInclusive() {
        return getLast();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntegerRange) {
            // Two empty ranges are equal regardless of their bounds.
            if (!isEmpty() || !((IntegerRange) obj).isEmpty()) {
                IntegerRange other = (IntegerRange) obj;
                int otherFirst = other.getFirst();
                if (getFirst() != otherFirst || getLast() != other.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public IntegerRange(int first, int last, int step) {
        super(first, last, step);
    }
}
