package unnamed;

import kotlin.jvm.functions.Function0;

/** The callback UiEventCoroutine 22 runs when its StateCondition holds. */
public final class ActionSink {
    public final Function0 callback;

    public ActionSink(Function0 callback) {
        this.callback = callback;
    }
}
