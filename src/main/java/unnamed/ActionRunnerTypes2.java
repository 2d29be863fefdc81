package unnamed;

/**
 * The plain types that ActionRunner's cases 14 (a done task of the goal details list is recorded
 * in the task event log; only ClickDispatcher2 3, which nothing builds, posts it) and 15 (a reason
 * query is resolved) read. Each type holds only what ActionRunner uses; where no body shows
 * anywhere the member is abstract. Imported one by one into ActionRunner, so the program's classes
 * of the same names (other roles: the Kotlin ComponentContainerHelper has neither field) keep their
 * meaning elsewhere.
 */
public final class ActionRunnerTypes2 {

    private ActionRunnerTypes2() {
    }

    /** Cases 14 and 15: the holder of the options (14) and the reason resolver (15). */
    public static final class ComponentContainerHelper {
        /** An OptionsHolder. */
        public Object options;
        /** A ReasonResolver. */
        public Object reasons;
    }

    /** Case 14: holds the app module. */
    public static final class OptionsHolder {
        /** An AppModule. */
        public Object module;
    }

    /** Case 14: the app module's reference to its host. */
    public static final class AppModule {
        public HostRef hostRef;
    }

    /** A reference to a host (case 14: the AppGraph). */
    public static final class HostRef {
        public Object host;
    }

    /** Case 14: the graph that holds the task event log. */
    public interface AppGraph {
        TaskEventLog taskEvents();
    }

    /** Case 14: the task event log; a record is appended to its journal and the change emitted. */
    public abstract static class TaskEventLog {
        public EventJournal journal;

        public abstract long nextTimestamp();

        public abstract void emit(Object change);
    }

    /** Case 14: where task event records are appended. */
    public interface EventJournal {
        AppendResult append(TaskEventRecord record);
    }

    /** Case 14: what an append produced: the change to emit. */
    public static final class AppendResult {
        public final Object change;

        public AppendResult(Object change) {
            this.change = change;
        }
    }

    /** Case 14: one task event: when, under which key, and for which task. */
    public static final class TaskEventRecord {
        public final long timestamp;
        public final String key;
        public final TaskIdRef task;

        public TaskEventRecord(long timestamp, String key, TaskIdRef task) {
            this.timestamp = timestamp;
            this.key = key;
            this.task = task;
        }
    }
}
