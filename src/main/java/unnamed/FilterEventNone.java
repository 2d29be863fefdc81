/*
 * A singleton with a private constructor, so checks can compare against INSTANCE by identity.
 */
package unnamed;

/** The empty FilterEvent. */
public final class FilterEventNone implements FilterEvent {
    public static final FilterEventNone INSTANCE = new FilterEventNone();

    private FilterEventNone() {
    }
}
