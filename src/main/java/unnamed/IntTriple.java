package unnamed;

/**
 * A triple of (start, end, step).
 */
public final class IntTriple {
    public final int step;
    public final int start;
    public final int end;

    /**
     * Values are stored as given; nothing checks their order or that step is nonzero.
     */
    public IntTriple(int start, int end, int step) {
        this.step = step;
        this.start = start;
        this.end = end;
    }
}
