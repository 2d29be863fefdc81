/*
 * Bridges asynchronous callbacks to a suspended continuation by resuming it with a value or a
 * failure. Failures, task results and state-change messages each map to a single call on the
 * continuation.
 */
package unnamed;

public final class TaskContinuationHandler implements StateCallback, SuccessListener {
    public final ou continuation;

    public TaskContinuationHandler(final ou pContinuation) {
        super();
        this.continuation = pContinuation;
    }

    @Override
    public void onFailure(final CoroutineContext2 pCoroutineContext2, final Throwable pThrowable) {
        final kotlin.Result.Failure rtn = new kotlin.Result.Failure(pThrowable);
        continuation.resumeWith(rtn);
    }

    @Override
    public void onResult(final com.google.android.gms.tasks.Task pPendingTask) {
        // An exception takes priority over the cancelled flag. A cancelled task without an
        // exception calls the continuation's n with null, and a successful one resumes with its
        // result.
        final Exception exception = pPendingTask.getException();
        if (exception == null) {
            if (pPendingTask.cancelled) continuation.n(null);
            else continuation.resumeWith(pPendingTask.getResult());
        } else continuation.resumeWith(new kotlin.Result.Failure(exception));
    }

    @Override
    public void onStateChanged(final CoroutineContext2 pCoroutineContext2, final CurrencyFormatter pMessage) {
        continuation.resumeWith(pMessage);
    }
}
