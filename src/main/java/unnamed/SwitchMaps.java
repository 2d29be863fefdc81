/*
 * Builds int tables once, at class load, that turn enum ordinals into 1-based case numbers for
 * switch statements. Each table is as long as its enum's values(), and entries for constants not
 * assigned stay 0. Each assignment sits in its own try, so a NoSuchFieldError for a missing
 * constant skips just that entry instead of failing class initialisation.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

/**
 * Ordinal lookup tables for switches over enums.
 */
public abstract class SwitchMaps {
    /**
     * Despite its name, this field ends up holding the TaskQuantityResetCycle table: None 1, Daily
     * 2, Weekly 3, Monthly 4.
     */
    public static final int[] $SwitchMap$unnamed$TaskOption;
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopEveryXType;
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopFrequencyType;
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopType;

    static {
        int[] optionMap = new int[TaskOption.values().length];
        try {
            optionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] choiceMap = new int[TaskChoice.values().length];
        try {
            choiceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Example: a switch on TaskQuantityResetCycle.Weekly reads resetCycleMap[Weekly.ordinal()]
        // and gets 3, whatever position Weekly has in the enum.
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
        $SwitchMap$unnamed$TaskOption = resetCycleMap;
        int[] everyXMap = new int[TaskLoopEveryXType.values().length];
        try {
            everyXMap[TaskLoopEveryXType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            everyXMap[TaskLoopEveryXType.InDays.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            everyXMap[TaskLoopEveryXType.InWeeks.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopEveryXType = everyXMap;
        // TaskLoopFrequencyType maps None, Everyday, EveryWeek and EveryMonth to 1 through 4.
        int[] frequencyMap = new int[TaskLoopFrequencyType.values().length];
        try {
            frequencyMap[TaskLoopFrequencyType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[TaskLoopFrequencyType.Everyday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[TaskLoopFrequencyType.EveryWeek.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[TaskLoopFrequencyType.EveryMonth.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopFrequencyType = frequencyMap;
        // TaskLoopType gets ten cases, 1 through 10, in the order listed here; a constant not
        // listed keeps 0, which a switch treats as matching no case.
        int[] loopTypeMap = new int[TaskLoopType.values().length];
        try {
            loopTypeMap[TaskLoopType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.Everyday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.WorkDays.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.Weekends.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.WeekdayOptions.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.MonthDay.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.MonthDays.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.EveryX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.Ebbinghaus.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            loopTypeMap[TaskLoopType.CustomFrequency.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopType = loopTypeMap;
    }
}
