package unnamed;

/** The quantity-log editor's load, run by its store (QuantityLogEditorStore.load) for the loading state. */
public final class QuantityLogLoadChange implements StateChange {
    public final QuantityLogLoadingState loading;

    public QuantityLogLoadChange(QuantityLogLoadingState loading) {
        this.loading = loading;
    }

    /**
     * The reducer's answer to the launch's first load (NoopFormChange) or a retry after a failed
     * one: the loading state, with this load to run. While a load runs, another is refused.
     */
    public static FormStateResult start(ViewState state, NoopFormChange change) {
        if (state instanceof QuantityLogLoadingState) {
            return new FormStateResult(state, null, null, FormStatus.NotReady, 6);
        }
        long generation = state instanceof QuantityLogLoadFailedState ? ((QuantityLogLoadFailedState) state).generation + 1 : 1L;
        QuantityLogLoadingState loading = new QuantityLogLoadingState(generation, new EditorEnvironment(change.value.today, change.value.weekStart), change.config);
        return new FormStateResult(loading, null, new QuantityLogLoadChange(loading), null, 10);
    }
}
