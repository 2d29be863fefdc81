package unnamed;

/** ProgressMarker: the goal has no dates to compare today with. */
public final class EmptyMarker implements ProgressMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "EmptyMarker";
    }
}
