package unnamed;

/**
 * What a settings store step gives (HomeViewModel.applyState): the new state and, for a refresh,
 * the promotion work to run.
 */
public final class StateUpdate {
    public final StatusSnapshot state;
    public final SettingsPromotionWork work;

    public StateUpdate(StatusSnapshot state, SettingsPromotionWork work) {
        this.state = state;
        this.work = work;
    }
}
