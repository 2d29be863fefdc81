/*
 * Four named failure kinds with no fields or behavior of their own.
 */
package unnamed;

public enum PlanLoadFailure {
    AlreadyLoading
    , InvalidState
    , StaleCompletion
    , UnknownPlan
}
