/*
 * Immutable value that wraps the loaded editor baseline; equality and hash delegate to the
 * baseline, and toString prints Loaded(baseline=...).
 */
package unnamed;

public final class LoadedState implements LoadState2 {
    public final TimerLogEditorBaseline baseline;

    public LoadedState(TimerLogEditorBaseline baseline) {
        this.baseline = baseline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedState)) return false;
        LoadedState that = (LoadedState) other;
        // A null baseline makes equals and hashCode throw NullPointerException.
        if (!this.baseline.equals(that.baseline)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.baseline.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Loaded").append("(baseline=").append(this.baseline).append(")");
        return sb.toString();
    }
}
