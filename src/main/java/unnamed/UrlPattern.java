package unnamed;

/**
 * An absolute https URL pattern whose path segments may be placeholders such as "{goalId}".
 */
public final class UrlPattern {
    public final String pattern;

    public UrlPattern(String pattern) {
        this.pattern = pattern;
    }
}
