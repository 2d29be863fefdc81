/*
 * A NullPointerException subclass that can be built with or without a message.
 */
package unnamed;

public final class NullValueException extends NullPointerException {

    public NullValueException() {
    }

    public NullValueException(String s) {
        super(s);
    }
}
