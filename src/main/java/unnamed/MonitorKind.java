/*
 * Enumerates three monitor kinds as a fixed set of choices.
 */
package unnamed;

public enum MonitorKind {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
