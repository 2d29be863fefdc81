/*
 * Error callback that, on any error, calls refresh on the handle of each AwaitAllHandler it was
 * given, in array order.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements ErrorCallback {
    public final AwaitAllHandler[] handles;

    public DisposeHandlersOnCancel(AwaitAllHandler[] awaitAllHandlerArr) {
        this.handles = awaitAllHandlerArr;
    }

    @Override
    public final void onError(Throwable cause) {
        disposeAll();
    }

    public final void disposeAll() {
        AwaitAllHandler[] awaitAllHandlerArr = this.handles;
        for (AwaitAllHandler handler : awaitAllHandlerArr) {
            // Every handler must have its handle set before an error arrives; a null handle throws
            // a not-initialized error and the handlers after it are not refreshed.
            Refreshable handle = handler.handle;
            if (handle == null) {
                WidgetRenderUtils.throwNotInitialized("handle");
                throw null;
            }
            handle.refresh();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}
