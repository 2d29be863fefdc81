package unnamed;

/**
 * The settings tab's state (HomeViewModel.stateHolder), changed under lock: the plan availability
 * the view model collects (ActivityEventCollector 8) sets the shown status; each refresh starts a
 * new generation of promotion work (SettingsFragment launches it).
 */
public final class SettingsStore {
    public final Object lock = new Object();
    public Object value = new StatusSnapshot(new ProStatus(PlanType.UNKNOWN, null), 0L);

    public final StateUpdate reduce(PlanEvent event) {
        synchronized (this.lock) {
            StatusSnapshot current = (StatusSnapshot) this.value;
            StatusSnapshot next = new StatusSnapshot(new ProStatus(((PlanAvailabilityEvent3) event).availability, null), current.generation);
            this.value = next;
            return new StateUpdate(next, null);
        }
    }

    public final StateUpdate update(SettingsAction action) {
        synchronized (this.lock) {
            StatusSnapshot current = (StatusSnapshot) this.value;
            long generation = current.generation + 1L;
            StatusSnapshot next = new StatusSnapshot(current.status, generation);
            this.value = next;
            return new StateUpdate(next, new SettingsPromotionWork(generation));
        }
    }
}
