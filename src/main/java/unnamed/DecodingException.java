/*
 * ParseException subtype for decode failures; its three constructors take a message, a message and
 * cause, or a cause alone, and pass them straight to the parent.
 */
package unnamed;

public final class DecodingException extends ParseException {
    public DecodingException(String message) {
        super(message);
    }

    public DecodingException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodingException(Throwable cause) {
        super(cause);
    }
}
