package unnamed;

/**
 * The failure BridgeCallbackHolder reports for a failed task tree action.
 */
public final class GenericFailure {
    public static final GenericFailure INSTANCE = new GenericFailure();

    private GenericFailure() {
    }
}
