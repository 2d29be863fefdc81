/*
 * Plain holder of six references set once by the constructor, in the same order as
 * GoalScreenController's constructor parameters, so a controller can be built from one object.
 */
package unnamed;

/**
 * What the goals screen's controller is built from (EntryPointFactory kind 4, UiActionFunction
 * kind 28): the container's session, sync, goal, session-state, subscription and configs pieces.
 */
public final class GoalScreenDependencies {
    public final SessionVisitorService sessionVisitorService;
    public final SyncRepository syncRepository;
    public final GoalSyncRepository goalSyncRepository;
    public final SessionStateResolver sessionStateResolver;
    public final SubscriptionRepository subscriptionRepository;
    public final ConfigsRepository configsRepository;

    /**
     * Each field keeps its argument as given, with no null checks.
     */
    public GoalScreenDependencies(SessionVisitorService sessionVisitorService, SyncRepository syncRepository, GoalSyncRepository goalSyncRepository, SessionStateResolver sessionStateResolver, SubscriptionRepository subscriptionRepository, ConfigsRepository configsRepository) {
        this.sessionVisitorService = sessionVisitorService;
        this.syncRepository = syncRepository;
        this.goalSyncRepository = goalSyncRepository;
        this.sessionStateResolver = sessionStateResolver;
        this.subscriptionRepository = subscriptionRepository;
        this.configsRepository = configsRepository;
    }
}
