/*
 * Orders many kinds of values with one Comparator class whose kind field picks the rule: ids,
 * order indexes, times and dates of task records, view positions, layout params, tagged primitive
 * values, map keys and longs. Several kinds pass the second argument first, which reverses the
 * order. DEFAULT uses kind 15, which falls through to the plain Long comparison.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;
import java.util.Map;
import java.util.UUID;

public final class EntityComparator implements Comparator<Object> {
    public static final EntityComparator DEFAULT = new EntityComparator(15);
    public final int kind;

    public EntityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (kind) {
            case 0: {
                TaskActionExpectedLog entry = (TaskActionExpectedLog) o;
                TaskActionExpectedLog entry2 = (TaskActionExpectedLog) o2;
                return CommonUtils3.compareNullable(entry.id, entry2.id);
            }
            case 1: {
                UUID uuid = (UUID) o;
                UUID uuid2 = (UUID) o2;
                // Compares the text forms, so the order follows the characters of the string
                // rather than the UUID's own numeric order.
                return CommonUtils3.compareNullable(uuid.toString(), uuid2.toString());
            }
            case 2: {
                DetailTaskTree detailTaskTree = (DetailTaskTree) o;
                DetailTaskTree detailTaskTree2 = (DetailTaskTree) o2;
                // The arguments are swapped, so a higher order index comes first; kinds 3 and 8 do
                // the same.
                return CommonUtils3.compareNullable(detailTaskTree2.task.getOrderIndex(), detailTaskTree.task.getOrderIndex());
            }
            case 3: {
                TaskTreeNode taskTreeNode = (TaskTreeNode) o;
                TaskTreeNode taskTreeNode2 = (TaskTreeNode) o2;
                return CommonUtils3.compareNullable(taskTreeNode2.detailTaskTree.task.getOrderIndex(), taskTreeNode.detailTaskTree.task.getOrderIndex());
            }
            case 4: {
                QuantityLogEntry entry3 = (QuantityLogEntry) o;
                QuantityLogEntry entry4 = (QuantityLogEntry) o2;
                return CommonUtils3.compareNullable(entry3.time, entry4.time);
            }
            case 5: {
                DatedValuePoint entry5 = (DatedValuePoint) o;
                DatedValuePoint entry6 = (DatedValuePoint) o2;
                return CommonUtils3.compareNullable(entry5.date, entry6.date);
            }
            case 6: {
                TaskDetailsTimeLogPlan plan2 = (TaskDetailsTimeLogPlan) o2;
                // Swapped arguments put later dates first.
                return CommonUtils3.compareNullable(plan2.date, ((TaskDetailsTimeLogPlan) o).date);
            }
            case 7: {
                Number first = (Number) o;
                Number second = (Number) o2;
                // Only the -1 test is compared, so any two values that are both -1, or both not
                // -1, tie.
                return CommonUtils3.compareNullable((first.intValue() == -1), (second.intValue() == -1));
            }
            case 8: {
                DetailTaskTree tree2 = (DetailTaskTree) o2;
                return CommonUtils3.compareNullable(tree2.task.getOrderIndex(), ((DetailTaskTree) o).task.getOrderIndex());
            }
            case 9: {
                ProgressEntry progress2 = (ProgressEntry) o2;
                ProgressEntry progress = (ProgressEntry) o;
                // Swapped, so a larger sortValue comes first.
                return CommonUtils3.compareNullable(progress2.sortValue, progress.sortValue);
            }
            case 10:
                // Views higher on screen, with a smaller top, come first.
                return ((View) o).getTop() - ((View) o2).getTop();
            case 11:
                return ((SwipeState) o).activePointer - ((SwipeState) o2).activePointer;
            case 12: {
                ChildLayoutParams params = (ChildLayoutParams) ((View) o).getLayoutParams();
                ChildLayoutParams params2 = (ChildLayoutParams) ((View) o2).getLayoutParams();
                // Views with sortLast set go after all others; within one group the smaller order
                // comes first, e.g. orders 3 and 1, both not last, give 3 - 1 = 2, which puts 1
                // first.
                if (params.sortLast == params2.sortLast) {
                    return params.order - params2.order;
                }
                return params.sortLast ? 1 : -1;
            }
            case 13: {
                Object obj = o;
                Object obj2 = o2;
                // Each value gets a type tag; equal tags compare by value through the tag's kind,
                // different nonzero tags compare by tag, and a zero tag next to a different tag
                // throws.
                int kind = StringBuilders.typeOf(obj);
                int kind1 = StringBuilders.typeOf(obj2);
                if (kind == kind1) {
                    switch (HashCombiner.kindOf(kind)) {
                        case 0:
                            return ((Boolean) obj).compareTo((Boolean) obj2);
                        case 1:
                            return ((String) obj).compareTo((String) obj2);
                        case 2:
                            return ((Long) obj).compareTo((Long) obj2);
                        case 3:
                            return ((Double) obj).compareTo((Double) obj2);
                        default:
                            // A kind outside 0 to 3 throws.
                            throw null;
                    }
                } else if (kind != 0 && kind1 != 0) {
                    return kind - kind1;
                } else {
                    throw null;
                }
            }
            case 14: {
                Map.Entry entry = (Map.Entry) o;
                Map.Entry entry2 = (Map.Entry) o2;
                // Keys must be strings and follow natural String order.
                return ((String) entry.getKey()).compareTo((String) entry2.getKey());
            }
            default: {
                // Ascending order of Long values, used by DEFAULT.
                Long l = (Long) o2;
                return Long.compare((Long) o, l);
            }
        }
    }
}
