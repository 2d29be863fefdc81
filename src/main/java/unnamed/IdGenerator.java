/*
 * One shared AtomicLong counter, starting at zero, for lock-free increments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();
}
