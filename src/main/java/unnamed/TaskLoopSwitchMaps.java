/*
 * Builds lookup tables that map enum ordinals to small consecutive case numbers, so switches over
 * task loop types, every-X types and frequency types can branch on a plain int. Each table is
 * sized to its enum's value count and filled once in the static initializer. Slots that are not
 * listed stay 0. Each assignment has its own try block catching NoSuchFieldError, so a constant
 * missing at run time leaves its slot 0 instead of failing class initialization.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;

public abstract class TaskLoopSwitchMaps {
    /**
     * Indexed by TaskLoopType ordinal, from EveryX as 1 through Ebbinghaus as 10. For example, the
     * entry at TaskLoopType.MonthDay.ordinal() is 8.
     */
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopType;
    /**
     * Holds the table indexed by TaskLoopEveryXType ordinal: InDays is 1, InWeeks is 2 and None is
     * 3.
     */
    public static final int[] $SwitchMap$unnamed$TaskLoopOption;
    /**
     * Indexed by TaskLoopFrequencyType ordinal: Everyday is 1, EveryWeek is 2, EveryMonth is 3 and
     * None is 4.
     */
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopFrequencyType;

    static {
        // Sizing by values().length makes every ordinal a valid index, whatever order the
        // constants are declared in.
        int[] loopTypes = new int[TaskLoopType.values().length];
        try {
            loopTypes[TaskLoopType.EveryX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.CustomFrequency.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.Everyday.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.WorkDays.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.Weekends.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.WeekdayOptions.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.MonthDay.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.MonthDays.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.Ebbinghaus.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopType = loopTypes;
        int[] optionOrdinals = new int[LoopOptionDisplayMode.values().length];
        try {
            optionOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionOrdinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] everyXTypes = new int[TaskLoopEveryXType.values().length];
        try {
            everyXTypes[TaskLoopEveryXType.InDays.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everyXTypes[TaskLoopEveryXType.InWeeks.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            everyXTypes[TaskLoopEveryXType.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TaskLoopOption = everyXTypes;
        int[] frequencyTypes = new int[TaskLoopFrequencyType.values().length];
        try {
            frequencyTypes[TaskLoopFrequencyType.Everyday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypes[TaskLoopFrequencyType.EveryWeek.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypes[TaskLoopFrequencyType.EveryMonth.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypes[TaskLoopFrequencyType.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopFrequencyType = frequencyTypes;
    }
}
