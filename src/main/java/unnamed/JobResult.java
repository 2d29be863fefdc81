/*
 * A two-state result for a job: it either succeeded or failed.
 */
package unnamed;

public enum JobResult {
    SUCCEEDED,
    FAILED;

    JobResult() {
    }
}
