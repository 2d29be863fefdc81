package unnamed;

import java.util.Comparator;

/** Orders completed goals (DatedGoal) by their done time, latest first. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((DatedGoal) b).doneDate, ((DatedGoal) a).doneDate);
    }
}
