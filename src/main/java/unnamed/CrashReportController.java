package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The crash report controller that the program's decompiled copies of a newer Crashlytics than the
 * served one read (MultiTaskRunnable kinds 5 and 7, OptionsHolder's report-send callback). The
 * served controller keeps these members private, and nothing in the program builds those kinds, so
 * this plain type holds only the members they read.
 */
public abstract class CrashReportController {
    public final ReportManager reportManager;
    public final Worker worker;
    public final EventPersister eventPersister;

    protected CrashReportController(ReportManager reportManager, Worker worker, EventPersister eventPersister) {
        this.reportManager = reportManager;
        this.worker = worker;
        this.eventPersister = eventPersister;
    }

    /** The id of the open session, or null when none is open. */
    public abstract String getCurrentSessionId();

    /** Stores a custom key's value. */
    public abstract void recordValue(String key, Boolean value);

    /** Sends the pending reports' analytics events; the task completes when they are sent. */
    public abstract Task submitPendingReports();

    public static Task submitPendingReports(CrashReportController controller) {
        return controller.submitPendingReports();
    }

    /** Sends the stored reports on the executor. */
    public interface ReportManager {
        Task sendReports(String sessionId, Executor executor);
    }

    /** The controller's worker and the executor it runs on. */
    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }

    /** Writes an exception event of a session. */
    public interface EventPersister {
        void persistExceptionReport(Throwable throwable, Thread thread, String type, EventMetadata metadata, boolean includeAllThreads);
    }

    /** An event's session, time in seconds and custom keys. */
    public static final class EventMetadata {
        public final String sessionId;
        public final long timestampSeconds;
        public final Map customKeys;

        public EventMetadata(String sessionId, long timestampSeconds, Map customKeys) {
            this.sessionId = sessionId;
            this.timestampSeconds = timestampSeconds;
            this.customKeys = customKeys;
        }
    }
}
