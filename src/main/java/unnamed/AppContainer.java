package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The session part of the application's container (AppComponents.container): the session store
 * (SessionPublisher) and what DependencyFactory builds over it. The mutation gateway runs work only
 * while its owner is the publisher's current identity.
 */
public final class AppContainer {
    public final Context context;
    public final CoroutineScope scope;
    public final SessionPublisher sessionPublisher;
    public final SessionIdentityProvider mutationStore;
    public final Lazy mutationGateway;
    public final Lazy sessionSwitcher;
    public final Lazy sessionVisitorService;

    public AppContainer(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        this.sessionPublisher = new SessionPublisher(context, Dispatchers.getIO());
        this.mutationStore = this.sessionPublisher;
        this.mutationGateway = LazyKt.lazy(new DependencyFactory(this, 3));
        this.sessionSwitcher = LazyKt.lazy(new DependencyFactory(this, 6));
        this.sessionVisitorService = LazyKt.lazy(new DependencyFactory(this, 1));
    }
}
