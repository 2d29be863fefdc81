/*
 * Maps each TaskQuantityProgressCalculationType ordinal to a switch case number: AddUp to 1,
 * Update to 2, and any other constant to 0.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;

public abstract class QuantityCalculationTypeMap {
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityProgressCalculationType;

    static {
        int[] ordinals = new int[TaskQuantityProgressCalculationType.values().length];
        // If a constant cannot be resolved when this class initializes, its NoSuchFieldError is
        // caught so the other entry is still set.
        try {
            ordinals[TaskQuantityProgressCalculationType.AddUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TaskQuantityProgressCalculationType.Update.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityProgressCalculationType = ordinals;
    }
}
