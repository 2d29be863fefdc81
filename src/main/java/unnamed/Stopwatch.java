package unnamed;

/**
 * Each instance gets its own counter; both timestamps start at zero.
 */
public final class Stopwatch {
    public final Counter counter;
    public long startNanos;
    public long stopNanos;

    {
        this.counter = new Counter();
    }
}
