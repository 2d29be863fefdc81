package unnamed;

/**
 * A fixed path segment of a compiled deep link pattern (DeepLinkPatterns); a link's segment must
 * equal text.
 */
public final class LiteralSegment {
    public final String text;

    public LiteralSegment(String text) {
        this.text = text;
    }
}
