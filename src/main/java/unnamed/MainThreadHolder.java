/*
 * Bundles a TaskActions cache with a Looper; DEFAULT is built once during class initialization
 * from TaskActions(16) and the main looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
    public static final MainThreadHolder DEFAULT;
    public final TaskActions cache;
    public final Looper looper;

    static {
        TaskActions taskActions = new TaskActions(16);
        Looper mainLooper = Looper.getMainLooper();
        DEFAULT = new MainThreadHolder(taskActions, mainLooper);
    }

    public MainThreadHolder(TaskActions cache, Looper looper) {
        this.cache = cache;
        this.looper = looper;
    }
}
