package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The startup and session coordinator (ServiceProviderFactory case 20). initWork loads the app's
 * components; stateProvider yields the startup state flow that StartupActivity watches. The session
 * publisher reports each credential token through the listener installed by callback
 * (BlockDispatcher case 22), which hands it to the identity and token callbacks in a fixed order.
 */
public final class CacheSource {
    public final CoroutineScope scope;
    public final ResultMapper callback;
    public final Function1 initWork;
    public final Function0 stateProvider;
    public final Function0 currentIdentity;
    public final ResultMapper onIdentity;
    public final ResultMapper onToken;
    public final Function0 onTokenCleared;
    public final ResultMapper onTokenSet;
    public final ResultMapper onTokenUpdated;

    public CacheSource(CoroutineScope scope, ResultMapper callback, Function1 initWork, Function0 stateProvider, Function0 currentIdentity, ResultMapper onIdentity, ResultMapper onToken, Function0 onTokenCleared, ResultMapper onTokenSet, ResultMapper onTokenUpdated) {
        this.scope = scope;
        this.callback = callback;
        this.initWork = initWork;
        this.stateProvider = stateProvider;
        this.currentIdentity = currentIdentity;
        this.onIdentity = onIdentity;
        this.onToken = onToken;
        this.onTokenCleared = onTokenCleared;
        this.onTokenSet = onTokenSet;
        this.onTokenUpdated = onTokenUpdated;
    }
}
