/*
 * Event holding the new TaskQuantityResetCycle; two events are equal only when they hold the same
 * cycle instance.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

public final class QuantityResetCycleChanged implements PlanAvailabilityEvent {
    public final TaskQuantityResetCycle resetCycle;

    public QuantityResetCycleChanged(TaskQuantityResetCycle resetCycle) {
        // Calling getClass() acts as a null check, so a null resetCycle throws
        // NullPointerException here.
        resetCycle.getClass();
        this.resetCycle = resetCycle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares by reference with ==, not with equals.
        return (other instanceof QuantityResetCycleChanged) && this.resetCycle == ((QuantityResetCycleChanged) other).resetCycle;
    }

    @Override
    public final int hashCode() {
        return this.resetCycle.hashCode();
    }

    @Override
    public final String toString() {
        return "QuantityResetCycleChanged(resetCycle=" + this.resetCycle + ")";
    }
}
