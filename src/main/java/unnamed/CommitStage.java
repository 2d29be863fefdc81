/*
 * Lists four commit stages; their declaration order fixes their ordinals and comparison order.
 */
package unnamed;

public enum CommitStage {
   Prepared,
   CredentialStaged,
   MaterialApplied,
   CommittedCleanupPending;
}
