/*
 * Supplies a new TaggedExecutor(1) as the default executor on every call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider extends LookupConstructorHelper {

    @Override
    public final Executor defaultExecutor() {
        return new TaggedExecutor(1);
    }
}
