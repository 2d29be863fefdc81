/*
 * Orders DetailTaskTree items in two stages, and both arguments must be DetailTaskTree or the
 * casts throw. First, sortOrder, matched by equals against singleton sort keys, picks the primary
 * comparison. Ties then fall through to orderIndex, createdAt and finally the ids' text.
 */
package unnamed;

import com.fenlania.relax.domain.model.Task;

import java.util.Comparator;

public final class TaskComparator2 implements Comparator {
    public final TextComparator comparisonContext;
    public final String locale;
    public final GoalSchedule sortOrder;

    public TaskComparator2(GoalSchedule sortOrder, String locale, TextComparator comparisonContext) {
        this.sortOrder = sortOrder;
        this.locale = locale;
        this.comparisonContext = comparisonContext;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        DetailTaskTree t1 = (DetailTaskTree) o1;
        DetailTaskTree t2 = (DetailTaskTree) o2;
        int order;
        // Passing t2 before t1 reverses the order of the ascending case below.
        if(sortOrder.equals(CreationTimeDescending.INSTANCE)) {
            order = WidgetRenderUtils.compareLongs(t2.task.getCreatedAt(), t1.task.getCreatedAt());
        } else if(sortOrder.equals(CreationTimeAscending.INSTANCE)) {
            order = WidgetRenderUtils.compareLongs(t1.task.getCreatedAt(), t2.task.getCreatedAt());
        } else if(sortOrder.equals(StartTimeAscending.INSTANCE)) {
            order = ListFactory.compareByDueDate(t1, t2, true, false, locale);
        } else if(sortOrder.equals(StartTimeDescending.INSTANCE)) {
            order = ListFactory.compareByDueDate(t1, t2, false, false, locale);
        } else if(sortOrder.equals(DefaultSchedule.INSTANCE)) {
            // The arguments are swapped the same way as in the first tie-breaker, so this key and
            // that tie-breaker agree.
            order = WidgetRenderUtils.compareInts(t2.task.getOrderIndex(), t1.task.getOrderIndex());
        } else if(sortOrder.equals(LocaleOrder.INSTANCE)) {
            order = ListFactory.compareByDueDate(t1, t2, true, true, locale);
        } else if(sortOrder.equals(LocaleOrderReversed.INSTANCE)) {
            order = ListFactory.compareByDueDate(t1, t2, false, true, locale);
        } else if(sortOrder.equals(TextComparatorOrder.INSTANCE)) {
            order = ListFactory.compareByName(t1, t2, comparisonContext, false);
        } else if(sortOrder.equals(TextComparatorOrderReversed.INSTANCE)) {
            order = ListFactory.compareByName(t1, t2, comparisonContext, true);
        } else if(sortOrder instanceof ParameterizedSortType) {
            order = 0;
        } else {
            // Any sort key not matched above goes to ErrorThrower.throwDefault; should that
            // return, the pair counts as equal.
            ErrorThrower.throwDefault();
            return 0;
        }

        if(order != 0) {
            return order;
        }
        Task second = t2.task;
        Task first = t1.task;
        int v5 = WidgetRenderUtils.compareInts(second.getOrderIndex(), first.getOrderIndex());
        if(v5 != 0) {
            return v5;
        }
        int v6 = WidgetRenderUtils.compareLongs(second.getCreatedAt(), first.getCreatedAt());
        if(v6 != 0) {
            return v6;
        }
        // The last resort compares id strings lexically, so two trees tie only when their tasks'
        // ids print the same.
        return first.getId().toString().compareTo(second.getId().toString());
    }
}
