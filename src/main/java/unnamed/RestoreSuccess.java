/*
 * A RestoreResult carrying the current envelope that could be made.
 */
package unnamed;

public final class RestoreSuccess implements RestoreResult {
    public final RouteEnvelope2 envelope;

    public RestoreSuccess(RouteEnvelope2 envelope) {
        this.envelope = envelope;
    }
}
