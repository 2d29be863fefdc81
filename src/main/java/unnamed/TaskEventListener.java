package unnamed;

/**
 * Callback that receives one com.google.android.gms.tasks.Task per call.
 */
public interface TaskEventListener {
    void accept(final com.google.android.gms.tasks.Task p0);
}
