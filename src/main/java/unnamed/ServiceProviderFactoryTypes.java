package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The role types of ServiceProviderFactory (imported there one by one; the same names stand for other roles
 * elsewhere in the program).
 */
public final class ServiceProviderFactoryTypes {
    private ServiceProviderFactoryTypes() {
    }

    /**
     * Case 8's flow (the notification coordinator's sync state, which it hands on as LiveData): the goal list
     * repository's sync state as it changes. The repository is held with it; the merged class's kind and flag
     * select nothing here.
     */
    public static final class ExecutorB implements Flow {
        public final Flow upstream;
        public final Object repository;

        public ExecutorB(Flow upstream, Object repository, int kind, boolean flag) {
            this.upstream = upstream;
            this.repository = repository;
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return this.upstream.collect(collector, continuation);
        }
    }
}
