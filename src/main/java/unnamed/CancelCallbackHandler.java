/*
 * Handles cancellation by refreshing the supplied callback once for each onCancelled call, and
 * reports false from isOnCancelling.
 */
package unnamed;

/**
 * Cancellation handler that calls {@link Refreshable#refresh()} when invoked.
 */
public final class CancelCallbackHandler extends CancelHandlerNode {
    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // The cause is ignored; every cancellation triggers the same refresh.
        this.callback.refresh();
    }

    public final Refreshable callback;

    public CancelCallbackHandler(Refreshable callback) {
        this.callback = callback;
    }
}
