package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The plain types that DependencyFactory's unbuilt kinds (0 and the default) build; nothing in the program asks
 * for either kind. Each holds only what DependencyFactory passes.
 */
public final class DependencyFactoryTypes {

    private DependencyFactoryTypes() {
    }

    /** Kind 0: a checkout worker over the container's scope, its session-check retry and its session reference. */
    public static final class CheckoutWorker {
        public final CoroutineScope scope;
        public final ReceiverDispatch retrySessionCheck;
        public final Notifier session;

        public CheckoutWorker(CoroutineScope scope, ReceiverDispatch retrySessionCheck, Notifier session) {
            this.scope = scope;
            this.retrySessionCheck = retrySessionCheck;
            this.session = session;
        }
    }

    /** Kind 0: the bound reference to the session publisher's session that the worker holds (arity, receiver, owner, name, signature). */
    public static final class Notifier {
        public final int arity;
        public final Object receiver;
        public final Class owner;
        public final String name;
        public final String signature;
        public final int flags;
        public final int kind;

        public Notifier(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
            this.arity = arity;
            this.receiver = receiver;
            this.owner = owner;
            this.name = name;
            this.signature = signature;
            this.flags = flags;
            this.kind = kind;
        }
    }

    /** The default kind: a session refresher over the container's refresh config and its session switcher. */
    public static final class SessionRefresher {
        public final Object refreshConfig;
        public final SessionSwitcher switcher;

        public SessionRefresher(Object refreshConfig, SessionSwitcher switcher) {
            this.refreshConfig = refreshConfig;
            this.switcher = switcher;
        }
    }

    /** The container's persistence part as DependencyFactory 6 reads it: its holder of the timer persistence. */
    public static final class PersistenceModule {
        public final PersistenceHolder holder;

        public PersistenceModule(PersistenceHolder holder) {
            this.holder = holder;
        }
    }

    /** Holds the application's timer persistence (AppComponents.timerPersistence), SessionSwitcher's session repository. */
    public static final class PersistenceHolder {
        public final kotlin.Lazy timerPersistenceLazy;

        public PersistenceHolder(kotlin.Lazy timerPersistenceLazy) {
            this.timerPersistenceLazy = timerPersistenceLazy;
        }
    }
}
