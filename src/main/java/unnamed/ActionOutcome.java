/*
 * Lists the possible results of applying a requested action, from success to failure.
 */
package unnamed;

public enum ActionOutcome {
    Applied,
    AlreadySatisfied,
    StaleOwner,
    StaleProcess,
    StaleConfirmation,
    StaleTarget,
    StaleFacts,
    StaleClock,
    Missing,
    Conflict,
    PersistenceFailure,
    Cancelled
}
