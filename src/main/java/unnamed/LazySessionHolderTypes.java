package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The plain types of LazySessionHolder, a library copy that runs blocks on one lazily opened
 * database connection (and of DispatcherContextElement, the context element that carries the
 * connection's scope into nested calls). Nothing in the program builds a LazySessionHolder; each
 * type holds only what the holder reads.
 */
public final class LazySessionHolderTypes {

    private LazySessionHolderTypes() {
    }

    /** Opens the database of the given name (DispatchFunction 2 opens it on first use). */
    public interface SessionStore {
        Database resolve(String name);
    }

    /** An open database connection. */
    public interface Database {
        void close() throws Exception;
    }

    /** The scope a block runs in: the holder's factory and the connection. */
    public static final class SessionScope {
        public final Function2 factory;
        public final Database database;

        public SessionScope(Function2 factory, Database database) {
            this.factory = factory;
            this.database = database;
        }
    }

    /** Kind 6: runs the block on the scope, in the coroutine withContext starts. */
    public static final class HandleResultSuspend implements Function2<Object, Continuation<Object>, Object> {
        public final Function2 block;
        public final SessionScope state;
        public final int kind;

        public HandleResultSuspend(Function2 block, SessionScope state, Continuation<?> completion, int kind) {
            this.block = block;
            this.state = state;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Continuation<Object> continuation) {
            return this.block.invoke(this.state, continuation);
        }
    }
}
