package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The goal/task tree behind the timer-by-goal card: the data identity it was built for, the root
 * nodes (each a PlanNode with its children), the node ids that may be expanded, the flattened node
 * lists per root in display order and the number of root entries.
 */
public final class TimerPlan {
    public final TimerByGoalDataIdentity identity;
    public final ArrayList nodes;
    public final LinkedHashSet expandedIds;
    public final List groups;
    public final int count;

    public TimerPlan(TimerByGoalDataIdentity identity, ArrayList nodes, LinkedHashSet expandedIds, List groups, int count) {
        this.identity = identity;
        this.nodes = nodes;
        this.expandedIds = expandedIds;
        this.groups = groups;
        this.count = count;
    }
}
