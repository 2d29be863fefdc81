/*
 * Keeps the holder's started flag in step with the lifecycle: the flag is set to true on ON_START
 * and false on ON_STOP, and other events leave it unchanged.
 */
package unnamed;

public final class LifecycleFlagObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final SavedStateRegistryHolder owner;

    public LifecycleFlagObserver(SavedStateRegistryHolder foregroundStateHolder) {
        this.owner = foregroundStateHolder;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleProvider, androidx.lifecycle.Lifecycle.Event lifecycleEvent2) {
        if (lifecycleEvent2 == androidx.lifecycle.Lifecycle.Event.ON_START) {
            this.owner.started = true;
        } else if (lifecycleEvent2 == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
            this.owner.started = false;
        }
    }
}
