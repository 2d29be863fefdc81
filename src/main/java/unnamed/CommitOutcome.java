/*
 * Names the seven results a commit attempt can report.
 */
package unnamed;

public enum CommitOutcome {
    COMMITTED,
    PLAN_PERSISTENCE_FAILURE,
    OWNER_REJECTED,
    TRANSACTION_FAILURE,
    UNRESOLVED_COMMIT,
    BUSINESS_REJECTED,
    POST_COMMIT_PENDING
}
