package unnamed;

/**
 * A route payload that could not be migrated; reason becomes the restore's RestoreFailed.
 */
public final class RouteMigrationFailure {
    public final RestoreFailure reason;

    public RouteMigrationFailure(RestoreFailure reason) {
        this.reason = reason;
    }
}
