package unnamed;

/**
 * How one sync run ended. SyncDiagnostics.describeOutcome writes each kind as log fields;
 * Failure and BudgetLimit are the two kinds that stand in their own files.
 */
public interface SyncOutcome {

    final class Success implements SyncOutcome {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    final class Offline implements SyncOutcome {
        public static final Offline INSTANCE = new Offline();

        private Offline() {
        }
    }

    final class AlreadyRunning implements SyncOutcome {
        public static final AlreadyRunning INSTANCE = new AlreadyRunning();

        private AlreadyRunning() {
        }
    }

    /** Some items went up; the counts say what is left and why. */
    final class Partial implements SyncOutcome {
        public final int uploaded;
        public final int executable;
        public final int cooling;
        public final int dependencyBlocked;
        public final int isolated;
        public final Long retryMs;

        public Partial(int uploaded, int executable, int cooling, int dependencyBlocked, int isolated, Long retryMs) {
            this.uploaded = uploaded;
            this.executable = executable;
            this.cooling = cooling;
            this.dependencyBlocked = dependencyBlocked;
            this.isolated = isolated;
            this.retryMs = retryMs;
        }
    }

    final class Unavailable implements SyncOutcome {
        public final String reason;

        public Unavailable(String reason) {
            this.reason = reason;
        }
    }
}
