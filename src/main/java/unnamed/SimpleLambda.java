package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The task order of a goal with a custom (ParameterizedSortType) sort, the one kind built (9, TaskComparator):
 * every pair of tasks compares equal, as TaskComparator2 gives 0 for it, so the later tie-breaks decide.
 */
public final class SimpleLambda implements Function2 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return 0;
    }
}
