package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The background executor that list diffs share, created on first use under lock.
 */
public final class DiffExecutorHolder {
    public static final Object lock = new Object();
    public static ExecutorService diffExecutor;
}
