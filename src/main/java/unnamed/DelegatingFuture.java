/*
 * Holds a ListenableFuture delegate: run passes it to the inherited n method until c clears it,
 * and j describes it as text.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFuture extends a0 implements Runnable {
    public ListenableFuture delegate;

    @Override
    public final void c() {
        this.delegate = null;
    }

    @Override
    public final String j() {
        ListenableFuture listenableFuture = this.delegate;
        if (listenableFuture == null) {
            // After c has cleared the delegate, there is no description.
            return null;
        }
        String valueOf = String.valueOf(listenableFuture);
        // "delegate=[" is 10 characters and "]" one more, so 11 plus the delegate's text length
        // sizes the builder exactly.
        StringBuilder sb = new StringBuilder(valueOf.length() + 11);
        sb.append("delegate=[");
        sb.append(valueOf);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void run() {
        ListenableFuture listenableFuture = this.delegate;
        if (listenableFuture != null) {
            n(listenableFuture);
        }
    }
}
