/*
 * Five comparison outcomes; any code that switches on the ordinal relies on this declaration
 * order.
 */
package unnamed;

public enum VersionComparison {
    MISSING,
    OLDER,
    EXACT,
    FUTURE,
    CONFLICT;

    VersionComparison() {
    }
}
