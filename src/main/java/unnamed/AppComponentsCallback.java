package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback the container hands the network layer, picked by kind. Kind 2 is NetworkProvider's
 * session-invalid handler (AppServiceFactory 3): AuthInterceptor's 401/499 signal goes to the
 * container's session publisher, where the dashboard's session machine collects it.
 */
public final class AppComponentsCallback implements Function1 {
    public final AppComponents components;
    public final int kind;

    public AppComponentsCallback(AppComponents components, int kind) {
        this.components = components;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.components.container.sessionPublisher.reportSessionInvalid((ConfirmationSignal) obj);
        return kotlin.Unit.INSTANCE;
    }
}
