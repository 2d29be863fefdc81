package unnamed;

/** ProgressMarker: the goal has not started yet (today is before its start date). */
public final class NotStartedMarker implements ProgressMarker {
    public static final NotStartedMarker INSTANCE = new NotStartedMarker();

    private NotStartedMarker() {
    }

    @Override
    public String toString() {
        return "NotStartedMarker";
    }
}
