/*
 * Checked exception that skips capturing a stack trace by returning itself from fillInStackTrace.
 */
package unnamed;

public final class SilentException extends Exception {
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public SilentException(String message, Throwable cause) {
        super(message, cause);
    }
}
