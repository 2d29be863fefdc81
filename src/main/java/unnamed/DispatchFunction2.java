package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 (GoalsFragment's DragReorderSession.keyOf): a goals list row's key, the goal id of a
 * GoalDetail card; the header row is its own key.
 */
public final class DispatchFunction2 implements Function1 {
    public final int kind;

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        return row instanceof GoalDetail ? ((GoalDetail) row).goal.getId() : row;
    }
}
