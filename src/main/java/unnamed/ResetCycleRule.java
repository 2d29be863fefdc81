/*
 * Holds the quantity reset cycle that a loop editor was opened for, as a value whose equality and
 * hash come from that one cycle.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

/** The loop editor opened for a quantity's reset cycle. */
public final class ResetCycleRule implements LoopEditMode {
    public final TaskQuantityResetCycle resetCycle;

    public ResetCycleRule(TaskQuantityResetCycle resetCycle) {
        this.resetCycle = resetCycle;
    }

    @Override
    public final boolean equals(Object other) {
        // Cycles are compared by reference, so two rules are equal only when they hold the same
        // cycle object.
        return this == other || other instanceof ResetCycleRule && this.resetCycle == ((ResetCycleRule) other).resetCycle;
    }

    @Override
    public final int hashCode() {
        return this.resetCycle.hashCode();
    }

    @Override
    public final String toString() {
        return "ResetCycleRule(resetCycle=" + this.resetCycle + ")";
    }
}
