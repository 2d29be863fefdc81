package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the steps of a timer count-down schedule (ActionTask 4) one at a time: a step gives its ApplyOutcome; an
 * Exception it throws goes to errorHandler and the step counts as Failed. Errors still propagate.
 */
public final class GuardedStepRunner {
    public Function1 errorHandler;

    public final ApplyOutcome run(Function0 step) {
        try {
            return (ApplyOutcome) step.invoke();
        } catch (Exception e) {
            if (this.errorHandler != null) {
                this.errorHandler.invoke(e);
            }
            return ApplyOutcome.Failed;
        }
    }
}
