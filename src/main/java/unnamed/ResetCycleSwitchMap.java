/*
 * Holds a lookup from TaskQuantityResetCycle ordinal to a fixed branch number, built once when the
 * class loads.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

public abstract class ResetCycleSwitchMap {
    // Branch index for each reset cycle, used by switch statements over TaskQuantityResetCycle.
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle;

    static {
        // The array is sized by the enum's current constant count. Each try fills one slot, and a
        // constant missing at run time raises NoSuchFieldError, which is swallowed; unlisted slots
        // stay 0, which a switch treats as its default.
        int[] map = new int[TaskQuantityResetCycle.values().length];
        try {
            map[TaskQuantityResetCycle.Daily.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskQuantityResetCycle.Weekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskQuantityResetCycle.Monthly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskQuantityResetCycle.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle = map;
    }
}
