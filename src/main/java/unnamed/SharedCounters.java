/*
 * Static holders: a volatile FlagsContext instance, a lock object and an AtomicInteger counter
 * starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedCounters {

    public static volatile FlagsContext instance;
    public static final Object lock = new Object();
    public static final AtomicInteger next;

    static {
        new AtomicReference<>();
        next = new AtomicInteger();
    }
}
