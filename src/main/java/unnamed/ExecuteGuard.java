package unnamed;

import kotlin.jvm.functions.Function0;

/** The caller's last check before GoalDetailsViewModel runs a pending action: condition answers a Boolean. */
public final class ExecuteGuard {
    public final Function0 condition;

    public ExecuteGuard(Function0 condition) {
        this.condition = condition;
    }
}
