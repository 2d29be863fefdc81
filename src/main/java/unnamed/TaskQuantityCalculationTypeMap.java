/*
 * Switch lookup table indexed by the ordinal of `TaskQuantityProgressCalculationType`. `AddUp`
 * maps to case 1, `Update` maps to case 2, and any other constant keeps the default 0.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;

public abstract class TaskQuantityCalculationTypeMap {
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityProgressCalculationType;

    static {
        int[] map = new int[TaskQuantityProgressCalculationType.values().length];
        try {
            map[TaskQuantityProgressCalculationType.AddUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TaskQuantityProgressCalculationType.Update.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityProgressCalculationType = map;
    }
}
