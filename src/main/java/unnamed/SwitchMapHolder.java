/*
 * Builds lookup tables from the ordinals of the three TaskQuantity enums to case numbers counted
 * from 1, once at class initialization, and publishes them in static fields. A switch over one of
 * these enums reads table[value.ordinal()] and branches on the number found, so an ordinal left at
 * 0 falls to the default branch. Each assignment is guarded so that a constant absent at run time
 * leaves its slot 0 instead of failing class initialization.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityCompleteStrategy;
import com.fenlania.relax.domain.model.TaskQuantityProgressCalculationType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

// Switch tables mapping enum ordinals to case indexes.
public abstract class SwitchMapHolder {
    /**
     * Each array has one slot per constant of its TaskQuantity enum and holds 1, 2, 3 or 4 for
     * mapped constants, 0 otherwise.
     */
    public static final int[] $SwitchMap$unnamed$QuantityCompleteStrategy;
    public static final int[] $SwitchMap$unnamed$QuantityCalculationType;
    public static final int[] $SwitchMap$unnamed$QuantityResetCycle;

    static {
        int[] completeStrategyOrdinals = new int[QuantityCompleteStrategy.values().length];
        try {
            completeStrategyOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            completeStrategyOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            completeStrategyOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from values().length so any ordinal of the enum is a valid index. Example: if
        // AfterReachDailyGoal has ordinal 1, slot 1 holds 2 and a switch on it takes case 2.
        int[] completeStrategyMap = new int[TaskQuantityCompleteStrategy.values().length];
        try {
            // Looking up a constant that no longer exists throws NoSuchFieldError; catching it
            // skips only this slot.
            completeStrategyMap[TaskQuantityCompleteStrategy.AfterAddValue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            completeStrategyMap[TaskQuantityCompleteStrategy.AfterReachDailyGoal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            completeStrategyMap[TaskQuantityCompleteStrategy.AfterReachEndValue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QuantityCompleteStrategy = completeStrategyMap;
        int[] calculationTypeOrdinals = new int[QuantityCalculationType.values().length];
        try {
            calculationTypeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            calculationTypeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        // AddUp maps to 1 and Update to 2; any other constant of this enum stays 0.
        int[] calculationTypeMap = new int[TaskQuantityProgressCalculationType.values().length];
        try {
            calculationTypeMap[TaskQuantityProgressCalculationType.AddUp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            calculationTypeMap[TaskQuantityProgressCalculationType.Update.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QuantityCalculationType = calculationTypeMap;
        int[] resetCycleOrdinals = new int[QuantityResetCycle.values().length];
        try {
            resetCycleOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resetCycleOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resetCycleOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resetCycleOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Four reset cycles map to 1 through 4 in the order None, Daily, Weekly, Monthly,
        // independent of their declared ordinals.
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
        $SwitchMap$unnamed$QuantityResetCycle = resetCycleMap;
    }
}
