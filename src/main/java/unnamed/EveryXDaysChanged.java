/*
 * Loop-editor action holding a new every-X interval; two actions are equal when their intervals
 * match.
 */
package unnamed;

/**
 * Loop editor action: a new interval for the every-X loop.
 */
public final class EveryXDaysChanged implements TaskLoopAction {
    public final int everyXDays;

    public EveryXDaysChanged(int everyXDays) {
        this.everyXDays = everyXDays;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares only the interval, so new EveryXDaysChanged(3) equals another
        // EveryXDaysChanged(3).
        return this == other || (other instanceof EveryXDaysChanged && everyXDays == ((EveryXDaysChanged) other).everyXDays);
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal intervals give equal hashes.
        return Integer.hashCode(everyXDays);
    }
}
