/*
 * Job contract for a coroutine context element: it can be started, awaited, cancelled, observed
 * through completion handlers and given child jobs, and it reports whether it is active, cancelled
 * or completed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineContext.Element {
    Object await(Continuation continuationImpl3);

    void cancel(CancellationException cancellationException);

    ParentJob attachChild(kotlinx.coroutines.ChildJob cancellable);

    CancellationException getCancellationException();

    Refreshable invokeOnCompletion(ResultMapper resultMapper);

    Refreshable addCompletionHandler(boolean cancelling, boolean immediate, JobCompletionHandler handler);

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    boolean start();
}
