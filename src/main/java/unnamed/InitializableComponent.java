/*
 * Base for components that must be set up exactly once. It counts each created instance in
 * store.componentCount. initialize runs the subclass's onInitialize and then counts it in
 * store.initializedCount.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(EventStore2 store) {
        super(store);
        this.store.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            CoroutineErrors.throwIllegalState("Not initialized");
        }

    }

    public final void initialize() {
        // A second call fails with "Can't initialize twice". initialized is set only after
        // onInitialize returns, so if onInitialize throws, the flag and initializedCount stay
        // unchanged.
        if (this.initialized) {
            CoroutineErrors.throwIllegalState("Can't initialize twice");
        } else {
            this.onInitialize();
            ++this.store.initializedCount;
            this.initialized = true;
        }
    }

    public abstract void onInitialize();
}
