/*
 * The failed ParseResult, holding the ParseFailure reason decoding stopped on.
 */
package unnamed;

public final class ParseFailureResult implements ParseResult {
    public final ParseFailure reason;

    public ParseFailureResult(ParseFailure reason) {
        this.reason = reason;
    }
}
