package unnamed;

/**
 * The statistics screen's preferences: StatisticsPeriodViewModel reads and writes the active tab
 * under "activeTab" in store.
 */
public final class StatisticsPreferences {
    public final SharedPrefsStore store;

    public StatisticsPreferences(SharedPrefsStore store) {
        this.store = store;
    }
}
