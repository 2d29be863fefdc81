/*
 * A catching future whose fallback applies an AsyncFunction to the caught throwable; this future
 * then completes from the future that the function returns.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class AsyncTransformFuture extends AbstractCatchingFuture {
    @Override
    public final void setResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }

    @Override
    public final Object doFallback(Object obj, Throwable th) throws IOException {
        AsyncFunction asyncFunction = (AsyncFunction) obj;
        ListenableFuture apply = asyncFunction.apply(th);
        // If the function returns null instead of a future, the check fails with this message,
        // which names the function.
        GeneralUtils.checkFutureNotNull(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        return apply;
    }

    public AsyncTransformFuture(ListenableFuture future, Class cls, Object obj) {
        super(future, cls, obj);
    }
}
