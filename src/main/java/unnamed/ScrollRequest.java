package unnamed;

/**
 * A transition to decide on: who started it and of which kind it is.
 */
public final class ScrollRequest {
    public final ScrollSource source;
    public final TransitionType type;

    public ScrollRequest(ScrollSource source, TransitionType type) {
        this.source = source;
        this.type = type;
    }
}
