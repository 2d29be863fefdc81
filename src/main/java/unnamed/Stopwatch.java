package unnamed;

/**
 * The goal-details event queue: its own deque of queued events, the generation they belong to
 * and the last event sequence; both numbers start at zero.
 */
public final class Stopwatch {
    public final kotlin.collections.ArrayDeque queue;
    public long generation;
    public long sequence;

    {
        this.queue = new kotlin.collections.ArrayDeque();
    }
}
