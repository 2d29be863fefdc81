/*
 * A gate's refusal, carrying why the route was not let through.
 */
package unnamed;

public final class GateDenied {
    public final DenyReason reason;

    public GateDenied(DenyReason reason) {
        this.reason = reason;
    }
}
