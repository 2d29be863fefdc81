/*
 * The table is filled once at class load and indexed by ordinal, so switches keep their case
 * numbers 1 to 4 even if the enum's constants are reordered.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

// Maps each reset cycle to the case number used by switch statements over it.
public abstract class ResetCycleSwitchMap2 {
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle;

    static {
        // Sized from the live enum, so any constant without an entry stays 0, which matches no
        // case.
        int[] cases = new int[TaskQuantityResetCycle.values().length];
        // Each NoSuchFieldError catch lets the table still load if that constant no longer exists.
        try {
            cases[TaskQuantityResetCycle.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[TaskQuantityResetCycle.Daily.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[TaskQuantityResetCycle.Weekly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[TaskQuantityResetCycle.Monthly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle = cases;
    }
}
