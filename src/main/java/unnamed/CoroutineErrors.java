/*
 * Turns each failure into a thrown exception. Every method here throws and none returns, so each
 * call ends its caller's path at that point. The methods that take a message throw
 * IllegalArgumentException, IllegalStateException, IndexOutOfBoundsException or
 * NullPointerException; the ones that take a Throwable wrap it as the cause of an AssertionError.
 */
package unnamed;

/**
 * Throws the exception each failure site stands for: requirement failures (IllegalArgumentException),
 * state checks (IllegalStateException), index and null failures. None of them returns normally.
 */
public final class CoroutineErrors {

    /**
     * The return type is void, so the compiler still treats code after a call as reachable; a
     * caller that must return a value needs its own return or throw after the call.
     */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void handleError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Like every method here, this throws rather than returning: the message becomes an
     * IllegalArgumentException, while logError, logMessage and reportUnsupported throw
     * IllegalStateException with theirs.
     */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void logMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void logWarning(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportFailure(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportUnsupported(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The message goes into the NullPointerException as given; a null message leaves the exception
     * without one.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwRequired(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwRequiredValueNull(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwStateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The cause is kept as the AssertionError's cause, so its stack trace stays reachable through
     * getCause; being an Error, it passes through catch blocks that only catch Exception.
     */
    public static void handle(Throwable cause) {
        throw new AssertionError(cause);
    }

    public static void logThrowable(Throwable cause) {
        throw new AssertionError(cause);
    }

    public static void logException(Throwable cause) {
        throw new AssertionError(cause);
    }

    /**
     * Throws with no message, like the no-argument fail overload.
     */
    public static void reportUnexpected() {
        throw new IllegalStateException();
    }

    /**
     * The message is fixed, so the only thing a caller conveys is which call site threw.
     */
    public static void throwAlreadyAttached() {
        throw new IllegalStateException("Already attached");
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /**
     * The message is prefix + maximum + middle + minimum + end, each converted to a string. For
     * ("max ", 10, " below min ", 20, '.') it reads "max 10 below min 20.", with the char appended
     * as a character and not as its code.
     */
    public static void throwIllegalRange(String prefix, Object maximum, String middle, Object minimum, char end) {
        throw new IllegalArgumentException(prefix + maximum + middle + minimum + end);
    }
}
