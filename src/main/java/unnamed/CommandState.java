/*
 * Names nine command states, covering initialization, loading, saving, completion, discard, stale
 * correlation and invalid commands.
 */
package unnamed;

public enum CommandState {
    AlreadyInitialized,
    NotInitialized,
    Loading,
    LoadFailed,
    SaveInProgress,
    Completed,
    DiscardPending,
    StaleCorrelation,
    InvalidCommand
}
