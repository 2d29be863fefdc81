/*
 * A shared goal sort choice. Any CreationTimeAscending is equal to any other, so equality doesn't
 * rely on INSTANCE being the only one.
 */
package unnamed;

public final class CreationTimeAscending extends GoalSchedule {
    public static final CreationTimeAscending INSTANCE = new CreationTimeAscending();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CreationTimeAscending;
    }

    @Override
    public final int hashCode() {
        // A fixed hash code, which differs from CreationTimeDescending's 1.
        return 5;
    }

    @Override
    public final String toString() {
        return "CreationTimeAscending";
    }
}
