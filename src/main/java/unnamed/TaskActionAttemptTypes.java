package unnamed;

/**
 * Nested plain types of TaskActionAttempt's members that nothing sets or reads, imported one by
 * one: the sink an attempt's result would go to, and the periodic source kind with its spec
 * (TaskActionCoordinator builds attempts only over ActionKey sources).
 */
public final class TaskActionAttemptTypes {
    private TaskActionAttemptTypes() {
    }

    /** Where an attempt's result goes; nothing sets one. */
    public interface ResultSink {
    }

    /** The work spec of a periodic source. */
    public interface PeriodicWorkSpec {
    }

    /** A source that repeats on a schedule; nothing builds one. */
    public abstract static class PeriodicKey implements KeyedSource {
        public final PeriodicWorkSpec spec;

        protected PeriodicKey(PeriodicWorkSpec spec) {
            this.spec = spec;
        }
    }
}
