package unnamed;

/**
 * The plain type Clock2 names: the mark Clock2.now() gives, one wall-clock reading.
 */
public final class Clock2Types {

    private Clock2Types() {
    }

    /** A wall-clock time in milliseconds. */
    public static final class TimeMark {
        public final long wallMillis;

        public TimeMark(long wallMillis) {
            this.wallMillis = wallMillis;
        }
    }
}
