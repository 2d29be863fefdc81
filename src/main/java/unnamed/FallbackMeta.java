package unnamed;

/**
 * What is logged when an external route falls back to home.
 */
public final class FallbackMeta {
    public final String routeId;
    public final Integer schemaVersion;
    public final RouteErrorKind kind;

    public FallbackMeta(String routeId, Integer schemaVersion, RouteErrorKind kind) {
        this.routeId = routeId;
        this.schemaVersion = schemaVersion;
        this.kind = kind;
    }
}
