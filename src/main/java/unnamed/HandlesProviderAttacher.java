package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Restores a HandlesProvider once its owner reaches ON_CREATE (Dispatch.attachSavedStateHandles
 * adds it before CREATED), then stops observing; any other first event is an error.
 */
public final class HandlesProviderAttacher implements LifecycleEventObserver {
    public final HandlesProvider provider;

    public HandlesProviderAttacher(HandlesProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            CoroutineErrors.illegalState("Next event must be ON_CREATE, it was " + event);
            return;
        }
        source.getLifecycle().removeObserver(this);
        this.provider.performRestore();
    }
}
