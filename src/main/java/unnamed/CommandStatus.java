/*
 * Nine status values for a command, covering initialization, loading, saving, completion and
 * rejected input.
 */
package unnamed;

public enum CommandStatus {
    AlreadyInitialized,
    NotInitialized,
    Loading,
    LoadFailed,
    SaveInProgress,
    Completed,
    InvalidInput,
    StaleCorrelation,
    InvalidCommand;
}
