/*
 * Builds ordinal-to-label lookup tables for switch statements over the QuantityKind and
 * TaskQuantityResetCycle enums. The static block fills each table by ordinal, using labels from 1
 * upward. Each table is sized by values().length, so any constant that is not set keeps 0 and
 * matches no case label.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$QuantityKind;
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle;

    static {
        // QuantityKind is indexed by fixed positions 0 and 1 rather than by ordinal() calls, so it
        // assumes those two constants keep their declaration order.
        int[] kindMap = new int[QuantityKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QuantityKind = kindMap;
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
        $SwitchMap$com$fenlania$relax$domain$model$TaskQuantityResetCycle = resetCycleMap;
        int[] styleMap = new int[QuantityStyle.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
