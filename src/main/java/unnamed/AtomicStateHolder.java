/*
 * Holds a volatile Set and a volatile int that subclasses update atomically through one shared
 * static CounterUpdater. The static initializer tries to build reflective field updaters over h
 * and i. If anything throws, it falls back to a lock-based counter and logs the failure at SEVERE,
 * so HELPER is set either way.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AtomicStateHolder extends FutureBase {
    public static final Logger LOGGER = Logger.getLogger(AtomicStateHolder.class.getName());
    public static final CounterUpdater HELPER;

    // Looked up by name through the field updaters below.
    public volatile Set h;

    /**
     * Also found by name ("i") by the integer updater, so renaming this field sends every instance
     * to the locking fallback.
     */
    public volatile int i;

    static {
        Throwable failure;
        CounterUpdater helper;
        try {
            helper = new FieldUpdaterCounter(AtomicReferenceFieldUpdater.newUpdater(AtomicStateHolder.class, Set.class, "h"), AtomicIntegerFieldUpdater.newUpdater(AtomicStateHolder.class, "i"));
            failure = null;
        } catch (Throwable th) {
            failure = th;
            helper = new LockingCounter();
        }
        HELPER = helper;
        if (failure != null) {
            LOGGER.log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
        }
    }
}
