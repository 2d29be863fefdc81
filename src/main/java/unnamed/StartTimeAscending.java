/*
 * A GoalSchedule with one shared INSTANCE: every StartTimeAscending equals every other, hashes to
 * 2 and prints as its class name.
 */
package unnamed;

public final class StartTimeAscending extends GoalSchedule {
    public static final StartTimeAscending INSTANCE = new StartTimeAscending();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartTimeAscending;
    }

    @Override
    public final int hashCode() {
        return 2;
    }

    @Override
    public final String toString() {
        return "StartTimeAscending";
    }
}
