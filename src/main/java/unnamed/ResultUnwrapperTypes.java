package unnamed;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * The plain types that ResultUnwrapper.resolveAccountStatus reads and returns (the account
 * screen's load result: the account's number and subscription, or no account). Nothing in the
 * program calls it; each type holds only what ResultUnwrapper uses.
 */
public final class ResultUnwrapperTypes {

    private ResultUnwrapperTypes() {
    }

    /** Where the account comes from: a snapshot of it, or AccountMissing. */
    public interface AccountSource {
    }

    public static final class AccountSnapshot implements AccountSource {
        public final String number;
        public final SessionRequest subscription;

        public AccountSnapshot(String number, SessionRequest subscription) {
            this.number = number;
            this.subscription = subscription;
        }
    }

    public static final class AccountMissing implements AccountSource {
        public static final AccountMissing INSTANCE = new AccountMissing();

        private AccountMissing() {
        }
    }

    /** The account's subscription: whether it is active, renews or was cancelled, and its product. */
    public static final class SessionRequest {
        public final boolean active;
        public final Object renewalDate;
        public final boolean cancelled;
        public final String productId;
        public final String productName;

        public SessionRequest(boolean active, Object renewalDate, boolean cancelled, String productId, String productName) {
            this.active = active;
            this.renewalDate = renewalDate;
            this.cancelled = cancelled;
            this.productId = productId;
            this.productName = productName;
        }
    }

    /** The new state and the effects to run. */
    public static final class AccountResult {
        public final AccountState2 state;
        public final List effects;

        public AccountResult(AccountState2 state, List effects) {
            this.state = state;
            this.effects = effects;
        }
    }

    /** The effect of a load that found no account. */
    public static final class AccountFlag {
        public static final AccountFlag INSTANCE = new AccountFlag();

        private AccountFlag() {
        }
    }

    /**
     * resumeWithResult's source: a dispatched task whose state is taken once and read as an exception
     * (null for a success) or a success value.
     */
    public interface CancellableContinuation {
        Object takeState();

        Throwable exceptionOf(Object state);

        Object successValueOf(Object state);
    }

    /**
     * The undispatched coroutine the resume runs under, when there is one: isDirty clears the thread
     * context it saved and tells whether the caller still restores the context itself.
     */
    public static final class ThreadContextState {
        public final UndispatchedCoroutine coroutine;

        public ThreadContextState(UndispatchedCoroutine coroutine) {
            this.coroutine = coroutine;
        }

        public boolean isDirty() {
            return this.coroutine.clearThreadContext();
        }
    }

    /** Finds the undispatched coroutine a resume runs under (kotlinx's updateUndispatchedCompletion). */
    public static final class Preconditions {
        private Preconditions() {
        }

        public static ThreadContextState enterContext(Continuation continuation, CoroutineContext context, Object oldState) {
            UndispatchedCoroutine coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldState);
            return coroutine == null ? null : new ThreadContextState(coroutine);
        }
    }

    /**
     * The background stash of one statistic (stashStatistic with the dynamic configuration on); nothing
     * calls stashStatistic and nothing tells how the background store writes, so it stores nothing.
     */
    public static final class StashTask implements Runnable {
        public final Context context;
        public final Object tradeContext;
        public final String value;
        public final String key;
        public final int kind;
        public final boolean flag;

        public StashTask(Context context, Object tradeContext, String value, String key, int kind, boolean flag) {
            this.context = context;
            this.tradeContext = tradeContext;
            this.value = value;
            this.key = key;
            this.kind = kind;
            this.flag = flag;
        }

        @Override
        public void run() {
            throw new UnsupportedOperationException("statistic stash " + this.kind);
        }
    }

    /** Runs work off the calling thread, one piece after another. */
    public static final class AsyncRunner {
        private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

        private AsyncRunner() {
        }

        public static void execute(Runnable work) {
            EXECUTOR.execute(work);
        }
    }

    /** The annotation hasMarkerAnnotation looks for on a descriptor. */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface SerialMarker {
    }

    /*
     * The payment SDK's statistics store, which stashStatistic and persistStatistic (nothing calls either)
     * write to. StatStore and TaskUtils name other roles elsewhere, so these are imported into
     * ResultUnwrapper alone. Nothing tells how the store writes, so it stores nothing.
     */

    /** Stores one statistic (the parsed response) under its key. */
    public static final class StatStore {
        private StatStore() {
        }

        public static void store(Context context, String data, String key) {
            throw new UnsupportedOperationException("statistics store");
        }
    }

    /** Stores one statistic for the trade's adapter and sends what is stored. */
    public static final class TaskUtils {
        private TaskUtils() {
        }

        public static void storeAndSync(Context context, Object adapter, String data, String key) {
            throw new UnsupportedOperationException("statistics store");
        }
    }
}
