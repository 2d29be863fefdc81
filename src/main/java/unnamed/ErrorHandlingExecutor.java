package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Hands tasks to a delegate; a refusal is passed to the error handler instead of the caller. */
public final class ErrorHandlingExecutor implements Executor {
    public final Executor delegate;
    public final ExecutorErrorHandler errorHandler;

    public ErrorHandlingExecutor(Executor delegate, ExecutorErrorHandler errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            this.errorHandler.setException(e);
        }
    }
}
