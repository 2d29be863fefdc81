package unnamed;

public final class ResettableState {
    public boolean accepted;
    public Long buffered;
    public long generation;
    public boolean used;

    // Starts a new generation and clears the per-generation state.
    public final void invalidate() {
        // The incremented generation separates state set before this reset from state set after
        // it.
        this.generation++;
        this.buffered = null;
        this.accepted = false;
        this.used = false;
    }
}
