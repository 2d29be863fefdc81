/*
 * A value effect asking the add-goal-review screen to close; equality and hashing depend only on
 * destination.
 */
package unnamed;

/** Closes the add-goal-review screen the way destination says. */
public final class GoalReviewClose implements GoalReviewEffect {
    public final GoalReviewCloseDestination destination;

    public GoalReviewClose(GoalReviewCloseDestination destination) {
        // getClass() throws on null, so destination is never null.
        destination.getClass();
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalReviewClose)) return false;
        // Enum constants are singletons, so == matches equals.
        return this.destination == ((GoalReviewClose) other).destination;
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "GoalReviewClose(destination=" + this.destination + ')';
    }
}
