package unnamed;

/**
 * A stored sort code that none of the shared instances has; it keeps the raw number.
 */
public final class ParameterizedSortType extends GoalSchedule {
    public final int rawValue;

    public ParameterizedSortType(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ParameterizedSortType && ((ParameterizedSortType) other).rawValue == rawValue);
    }

    @Override
    public final int hashCode() {
        return rawValue;
    }

    @Override
    public final String toString() {
        return "Custom(rawValue=" + rawValue + ")";
    }
}
