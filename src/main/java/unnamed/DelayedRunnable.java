/*
 * Abstract Runnable holding a delay in milliseconds and a repeating flag, both mutable.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {
    public long delayMillis;
    public boolean repeating;

    public DelayedRunnable(boolean z, long j) {
        this.delayMillis = j;
        this.repeating = z;
    }
}
