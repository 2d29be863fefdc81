package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import kotlin.coroutines.Continuation;

/**
 * The session step the container's SessionChecker runs (ProviderFactory3 1) before SyncCoordinator
 * asks for a manual repair: the container's guarded session-check retry (AppComponents.loadComponents,
 * AppContainer.retrySessionCheckRaw), which restores an inactive publication from the journal.
 * SessionChecker does not use the result.
 */
public final class ScreenComponentTask implements SessionIdentityHandler {
    public final AppComponents component;
    public final int label;

    public ScreenComponentTask(AppComponents component, Continuation completion, int label) {
        this.component = component;
        this.label = label;
    }

    @Override
    public final Object invoke(SessionIdentity identity, Continuation continuation) {
        return this.component.loadComponents(continuation);
    }
}
