package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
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
    /** The environment's service as LazyProvider3 kind 8 reads it: the session publisher. */
    public final SessionPublisher service;
    public final SessionIdentityProvider mutationStore;
    public final Lazy mutationGateway;
    public final Lazy sessionSwitcher;
    /** The session publisher's remote step over the account switch (AppComponents.sessionSwapper, ProviderFactory3 kind 3). */
    public final Lazy sessionSwapperLazy;
    public final Lazy sessionVisitorService;
    /** SessionSwitcher's sync use case (ProviderFactory3 kind 12) and analytics (ComponentFactory2 mode 13). */
    public final Function0 syncUseCaseFactory;
    public final Function0 analyticsFactory;
    /** SessionVisitorService's auth API (the container's held auth adapter, ComponentProvider 3). */
    public final Function0 authApiFactory;
    /** The held visitor-transfer module: SessionVisitorService's coordinator, and ReceiverDispatch 2's guarded executor. */
    public final Lazy transferModule;
    public final Function0 lazyProviderFactory;
    public final Function0 sessionGuardProvider;
    /** The identity store (AppComponents.identityStore()) and the graph Application.getSessionState() reads. */
    public final Lazy identityStore;
    public final Lazy sessionState;
    /** The timer log saver (the SaveTimerLogUseCase, ProviderFactory3 kind 29) the app's TimerLogPort, DeviceInfoHandler kind 0, writes through. */
    public final Lazy logSaverLazy;

    public AppContainer(Context context, CoroutineScope scope, AppComponents components) {
        this.context = context;
        this.scope = scope;
        this.sessionPublisher = new SessionPublisher(context, Dispatchers.getIO());
        this.mutationStore = this.sessionPublisher;
        this.service = this.sessionPublisher;
        this.mutationGateway = LazyKt.lazy(new DependencyFactory(this, 3));
        this.sessionSwitcher = LazyKt.lazy(new DependencyFactory(this, 6));
        this.sessionSwapperLazy = LazyKt.lazy(() -> new SessionSwapper((AuthCoordinator) this.sessionSwitcher.getValue()));
        this.sessionVisitorService = LazyKt.lazy(new DependencyFactory(this, 1));
        this.syncUseCaseFactory = new ProviderFactory3(components, 12);
        this.analyticsFactory = new ComponentFactory2(components, 13);
        this.authApiFactory = new ComponentProvider(components, 3);
        // The verifier's options and callback are read by nothing (SessionVerifier keeps them untyped).
        this.transferModule = LazyKt.lazy(() -> new VisitorTransferModule(context, components::getDatabase, new ComponentProvider(components, 5), () -> null, () -> null));
        this.lazyProviderFactory = this.transferModule::getValue;
        this.sessionGuardProvider = this.lazyProviderFactory;
        this.identityStore = LazyKt.lazy(() -> new IdentityStore(context.getSharedPreferences("session_identity", Context.MODE_PRIVATE)));
        this.sessionState = LazyKt.lazy(() -> new SessionGraph((IdentityStore) this.identityStore.getValue(), context));
        this.logSaverLazy = LazyKt.lazy(new ProviderFactory3(components, 29));
        this.persistenceModule = new DependencyFactoryTypes.PersistenceModule(new DependencyFactoryTypes.PersistenceHolder(components.timerPersistence));
        this.apiClientFactory = () -> new ApiClient(((IdentityStore) this.identityStore.getValue())::getIdentity, identity -> {
            ((IdentityStore) this.identityStore.getValue()).setIdentity(identity);
            return kotlin.Unit.INSTANCE;
        });
        this.secondApiClientFactory = () -> new ApiClient(this.sessionPublisher.identityFlow::getValue, identity -> {
            this.sessionPublisher.identityFlow.setValue(identity);
            return kotlin.Unit.INSTANCE;
        });
        this.optionsFactory = () -> new OptionsHolder(19, components.tokenCache.getValue());
    }

    public final TimerLogSaver getLogSaver() {
        return (TimerLogSaver) this.logSaverLazy.getValue();
    }

    /** The timer persistence SessionSwitcher (DependencyFactory 6) works over, as AppComponents holds it. */
    public final DependencyFactoryTypes.PersistenceModule persistenceModule;

    /** SessionSwitcher's credential stores (DependencyFactory 6): the identity store's and the session publisher's identity. */
    public final Function0 apiClientFactory;
    public final Function0 secondApiClientFactory;
    /** SessionSwitcher's token issuer: a holder over the token cache (LazyProvider3 kind 19). */
    public final Function0 optionsFactory;
    /** Read only by DependencyFactory's default kind (SessionRefresher), which nothing builds; nothing sets it. */
    public Object refreshConfig;
}
