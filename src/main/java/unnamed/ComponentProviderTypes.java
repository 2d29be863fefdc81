package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The plain types that ComponentProvider's unbuilt indexes read. Nothing in the program asks for
 * index 24; each type holds only what ComponentProvider passes. Index 2's per-entity version
 * readers (the *Serializer singletons) are here too.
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

    /** Index 2: the Goal repository's getEntityVersion, the stored entity's server version. */
    public static final class GoalSerializer implements Function1 {
        public static final GoalSerializer INSTANCE = new GoalSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the Task repository's getEntityVersion, the stored entity's server version. */
    public static final class TaskSerializer implements Function1 {
        public static final TaskSerializer INSTANCE = new TaskSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the TaskTimeLog repository's getEntityVersion, the stored entity's server version. */
    public static final class TaskTimeLogSerializer implements Function1 {
        public static final TaskTimeLogSerializer INSTANCE = new TaskTimeLogSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the TaskStatus repository's getEntityVersion, the stored entity's server version. */
    public static final class TaskStatusSerializer implements Function1 {
        public static final TaskStatusSerializer INSTANCE = new TaskStatusSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the TaskQuantityInfo repository's getEntityVersion, the stored entity's server version. */
    public static final class TaskQuantityInfoSerializer implements Function1 {
        public static final TaskQuantityInfoSerializer INSTANCE = new TaskQuantityInfoSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the TaskNote repository's getEntityVersion, the stored entity's server version. */
    public static final class TaskNoteSerializer implements Function1 {
        public static final TaskNoteSerializer INSTANCE = new TaskNoteSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the TaskLoopInfo repository's getEntityVersion, the stored entity's server version. */
    public static final class TaskLoopInfoSerializer implements Function1 {
        public static final TaskLoopInfoSerializer INSTANCE = new TaskLoopInfoSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the TaskActionLog repository's getEntityVersion, the stored entity's server version. */
    public static final class TaskActionLogSerializer implements Function1 {
        public static final TaskActionLogSerializer INSTANCE = new TaskActionLogSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the TaskQuantityLog repository's getEntityVersion, the stored entity's server version. */
    public static final class TaskQuantityLogSerializer implements Function1 {
        public static final TaskQuantityLogSerializer INSTANCE = new TaskQuantityLogSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the PausedPeriod repository's getEntityVersion, the stored entity's server version. */
    public static final class PausedPeriodSerializer implements Function1 {
        public static final PausedPeriodSerializer INSTANCE = new PausedPeriodSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }

    /** Index 2: the GoalStatus repository's getEntityVersion, the stored entity's server version. */
    public static final class GoalStatusSerializer implements Function1 {
        public static final GoalStatusSerializer INSTANCE = new GoalStatusSerializer();

        @Override
        public final Object invoke(Object entity) {
            return ((RouteArgsCodec) entity).getPriority();
        }
    }
}
