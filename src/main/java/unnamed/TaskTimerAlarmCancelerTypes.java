package unnamed;

import android.content.Context;

/**
 * The plain types TaskTimerAlarmCanceler's bodies read. Nothing in the program builds a
 * TaskTimerAlarmCanceler; each type holds only what its bodies use, and where no body shows
 * anywhere the member is abstract or fails. Imported one by one into TaskTimerAlarmCanceler, so
 * classes of the same names elsewhere keep their meaning.
 */
public final class TaskTimerAlarmCancelerTypes {

    private TaskTimerAlarmCancelerTypes() {
    }

    /** Variant 0's captured value: what holds the repository whose snapshot is read. */
    public abstract static class RepositoryHolder {
        public final SnapshotRepository repository;

        protected RepositoryHolder(SnapshotRepository repository) {
            this.repository = repository;
        }
    }

    /** The repository of variant 0: its data access object. */
    public interface SnapshotRepository {
        SnapshotDao dao();
    }

    /** Reads the stored snapshot. */
    public interface SnapshotDao {
        Object snapshot();
    }

    /** Takes variant 0's snapshot; where it goes shows nowhere. */
    public static final class ValueSink {
        private ValueSink() {
        }

        public static void accept(Object value) {
            throw new UnsupportedOperationException("snapshot sink");
        }
    }

    /** One step of the seed alarm's cancellation (kinds 25 and 26) for a context. */
    public static final class ContextTask {
        public final Context context;
        public final int kind;

        public ContextTask(Context context, int kind) {
            this.context = context;
            this.kind = kind;
        }
    }
}
