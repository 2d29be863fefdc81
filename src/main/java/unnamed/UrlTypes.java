package unnamed;

/**
 * The link kind of an empty or scheme-less string (UrlResolver.resolve).
 */
public final class UrlTypes implements ContentSource {
    public static final UrlTypes EMPTY = new UrlTypes();

    private UrlTypes() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
