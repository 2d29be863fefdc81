/*
 * Holds the fifteen callbacks that the goal-details screen runs for its queued effects, one per
 * effect kind, each set once by the constructor. The types give each handler's arity. onFinish,
 * onTaskRefresh and onGoalSimple take nothing. onTaskPrompt, onTaskChoice, onTaskInput and
 * onGoalPair take two values, and the other eight take one. They are raw Kotlin function types, so
 * arguments and results are untyped Objects that the caller casts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What GoalDetailsActivity does for each queued goal-details effect (consumePendingEffect picks the
 * handler by the effect's type). Built by ActionBundle from createTodoDependencies' values.
 */
public final class EffectHandlers {
    public final Function0 onFinish;
    public final Function2 onTaskPrompt;
    public final Function2 onTaskChoice;
    public final Function2 onTaskInput;
    public final Function1 onGoalAction;
    public final Function1 onTaskValue;
    public final Function1 onTaskItem;
    public final Function0 onTaskRefresh;
    public final Function1 onGoalValue;
    public final Function1 onGoalUpdate;
    public final Function1 onGoalText;
    public final Function1 onGoalItem;
    public final Function0 onGoalSimple;
    public final Function2 onGoalPair;
    public final Function1 onCustom;

    /**
     * Arguments are assigned to fields in the order given. Eight of them are Function1, so
     * swapping two still compiles but sends those effects to the wrong handler.
     */
    public EffectHandlers(Function0 onFinish, Function2 onTaskPrompt, Function2 onTaskChoice, Function2 onTaskInput,
            Function1 onGoalAction, Function1 onTaskValue, Function1 onTaskItem, Function0 onTaskRefresh,
            Function1 onGoalValue, Function1 onGoalUpdate, Function1 onGoalText, Function1 onGoalItem,
            Function0 onGoalSimple, Function2 onGoalPair, Function1 onCustom) {
        this.onFinish = onFinish;
        this.onTaskPrompt = onTaskPrompt;
        this.onTaskChoice = onTaskChoice;
        this.onTaskInput = onTaskInput;
        this.onGoalAction = onGoalAction;
        this.onTaskValue = onTaskValue;
        this.onTaskItem = onTaskItem;
        this.onTaskRefresh = onTaskRefresh;
        this.onGoalValue = onGoalValue;
        this.onGoalUpdate = onGoalUpdate;
        this.onGoalText = onGoalText;
        this.onGoalItem = onGoalItem;
        this.onGoalSimple = onGoalSimple;
        this.onGoalPair = onGoalPair;
        this.onCustom = onCustom;
    }
}
