package unnamed;

import kotlin.jvm.functions.Function0;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The four lazily derived values of a GoalDetail, by kind: 0 the root task trees in task order,
 * 1 every task tree of the goal by task id, 2 whether the goal is done (its status has a done
 * date), 3 the seconds of every time log under the goal (the totalTimeLogSeconds its readers show).
 */
public final class GoalDetailComputation implements Function0 {
    public final GoalDetail detail;
    public final int kind;

    public GoalDetailComputation(GoalDetail detail, int kind) {
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GoalDetail detail = this.detail;
        switch (this.kind) {
            case 0: {
                List roots = new ArrayList(detail.taskTreeRoots);
                roots.sort(Comparator.comparingInt(tree -> ((DetailTaskTree) tree).task.getOrderIndex()));
                return roots;
            }
            case 1: {
                Map byId = new LinkedHashMap();
                List pending = new ArrayList(detail.taskTreeRoots);
                while (!pending.isEmpty()) {
                    DetailTaskTree tree = (DetailTaskTree) pending.remove(0);
                    byId.put(tree.task.getId(), tree);
                    pending.addAll(tree.children);
                }
                return byId;
            }
            case 2:
                return detail.status != null && detail.status.doneDate != null;
            default: {
                int total = 0;
                for (Object tree : ((Map) detail.tasksByIdLazy.getValue()).values()) {
                    total += ((DetailTaskTree) tree).totalTime();
                }
                return total;
            }
        }
    }
}
