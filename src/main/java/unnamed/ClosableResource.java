package unnamed;

/**
 * A resource that FeedbackSink.map closes.
 */
public interface ClosableResource {
    void close();
}
