package unnamed;

/**
 * Sums of encoded durations: the value shifted left by one, the low bit set for the millisecond
 * form. Long.MAX_VALUE and -Long.MAX_VALUE stand for the infinite durations.
 */
public final class DurationArithmetic {
    public static final int defaultValue = 0;

    public static final long plus(long first, long second) {
        if (first == Long.MAX_VALUE || first == -Long.MAX_VALUE) {
            if ((second != Long.MAX_VALUE && second != -Long.MAX_VALUE) || (first ^ second) >= 0L) {
                return first;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (second == Long.MAX_VALUE || second == -Long.MAX_VALUE) {
            return second;
        }
        if ((first & 1L) == (second & 1L)) {
            long sum = (first >> 1) + (second >> 1);
            if ((first & 1L) == 1L) {
                return AppUtils2.millisToDuration(sum);
            }
            // Nanoseconds beyond the nanosecond form fall back to milliseconds.
            return -4611686018426999999L <= sum && sum <= 4611686018426999999L
                    ? AppUtils2.nanosToDuration(sum)
                    : AppUtils2.makeInfinite(sum / 1000000L);
        }
        long millis = (first & 1L) == 1L ? first >> 1 : second >> 1;
        long nanos = (first & 1L) == 1L ? second >> 1 : first >> 1;
        long nanosAsMillis = nanos / 1000000L;
        long total = millis + nanosAsMillis;
        if (-4611686018426L <= total && total <= 4611686018426L) {
            return AppUtils2.nanosToDuration(total * 1000000L + (nanos - nanosAsMillis * 1000000L));
        }
        return AppUtils2.makeInfinite(Math.max(-4611686018427387903L, Math.min(total, 4611686018427387903L)));
    }
}
