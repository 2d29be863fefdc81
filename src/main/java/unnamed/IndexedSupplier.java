package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 22 (GoalTodoFragment's DragReorderSession.keyOf): a goal to-do list row's key, the task id
 * of a task card; the inactive-tasks head is its own key. GoalsFragment's goals list keys its rows
 * the same way (DispatchFunction2 0).
 */
public final class IndexedSupplier implements Function1 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        if (kind == 22) {
            return row instanceof ReminderScheduled ? ((ReminderScheduled) row).id : row;
        }
        ErrorThrower.throwDefault();
        return null;
    }
}
