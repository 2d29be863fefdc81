/*
 * A singleton GoalSchedule for end-time-descending order; every LocaleOrderReversed equals every
 * other and hashes to the fixed value 7.
 */
package unnamed;

public final class LocaleOrderReversed extends GoalSchedule {
    public static final LocaleOrderReversed INSTANCE = new LocaleOrderReversed();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LocaleOrderReversed;
    }

    @Override
    public final int hashCode() {
        return 7;
    }

    @Override
    public final String toString() {
        return "EndTimeDescending";
    }
}
