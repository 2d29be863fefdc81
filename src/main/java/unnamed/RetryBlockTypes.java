package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * The plain types that RetryBlock's unbuilt kinds read (0 the quantity-log opener, 1 the account
 * switch, 2 the session refresh, 3 the reminder gate's publication, 4 the task tree's persist). Nothing in the program builds these kinds; each type
 * holds only what RetryBlock uses.
 */
public final class RetryBlockTypes {

    private RetryBlockTypes() {
    }

    /** Kind 1: switches to an account while the captured identity is still the current one. */
    public abstract static class AccountSwitcher {
        public final Function0 currentIdentity;
        public final Function1 onSwitched;

        public AccountSwitcher(Function0 currentIdentity, Function1 onSwitched) {
            this.currentIdentity = currentIdentity;
            this.onSwitched = onSwitched;
        }

        public abstract void switchTo(AccountState3 state);

        public static void switchTo(AccountSwitcher switcher, AccountState3 state) {
            switcher.switchTo(state);
        }
    }

    /** Kind 1: the argument onSwitched is called with. */
    public static final class UnitArgs {
        public static final Object value = UnitValue.INSTANCE;

        private UnitArgs() {
        }
    }

    /** Kind 2: applies a session refresh for an identity. */
    public interface SessionHandler {
        ApplyOutcome applyRefresh(SessionIdentity identity, RefreshReason reason);
    }

    /** Kind 3: the gate a task-action publication passes. */
    public static final class ReminderGate {
        public final GateState gate;

        public ReminderGate(GateState gate) {
            this.gate = gate;
        }
    }

    /** Kind 3: whether the gate is open, and the bus, key and action of a passed post. */
    public abstract static class GateState {
        public final EventBusHolder bus;
        public final Object key;
        public final Function0 onPass;

        public GateState(EventBusHolder bus, Object key, Function0 onPass) {
            this.bus = bus;
            this.key = key;
            this.onPass = onPass;
        }

        public abstract boolean isOpen();
    }

    public static final class EventBusHolder {
        public final Object eventBus;

        public EventBusHolder(Object eventBus) {
            this.eventBus = eventBus;
        }
    }

    /** Kind 3: posts a key unless it is already pending. */
    public interface GoalEventsBus {
        boolean tryPost(Object key);
    }

    /** Kind 3: the callback run for the publication. */
    public static final class DispatchRequest {
        public final DispatchingFunctionReference callback;
        /** The scope CaptureLambda 28 launches the publication in. */
        public kotlinx.coroutines.CoroutineScope scope;

        public DispatchRequest(DispatchingFunctionReference callback) {
            this.callback = callback;
        }
    }
    /** Kind 0: the holder whose owner is the context the quantity log for a date opens from. */
    public static final class ViewTransitionManager {
        public final Object owner;

        public ViewTransitionManager(Object owner) {
            this.owner = owner;
        }
    }

    /** Kind 4: the request a task-tree persist answers; its session's epoch is the request id. */
    public static final class RequestContext {
        public final RequestSession session;

        public RequestContext(RequestSession session) {
            this.session = session;
        }
    }

    /** Kind 4: the session a request was made in. */
    public static final class RequestSession {
        public final long epoch;

        public RequestSession(long epoch) {
            this.epoch = epoch;
        }
    }
}
