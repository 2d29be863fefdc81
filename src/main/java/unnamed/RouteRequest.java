package unnamed;

/**
 * The Pro subscription screen's opened route: its envelope (kept in the intent and the saved
 * state) and the route value it decodes to (the source that opened the screen).
 */
public final class RouteRequest {
    public final RouteEnvelope2 envelope;
    public final ProSubscriptionRoute source;

    public RouteRequest(RouteEnvelope2 envelope, ProSubscriptionRoute source) {
        this.envelope = envelope;
        this.source = source;
    }
}
