/*
 * The descending counterpart of TextComparatorOrder: a stateless singleton GoalSchedule whose
 * instances all compare equal and hash to 9, apart from the ascending order's 8.
 */
package unnamed;

public final class TextComparatorOrderReversed extends GoalSchedule {
    public static final TextComparatorOrderReversed INSTANCE = new TextComparatorOrderReversed();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TextComparatorOrderReversed;
    }

    @Override
    public final int hashCode() {
        return 9;
    }

    @Override
    public final String toString() {
        return "TitleDescending";
    }
}
