/*
 * A stateless singleton GoalSchedule for ascending title order; every instance of the class equals
 * every other and hashes to the constant 8.
 */
package unnamed;

public final class TextComparatorOrder extends GoalSchedule {
    public static final TextComparatorOrder INSTANCE = new TextComparatorOrder();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof TextComparatorOrder;
    }

    @Override
    public final int hashCode() {
        return 8;
    }

    @Override
    public final String toString() {
        return "TitleAscending";
    }
}
