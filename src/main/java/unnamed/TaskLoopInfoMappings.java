/*
 * Builds three lookup tables once, when the class loads: one each for TaskLoopType,
 * TaskLoopEveryXType and TaskLoopFrequencyType. Each table is indexed by a constant's ordinal and
 * holds that ordinal plus one, so a switch over the small positive case numbers picks the
 * constant's branch.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;

/**
 * TaskDecoderBase.toTaskLoopEntity's switch maps: each constant takes its declaration position plus one
 * (the cases list the constants in declaration order).
 */
public abstract class TaskLoopInfoMappings {
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopType;
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopEveryXType;
    public static final int[] $SwitchMap$com$fenlania$relax$domain$model$TaskLoopFrequencyType;

    static {
        int[] loopTypes = new int[TaskLoopType.values().length];
        for (TaskLoopType type : TaskLoopType.values()) {
            // Every slot gets a value, so no entry keeps the array default of 0. For example, the
            // third constant (ordinal 2) maps to case 3.
            loopTypes[type.ordinal()] = type.ordinal() + 1;
        }
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopType = loopTypes;
        int[] everyXTypes = new int[TaskLoopEveryXType.values().length];
        for (TaskLoopEveryXType type : TaskLoopEveryXType.values()) {
            everyXTypes[type.ordinal()] = type.ordinal() + 1;
        }
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopEveryXType = everyXTypes;
        int[] frequencyTypes = new int[TaskLoopFrequencyType.values().length];
        for (TaskLoopFrequencyType type : TaskLoopFrequencyType.values()) {
            frequencyTypes[type.ordinal()] = type.ordinal() + 1;
        }
        $SwitchMap$com$fenlania$relax$domain$model$TaskLoopFrequencyType = frequencyTypes;
    }
}
