/*
 * Comparator whose kind field selects one of five orderings, with first and second holding that
 * ordering's context objects. Kind 0 orders detail task trees by their goal's order index, or
 * within one goal by that goal's task sort type. Kind 1 orders by completion time on a date, kind
 * 2 by end date and then start time, order index and creation time, and kind 3 chains two
 * comparators. Any other kind orders done or quit tasks by their timestamp.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.Task;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;

public final class TaskComparator implements Comparator {
    /**
     * 0 to 3 each select a case in compare; any other value selects the done/quit ordering.
     */
    public final int kind;
    /**
     * First context object, cast per kind: a ViewModelLazy for 0 and 1, a String for 2, an
     * ObjectPool for 3, otherwise a DialogResult.
     */
    public final Object first;
    /**
     * Second context object, cast per kind: a TextComparator, a LocalDate, a LocalDate, a
     * Comparator, otherwise InactiveItemsFacts.
     */
    public final Object second;

    /**
     * The parameter order is first, kind, second, which differs from the field order.
     */
    public TaskComparator(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        DefaultSchedule defaultSchedule = DefaultSchedule.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Function2 function2;
        switch (i) {
            case 0: {
                ViewModelLazy viewModelLazy = (ViewModelLazy) obj4;
                TextComparator textComparator = (TextComparator) obj3;
                DetailTaskTree detailTaskTree = (DetailTaskTree) obj;
                DetailTaskTree detailTaskTree2 = (DetailTaskTree) obj2;
                // The third value of the ViewModelLazy is read as a map from goal id to
                // GoalDetail.
                LinkedHashMap goalsById = (LinkedHashMap) viewModelLazy.third;
                GoalDetail goalDetail = (GoalDetail) goalsById.get(detailTaskTree.task.getGoalId());
                GoalDetail goalDetail2 = (GoalDetail) goalsById.get(detailTaskTree2.task.getGoalId());
                // If either task's goal is missing from the map, the two tasks are ordered by
                // creation time alone.
                if (goalDetail == null || goalDetail2 == null) {
                    return WidgetRenderUtils.compareLongs(detailTaskTree.task.getCreatedAt(), detailTaskTree2.task.getCreatedAt());
                }
                Goal goal = goalDetail.goal;
                if (goalDetail.equals(goalDetail2)) {
                    // Tasks of the same goal follow the goal's own sort type.
                    GoalSchedule goalSchedule = goal.getTaskSortType();
                    // The first value of the ViewModelLazy supplies the string passed to the
                    // locale-based comparisons.
                    String str = (String) viewModelLazy.first;
                    if (goalSchedule.equals(CreationTimeDescending.INSTANCE)) {
                        // Each sort type maps to one two-argument function. ConfigApiFunction is
                        // built with the name and signature of the matching
                        // DetailTaskTreeComparators method.
                        function2 = new ConfigApiFunction(2, DetailTaskTreeComparators.INSTANCE, DetailTaskTreeComparators.class, "creationTimeDescending", "creationTimeDescending(Lcom/fenlania/relax/domain/model/DetailTaskTree;Lcom/fenlania/relax/domain/model/DetailTaskTree;)I", 0, 14);
                    } else if (goalSchedule.equals(CreationTimeAscending.INSTANCE)) {
                        function2 = new ConfigApiFunction(2, DetailTaskTreeComparators.INSTANCE, DetailTaskTreeComparators.class, "creationTimeAscending", "creationTimeAscending(Lcom/fenlania/relax/domain/model/DetailTaskTree;Lcom/fenlania/relax/domain/model/DetailTaskTree;)I", 0, 15);
                    } else if (goalSchedule.equals(StartTimeAscending.INSTANCE)) {
                        function2 = new ConfigApiFunction(2, DetailTaskTreeComparators.INSTANCE, DetailTaskTreeComparators.class, "startTimeAscending", "startTimeAscending(Lcom/fenlania/relax/domain/model/DetailTaskTree;Lcom/fenlania/relax/domain/model/DetailTaskTree;)I", 0, 16);
                    } else if (goalSchedule.equals(StartTimeDescending.INSTANCE)) {
                        function2 = new ConfigApiFunction(2, DetailTaskTreeComparators.INSTANCE, DetailTaskTreeComparators.class, "startTimeDescending", "startTimeDescending(Lcom/fenlania/relax/domain/model/DetailTaskTree;Lcom/fenlania/relax/domain/model/DetailTaskTree;)I", 0, 17);
                    } else if (goalSchedule.equals(defaultSchedule)) {
                        // DefaultSchedule maps to descending order index.
                        function2 = new ConfigApiFunction(2, DetailTaskTreeComparators.INSTANCE, DetailTaskTreeComparators.class, "orderIndexDescending", "orderIndexDescending(Lcom/fenlania/relax/domain/model/DetailTaskTree;Lcom/fenlania/relax/domain/model/DetailTaskTree;)I", 0, 18);
                    } else if (goalSchedule.equals(LocaleOrder.INSTANCE)) {
                        // The two locale orders differ only in the last argument: 0 for the plain
                        // type and 1 for the reversed type.
                        function2 = new LocaleTaskComparison(str, 0);
                    } else if (goalSchedule.equals(LocaleOrderReversed.INSTANCE)) {
                        function2 = new LocaleTaskComparison(str, 1);
                    } else if (goalSchedule.equals(TextComparatorOrder.INSTANCE)) {
                        function2 = new PairComparator(textComparator, 0);
                    } else if (goalSchedule.equals(TextComparatorOrderReversed.INSTANCE)) {
                        function2 = new PairComparator(textComparator, 1);
                    } else if (goalSchedule instanceof ParameterizedSortType) {
                        // Every ParameterizedSortType, whatever its parameters, uses the same
                        // SimpleLambda.
                        function2 = new SimpleLambda(9);
                    } else {
                        // Sort types that match nothing go to ErrorThrower; if it returns, the two
                        // tasks compare as equal.
                        ErrorThrower.throwDefault();
                        return 0;
                    }
                    // The chosen function's numeric result becomes the comparison result.
                    return ((Number) function2.invoke(detailTaskTree, detailTaskTree2)).intValue();
                }
                // Tasks of different goals compare by goal order index, with the second goal's
                // index passed first. For example, indexes 3 and 7 are passed as (7, 3).
                return WidgetRenderUtils.compareInts(goalDetail2.goal.getOrderIndex(), goal.getOrderIndex());
            }
            case 1: {
                ViewModelLazy viewModelLazy2 = (ViewModelLazy) obj4;
                LocalDate localDate = (LocalDate) obj3;
                DetailTaskTree detailTaskTree3 = (DetailTaskTree) obj;
                DetailTaskTree detailTaskTree4 = (DetailTaskTree) obj2;
                // completionTime gives each tree's completion time for the given date, and an
                // absent time counts as 0.
                Long q = viewModelLazy2.completionTime(detailTaskTree3, localDate);
                long longValue = q != null ? q.longValue() : 0L;
                Long q2 = viewModelLazy2.completionTime(detailTaskTree4, localDate);
                // The second tree's time goes first, which reverses the helper's order. For
                // example, times 100 and absent become the call (0, 100).
                return WidgetRenderUtils.compareLongs(q2 != null ? q2.longValue() : 0L, longValue);
            }
            case 2: {
                String str2 = (String) obj4;
                LocalDate localDate2 = (LocalDate) obj3;
                DetailTaskTree detailTaskTree5 = (DetailTaskTree) obj;
                DetailTaskTree detailTaskTree6 = (DetailTaskTree) obj2;
                // Tasks whose end date is the given date come first.
                long j = 0L;
                // getEndDate takes the string from first. A tree whose end date matches the date
                // scores Long.MAX_VALUE, and any other tree scores 0.
                if (ObjectEquality.equalsNullSafe(detailTaskTree5.getEndDate(str2), localDate2)) {
                    j = Long.MAX_VALUE;
                }
                long j2 = j;
                long j3 = 0L;
                if (ObjectEquality.equalsNullSafe(detailTaskTree6.getEndDate(str2), localDate2)) {
                    j3 = Long.MAX_VALUE;
                }
                // The scores are passed second tree first, so if only the first tree matches, the
                // call is (0, MAX_VALUE).
                int compareLongs = WidgetRenderUtils.compareLongs(j3, j2);
                if (compareLongs != 0) {
                    return compareLongs;
                }
                Task task = detailTaskTree5.task;
                Task task2 = detailTaskTree6.task;
                Integer startTimeMinutes = task.getStartTimeMinutes();
                Integer startTimeMinutes2 = task2.getStartTimeMinutes();
                // Two missing start times tie, and a task without a start time sorts after a task
                // that has one.
                if (startTimeMinutes == null && startTimeMinutes2 == null) {
                    return 0;
                }
                if (startTimeMinutes == null) {
                    return 1;
                }
                if (startTimeMinutes2 == null) {
                    return -1;
                }
                if (!startTimeMinutes.equals(startTimeMinutes2)) {
                    // Start times in minutes are passed first task first, so they keep the
                    // helper's own order.
                    return WidgetRenderUtils.compareInts(startTimeMinutes.intValue(), startTimeMinutes2.intValue());
                }
                // Any remaining tie uses order index and then creation time, each with the second
                // task's value passed first.
                if (task.getOrderIndex() != task2.getOrderIndex()) {
                    return WidgetRenderUtils.compareInts(task2.getOrderIndex(), task.getOrderIndex());
                }
                return WidgetRenderUtils.compareLongs(task2.getCreatedAt(), task.getCreatedAt());
            }
            case 3: {
                ObjectPool objectPool = (ObjectPool) obj4;
                Comparator comparator = (Comparator) obj3;
                // The ObjectPool acts as the main comparator, and only its ties reach the second
                // Comparator.
                int compare = objectPool.compare(obj, obj2);
                return compare == 0 ? comparator.compare(obj, obj2) : compare;
            }
            default: {
                DialogResult dialogResult = (DialogResult) obj4;
                InactiveItemsFacts inactiveItemsFacts = (InactiveItemsFacts) obj3;
                DetailTaskTree detailTaskTree7 = (DetailTaskTree) obj;
                DetailTaskTree detailTaskTree8 = (DetailTaskTree) obj2;
                // Done tasks sort by completion time, quit tasks by quit time; both fall back to creation time.
                DueDateInfo status = detailTaskTree7.status;
                Long valueOf;
                // A tree without status gets null here, and that null falls back to its creation
                // time below.
                if (status == null) {
                    valueOf = null;
                } else if (dialogResult == DialogResult.Done) {
                    valueOf = status.doneDate;
                } else {
                    valueOf = status.quitDate;
                }
                DueDateInfo status2 = detailTaskTree8.status;
                Long valueOf2;
                if (status2 == null) {
                    valueOf2 = null;
                } else if (dialogResult == DialogResult.Done) {
                    valueOf2 = status2.doneDate;
                } else {
                    valueOf2 = status2.quitDate;
                }
                // The second tree's time is passed first. For example, if the first tree was done
                // at 500 and the second has no status and was created at 200, the call is (200,
                // 500).
                int compareLongs2 = WidgetRenderUtils.compareLongs(valueOf2 != null ? valueOf2.longValue() : detailTaskTree8.task.getCreatedAt(), valueOf != null ? valueOf.longValue() : detailTaskTree7.task.getCreatedAt());
                Integer valueOf3 = compareLongs2 != 0 ? Integer.valueOf(compareLongs2) : null;
                if (valueOf3 != null) {
                    return valueOf3.intValue();
                }
                TaskSortFacts taskSortFacts = inactiveItemsFacts.taskSortFacts;
                // Ties fall back to a TaskComparator2 built with DefaultSchedule and the locale
                // and comparator taken from the facts' task sort facts.
                return new TaskComparator2(defaultSchedule, taskSortFacts.locale, taskSortFacts.comparator).compare(detailTaskTree7, detailTaskTree8);
            }
        }
    }
}
