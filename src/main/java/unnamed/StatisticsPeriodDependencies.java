package unnamed;

/**
 * What the statistics screen's period view model is built from (ForegroundEntryPoint
 * .getStatisticsPeriodDependencies(), handed by EntryPointFactory 5 to BlockDispatcher 26): the
 * repositories it reads and the "statistics" preferences that keep the active tab.
 */
public final class StatisticsPeriodDependencies {
    public final SyncRepository syncRepository;
    public final SubscriptionRepository subscriptionRepository;
    public final SessionVisitorService visitorService;
    public final ConfigsRepository configsRepository;
    public final StatisticsPreferences preferences;

    public StatisticsPeriodDependencies(SyncRepository syncRepository, SubscriptionRepository subscriptionRepository,
            SessionVisitorService visitorService, ConfigsRepository configsRepository, StatisticsPreferences preferences) {
        this.syncRepository = syncRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.visitorService = visitorService;
        this.configsRepository = configsRepository;
        this.preferences = preferences;
    }
}
