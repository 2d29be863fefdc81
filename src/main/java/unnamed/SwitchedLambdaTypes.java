package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * The plain types that SwitchedLambda's unbuilt case 5 (the flow collector's context check) reads.
 * Each holds only what SwitchedLambda uses.
 */
public final class SwitchedLambdaTypes {

    private SwitchedLambdaTypes() {
    }

    /** The collector whose context the emitting elements are checked against. */
    public static final class ElementContext {
        public final CoroutineContext context;

        public ElementContext(CoroutineContext context) {
            this.context = context;
        }
    }

    /** The job element's key in a coroutine context (kotlinx's Job.Key). */
    public static final class Jobs {
        public static final CoroutineContext.Key KEY = Job.Key;

        private Jobs() {
        }
    }
}
