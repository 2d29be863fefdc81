package unnamed;

/** A task name with its remaining progress, 0 to 100. */
public final class ProgressHighlight {
    public final String name;
    public final int remaining;

    public ProgressHighlight(String name, int remaining) {
        this.name = name;
        this.remaining = remaining;
    }
}
