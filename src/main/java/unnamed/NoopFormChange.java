package unnamed;

/**
 * A quantity-log editor change (FormChange) that Presenter.dispatch hands to the reducer:
 * The first load of the editor for config, with today's date and week start; the reducer starts the store's load (QuantityLogLoadChange.start), also on a retry after a failed load.
 */
public final class NoopFormChange implements FormChange {
    public final LaunchConfig config;
    public final InitialDateParams value;

    public NoopFormChange(LaunchConfig config, InitialDateParams value) {
        this.config = config;
        this.value = value;
    }
}
