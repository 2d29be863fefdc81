package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.domain.model.TaskQuantityLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The quantity data sheet's recent logs.
 */
public class ReleaseHelper extends NullCheckHelper {
    private ReleaseHelper() {
    }

    /** The structure kinds' base (SeverityLevel's CLASS, LIST, MAP and OBJECT kinds). */
    public ReleaseHelper(int kind) {
        super(kind);
    }

    /**
     * The task's quantity logs, newest first, each with the day log it was recorded in. A quantity
     * task that tracks its subtasks (as TaskComputation 6 combines their log days) adds its
     * quantity-based children's logs, labelled with the child's title.
     */
    public static List<LogDisplayItem> recentLogItems(DetailTaskTree task) {
        ArrayList<LogDisplayItem> items = new ArrayList<>();
        collect(task, null, items);
        Collections.sort(items, Comparator.comparingLong((LogDisplayItem item) -> item.log.log.getCreatedAt()).reversed());
        return items;
    }

    private static void collect(DetailTaskTree node, String label, List<LogDisplayItem> items) {
        for (Object quantityLog : node.quantityLogs) {
            TaskQuantityLog log = (TaskQuantityLog) quantityLog;
            DayLog dayLog = null;
            for (Object rawLog : node.rawActionLogs) {
                if (((DayLog) rawLog).id.equals(log.getTaskActionLogId())) {
                    dayLog = (DayLog) rawLog;
                    break;
                }
            }
            items.add(new LogDisplayItem(new LogItemContent(dayLog, log), label));
        }
        TaskQuantityInfo quantityInfo = node.quantityInfo;
        if (node.isQuantityBased() && quantityInfo != null && Boolean.TRUE.equals(quantityInfo.getSubtaskAssociated())) {
            for (Object child : node.children) {
                DetailTaskTree childTree = (DetailTaskTree) child;
                if (childTree.isQuantityBased()) {
                    collect(childTree, childTree.task.getTitle(), items);
                }
            }
        }
    }
}
