/*
 * Executor whose constructor mode fixes where each task runs: mode 0 uses the disk-I/O pool of
 * ArchTaskExecutor, mode 1 the main thread, and any other mode the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutor implements Executor {
    public final int mode;

    public AppExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;
            case 1:
                // Mode 1 posts through a new main-looper Handler, so the task runs later even when
                // execute is called on the main thread.
                new Handler(Looper.getMainLooper()).post(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }
}
