/*
 * Builds the lookup table a switch over TaskQuantityResetCycle uses, mapping each constant's
 * ordinal to case number 1 to 4. Each entry is set inside its own try block. A constant missing at
 * run time, reported as NoSuchFieldError, therefore leaves its slot at 0 without stopping the
 * remaining entries.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

public abstract class ResetCycleSwitchMap4 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] cycleMapping = new int[ResetCycle.values().length];
        try {
            cycleMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cycleMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cycleMapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cycleMapping[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        int[] toggleMapping = new int[CycleToggle.values().length];
        try {
            toggleMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            toggleMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // The table is sized by the enum's value count and indexed by ordinal, so reordering
        // constants keeps the mapping right. None maps to 1, Daily to 2, Weekly to 3 and Monthly
        // to 4, and any other constant to 0.
        int[] quantityMapping = new int[TaskQuantityResetCycle.values().length];
        try {
            quantityMapping[TaskQuantityResetCycle.None.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            quantityMapping[TaskQuantityResetCycle.Daily.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            quantityMapping[TaskQuantityResetCycle.Weekly.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            quantityMapping[TaskQuantityResetCycle.Monthly.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // Switch code reads case numbers from this field by ordinal; for example, Weekly's slot
        // holds 3.
        $EnumSwitchMapping$0 = quantityMapping;
    }
}
