package unnamed;

/**
 * Saving clears the "androidx:appcompat" entry instead of writing one, so nothing is kept under
 * that key.
 */
public final class AppCompatStateSaver implements StateSaveable {

    public final ActivityHost owner;

    public AppCompatStateSaver(ActivityHost activityHost) {
        this.owner = activityHost;
    }

    @Override
    public final void saveState() {
        ActivityHost host = owner;
        StateRegistry registry = host.getRegistry();
        registry.beginSave();
        ((SavedStateStore) host.registryHolder.provider).remove("androidx:appcompat");
        registry.endSave();
    }
}
