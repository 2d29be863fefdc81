package unnamed;

/**
 * What a tracked main-route request keeps besides its envelope: the operation (or the envelope's
 * route id), the envelope's schema version when asked for, and the options snapshot.
 */
public final class RequestMetadata {
    public final String operation;
    public final Integer schemaVersion;
    public final TrackedRequestOptions snapshot;

    public RequestMetadata(String operation, Integer schemaVersion, TrackedRequestOptions snapshot) {
        this.operation = operation;
        this.schemaVersion = schemaVersion;
        this.snapshot = snapshot;
    }
}
