package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A one-shot trigger (ResumableTask2 kind 5): while active, onTriggered runs once; flag records
 * that it has run.
 */
public final class PlatformStateMachine {
    public final BooleanFlag flag = new BooleanFlag();
    public final Function0 onTriggered;
    public boolean active;

    public PlatformStateMachine(Function0 onTriggered) {
        this.onTriggered = onTriggered;
    }

    public final boolean isActive() {
        return this.active;
    }
}
