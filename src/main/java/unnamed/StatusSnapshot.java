package unnamed;

/**
 * The settings store's state (SettingsStore.value): the plan status and the generation of the
 * last refresh's promotion work.
 */
public final class StatusSnapshot {
    public final ProStatus status;
    public final long generation;

    public StatusSnapshot(ProStatus status, long generation) {
        this.status = status;
        this.generation = generation;
    }

    public final ProStatus getStatus() {
        return this.status;
    }
}
