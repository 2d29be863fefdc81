/*
 * Three constants, FUTURE_VERSION, MISSING_MIGRATION and MALFORMED_PAYLOAD, with no fields or
 * behavior.
 */
package unnamed;

public enum MigrationErrorKind {
    FUTURE_VERSION,
    MISSING_MIGRATION,
    MALFORMED_PAYLOAD;

    MigrationErrorKind() {}
}
