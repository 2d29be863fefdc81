/*
 * Five failure kinds, from route mismatch to failed migration.
 */
package unnamed;

public enum RestoreFailure {
    RouteMismatch,
    FutureVersion,
    UnsupportedVersion,
    MalformedPayload,
    MigrationFailed;
}
