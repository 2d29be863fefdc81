/*
 * An unchecked exception with a fixed message saying a sync read deadline was exceeded.
 */
package unnamed;

public final class SyncReadTimeoutException extends IllegalStateException {
    public SyncReadTimeoutException() {
        super("Sync read deadline exceeded");
    }
}
