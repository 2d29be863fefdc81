/*
 * Runs suspending database blocks inside a session scope and creates the database only on first
 * use. execute reuses a SessionScope already present in the caller's coroutine context, so nested
 * calls share one scope. Otherwise it makes a new scope over the lazily built database and runs
 * the block under withContext with that scope installed. close shuts the database only if it was
 * ever created.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import unnamed.LazySessionHolderTypes.Database;
import unnamed.LazySessionHolderTypes.HandleResultSuspend;
import unnamed.LazySessionHolderTypes.SessionScope;
import unnamed.LazySessionHolderTypes.SessionStore;

public final class LazySessionHolder implements SuspendingExecutor {
    public final SessionStore store;
    public final String name;
    public final Function2 factory;
    public final Lazy lazySession;

    public LazySessionHolder(SessionStore store, String name, Function2 factory) {
        super();
        this.store = store;
        this.name = name;
        this.factory = factory;
        // The lazy value yields the Database; it is built at most once, on the first getValue in
        // execute.
        this.lazySession = LazyKt.lazy(new DispatchFunction(2, this));
    }

    @Override
    public final Object execute(boolean readOnly, Function2 block, Continuation continuation) {
        // Reuse the scope already bound to the caller's context, else open one on the lazily created database.
        DispatcherContextElement contextElement = (DispatcherContextElement) continuation.getContext().get(DispatcherContextElement.KEY);
        SessionScope currentState = contextElement != null ? contextElement.state : null;
        if (currentState != null) {
            return block.invoke(currentState, continuation);
        }
        Database database = (Database) this.lazySession.getValue();
        SessionScope state = new SessionScope(this.factory, database);
        return BuildersKt.withContext(new DispatcherContextElement(state), new HandleResultSuspend(block, state, null, 6), continuation);
    }

    @Override
    public final void close() throws Exception {
        Lazy lazyValue = this.lazySession;
        // Checking isInitialized first avoids creating a database only to close it.
        if (lazyValue.isInitialized()) {
            ((Database) lazyValue.getValue()).close();
        }
    }
}
