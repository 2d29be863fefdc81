package unnamed;

/**
 * Encoded durations keep the value above the low bit; the low bit marks the millisecond form.
 */
public final class DurationOps {
    public static final int DEFAULT_SCALE = 1;
}
