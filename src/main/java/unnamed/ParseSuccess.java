/*
 * The successful ParseResult, holding the decoded arguments as an untyped payload.
 */
package unnamed;

public final class ParseSuccess implements ParseResult {
    public final Object payload;

    public ParseSuccess(Object payload) {
        this.payload = payload;
    }
}
