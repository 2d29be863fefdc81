/*
 * Holds the executor, transport backends, state holder and two policies that a transport runtime
 * works with, all fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class RuntimeComponents {
    /**
     * The logger is named after TransportCore rather than this class, so its records appear under
     * that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportCore.class.getName());
    public final Executor executor;
    public final TransportBackends backends;
    public final StateHolder stateHolder;
    public final Policy primaryPolicy;
    public final Policy secondaryPolicy;

    public RuntimeComponents(Executor executor, TransportBackends backends, StateHolder stateHolder, Policy primaryPolicy, Policy secondaryPolicy) {
        this.executor = executor;
        this.backends = backends;
        this.stateHolder = stateHolder;
        this.primaryPolicy = primaryPolicy;
        this.secondaryPolicy = secondaryPolicy;
    }
}
