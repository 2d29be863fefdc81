/*
 * Thread factory with two modes fixed at construction. Kind 0 wraps each task in a
 * CallbackRunnable and numbers thread names from a shared counter. Kind 1 delegates to the default
 * factory and gives every thread the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;
    /**
     * Holds an AtomicLong for kind 0 and a ThreadFactory for kind 1; newThread casts it according
     * to kind.
     */
    public final Object target;

    public NamedThreadFactory2(ThreadConfig threadConfig) {
        this.kind = 1;
        this.target = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Thread newThread = Executors.defaultThreadFactory().newThread(new CallbackRunnable(0, runnable));
                // getAndIncrement hands 0 to the first thread, so the name suffixes run 0, 1, 2
                // and on.
                newThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) obj).getAndIncrement());
                return newThread;
            default:
                Thread frontendThread = ((ThreadFactory) obj).newThread(runnable);
                frontendThread.setName("ScionFrontendApi");
                return frontendThread;
        }
    }

    public NamedThreadFactory2(AtomicLong counter) {
        this.kind = 0;
        this.target = counter;
    }
}
