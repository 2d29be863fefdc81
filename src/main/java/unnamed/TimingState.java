/*
 * Mutable running total, count and last-update time, plus a final lock object.
 */
package unnamed;

public final class TimingState {

    public long total;

    public long count;

    public long lastUpdate;

    public final Object lock = new Object();

}
