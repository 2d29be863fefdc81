/*
 * Three outcomes of waiting for quiescence: reached, timed out, or failed.
 */
package unnamed;

public enum QuiescenceResult {
    Quiescent,
    TimedOut,
    Failed;

    QuiescenceResult() {
    }
}
