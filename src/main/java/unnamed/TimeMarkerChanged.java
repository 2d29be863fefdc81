package unnamed;

/**
 * The time-log editor's start/end toggle was set to marker: the picked time is now the log's start
 * or its end (EditCommandReducer moves it by the duration, so the log stays where it was).
 */
public final class TimeMarkerChanged implements Marker {
    public final TimeMarker marker;

    public TimeMarkerChanged(TimeMarker marker) {
        this.marker = marker;
    }
}
