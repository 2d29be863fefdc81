/*
 * A GoalSchedule singleton with no state: every DefaultSchedule equals any other, hashes to 3 and
 * prints as FreeOrder.
 */
package unnamed;

public final class DefaultSchedule extends GoalSchedule {
    public static final DefaultSchedule INSTANCE = new DefaultSchedule();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DefaultSchedule;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final String toString() {
        return "FreeOrder";
    }
}
