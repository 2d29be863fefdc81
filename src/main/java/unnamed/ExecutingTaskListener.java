/*
 * Bridges task callbacks to a held task through an executor. accept runs a CacheSyncTask for the
 * incoming task on the executor. The cancellation, success and failure callbacks go straight to
 * the held task as cancel, setResult and setException, on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutingTaskListener implements TaskEventListener, CanceledListener, SuccessListener, FailureListener {

    public final Executor executor;
    public final TaskCallback callback;
    public final com.google.android.gms.tasks.Task task;
    public final int kind;

    public ExecutingTaskListener(Executor executor, TaskCallback onSuccessListener, com.google.android.gms.tasks.Task task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = onSuccessListener;
        this.task = task;
    }

    @Override
    public void accept(com.google.android.gms.tasks.Task task) {
        // Kind only picks the constant passed to CacheSyncTask: 24 for kind 0 and 25 for any other
        // value.
        switch (kind) {
            case 0:
                executor.execute(new CacheSyncTask(ExecutingTaskListener.this, task, 24, false));
                break;
            default:
                executor.execute(new CacheSyncTask(ExecutingTaskListener.this, task, 25, false));
                break;
        }
    }

    @Override
    public void onCanceled() {
        task.cancel();
    }

    @Override
    public void onSuccess(Object o) {
        task.setResult(o);
    }

    @Override
    public void onFailure(Exception e) {
        task.setException(e);
    }
}
