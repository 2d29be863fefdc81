/*
 * ThreadFactory whose kind picks the thread: kind 0 wraps the runnable in a FontsThread, while any
 * other kind, including the shared PHENOTYPE_FACTORY with kind 1, returns a plain Thread named
 * ProcessStablePhenotypeFlag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public static final NamedThreadFactory PHENOTYPE_FACTORY = new NamedThreadFactory(1);
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new FontsThread(runnable);
            default:
                Object flag = ProcessConstants.processFlag;
                Thread thread = new Thread(runnable, "ProcessStablePhenotypeFlag");
                return thread;
        }
    }
}
