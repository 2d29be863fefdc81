package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The grouped due-date order of a goal's tasks (GoalSchedule LocaleOrder, kind 0, and LocaleOrderReversed,
 * kind 1), compared in the given language: TaskComparator's same-goal rule, as TaskComparator2 does it with
 * ListFactory.compareByDueDate(first, second, kind == 0, true, locale).
 */
public final class LocaleTaskComparison implements Function2 {
    public final String locale;
    public final int kind;

    public LocaleTaskComparison(String locale, int kind) {
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DetailTaskTree left = (DetailTaskTree) first;
        DetailTaskTree right = (DetailTaskTree) second;
        return ListFactory.compareByDueDate(left, right, this.kind == 0, true, this.locale);
    }
}
