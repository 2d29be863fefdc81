/*
 * Two outcomes, Done or Skipped, for reporting how work finished.
 */
package unnamed;

public enum CompletionResult {
    Done,
    Skipped
}
