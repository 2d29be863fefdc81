/*
 * Ten session status constants; their ordinals follow the declaration order, so reordering them
 * changes every ordinal.
 */
package unnamed;

public enum SessionStatus {
    AlreadyInitialized,
    NotInitialized,
    Loading,
    LoadFailed,
    Completed,
    SaveInProgress,
    StaleCorrelation,
    InvalidCommand,
    InvalidCustomFrequency,
    MissingSession
}
