package unnamed;

import kotlin.jvm.functions.Function0;

/** A function held for a reader that invokes it later (DraftRepository.third: the plan availability now). */
public final class HandlerFunction {
    public final Function0 function;

    public HandlerFunction(Function0 function) {
        this.function = function;
    }
}
