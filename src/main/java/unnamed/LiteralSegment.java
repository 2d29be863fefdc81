package unnamed;

/**
 * A fixed path segment of a compiled deep link pattern (DeepLinkPatterns); a link's segment must
 * equal text. It is the RequestValue that MultiCaseMapper 22 reads (its text as the value) when
 * the pattern's segments are joined into the path.
 */
public final class LiteralSegment extends RequestValue {
    public final String text;

    public LiteralSegment(String text) {
        super(text);
        this.text = text;
    }
}
