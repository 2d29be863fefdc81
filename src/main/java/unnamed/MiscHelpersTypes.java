package unnamed;

import androidx.room.RoomDatabase;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Nested plain types of MiscHelpers' uncalled helpers (the cached state slots, the descriptor text indent, the
 * transaction-on-executor run, the token route key), imported one by one.
 */
public final class MiscHelpersTypes {
    private MiscHelpersTypes() {
    }

    /** MiscHelpers.cachedState / emptyState: three slots, all null in the empty state. */
    public static final class CachedState {
        public final Object first;
        public final Object second;
        public final Object third;

        public CachedState(Object first, Object second, Object third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    /** The transaction body as a coroutine block: runs the caller's block in the given scope. */
    public static final class TransactionBlock implements Function2 {
        public final ResultMapper block;
        public final Object scope;

        public TransactionBlock(ResultMapper block, Object scope) {
            this.block = block;
            this.scope = scope;
        }

        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            return this.block.invoke(continuation);
        }
    }

    /** Runs the transaction block on the database's transaction thread and resumes the waiting caller with its result. */
    public static final class ExecutorTask implements Runnable {
        public final CancellableContinuation continuation;
        public final RoomDatabase database;
        public final TransactionBlock block;
        public final int kind;

        public ExecutorTask(CancellableContinuation continuation, RoomDatabase database, TransactionBlock block, int kind) {
            this.continuation = continuation;
            this.database = database;
            this.block = block;
            this.kind = kind;
        }

        @Override
        public void run() {
            Object result;
            try {
                result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, this.block);
            } catch (Throwable failure) {
                result = ResultKt.createFailure(failure);
            }
            ((Continuation) this.continuation).resumeWith(result);
        }
    }

    /** A session token: its owner and the process epoch it was issued in. */
    public static final class SessionToken {
        public final SessionIdentity owner;
        public final String processEpoch;

        public SessionToken(SessionIdentity owner, String processEpoch) {
            this.owner = owner;
            this.processEpoch = processEpoch;
        }
    }

    /** A route key that carries a session token. */
    public abstract static class TokenKey implements KeyedSource {
        public final SessionToken token;

        protected TokenKey(SessionToken token) {
            this.token = token;
        }
    }
}
