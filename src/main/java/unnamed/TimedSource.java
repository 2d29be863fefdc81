/*
 * Pairs a session monitor with a time in milliseconds; the class adds no behaviour of its own.
 */
package unnamed;

public final class TimedSource implements SourceContract {
    public final SessionMonitor source;
    public final long timeMillis;

    public TimedSource(SessionMonitor aSessionMonitor, long timeMillis) {
        this.source = aSessionMonitor;
        this.timeMillis = timeMillis;
    }
}
