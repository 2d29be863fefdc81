package unnamed;

/**
 * The payment SDK's dynamic configuration, one per process. Its switches stay off until a
 * configuration is applied: enabled (statistics are stashed in the background and trade events
 * are recorded) and the log switch.
 */
public final class AppConfig {
    private static AppConfig instance;

    public boolean enabled;

    public boolean logEnabled;

    /** Whether device values are fetched through the cache (RelaxUtils.fetchCachedString); off until applied. */
    public boolean cacheEnabled;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean log() {
        return this.logEnabled;
    }
}
