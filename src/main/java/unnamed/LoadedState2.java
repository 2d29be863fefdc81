/*
 * Screen state for a loaded task editor, holding one baseline. Equality, hashing and text all
 * defer to that baseline, so states with equal baselines are equal values.
 */
package unnamed;

public final class LoadedState2 implements ScreenState {
    public final TaskEditorBaseline baseline;

    public LoadedState2(TaskEditorBaseline taskEditorBaseline) {
        this.baseline = taskEditorBaseline;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadedState2) {
            return this.baseline.equals(((LoadedState2) obj).baseline);
        }
        return false;
    }

    public final int hashCode() {
        return this.baseline.hashCode();
    }

    public final String toString() {
        return "Loaded(baseline=" + this.baseline + ")";
    }
}
