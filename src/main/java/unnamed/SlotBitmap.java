/*
 * Holds n 64-bit words, n boolean flags, two reentrant locks and two volatile state flags. It has
 * no methods of its own.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotBitmap {
    public final long[] words;
    public final boolean[] flags;
    public final ReentrantLock updateLock;
    public final ReentrantLock lock;
    public volatile boolean closed;
    public volatile boolean finished;

    public SlotBitmap(final int n) {
        super();
        this.lock = new ReentrantLock();
        // Both arrays have length n, so index i of each refers to the same slot.
        this.words = new long[n];
        this.flags = new boolean[n];
        this.updateLock = new ReentrantLock();
    }
}
