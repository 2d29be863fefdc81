/*
 * Thread named fonts-androidx that sets its priority to 10 inside run, because
 * Process.setThreadPriority applies to the calling thread, and then runs the given runnable.
 */
package unnamed;

public final class ProcessThread extends Thread {
    public final int priority = 10;

    public ProcessThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
