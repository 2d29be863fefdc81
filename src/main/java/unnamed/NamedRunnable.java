/*
 * A Runnable that renames the running thread while the subclass's execute runs. The name is
 * formatted with Locale.US at construction.
 */
package unnamed;

import java.util.Locale;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String str, Object... objArr) {
        byte[] bytes = ResponseCloser.BYTES;
        this.threadName = String.format(Locale.US, str, objArr);
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        String name = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);
        try {
            execute();
        } finally {
            // The finally block restores the previous name even if execute throws.
            Thread.currentThread().setName(name);
        }
    }
}
