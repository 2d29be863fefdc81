package unnamed;

import java.time.LocalDate;

/**
 * Moves the active page's anchor one period back. today is the date the action was made on.
 */
public final class SelectPreviousAction implements StatisticsPeriodAction {
    public final LocalDate today;

    public SelectPreviousAction(LocalDate today) {
        today.getClass();
        this.today = today;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SelectPreviousAction && this.today.equals(((SelectPreviousAction) obj).today);
    }

    @Override
    public final int hashCode() {
        return this.today.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectPrevious(today=" + this.today + ')';
    }
}
