package unnamed;

/**
 * The caller's options snapshot a tracked main-route request carries in its RequestMetadata
 * (FeedbackSink.newTrackedRequest); nothing reads its content.
 */
public final class TrackedRequestOptions {
}
