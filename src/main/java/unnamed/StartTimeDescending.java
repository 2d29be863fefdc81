/*
 * The descending counterpart, also with one shared INSTANCE: any StartTimeDescending equals
 * another, hashes to 6 rather than the ascending 2, and prints its name.
 */
package unnamed;

public final class StartTimeDescending extends GoalSchedule {
    public static final StartTimeDescending INSTANCE = new StartTimeDescending();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartTimeDescending;
    }

    @Override
    public final int hashCode() {
        return 6;
    }

    @Override
    public final String toString() {
        return "StartTimeDescending";
    }
}
