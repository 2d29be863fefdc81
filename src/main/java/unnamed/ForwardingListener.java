/*
 * Adapts a cancellable continuation to ClientListener by passing each client event and its integer
 * argument straight to the continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ForwardingListener implements ClientListener
{
    public final CancellableContinuation delegate;
    
    public ForwardingListener(final CancellableContinuation delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void onClientEvent(final ClientHandle client, final int i) {
        this.delegate.onClientEvent(client, i);
    }
}
