package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The plain types that ComponentProvider's unbuilt indexes read. Nothing in the program asks for
 * index 24; each type holds only what ComponentProvider passes.
 */
public final class ComponentProviderTypes {

    private ComponentProviderTypes() {
    }

    /**
     * Index 24: the goal events bus over the components it posts through, each handed as a
     * provider so it is built only when the bus asks for it.
     */
    public static final class GoalEventsBus {
        public final Function0 couponService;
        public final Function0 clock;
        public final Function0 sessionIdentity;
        public final CoroutineScope scope;
        public final Function0 primaryNotifications;
        public final Function0 secondaryNotifications;
        public final Function0 sessionChecker;
        public final Function0 sessionFetcher;
        public final Function0 transactionRunner;
        public final Function0 bus;
        public final Function0 secondaryClock;
        public final Function0 sessionSyncRepository;
        public final Function0 sessionSync;

        public GoalEventsBus(Function0 couponService, Function0 clock, Function0 sessionIdentity, CoroutineScope scope,
                Function0 primaryNotifications, Function0 secondaryNotifications, Function0 sessionChecker,
                Function0 sessionFetcher, Function0 transactionRunner, Function0 bus, Function0 secondaryClock,
                Function0 sessionSyncRepository, Function0 sessionSync) {
            this.couponService = couponService;
            this.clock = clock;
            this.sessionIdentity = sessionIdentity;
            this.scope = scope;
            this.primaryNotifications = primaryNotifications;
            this.secondaryNotifications = secondaryNotifications;
            this.sessionChecker = sessionChecker;
            this.sessionFetcher = sessionFetcher;
            this.transactionRunner = transactionRunner;
            this.bus = bus;
            this.secondaryClock = secondaryClock;
            this.sessionSyncRepository = sessionSyncRepository;
            this.sessionSync = sessionSync;
        }
    }
}
