package unnamed;

/**
 * Rejects a string that is not an ISO-8601 duration.
 */
public final class ThrowHelper {

    public static void throwInvalidFormat() {
        throw new IllegalArgumentException("Invalid ISO duration string format.");
    }
}
