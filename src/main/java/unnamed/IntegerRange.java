package unnamed;

import java.time.LocalDate;

public final class IntegerRange extends c22 implements nz {
    /**
     * First 1 is greater than last 0, so EMPTY is empty.
     */
    public static final IntegerRange EMPTY = new IntegerRange(1, 0, 1);

    @Override
    public final boolean a(LocalDate date) {
        int value = ((Number) (Object) date).intValue();
        return a <= value && value <= b;
    }

    @Override
    public final Comparable b() {
        return a;
    }

    @Override
    public final Comparable c() {
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntegerRange) {
            // Two empty ranges are equal regardless of their bounds.
            if (!isEmpty() || !((IntegerRange) obj).isEmpty()) {
                c22 other = (IntegerRange) obj;
                int otherFirst = other.a;
                if (a != otherFirst || b != other.b) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode in line with equals treating all
        // empty ranges as equal.
        if (isEmpty()) {
            return -1;
        }
        // For example, 1..5 hashes to 1*31+5 = 36.
        return (a * 31) + b;
    }

    @Override
    public final boolean isEmpty() {
        return a > b;
    }

    @Override
    public final String toString() {
        // An empty range prints its raw bounds, so EMPTY shows "1..0".
        return a + ".." + b;
    }

    public IntegerRange(int first, int last, int step) {
        super(first, last, step);
    }
}
