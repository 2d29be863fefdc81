package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

/**
 * Maps each TaskQuantityResetCycle ordinal to a switch case number: None is 1, Daily 2, Weekly 3
 * and Monthly 4.
 */
public abstract class TaskQuantityResetCycleSwitchMap {
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle;

    static {
        // The array is sized to the enum's current constant count, and unlisted ordinals stay 0.
        // Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves its
        // slot at 0 and the other mappings are still built.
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
