/*
 * FutureTask that hands its outcome to a CompletionCallback once it completes.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class NotifyingFutureTask extends FutureTask {
    public final CompletionCallback callback;

    public NotifyingFutureTask(CompletionCallback completionCallback, Callable callable) {
        super(callable);
        this.callback = completionCallback;
    }

    @Override
    public final void done() {
        CompletionCallback completionCallback = this.callback;
        // A cancelled task reports nothing to the callback.
        if (!isCancelled()) {
            try {
                // The callable's result is cast to CallbackResult; an interruption or a failure
                // inside the callable is wrapped in a new CallbackResult instead.
                completionCallback.onResult((CallbackResult) get());
            } catch (InterruptedException | ExecutionException e) {
                completionCallback.onResult(new CallbackResult(e));
            }
        }
    }
}
