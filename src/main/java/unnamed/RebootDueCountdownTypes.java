package unnamed;

/**
 * RebootDueCountdown's role types (the name ClockSource stands for other roles elsewhere), imported
 * one by one.
 */
public final class RebootDueCountdownTypes {
    private RebootDueCountdownTypes() {
    }

    /** A due-count source: the count a reboot-due countdown expects, and the elapsed realtime. */
    public interface ClockSource {
        long getDueCount();

        long getElapsedRealtime();
    }
}
