package unnamed;

/** The goal detail widget's views when it shows no goal: the empty layout (WidgetUpdateCoroutine). */
public final class NoDataMarker {
    public static final NoDataMarker INSTANCE = new NoDataMarker();

    private NoDataMarker() {
    }
}
