/*
 * A RestoreResult for when no envelope could be made, carrying why.
 */
package unnamed;

public final class RestoreFailed implements RestoreResult {
    public final RestoreFailure reason;

    public RestoreFailed(RestoreFailure reason) {
        this.reason = reason;
    }
}
