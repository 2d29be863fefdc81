package unnamed;

/**
 * Loop editor action: a day of the month (DayOfMonth, or PlaceholderItem for the last day) was
 * tapped in the month-days grid.
 */
public final class ToggleMonthDay implements TaskLoopAction {
    public final Rankable rule;

    public ToggleMonthDay(Rankable rule) {
        this.rule = rule;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ToggleMonthDay && rule.equals(((ToggleMonthDay) other).rule));
    }

    @Override
    public final int hashCode() {
        return rule.hashCode();
    }
}
