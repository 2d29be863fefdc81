/*
 * An AsyncTransform whose kind, fixed at construction, decides what apply does with its input and
 * the target. Kinds 0 to 4 each return a future. They cover a refresh check on a status code, a
 * task run on the holder's executor, a propagated supplied future, an immediately wrapped result,
 * and a started deferred task. Any other kind throws the target IOException with the input
 * attached as suppressed. Every throwable leaves apply unchanged through sneakyThrow.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class ChainedFunction implements AsyncTransform {

    public final int kind;
    public final Object target;

    public ChainedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    CachedConfig config = (CachedConfig) target;
                    int code = ((StatusResult) input).code;
                    // For any of the listed codes, config is refreshed only when its loader is not
                    // ready. Any other code, or a ready loader, leaves config alone. In every case
                    // ReadyFutures.NULL_FUTURE is returned.
                    if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540
                            || code == 29541 || code == 29542 || code == 29543 || code == 29544)
                            && !config.loader.isReady()) {
                        config.refresh();
                    }

                    return ReadyFutures.NULL_FUTURE;
                }
                case 1: {
                    TaggedHolder2 holder = (TaggedHolder2) target;
                    TaskRequest request = (TaskRequest) input;
                    holder.getClass();
                    BoundAction action = new BoundAction(holder, 4, request);
                    BackgroundExecutor executor = ((ProcessConstants) holder.primary).executor();
                    // The same task object is both handed to the executor and returned, so the
                    // caller holds the future for the work that was scheduled.
                    ListenableTask task = new ListenableTask(action);
                    executor.execute(task);
                    return task;
                }
                case 2: {
                    PendingOperation operation = (PendingOperation) target;
                    return FutureUtils.propagate((ListenableFuture) operation.futureSupplier.get());
                }
                case 3:
                    return FutureUtils.immediate(((MultiModeFunction) target).apply(input));
                case 4: {
                    DeferredTask task = (DeferredTask) target;
                    return task.delegate.start();
                }
                default: {
                    // Both target and input must be IOExceptions here. A wrong type throws
                    // ClassCastException, which is caught and rethrown like any other throwable.
                    Throwable error = (IOException) target;
                    error.addSuppressed((IOException) input);
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // This catch also receives the IOException thrown above, and it reaches the caller as
            // itself rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
