package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * The plain types that TaskLoaderLambda's case 3 (the notification access recovery request: run it
 * through the store's gate, else hand it to the store's writer) reads. The store is SessionStore2,
 * whose gate (LazyProviderFactory 0) builds that case. Each type holds only what the case uses; the
 * top-level RecoveryTask is the widget config screens' start-up recovery, another role.
 */
public final class TaskLoaderLambdaTypes {

    private TaskLoaderLambdaTypes() {
    }

    /** Runs a recovery task when it can take one; false when it does not take it. */
    public interface TaskGate {
        boolean tryRun(RecoveryTask task);
    }

    /** Takes a recovery request the gate did not run. */
    public interface RecoveryWriter {
        void write(NotificationAccessRecoveryRequest request, boolean replace);
    }

    /** One recovery request with what running it needs: the store, the session lock, the gateway and the coordinator. */
    public static final class RecoveryTask {
        public final SessionStore2 store;
        public final NotificationAccessRecoveryRequest request;
        public final MutexRunner mutexRunner;
        public final MutationGateway gateway;
        public final SessionIdentity identity;
        public final TaskSyncCoordinator coordinator;
        public final RefreshReason reason;

        public RecoveryTask(SessionStore2 store, NotificationAccessRecoveryRequest request, MutexRunner mutexRunner, MutationGateway gateway, SessionIdentity identity, TaskSyncCoordinator coordinator, RefreshReason reason, Object completion) {
            this.store = store;
            this.request = request;
            this.mutexRunner = mutexRunner;
            this.gateway = gateway;
            this.identity = identity;
            this.coordinator = coordinator;
            this.reason = reason;
        }
    }
}
