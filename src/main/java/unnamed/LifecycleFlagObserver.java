package unnamed;

/**
 * Copies start and stop events into the owner's started flag. Other events leave the flag
 * unchanged.
 */
public final class LifecycleFlagObserver implements MessageHandler {
    public final ForegroundStateHolder owner;

    public LifecycleFlagObserver(ForegroundStateHolder foregroundStateHolder) {
        this.owner = foregroundStateHolder;
    }

    @Override
    public final void handleMessage(LifecycleProvider lifecycleProvider, LifecycleEvent2 lifecycleEvent2) {
        if (lifecycleEvent2 == LifecycleEvent2.ON_START) {
            this.owner.started = true;
        } else if (lifecycleEvent2 == LifecycleEvent2.ON_STOP) {
            this.owner.started = false;
        }
    }
}
