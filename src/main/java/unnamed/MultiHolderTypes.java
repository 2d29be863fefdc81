package unnamed;

/**
 * The plain types that MultiHolder's unbuilt cases read: kind 17's store supplier and the adapter update
 * command of its RecyclerView callback. Each holds only what MultiHolder uses.
 */
public final class MultiHolderTypes {

    private MultiHolderTypes() {
    }

    /** Kind 17's holder of the store. */
    public static final class ObjectHolder {
        public Object value;

        public ObjectHolder(Object value) {
            this.value = value;
        }
    }

    public static final class ComponentStore {
    }

    /** Hands out the store it was made with. */
    public static final class StoreAccessor {
        public final ComponentStore store;

        public StoreAccessor(ComponentStore store) {
            this.store = store;
        }
    }

    /** An adapter change: cmd 1 add, 2 remove, 4 update, 8 move; positionStart and itemCount say where. */
    public static final class UpdateOp {
        public final int cmd;
        public final int positionStart;
        public final int itemCount;

        public UpdateOp(int cmd, int positionStart, int itemCount) {
            this.cmd = cmd;
            this.positionStart = positionStart;
            this.itemCount = itemCount;
        }
    }
    /** Kind 16: the text field it was made for and its mode flags; nothing reads them back but get(). */
    public static final class CurrencyFormatter {
        public final android.widget.EditText view;
        public final int flags;

        public CurrencyFormatter(android.widget.EditText view, int flags) {
            this.view = view;
            this.flags = flags;
        }
    }

    /** logError's logger event: when it was logged (nanoseconds) and where from. */
    public static final class LogEvent {
        public final long timestampNanos;
        public final LogSiteInfo logSite;

        public LogEvent(long timestampNanos, LogSiteInfo logSite) {
            this.timestampNanos = timestampNanos;
            this.logSite = logSite;
        }
    }

    /** The code position a log event came from. */
    public static final class LogSiteInfo {
        public final String className;
        public final String methodName;
        public final int lineNumber;

        public LogSiteInfo(String className, String methodName, int lineNumber) {
            this.className = className;
            this.methodName = methodName;
            this.lineNumber = lineNumber;
        }

        /** Appends "class.method:line". */
        public void appendTo(StringBuilder sb) {
            sb.append(className).append('.').append(methodName).append(':').append(lineNumber);
        }
    }

    /**
     * The app-start report callback of a newer Crashlytics than the served one (fetchPlan): the
     * controller whose cached reports it sends once the settings arrive. Nothing builds a holder
     * of this role.
     */
    public static final class CallbackDispatcher {
        public final Object controller;

        public CallbackDispatcher(Object controller) {
            this.controller = controller;
        }
    }

    /**
     * The controller fetchPlan reads (private in the served Crashlytics): its report sender, its
     * workers and the signal that reports may be sent. Holds only what fetchPlan reads.
     */
    public abstract static class ReportController {
        public final CrashReportController.ReportManager reportManager;
        public final Workers workers;
        public final kotlinx.coroutines.CompletableDeferred reportsAvailable;

        protected ReportController(CrashReportController.ReportManager reportManager, Workers workers, kotlinx.coroutines.CompletableDeferred reportsAvailable) {
            this.reportManager = reportManager;
            this.workers = workers;
            this.reportsAvailable = reportsAvailable;
        }

        /** Readies the controller before the cached reports are sent. */
        public abstract void prepare();

        public static void prepare(ReportController controller) {
            controller.prepare();
        }
    }

    /** The controller's worker executor. */
    public static final class Workers {
        public final java.util.concurrent.Executor worker;

        public Workers(java.util.concurrent.Executor worker) {
            this.worker = worker;
        }
    }
}
