package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The synced entity names, each after the entity its second key field refers to (ComponentProvider
 * case 4 lists the sync repositories in this order).
 */
public final class SyncEntityNames {
    public static final List<String> names = Collections.unmodifiableList(Arrays.asList(
            "Goal",
            "Task",
            "TaskTimeLog",
            "TaskStatus",
            "TaskQuantityInfo",
            "TaskNote",
            "TaskLoopInfo",
            "TaskActionLog",
            "TaskQuantityLog",
            "PausedPeriod",
            "GoalStatus"
    ));

    private SyncEntityNames() {
    }
}
