/*
 * Maps each TaskQuantityResetCycle ordinal to a case number from 1 to 4 for switch statements; any
 * constant left unmapped keeps 0.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

public abstract class ResetCycleSwitchMap3 {

    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle;

    static {
        int[] map = new int[TaskQuantityResetCycle.values().length];
        try {
            map[TaskQuantityResetCycle.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskQuantityResetCycle.Daily.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskQuantityResetCycle.Weekly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskQuantityResetCycle.Monthly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle = map;
    }
}
