package unnamed;

/**
 * Why an external route was replaced by the fallback.
 */
public enum RouteErrorKind {
    CorruptEnvelope,
    RouteIdentityMismatch,
    RemovedRoute,
    FutureVersion,
    UnsupportedVersion,
    MalformedPayload,
    MigrationFailed
}
