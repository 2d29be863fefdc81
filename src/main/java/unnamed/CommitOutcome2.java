/*
 * Two-value outcome of a commit: Committed or Failed.
 */
package unnamed;

public enum CommitOutcome2 {
    Committed,
    Failed;
}
