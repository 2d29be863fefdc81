/*
 * DiffStrategy that performs compare-and-set on an AsyncResult's listeners, value and waiters
 * fields by synchronizing on that AsyncResult. Each compare-and-set compares by reference, writes
 * only on a match, and returns whether it wrote. setNext and setThread assign plain fields without
 * locking.
 */
package unnamed;

public final class WaiterStateUpdater extends DiffStrategy {
    @Override
    public final boolean compareAndSetListeners(AsyncResult result, ListenerEntry expected, ListenerEntry update) {
        synchronized (result) {
            // The comparison is identity (!=), not equals, so an equal but distinct object does
            // not match.
            if (result.listeners != expected) {
                return false;
            }
            result.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetValue(AsyncResult result, Object expected, Object update) {
        synchronized (result) {
            if (result.value != expected) {
                return false;
            }
            result.value = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiters(AsyncResult result, WaiterEntry expected, WaiterEntry update) {
        synchronized (result) {
            if (result.waiters != expected) {
                return false;
            }
            result.waiters = update;
        }
        return true;
    }

    @Override
    public final void setNext(WaiterEntry waiter, WaiterEntry next) {
        // This is a plain write with no lock.
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterEntry waiter, Thread thread) {
        waiter.thread = thread;
    }
}
