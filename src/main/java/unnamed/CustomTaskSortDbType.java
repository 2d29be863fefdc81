package unnamed;

/**
 * A stored sort code that none of the shared instances has; it keeps the raw number.
 */
public final class CustomTaskSortDbType extends TaskSortDbType {
    public final int rawValue;

    public CustomTaskSortDbType(int rawValue) {
        super(rawValue);
        this.rawValue = rawValue;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CustomTaskSortDbType && ((CustomTaskSortDbType) other).rawValue == rawValue);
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
