/*
 * A shared goal sort choice. Any CreationTimeDescending is equal to any other, and the hash code
 * is fixed at 1, unlike CreationTimeAscending's 5.
 */
package unnamed;

public final class CreationTimeDescending extends GoalSchedule {
    public static final CreationTimeDescending INSTANCE = new CreationTimeDescending();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CreationTimeDescending;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "CreationTimeDescending";
    }
}
