package unnamed;

/**
 * The session settings source ServiceProvider builds around a SessionDataSource (any kind but 0);
 * ResumableTask2 kind 6 hands it back as is.
 */
public final class SessionConfigSource {
    public final SessionDataSource dataSource;

    public SessionConfigSource(SessionDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
