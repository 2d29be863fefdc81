package unnamed;

/**
 * The quantity-log save use case (DependencyProvider 11, held by the task graph's dateFormatterLazy
 * and handed to the quantity-log editor's domain adapter as its timerStates slot): the save
 * transactions, the task repository, the secondary schedule repository, the shared quantity
 * manager, the quantity port and the last-day notifier it works with. Only its collaborators are
 * held here: its save steps (the format/loadById calls of SaveQuantityLogContinuation,
 * SuspendIterationState, UuidSuspendContinuation2, SuspendingStepContinuation2 and
 * RequestIdContinuation) are called by nothing yet.
 */
public final class DateFormatter {
    public final SaveQuantityLogTransactions transactions;
    public final TaskSyncRepository taskRepository;
    public final ScheduleRepository scheduleRepository;
    public final TaskQuantityManager quantityManager;
    public final TaskQuantityPort quantityPort;
    public final SettingsProvider settingsProvider;

    public DateFormatter(SaveQuantityLogTransactions transactions, TaskSyncRepository taskRepository, ScheduleRepository scheduleRepository, TaskQuantityManager quantityManager, TaskQuantityPort quantityPort, SettingsProvider settingsProvider) {
        this.transactions = transactions;
        this.taskRepository = taskRepository;
        this.scheduleRepository = scheduleRepository;
        this.quantityManager = quantityManager;
        this.quantityPort = quantityPort;
        this.settingsProvider = settingsProvider;
    }
}
