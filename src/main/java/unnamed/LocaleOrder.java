/*
 * A singleton GoalSchedule for end-time-ascending order; every instance equals every other, with
 * the fixed hash 4.
 */
package unnamed;

public final class LocaleOrder extends GoalSchedule {
    public static final LocaleOrder INSTANCE = new LocaleOrder();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LocaleOrder;
    }

    @Override
    public final int hashCode() {
        return 4;
    }

    @Override
    public final String toString() {
        return "EndTimeAscending";
    }
}
