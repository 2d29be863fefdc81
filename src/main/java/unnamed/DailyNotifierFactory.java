/*
 * Bundles seven collaborators into public final fields, each assigned once from the constructor
 * argument of the same name. The class has no other behaviour and no validation, and its
 * references cannot be reassigned once it is built.
 */
package unnamed;

/**
 * The tasks calendar view model's dependencies (MultiActionFunction 6 builds DailyNotifier from
 * them).
 */
public final class DailyNotifierFactory {
    public final com.fenlania.relax.data.db.AppDataBase database;
    public final TaskSyncRepository taskRepository;
    public final TimerPersistence timerRepository;
    public final GoalListRepository goalRepository;
    public final ServiceBinding settingsRepository;
    public final SessionVisitorService sessionVisitor;
    public final PreferencesHolder proStatus;

    /**
     * Stores each argument exactly as given and checks none for null, so readers of these fields
     * get the very instances passed in.
     */
    public DailyNotifierFactory(com.fenlania.relax.data.db.AppDataBase database, TaskSyncRepository taskRepository, TimerPersistence timerRepository,
            GoalListRepository goalRepository, ServiceBinding settingsRepository,
            SessionVisitorService sessionVisitor, PreferencesHolder proStatus) {
        this.database = database;
        this.taskRepository = taskRepository;
        this.timerRepository = timerRepository;
        this.goalRepository = goalRepository;
        this.settingsRepository = settingsRepository;
        this.sessionVisitor = sessionVisitor;
        this.proStatus = proStatus;
    }
}
