/*
 * An object pool that passes 12 to SimpleObjectPool and runs each acquire and release while
 * holding one shared lock object, so calls from different threads take turns.
 */
package unnamed;

public final class LockingPool extends SimpleObjectPool {
    public final Object lock = new Object();

    public LockingPool() {
        super(12);
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(Object obj) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(obj);
        }
        return release;
    }
}
