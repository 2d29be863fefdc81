package unnamed;

/** The quantity-log editor's save of a ready state's draft, run by its store (QuantityLogEditorStore.load). */
public final class QuantityLogSaveChange implements StateChange {
    public final ReadyState3 saving;

    public QuantityLogSaveChange(ReadyState3 saving) {
        this.saving = saving;
    }

    /**
     * The reducer's answer to the complete button: a ready editor whose draft needs saving moves to
     * the saving status (inputs off) with this save to run; otherwise nothing changes.
     */
    public static FormStateResult start(ViewState state) {
        ReadyState3 ready = state instanceof ReadyState3 ? (ReadyState3) state : null;
        if (ready == null || !ready.display.isSaveable || ready.draft.parsedValue == null) {
            return new FormStateResult(state, null, null, FormStatus.NotReady, 6);
        }
        ReadyState3 saving = AppUtils.buildSaveRequest(ReadyState3.copy$default(ready, null, null,
                new SavingStatus(java.util.UUID.randomUUID().toString()), null, 0x130));
        return new FormStateResult(saving, null, new QuantityLogSaveChange(saving), null, 10);
    }
}
