package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A condition and the action it allows (ActionRunner 12 asks condition; 13 runs action when its
 * guarded condition answers true).
 */
public final class ConditionHolder {
    public final Function0 condition;
    public final Function0 action;

    public ConditionHolder(Function0 condition, Function0 action) {
        this.condition = condition;
        this.action = action;
    }
}
