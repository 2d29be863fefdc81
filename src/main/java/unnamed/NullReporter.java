package unnamed;

/** Reports a null found where none may stand. */
public final class NullReporter {
    private NullReporter() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
