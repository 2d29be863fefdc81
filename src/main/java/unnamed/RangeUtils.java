package unnamed;

/** Ranges of ints. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The ints from start up to but not including end. */
    public static IntSpan until(int start, int end) {
        return new IntSpan(start, end - 1);
    }
}
