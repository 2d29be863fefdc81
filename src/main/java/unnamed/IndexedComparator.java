/*
 * Sorts progress details rows in ascending order under one of three rules, fixed by the
 * constructor's kind; each compare casts both arguments to the row type its rule expects.
 */
package unnamed;

import java.util.Comparator;

/**
 * ProgressDetailsData's orders, picked by kind: 17 task rows by latest action time, 18 goals by
 * orderIndex, 19 goals by done date (not done first).
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 17:
                return Long.compare(((ProgressDetailsTaskViewItem) a).latestActionTime, ((ProgressDetailsTaskViewItem) b).latestActionTime);
            case 18:
                return Integer.compare(((ProgressDetailsGoalItem) a).detailGoal.goal.getOrderIndex(), ((ProgressDetailsGoalItem) b).detailGoal.goal.getOrderIndex());
            // Any kind other than 17 or 18 lands here.
            default: {
                GoalDoneStatus statusA = ((ProgressDetailsGoalItem) a).detailGoal.status;
                GoalDoneStatus statusB = ((ProgressDetailsGoalItem) b).detailGoal.status;
                // compareValues ranks null below any date, so goals with no status or no done date
                // sort before dated ones, and earlier dates before later ones.
                return kotlin.comparisons.ComparisonsKt.compareValues(statusA != null ? statusA.doneDate : null, statusB != null ? statusB.doneDate : null);
            }
        }
    }
}
