package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * The plain types that SwitchedLambda's unbuilt cases 5 (the flow collector's context check) and 8 (the
 * sync order of entity resources) read.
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

    /** Case 8: each synced entity name's rank in the sync order (its index in SyncEntityNames.names). */
    public static final class SyncEntityOrder {
        public static final java.util.Map PRIORITIES;

        static {
            java.util.Map ranks = new java.util.LinkedHashMap();
            java.util.List<String> names = SyncEntityNames.names;
            for (int i = 0; i < names.size(); i++) {
                ranks.put(names.get(i), i);
            }
            PRIORITIES = java.util.Collections.unmodifiableMap(ranks);
        }

        private SyncEntityOrder() {
        }
    }
}
