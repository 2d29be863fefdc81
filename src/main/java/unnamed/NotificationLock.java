package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

/**
 * The one lock that all notification record work runs under: commits, cancels, saves and
 * queries, so none of them sees another half done.
 */
public final class NotificationLock {
    public static final NotificationLock INSTANCE = new NotificationLock();

    public final ReentrantLock lock = new ReentrantLock();

    private NotificationLock() {
    }

    public final Object withLock(Function0 block) {
        lock.lock();
        try {
            return block.invoke();
        } finally {
            lock.unlock();
        }
    }
}
