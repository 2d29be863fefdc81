/*
 * Lists five reasons a refresh can be requested, from startup to diagnostics.
 */
package unnamed;

public enum RefreshReason {
    Startup,
    BusinessChanged,
    PermissionChanged,
    CategoryPreferenceChanged,
    DiagnosticRequested
}
