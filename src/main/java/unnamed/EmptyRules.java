package unnamed;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;
import com.fenlania.relax.domain.model.TaskQuantityResetCycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The loop editor's rules: which loop types and custom frequencies each editor mode offers, which
 * types are Pro-only, and how a draft is brought into a valid shape for a mode.
 * A task's own repeat rule (NoLoopMode) offers every type. A progress task's days under a reset
 * cycle (ResetCycleRule) offer the types that repeat within the cycle: a weekly cycle the week's
 * days and days-a-week, a monthly one also days of the month and days-a-month; a daily or no cycle
 * offers every type. Under a reset cycle a custom frequency counts days only (one time a day).
 */
public final class EmptyRules {
    /** The loop types in the editor's option order (its radio buttons follow it). */
    public static final List<TaskLoopType> allLoopTypes = Collections.unmodifiableList(Arrays.asList(TaskLoopType.None,
            TaskLoopType.Everyday, TaskLoopType.WorkDays, TaskLoopType.Weekends, TaskLoopType.WeekdayOptions,
            TaskLoopType.MonthDays, TaskLoopType.Ebbinghaus, TaskLoopType.EveryX, TaskLoopType.CustomFrequency));
    // The decompiled callers read the object's first field (its class-init touch) under these names.
    public static final List<TaskLoopType> DEFAULTS = allLoopTypes;
    public static final List<TaskLoopType> entries = allLoopTypes;
    public static final List<TaskLoopType> rules = allLoopTypes;

    /** Loop types that only the Pro plan may choose. */
    public static final List<TaskLoopType> proLoopTypes = Collections.unmodifiableList(Arrays.asList(TaskLoopType.EveryX,
            TaskLoopType.Ebbinghaus, TaskLoopType.CustomFrequency));

    /** The custom-frequency tabs in position order. */
    public static final List<TaskLoopFrequencyType> FREQUENCY_ORDER = Collections.unmodifiableList(Arrays.asList(
            TaskLoopFrequencyType.Everyday, TaskLoopFrequencyType.EveryWeek, TaskLoopFrequencyType.EveryMonth));
    /** The frequency type at each tab position. */
    public static final List<TaskLoopFrequencyType> frequencyTypes = FREQUENCY_ORDER;

    private EmptyRules() {
    }

    private static TaskQuantityResetCycle cycleOf(LoopEditMode mode) {
        return mode instanceof ResetCycleRule ? ((ResetCycleRule) mode).resetCycle : null;
    }

    /** The loop types the mode offers, in option order. */
    public static List<TaskLoopType> availableLoopTypes(LoopEditMode mode) {
        TaskQuantityResetCycle cycle = cycleOf(mode);
        if (cycle != TaskQuantityResetCycle.Weekly && cycle != TaskQuantityResetCycle.Monthly) {
            return allLoopTypes;
        }
        List<TaskLoopType> types = new ArrayList<>(Arrays.asList(TaskLoopType.None, TaskLoopType.Everyday,
                TaskLoopType.WorkDays, TaskLoopType.Weekends, TaskLoopType.WeekdayOptions));
        if (cycle == TaskQuantityResetCycle.Monthly) {
            types.add(TaskLoopType.MonthDays);
        }
        types.add(TaskLoopType.CustomFrequency);
        return types;
    }

    /** The custom frequencies the mode offers, in tab order. */
    public static List<TaskLoopFrequencyType> availableFrequencies(LoopEditMode mode) {
        if (!(mode instanceof ResetCycleRule)) {
            return FREQUENCY_ORDER;
        }
        if (cycleOf(mode) == TaskQuantityResetCycle.Weekly) {
            return Collections.singletonList(TaskLoopFrequencyType.EveryWeek);
        }
        return Arrays.asList(TaskLoopFrequencyType.EveryWeek, TaskLoopFrequencyType.EveryMonth);
    }

    public static List<TaskLoopFrequencyType> allowedTypes(LoopEditMode mode) {
        return availableFrequencies(mode);
    }

    private static boolean offers(LoopEditMode mode, TaskLoopType type) {
        return availableLoopTypes(mode).contains(type == TaskLoopType.MonthDay ? TaskLoopType.MonthDays : type);
    }

    /** One option per editor row in option order; null where the mode does not offer the type. */
    public static ArrayList<TaskLoopOption> optionsFor(LoopEditMode mode) {
        ArrayList<TaskLoopOption> options = new ArrayList<>();
        for (TaskLoopType type : allLoopTypes) {
            options.add(offers(mode, type) ? new TaskLoopOption(type, proLoopTypes.contains(type)) : null);
        }
        return options;
    }

    /** Everyday reads as the whole week or month when a weekly or monthly reset cycle bounds it. */
    public static LoopOptionDisplayMode resolveMode(TaskLoopType type, LoopEditMode mode) {
        TaskQuantityResetCycle cycle = cycleOf(mode);
        if (type == TaskLoopType.Everyday && cycle == TaskQuantityResetCycle.Weekly) {
            return LoopOptionDisplayMode.WholeWeek;
        }
        if (type == TaskLoopType.Everyday && cycle == TaskQuantityResetCycle.Monthly) {
            return LoopOptionDisplayMode.WholeMonth;
        }
        return LoopOptionDisplayMode.Normal;
    }

    public static LoopSummary summarize(TaskLoopType type, LoopEditMode mode) {
        return new LoopSummary(type, resolveMode(type, mode));
    }

    /** The draft with loopType's values only: every other value back at the empty rule's. */
    public static LoopInfoDraft withDefaults(LoopInfoDraft draft) {
        return LoopInfoDraft.copyWith$default(new LoopInfoDraft(), draft.loopType, 0, null, null, 0, null, 0, 0, 254);
    }

    /**
     * An every-x rule; bit 2 of defaults keeps the draft's type and bit 4 its count. An unset type
     * counts in days, and a count outside 1 to 366 falls back to 2, as the editor's pickers show them.
     */
    public static LoopInfoDraft updateEveryX(LoopInfoDraft draft, TaskLoopEveryXType type, int count, int defaults) {
        if ((defaults & 2) != 0) {
            type = draft.everyXType;
        }
        if ((defaults & 4) != 0) {
            count = draft.everyXCount;
        }
        if (type == null || type == TaskLoopEveryXType.None) {
            type = TaskLoopEveryXType.InDays;
        }
        if (count < 1 || count > 366) {
            count = 2;
        }
        return LoopInfoDraft.copyWith$default(draft, TaskLoopType.EveryX, 0, null, type, count, null, 0, 0, 230);
    }

    /**
     * A custom-frequency rule for the mode: a frequency the mode lacks becomes its first one; days
     * are 1 a day, 1 to 7 a week, 1 to 31 a month; times 1 to 10 a day, or 1 under a reset cycle.
     */
    public static LoopInfoDraft updateCustomFrequency(LoopInfoDraft draft, LoopEditMode mode) {
        List<TaskLoopFrequencyType> frequencies = availableFrequencies(mode);
        TaskLoopFrequencyType type = frequencies.contains(draft.frequencyType) ? draft.frequencyType : frequencies.get(0);
        int maxDays = type == TaskLoopFrequencyType.EveryWeek ? 7 : type == TaskLoopFrequencyType.EveryMonth ? 31 : 1;
        int days = Math.max(1, Math.min(maxDays, draft.frequencyDays));
        int times = mode instanceof ResetCycleRule ? 1 : Math.max(1, Math.min(10, draft.frequencyTimes));
        return LoopInfoDraft.copyWith$default(draft, TaskLoopType.CustomFrequency, 0, null, null, 0, type, days, times, 30);
    }

    /**
     * The draft as the mode saves it: only the values its type uses are kept; a type the mode lacks,
     * or one missing its values, becomes no loop. A missing draft is no loop.
     */
    public static LoopInfoDraft applyEditMode(LoopInfoDraft draft, LoopEditMode mode) {
        LoopInfoDraft none = new LoopInfoDraft();
        if (draft == null || !offers(mode, draft.loopType)) {
            return none;
        }
        switch (draft.loopType) {
            case WeekdayOptions:
                return draft.weekdays == 0 ? none : LoopInfoDraft.copyWith$default(none, draft.loopType, draft.weekdays, null, null, 0, null, 0, 0, 252);
            case MonthDay:
            case MonthDays:
                return draft.monthDays.isEmpty() ? none : LoopInfoDraft.copyWith$default(none, draft.loopType, 0, draft.monthDays, null, 0, null, 0, 0, 250);
            case EveryX:
                return draft.everyXType == TaskLoopEveryXType.None || draft.everyXCount < 1 ? none
                        : LoopInfoDraft.copyWith$default(none, TaskLoopType.EveryX, 0, null, draft.everyXType, draft.everyXCount, null, 0, 0, 230);
            case CustomFrequency:
                if (draft.frequencyType == TaskLoopFrequencyType.None || draft.frequencyDays < 1 || draft.frequencyTimes < 1) {
                    return none;
                }
                LoopInfoDraft frequency = updateCustomFrequency(draft, mode);
                return LoopInfoDraft.copyWith$default(none, frequency.loopType, 0, null, null, 0, frequency.frequencyType,
                        frequency.frequencyDays, frequency.frequencyTimes, 30);
            default:
                return withDefaults(draft);
        }
    }
}
