package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the timeout watchdog's queue: nodes after head are kept in ascending timeoutAt order
 * (MiscUtils.pollQueue). The queue is read and changed only while lock is held; condition wakes
 * the watchdog.
 */
public class TimeoutWatch {
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static TimeoutWatch head = new TimeoutWatch();

    public TimeoutWatch next;
    /**
     * The System.nanoTime() at which this node is due.
     */
    public long timeoutAt;
}
