/*
 * Lazy provider that builds or hands out one dependency from an AppContainer, chosen by kind each
 * time invoke runs. Kinds 0, 1, 3 and 6, plus any kind not listed, construct a new object on every
 * call. Kinds 2, 4 and 5 return values read from container fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.data.network.AuthApiPort;

import java.util.Objects;

import unnamed.DependencyFactoryTypes.CheckoutWorker;
import unnamed.DependencyFactoryTypes.Notifier;
import unnamed.DependencyFactoryTypes.SessionRefresher;

public final class DependencyFactory implements Function0 {
    public final int kind;
    public final AppContainer container;

    /**
     * kind is fixed at creation and decides which object invoke yields.
     */
    public DependencyFactory(AppContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AppContainer appContainer = this.container;
        switch (i) {
            case 0:
                AppContainer appContainer2 = this.container;
                // Kind 0 gives the worker callbacks bound to the container's retrySessionCheckRaw
                // and the publisher's getSession, each named by method and JVM signature.
                return new CheckoutWorker(appContainer2.scope, new ReceiverDispatch(1, appContainer2, AppContainer.class, "retrySessionCheckRaw", "retrySessionCheckRaw(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2), new Notifier(0, appContainer2.sessionPublisher, SessionPublisher.class, "getSession", "getSession()Lcom/fenlania/relax/domain/model/UserSession;", 0, 16));
            case 1:
                // Kind 1 gets a fresh AuthApiPort from the container's factory and reads the
                // coordinator from the visitor transfer module.
                return new SessionVisitorService(appContainer.sessionPublisher, (AuthApiPort) appContainer.authApiFactory.invoke(), (TransactionCoordinator) ((VisitorTransferModule) appContainer.lazyProviderFactory.invoke()).transactionCoordinator.getValue());
            case 2:
                return appContainer.sessionPublisher;
            case 3:
                // Kind 3 needs mutationStore to be set, and a null store throws
                // NullPointerException.
                return new MutationGateway(Objects.requireNonNull(appContainer.mutationStore));
            case 4:
                // Kinds 4 and 5 both return the container's mutationGateway value.
                return (MutationGateway) appContainer.mutationGateway.getValue();
            case 5:
                return (MutationGateway) appContainer.mutationGateway.getValue();
            case 6:
                return new SessionSwitcher((ApiClient) appContainer.apiClientFactory.invoke(), (ApiClient) appContainer.secondApiClientFactory.invoke(), (SessionSyncUseCase) appContainer.syncUseCaseFactory.invoke(), (TimerPersistence) appContainer.persistenceModule.holder.timerPersistenceLazy.getValue(), (OptionsHolder) appContainer.optionsFactory.invoke(), (Analytics) appContainer.analyticsFactory.invoke(), new DeviceInfoHandler(0, appContainer), new ErrorHelper(15));
            default:
                // Every other kind, negative ones included, builds a SessionRefresher around the
                // container's session switcher.
                return new SessionRefresher(appContainer.refreshConfig, (SessionSwitcher) appContainer.sessionSwitcher.getValue());
        }
    }
}
