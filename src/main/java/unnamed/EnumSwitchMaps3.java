/*
 * Builds lookup tables that turn enum constants into small case numbers for switch statements over
 * the domain loop types. Each table is sized by its enum's values() length, and the slot at a
 * constant's ordinal() holds a 1-based case number, for example TaskLoopType.Everyday → 2 and
 * TaskLoopType.MonthDays → 10. Slots that are never written keep 0. All tables are filled once in
 * the static initializer, so readers only see finished arrays.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;

public abstract class EnumSwitchMaps3 {
    /**
     * Indexed by TaskLoopType.ordinal(): None 1, Everyday 2, WorkDays 3, Weekends 4,
     * WeekdayOptions 5, MonthDay 6, EveryX 7, Ebbinghaus 8, CustomFrequency 9, MonthDays 10.
     */
    public static final int[] $SwitchMap$unnamed$TaskLoopTypeOption;
    /**
     * Indexed by TaskLoopEveryXType.ordinal(): None 1, InDays 2, InWeeks 3.
     */
    public static final int[] $SwitchMap$unnamed$TaskLoopEveryXTypeOption;
    /**
     * Indexed by TaskLoopFrequencyType.ordinal(): None 1, Everyday 2, EveryWeek 3, EveryMonth 4.
     */
    public static final int[] $SwitchMap$unnamed$TaskLoopFrequencyTypeOption;

    static {
        int[] loopTypeOptions = new int[TaskLoopTypeOption.values().length];
        try {
            loopTypeOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeOptions[9] = 10;
        } catch (NoSuchFieldError e) {}
        // Each store sits in its own try block. A constant missing from the enum at run time then
        // raises NoSuchFieldError for that entry only, its slot stays 0, and the rest of the table
        // is still filled.
        int[] loopTypes = new int[TaskLoopType.values().length];
        try {
            // Case numbers follow the order of this block rather than the enum's ordinals, so
            // reordering the enum still maps each constant to the same number.
            loopTypes[TaskLoopType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.Everyday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.WorkDays.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.Weekends.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.WeekdayOptions.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.MonthDay.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.EveryX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.Ebbinghaus.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.CustomFrequency.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypes[TaskLoopType.MonthDays.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry of the table has been written.
        $SwitchMap$unnamed$TaskLoopTypeOption = loopTypes;
        int[] everyXTypeOptions = new int[TaskLoopEveryXTypeOption.values().length];
        try {
            everyXTypeOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everyXTypeOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            everyXTypeOptions[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] everyXTypes = new int[TaskLoopEveryXType.values().length];
        try {
            everyXTypes[TaskLoopEveryXType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everyXTypes[TaskLoopEveryXType.InDays.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            everyXTypes[TaskLoopEveryXType.InWeeks.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TaskLoopEveryXTypeOption = everyXTypes;
        int[] frequencyTypeOptions = new int[TaskLoopFrequencyTypeOption.values().length];
        try {
            frequencyTypeOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypeOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypeOptions[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypeOptions[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] frequencyTypes = new int[TaskLoopFrequencyType.values().length];
        try {
            frequencyTypes[TaskLoopFrequencyType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypes[TaskLoopFrequencyType.Everyday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypes[TaskLoopFrequencyType.EveryWeek.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyTypes[TaskLoopFrequencyType.EveryMonth.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TaskLoopFrequencyTypeOption = frequencyTypes;
    }
}
