package unnamed;

/**
 * A tracked main-route request: the envelope that opens the main screen from an external route's
 * source, and the request's metadata (FeedbackSink.newTrackedRequest).
 */
public final class ReplacementPointerTracker {
    public final RouteEnvelope2 envelope;
    public final RequestMetadata metadata;

    public ReplacementPointerTracker(RouteEnvelope2 envelope, RequestMetadata metadata) {
        this.envelope = envelope;
        this.metadata = metadata;
    }
}
