package unnamed;

/**
 * The time-log editor's minutes field was edited to raw (EditCommandReducer keeps it in the draft).
 */
public final class MinutesChanged implements Marker {
    public final String raw;

    public MinutesChanged(String raw) {
        this.raw = raw;
    }
}
