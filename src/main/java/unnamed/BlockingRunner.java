package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block on the calling thread and hands back its result, so the caller waits until the
 * block is done (the notification dispatch and the query retry).
 */
public final class BlockingRunner {
    public static final BlockingRunner INSTANCE = new BlockingRunner();

    private BlockingRunner() {
    }

    public final Object runBlocking(Function0 block) {
        return block.invoke();
    }

    public final Object run(Function0 block) {
        return runBlocking(block);
    }
}
