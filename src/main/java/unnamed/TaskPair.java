package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Plain pair of providers (a flag's reader and its writer), stored with no null checks.
 */
public final class TaskPair {
    public final Function0 first;
    public final Function0 second;

    public TaskPair(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }
}
