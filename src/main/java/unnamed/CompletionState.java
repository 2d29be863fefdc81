/*
 * Two-state result: no completion evidence found, or completed.
 */
package unnamed;

public enum CompletionState {
    NoCompletedEvidence,
    Completed
}
