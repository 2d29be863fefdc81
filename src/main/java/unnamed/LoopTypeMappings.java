package unnamed;

import com.fenlania.relax.domain.model.TaskLoopType;

/**
 * TaskLoopEditorViewModel's switch map over TaskLoopType: 1 is CustomFrequency (opens its page),
 * 2 to 5 the types whose own values the editor keeps on selection; 0 (every other type) takes
 * EmptyRules.withDefaults.
 */
public abstract class LoopTypeMappings {
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopType;

    static {
        int[] map = new int[TaskLoopType.values().length];
        map[TaskLoopType.CustomFrequency.ordinal()] = 1;
        map[TaskLoopType.EveryX.ordinal()] = 2;
        map[TaskLoopType.MonthDay.ordinal()] = 3;
        map[TaskLoopType.MonthDays.ordinal()] = 4;
        map[TaskLoopType.WeekdayOptions.ordinal()] = 5;
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopType = map;
    }
}
