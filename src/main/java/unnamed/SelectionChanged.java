package unnamed;

/**
 * Turns the goal editor's date range on or off; the dates themselves stay.
 */
public final class SelectionChanged implements InitializeParams {
    public final boolean enabled;

    public SelectionChanged(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SelectionChanged && this.enabled == ((SelectionChanged) obj).enabled);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
