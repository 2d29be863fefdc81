package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 (GoalsFragment's DragReorderSession.keyOf): a goals list row's key, the goal id of a
 * GoalDetail card; the header row is its own key. Kind 22 (DailyNotificationCatalog.JSON): the Json
 * builder block, returns Unit.
 */
public final class DispatchFunction2 implements Function1 {
    public final int kind;

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        switch (kind) {
            case 22:
                // DailyNotificationCatalog's Json {} builder: the builder's settings are not known (OPEN).
                return kotlin.Unit.INSTANCE;
            default:
                return row instanceof GoalDetail ? ((GoalDetail) row).goal.getId() : row;
        }
    }
}
