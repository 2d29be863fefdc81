/*
 * Builds lookup tables that turn an enum constant's ordinal into a 1-based case number, the form a
 * switch over an enum uses. Slots that are never written stay 0, which matches no case. Only the
 * reset-cycle and progress-calculation tables are published through the two static fields. Each
 * write is wrapped in a NoSuchFieldError catch, so a constant missing from the enum at run time
 * leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$kb5;
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityProgressCalculationType;

    static {
        int[] kindMap = new int[TaskQuantityKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] modeMap = new int[TaskQuantityMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] displayMap = new int[TaskQuantityDisplay.values().length];
        try {
            displayMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The index comes from ordinal(), so Weekly maps to 3 and Monthly to 4 whatever order the
        // constants are declared in.
        int[] resetCycleMap = new int[TaskQuantityResetCycle.values().length];
        try {
            resetCycleMap[TaskQuantityResetCycle.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resetCycleMap[TaskQuantityResetCycle.Daily.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resetCycleMap[TaskQuantityResetCycle.Weekly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resetCycleMap[TaskQuantityResetCycle.Monthly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$kb5 = resetCycleMap;
        // AddUp maps to 1 and Update to 2. Any other constant of this enum reads 0 and reaches a
        // switch's default.
        int[] calculationTypeMap = new int[TaskQuantityProgressCalculationType.values().length];
        try {
            calculationTypeMap[TaskQuantityProgressCalculationType.AddUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            calculationTypeMap[TaskQuantityProgressCalculationType.Update.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityProgressCalculationType = calculationTypeMap;
    }
}
