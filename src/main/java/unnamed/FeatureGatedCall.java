/*
 * Wraps one Play services API call whose outcome is delivered through a TaskCompletionSource.
 * taskResult holds the call's setup: its value is the required Feature array, its success flag is
 * the auto-resolve setting, and its error field is a nested TaskResult whose value is the
 * PairCallback that doExecute runs with the connection's request and the completion source.
 * Failures reach the same completion source through setFailedResult or setFailure.
 * notifyCompletion records the source in a shared map and attaches a main-executor listener to its
 * task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureGatedCall extends ApiCall {
    public final TaskCompletionSource callback;
    public final TaskResult taskResult;
    public final TaskActions taskActions;

    public FeatureGatedCall(int i, TaskResult taskResult, TaskCompletionSource callback, TaskActions taskActions) {
        super(i);
        this.callback = callback;
        this.taskResult = taskResult;
        this.taskActions = taskActions;
        // Mode 2 cannot be combined with auto-resolve: the warning is logged and construction ends
        // with an exception.
        if (i == 2 && taskResult.success) {
            CoroutineErrors.logWarning("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean autoResolveMissingFeatures(ApiConnection connection) {
        return this.taskResult.success;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiConnection connection) {
        // The cast requires taskResult.value to hold a Feature array.
        return (Feature[]) this.taskResult.value;
    }

    @Override
    public final void setFailedResult(Status status) {
        this.taskActions.getClass();
        ApiException failure;

        // A status with a resolution becomes a StatusApiException; otherwise a plain ApiException is
        // delivered.
        if (status.getResolution() != null) {
            failure = new StatusApiException(status);
        } else {
            failure = new ApiException(status);
        }
        // trySetException completes the task only if it is still pending, so a second failure
        // after completion is ignored.
        this.callback.trySetException(failure);
    }

    @Override
    public final void setFailure(Exception exc) {
        this.callback.trySetException(exc);
    }

    @Override
    public final void doExecute(ApiConnection connection) {
        try {
            TaskCompletionSource c = this.callback;
            try {
                // Lets the checked catch clauses below compile.
                if (false) {
                    throw (DeadObjectException) null;
                }
                RequestHolder request = connection.request;
                ((PairCallback) ((TaskResult) this.taskResult.error).value).accept(request, c);
            } catch (DeadObjectException e) {
                // DeadObjectException extends RemoteException, so its clause must come first. It
                // is rethrown to the caller. Any other RemoteException is converted to a Status
                // and fails the task, and a runtime exception fails the task directly.
                throw e;
            } catch (RemoteException e2) {
                setFailedResult(ApiCall.toStatus(e2));
            } catch (RuntimeException e3) {
                c.trySetException(e3);
            }
        } catch (Throwable thrown) {
            // Checked exceptions that escape, such as the rethrown DeadObjectException, leave
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void notifyCompletion(TaggedHolder taggedHolder, boolean z) {
        // The completion source is recorded in the holder's map with z before the listener is
        // attached.
        Boolean bool = z;
        ((Map) taggedHolder.secondary).put(this.callback, bool);
        final TaskCompletionSource callback = this.callback;
        final com.google.android.gms.tasks.Task task = callback.getTask();
        DispatchAction action = new DispatchAction(taggedHolder, 29, callback);
        task.getClass();
        BackgroundExecutor executor = MainExecutors.main;
        ExecutorListener listener = new ExecutorListener(executor, action);
        task.listeners.safeAddListener(listener);
        task.notifyListeners();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
